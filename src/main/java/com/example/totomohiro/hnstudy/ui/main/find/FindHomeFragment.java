/*
 * Shows the home discovery tab: a course list under an image banner, with pull-to-refresh.
 * setAdapter passes activity, which initView assigns, so initView must run before initData.
 * initData builds the adapter over listData, wires clicks and refresh, and creates a FindPersenter
 * around a new FindInteractor. It then requests the course list and the banner, whose results come
 * back through the FindView methods. listData is the one list shared with the adapter, so it is
 * cleared and refilled in place and the adapter is notified rather than replaced.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.FindRecyclerAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.utils.GlideImageLoader;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FindHomeFragment extends BaseFragment implements FindView {


    @BindView(R.id.recyclerFind)
    ExpandRecyclerView recyclerFind;
    @BindView(R.id.bannerHome)
    Banner bannerHome;
    @BindView(R.id.swipeHome)
    SwipeRefreshLayout swipeHome;
    private FindRecyclerAdapter findRecyclerAdapter;
    /**
     * The adapter shares this list by reference. onSuccess refills it, and the click listener
     * reads it by position.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private FindPersenter findPersenter;
    private FragmentActivity activity;

    /**
     * 数据
     */
    @Override
    protected void initData() {


        // The adapter must exist before setListener, which registers the item listener on it.
        setAdapter();
        setListener();
        findPersenter = new FindPersenter(new FindInteractor(), this);
        try {
            // Requests page "1" with page size "1000". The refresh listener repeats this same
            // request.
            findPersenter.getList("1", "1000");
            findPersenter.getBanner();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //自定义的图片加载器
        bannerHome.setImageLoader(new GlideImageLoader());
        // bannerList starts empty here. onBannerSuccess repeats this same setup after the banner
        // response has filled it.
        bannerHome.setImages(bannerList);
        //设置指示器位置（当banner模式中有指示器时）
        bannerHome.setIndicatorGravity(7);
        bannerHome.setBannerStyle(1);
        bannerHome.setDelayTime(2000);
        bannerHome.start();

    }

    private void setAdapter() {
        findRecyclerAdapter = new FindRecyclerAdapter(activity, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerFind.setLayoutManager(linearLayoutManager);
        recyclerFind.setAdapter(findRecyclerAdapter);


    }
    private void setListener() {
        //条目点击
        findRecyclerAdapter.setOnSelectListener(new FindRecyclerAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View v, int position) {
                // The position indexes listData, the same list the adapter shows.
                HomeListBean.DataBean.ContentBean contentBean = listData.get(position);
                int courseId = contentBean.getCourseId();
                String title = contentBean.getCourseTitle();
                String content = contentBean.getCourseDesc();
                String courseDetail = contentBean.getCourseDetail();
                String courseCoverUrl = contentBean.getCourseCoverUrl();
                String keys[] = {"courseId", "title", "content", "courseCoverUrl", "courseDetail"};
                // Keys and values are matched by index. Concatenating with an empty string turns
                // courseId 42 into "42" and a null title into "null".
                String values[] = {courseId + "", title + "", content, courseCoverUrl, courseDetail};
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, keys, values);

            }
        });
        // A pull reloads only the course list, not the banner; onSuccess or onError stops the
        // spinner.
        swipeHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    findPersenter.getList("1", "1000");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    /**
     * 控件
     *
     * @param view
     */
    @Override
    protected void initView(View view) {
        // The host activity is kept as the context for the adapter, layout manager, navigation and
        // toasts.
        activity = getActivity();

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_find_home;
    }

    @Override
    public void onSuccess(HomeListBean homeListBean) {
        // Stops the refresh indicator whether the load came from initData or from a pull.
        swipeHome.setRefreshing(false);
        listData.clear();

        // Courses of type 4 are skipped, so three items of types 1, 4 and 2 leave two rows.
        for (int i = 0; i < homeListBean.getData().getContent().size(); i++) {
            HomeListBean.DataBean.ContentBean contentBean = homeListBean.getData().getContent().get(i);
            if (contentBean.getCourseType() != 4) {
                listData.add(contentBean);
            }
        }
        findRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddSuccess(HomeListBean homeListBean) {

    }

    @Override
    public void onError(String err) {
        swipeHome.setRefreshing(false);
        // The toast shows a fixed network error string rather than err.
        ToastUtil.showMessage(activity, getString(R.string.netWorkError));
    }

    //轮播滚动数据
    ArrayList<String> bannerList = new ArrayList<>();


    @Override
    public void onBannerSuccess(BannerBean bannerBean) {
        // The list is cleared first so a repeated response replaces the images instead of
        // appending. Each entry's value is appended unencoded as the fileUrl parameter, so a value
        // v gives an address ending in fileUrl=v.
        bannerList.clear();

        List<BannerBean.DataBean.ContentBean> content = bannerBean.getData().getContent();
        for (int i = 0; i < content.size(); i++) {
            String value = content.get(i).getValue();
            String url = "https://file.study-app.example/file-server/download?fileUrl=" + value;
            bannerList.add(url);

        }
        //自定义的图片加载器
        bannerHome.setImageLoader(new GlideImageLoader());
        bannerHome.setImages(bannerList);
        //设置指示器位置（当banner模式中有指示器时）
        bannerHome.setIndicatorGravity(7);
        bannerHome.setBannerStyle(1);
        bannerHome.setDelayTime(2000);
        // start is called again after setImages so the banner shows the new image list.
        bannerHome.start();
    }
}
