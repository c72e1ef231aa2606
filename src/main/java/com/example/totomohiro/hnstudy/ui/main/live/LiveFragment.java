/*
 * Shows the online course entries in two vertical lists: live entries and all other entries.
 * initView stores the host activity, and initData relies on it already being set when it builds
 * both adapters and creates the presenter. When the user is signed in, initData asks for page 1
 * with size 1000. The presenter delivers the result to onLiveSuccess, which splits the items by
 * line type and refreshes both adapters. Each onResume checks for a stored token and, if none is
 * found, opens the login screen and finishes the host activity.
 */
package com.example.totomohiro.hnstudy.ui.main.live;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.LiveHomeListAdapter;
import com.example.totomohiro.hnstudy.adapter.VideoHomeListAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LiveFragment extends BaseFragment implements LiveView {


    @BindView(R.id.recyclerLive)
    ExpandRecyclerView recyclerLive;
    @BindView(R.id.recyclerVideo)
    ExpandRecyclerView recyclerVideo;

    private FragmentActivity activity;
    /**
     * Both lists are created once and handed to the adapters by reference. They must be cleared
     * and refilled in place; assigning new lists would leave the adapters showing the old ones.
     */
    private List<LiveDataBean.DataBean.ContentBean> liveData = new ArrayList<>();
    private List<LiveDataBean.DataBean.ContentBean> videoData = new ArrayList<>();
    private LiveHomeListAdapter liveHomeListAdapter;
    private VideoHomeListAdapter videoHomeListAdapter;
    /**
     * Records whether a token was found on the last onResume.
     */
    private boolean loginIS;
    @Override
    protected void initData() {
        setAdapter();
        setListener();
        LivePersenter persenter = new LivePersenter(new LiveInteractor(), this);
        try {
            // The request is made only when SP_Utils.isSign reports a signed-in user. Otherwise
            // both lists stay empty.
            if (SP_Utils.isSign(activity)){
                // A single page of up to 1000 entries is requested, so this screen does no paging.
                persenter.getLiveData("1", "1000");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The "token" entry in the "user" preferences marks a signed-in user. A missing or empty
        // value counts as signed out.
        String token = SP_Utils.getSp(activity, "user").getString("token", "");
        if (TextUtils.isEmpty(token)){
            IntentUtil.showIntent(activity, LoginActivity.class, null, null);
            // This finishes the whole host activity, not just the fragment, so leaving the login
            // screen does not come back here.
            activity.finish();
            loginIS = false;
        }else {
            loginIS = true;
        }
    }

    private void setAdapter() {
        liveHomeListAdapter = new LiveHomeListAdapter(activity, liveData);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerLive.setLayoutManager(manager);
        recyclerLive.setAdapter(liveHomeListAdapter);
        videoHomeListAdapter = new VideoHomeListAdapter(activity, videoData);
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        recyclerVideo.setLayoutManager(manager1);
        recyclerVideo.setAdapter(videoHomeListAdapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live;
    }

    private void setListener() {

    }

    /**
     * 获取视频列表
     * @param liveDataBean
     */
    @Override
    public void onLiveSuccess(LiveDataBean liveDataBean) {
        // Both lists are cleared first, so a repeated response replaces the entries instead of
        // appending duplicates.
        liveData.clear();
        videoData.clear();
        List<LiveDataBean.DataBean.ContentBean> content = liveDataBean.getData().getContent();
        for (int i = 0; i < content.size(); i++) {
            LiveDataBean.DataBean.ContentBean bean = content.get(i);
            // A lineType of 1 goes to the live list. Any other value, for example 2, goes to the
            // video list.
            if (bean.getLineType() == 1){
                //直播
                liveData.add(bean);
            }else {
                videoData.add(bean);
            }
        }
        // Both adapters are notified only after the whole split, so each redraws once per
        // response.
        liveHomeListAdapter.notifyDataSetChanged();
        videoHomeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLiveError(String error) {
        ToastUtil.showMessage(activity, error);

    }

    @Override
    public void onLiveListAddSuccess() {

    }

    @Override
    public void setBundle(Bundle bundle) {

    }
}
