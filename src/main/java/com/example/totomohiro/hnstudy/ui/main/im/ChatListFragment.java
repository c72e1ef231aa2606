/*
 * Supplies the chat-list page shown as the first tab of the chat screen's pager; it keeps no state
 * and only inflates its layout.
 */
package com.example.totomohiro.hnstudy.ui.main.im;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.totomohiro.hnstudy.R;

public class ChatListFragment extends Fragment {

    /**
     * Passing false returns the view unattached; the fragment manager adds it to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_chat_list, container, false);
    }

}
