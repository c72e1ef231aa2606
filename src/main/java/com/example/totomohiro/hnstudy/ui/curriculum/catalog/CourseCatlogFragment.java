/*
 * onCreateView inflates the catalog layout, hands the view to its SignViewPager as position 1,
 * subscribes to EventBus and asks VideoPersenter for the list, which comes back through the
 * VideoView callbacks. onSuccess rebuilds the rows from scratch, so a reload replaces the list
 * instead of adding to it, and the per-view EventBus registration is undone in onDestroyView.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.catalog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.curriculum.video.VideoInteraction;
import com.example.totomohiro.hnstudy.ui.curriculum.video.VideoPersenter;
import com.example.totomohiro.hnstudy.ui.curriculum.video.VideoView;
import com.example.totomohiro.hnstudy.view.SignViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Course catalog tab (page 1): the chapter titles of the current course, loaded in one request
 * and again on each type 100 HomeEventBean (the course page's refresh).
 */
public class CourseCatlogFragment extends Fragment implements VideoView {

    /**
     * Overwritten in onCreateView by the container, so the value given to the constructor doesn't
     * last.
     */
    SignViewPager pagerPersonalDetails;
    private LinearLayout catalogList;

    public CourseCatlogFragment(SignViewPager pagerPersonalDetails) {
        this.pagerPersonalDetails = pagerPersonalDetails;
    }

    /**
     * Used when the system restores the page; onCreateView then takes the pager from its container.
     */
    public CourseCatlogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_course_catalog, container, false);
        catalogList = view.findViewById(R.id.courseCatalogList);
        // The cast requires the fragment to sit directly in a SignViewPager; another container
        // type throws ClassCastException.
        pagerPersonalDetails = (SignViewPager) container;
        pagerPersonalDetails.setObjectForPosition(view, 1);
        // EventBus throws if an object registers twice, so the unregister in onDestroyView must
        // run before the view is created again.
        EventBus.getDefault().register(this);
        load();
        return view;
    }

    private void load() {
        try {
            // courseId is read from the activity's static field at each call, so a refresh uses
            // the value current then.
            new VideoPersenter(new VideoInteraction(), this).getAddList("1", "1000", CurriculumDetailsActivity.courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * POSTING runs the handler on the poster's thread, so load starts there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(HomeEventBean event) {
        if (event.getType() == 100) {
            load();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * getAddList delivers the catalog here.
     */
    @Override
    public void onSuccess(VideoBean videoBean) {
        // Clearing first means 5 rows followed by a refresh with 6 shows 6 rows, not 11.
        catalogList.removeAllViews();
        for (VideoBean.DataBean.ContentBean row : videoBean.getData().getContent()) {
            // Inflating with catalogList as parent gives the row its layout params; the cast needs
            // the item layout's root to be a TextView.
            TextView item = (TextView) LayoutInflater.from(catalogList.getContext()).inflate(R.layout.item_course_catalog, catalogList, false);
            item.setText(row.getCatalogTitle());
            catalogList.addView(item);
        }
    }

    @Override
    public void onAddSuccess(VideoBean videoBean) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onVideoPosition(VideoPositionBean videoPositionBean) {

    }
}
