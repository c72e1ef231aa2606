/*
 * Shows the same video list as CourseVideoFragment, but built on BaseFragment. initView stores the
 * activity. initData creates the adapter, starts the load through VideoPersenter and sets the
 * click handler. onSuccess refills listData and requests positions, yet onVideoPosition does
 * nothing here, so rows show only what the list reply carries. A tap opens the player when a token
 * is stored, or the login screen otherwise, and a HomeEventBean of type 100 reloads the list.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.curriculum.CurroulumVideoAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.video.Video2Activity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class VideoListFragment extends BaseFragment implements VideoView {

    @BindView(R.id.recyclerPersonalVideo)
    ExpandRecyclerView recyclerPersonalVideo;
    private VideoPersenter videoPersenter;
    List<VideoBean.DataBean.ContentBean> listData = new ArrayList<>();
    private CurroulumVideoAdapter curroulumVideoAdapter;

    private FragmentActivity activity;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    protected void initData() {
        // Built with the activity field that initView sets.
        setAdapter();
        videoPersenter = new VideoPersenter(new VideoInteraction(), this);
        try {
            // Page "1" with size "1000" loads up to 1000 videos for
            // CurriculumDetailsActivity.courseId.
            videoPersenter.getList("1","1000",CurriculumDetailsActivity.courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setListener();
    }


    private void setListener() {
        curroulumVideoAdapter.setOnSelectListener(new CurroulumVideoAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Only the token is checked, with no bind check; an empty url is still passed on
                // to Video2Activity.
                if (!TextUtils.isEmpty(SP_Utils.getSp(activity, "user").getString("token",""))){
                    VideoBean.DataBean.ContentBean data = listData.get(position);
                    String keys[]={"url"};
                    // Only the url extra is sent, so the player gets no video id or resume time
                    // from this list.
                    String values[]={data.getVideoUrl()};
                    IntentUtil.showIntent(activity, Video2Activity.class,keys,values);
                }else {
                    IntentUtil.showIntent(activity, LoginActivity.class,null,null);
                }


            }
        });
    }

    private void setAdapter() {
        curroulumVideoAdapter = new CurroulumVideoAdapter(activity, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerPersonalVideo.setLayoutManager(layoutManager);
        recyclerPersonalVideo.setAdapter(curroulumVideoAdapter);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(HomeEventBean event) {
        // Other event types are ignored.
        if (event.getType() == 100) {
            try {
                videoPersenter.getList("1","1000",CurriculumDetailsActivity.courseId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();

    }

    @Override
    public void onAddSuccess(VideoBean videoBean) {

    }

    @Override
    public void onSuccess(VideoBean videoBean) {
        // The adapter holds this same list, so it is changed in place. Clearing first stops a
        // reload from duplicating rows.
        listData.clear();
        listData.addAll(videoBean.getData().getContent());
        curroulumVideoAdapter.notifyDataSetChanged();
        try {
            // The reply comes back to onVideoPosition below, which ignores it.
            videoPersenter.getVideoTiem(videoBean.getData().getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onVideoPosition(VideoPositionBean videoPositionBean) {

    }

}
