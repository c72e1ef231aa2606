package com.example.totomohiro.hnstudy.ui.main.im;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.totomohiro.hnstudy.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

/**
 * Second page of IMActivity's pager, titled 列表: the user's friends. It is refilled on every resume, so a
 * friend added on AddFriendActivity shows on return.
 */
public class ContactsFragment extends Fragment {

    private ListView contactsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        contactsList = view.findViewById(R.id.contactsList);
        contactsList.setEmptyView(view.findViewById(R.id.contactsEmpty));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        contactsList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                NIMClient.getService(FriendService.class).getFriendAccounts()));
    }

}
