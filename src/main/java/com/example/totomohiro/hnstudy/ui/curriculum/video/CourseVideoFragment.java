/*
 * Shows a course's videos as a list inside a pager page and opens the player when a row is tapped.
 * onCreateView binds views, registers for bus events, builds the adapter over listData and asks
 * VideoPersenter for the course's videos. The presenter calls back onSuccess, which refills
 * listData and then requests saved playback positions. Those positions arrive in onVideoPosition
 * and are copied onto matching rows. A HomeEventBean of type 100 repeats the load.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.curriculum.CurroulumVideoAdapter;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.video.Video2Activity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.example.totomohiro.hnstudy.view.SignViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class CourseVideoFragment extends Fragment implements VideoView {

    @BindView(R.id.recyclerPersonalVideo)
    ExpandRecyclerView recyclerPersonalVideo;
    /**
     * Set by the constructor but replaced in onCreateView by the container the view is inflated
     * into.
     */
    SignViewPager pagerPersonalDetails;
    private VideoPersenter videoPersenter;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place rather than
     * reassigned.
     */
    List<VideoBean.DataBean.ContentBean> listData = new ArrayList<>();
    private CurroulumVideoAdapter curroulumVideoAdapter;
    Unbinder unbinder;
    private FragmentActivity activity;


    public CourseVideoFragment(SignViewPager pagerPersonalDetails) {
        this.pagerPersonalDetails = pagerPersonalDetails;

    }

    /**
     * Used when the system restores the page; onCreateView then takes the pager from its container.
     */
    public CourseVideoFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        EventBus.getDefault().register(this);
        // The container must be a SignViewPager, or this cast throws ClassCastException.
        pagerPersonalDetails = (SignViewPager) container;
        pagerPersonalDetails.setObjectForPosition(view, 2);
        // activity must already be set, because the adapter and layout manager are built with it.
        // The adapter must exist before setListener runs.
        setAdapter();
        videoPersenter = new VideoPersenter(new VideoInteraction(), this);
        try {
            // Page "1" with size "1000" loads up to 1000 videos in one call.
            videoPersenter.getList("1","1000", CurriculumDetailsActivity.courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setListener();
        return view;
    }

    private void setListener() {
        curroulumVideoAdapter.setOnSelectListener(new CurroulumVideoAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // The stored isBind flag must be "1", or the noBind message shows. After that a
                // non-empty token is needed, or the login screen opens.
                SharedPreferences sp = SP_Utils.getSp(activity, "user");
                String isBind = sp.getString("isBind","");
                if (isBind.equals("1")){
                    if (!TextUtils.isEmpty(sp.getString("token","")) ){
                        VideoBean.DataBean.ContentBean data = listData.get(position);
                        String keys[]={"url","courseVideoId","currentTime"};
                        // Extras are passed as strings, so an id of 12 and a time of 30 become
                        // "12" and "30".
                        String values[]={data.getVideoUrl(),data.getCourseVideoId()+"",data.getCurrentTime()+""};
                        // The player opens only when the video URL is non-empty.
                        if (!TextUtils.isEmpty(data.getVideoUrl())){
                            IntentUtil.showIntent(activity, Video2Activity.class,keys,values);
                        }else {
                            ToastUtil.showMessage(activity, activity.getString(R.string.videoNull));
                        }

                    }else {
                        IntentUtil.showIntent(activity, LoginActivity.class,null,null);
                    }
                }else {
                    ToastUtil.showMessage(activity, activity.getString(R.string.noBind));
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
        if (event.getType() == 100) {
            try {
                videoPersenter.getList("1","1000",CurriculumDetailsActivity.courseId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pairs with the register in onCreateView; without it the next view creation would
        // register this instance again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAddSuccess(VideoBean videoBean) {

    }

    @Override
    public void onSuccess(VideoBean videoBean) {
        // Clearing first makes a reload replace rows instead of appending duplicates.
        listData.clear();
        listData.addAll(videoBean.getData().getContent());
        curroulumVideoAdapter.notifyDataSetChanged();
        try {
            // Positions are requested only after listData holds the new rows, because
            // onVideoPosition matches replies against it.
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
        // Each returned entry updates the current time, total time and view ratio on every row
        // with the same courseVideoId. For example, an entry for id 5 updates every row whose id
        // is 5. Rows with no matching entry keep their earlier values.
        for (int i = 0; i < videoPositionBean.getData().size(); i++) {
            List<VideoPositionBean.DataBean> data = videoPositionBean.getData();
            VideoPositionBean.DataBean dataBean = data.get(i);
            for (int j = 0;j<listData.size();j++){
                if (data.get(i).getCourseVideoId()==listData.get(j).getCourseVideoId()){
                    listData.get(j).setCurrentTime(dataBean.getCurrentTime());
                    listData.get(j).setTotalTime(dataBean.getTotalTime());
                    listData.get(j).setViewRatio(dataBean.getViewRatio());
                }
            }
        }
        curroulumVideoAdapter.notifyDataSetChanged();
    }
}
