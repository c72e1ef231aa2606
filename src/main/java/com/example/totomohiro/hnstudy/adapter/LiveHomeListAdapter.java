package com.example.totomohiro.hnstudy.adapter;

import android.support.v4.app.FragmentActivity;

import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;

import java.util.List;

/**
 * Lists the sessions that are live now, with the same row and tap behaviour as VideoHomeListAdapter.
 */
public class LiveHomeListAdapter extends VideoHomeListAdapter {

    public LiveHomeListAdapter(FragmentActivity context, List<LiveDataBean.DataBean.ContentBean> listData) {
        super(context, listData);
    }
}
