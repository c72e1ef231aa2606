/*
 * Shows one course. initView fills the header from the launching intent's extras and wires the
 * back button, the radio tabs and pull-to-refresh, while initData sets up a three-page pager of
 * details, catalog and video fragments. Two tab bars are bound to the same pager. The scroll
 * listener shows the second bar only once the view has scrolled past the header layout, and each
 * page change scrolls to exactly the header's height. Radio selections and refreshes also post
 * HomeEventBean values on the default EventBus.
 */
package com.example.totomohiro.hnstudy.ui.curriculum;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.curriculum.catalog.CourseCatlogFragment;
import com.example.totomohiro.hnstudy.ui.curriculum.details.CourseDetailsFragment;
import com.example.totomohiro.hnstudy.ui.curriculum.video.CourseVideoFragment;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.view.SignViewPager;
import com.example.totomohiro.hnstudy.view.VerticalScrollView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CurriculumDetailsActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.radioDetails)
    RadioButton radioDetails;
    @BindView(R.id.radioCatalog)
    RadioButton radioCatalog;
    @BindView(R.id.groupPersonalDetails)
    RadioGroup groupPersonalDetails;
    @BindView(R.id.detailsLine)
    View detailsLine;
    @BindView(R.id.catalogLine)
    View catalogLine;
    @BindView(R.id.scrollDetails)
    VerticalScrollView scrollDetails;
    @BindView(R.id.pagerPersonalDetails)
    SignViewPager pagerPersonalDetails;
    @BindView(R.id.radioVideo)
    RadioButton radioVideo;
    @BindView(R.id.videoLine)
    View videoLine;

    /**
     * Tab titles, index-aligned with listFragment: entry i labels page i.
     */
    private List<String> listString = new ArrayList<>();
    List<Fragment> listFragment = new ArrayList<>();
    @BindView(R.id.imageDetails)
    ImageView imageDetails;
    @BindView(R.id.titleDetails)
    TextView titleDetails;
    @BindView(R.id.contentDetails)
    TextView contentDetails;
    @BindView(R.id.swipeDetails)
    SwipeRefreshLayout swipeDetails;
    @BindView(R.id.tablayoutDetails)
    TabLayout tablayoutDetails;
    @BindView(R.id.tablayoutDetails2)
    TabLayout tablayoutDetails2;
    @BindView(R.id.topLayout)
    AutoLinearLayout topLayout;


    /**
     * Static, so every instance shares it; each initView overwrites it with the latest course's
     * id, or with null if the extra is absent.
     */
    public static String courseId;
    public String title;//课程标题
    public String courseDetail;
    private String content;
    private String courseCoverUrl;//课程封面地址


    @Override
    protected int getLayoutId() {
        return R.layout.activity_curriculum_details;
    }

    @Override
    protected void initData() {
        // The add order fixes page indexes 0, 1 and 2, which the titles below and the radio cases
        // rely on.
        listFragment.add(new CourseDetailsFragment(pagerPersonalDetails));
        listFragment.add(new CourseCatlogFragment(pagerPersonalDetails));
        listFragment.add(new CourseVideoFragment(pagerPersonalDetails));
        listString.add("详情");
        listString.add("目录");
        listString.add("视频");
        GrabViewPagerAdapter adapter = new GrabViewPagerAdapter(listFragment, listString, getSupportFragmentManager());
        pagerPersonalDetails.setAdapter(adapter);
        tablayoutDetails.setupWithViewPager(pagerPersonalDetails);
        // Both bars follow the same pager, so choosing a tab on either one updates the selection
        // shown on the other.
        tablayoutDetails2.setupWithViewPager(pagerPersonalDetails);

        // A limit of 3 covers both of the other pages, so none of the three fragments is torn down
        // when the user switches pages.
        pagerPersonalDetails.setOffscreenPageLimit(3);

        pagerPersonalDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Called for page 0 first, then for the selected page. When position is 0, both calls
                // target the same page.
                pagerPersonalDetails.resetHeight(0);
                pagerPersonalDetails.resetHeight(position);
                // The target equals the header height, which the strict check in the scroll
                // listener treats as not yet past, so the inline bar stays visible after the
                // scroll.
                int titleHigh = topLayout.getHeight();
                scrollDetails.smoothScrollTo(0, titleHigh);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Show the pinned tab bar once the header has scrolled out of view
        scrollDetails.setOnScrollListener(new VerticalScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The comparison is strict. With a header height of 300, scrollY = 300 still shows
                // tablayoutDetails, and scrollY = 301 switches to tablayoutDetails2.
                if (topLayout.getHeight() < scrollY) {
                    tablayoutDetails2.setVisibility(View.VISIBLE);
                    tablayoutDetails.setVisibility(View.GONE);
                } else {
                    tablayoutDetails2.setVisibility(View.GONE);
                    tablayoutDetails.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Any missing extra comes back as null.
        courseId = intent.getStringExtra("courseId");
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        courseCoverUrl = intent.getStringExtra("courseCoverUrl");
        courseDetail = intent.getStringExtra("courseDetail");
        ShowImageUtils.showImageView(this,courseCoverUrl,imageDetails);
        contentDetails.setText(content);
        if (!TextUtils.isEmpty(title)) {
            // A 12-character title shows as its first 10 characters plus "..."; a title of exactly
            // 10 characters shows whole. Only the top title is cut; titleDetails below gets the
            // full text.
            if (title.length() > 10) {
                titlePublic.setText(title.substring(0, 10) + "...");
            } else {
                titlePublic.setText(title);
            }
        }
        BarUtils.modifyBarColor(this, Color.parseColor("#0184ce"));
        titleDetails.setText(title);

        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each case selects a page, shows that tab's underline and hides the other two; any other
        // id changes nothing.
        groupPersonalDetails.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.radioDetails:
                        pagerPersonalDetails.setCurrentItem(0);
                        radioDetails.setChecked(true);
                        detailsLine.setVisibility(View.VISIBLE);
                        catalogLine.setVisibility(View.INVISIBLE);
                        videoLine.setVisibility(View.INVISIBLE);
                        // Details posts event code 1 and catalog posts 2; the video case posts no
                        // event.
                        EventBus.getDefault().post(new HomeEventBean(1));
                        break;
                    case R.id.radioCatalog:
                        pagerPersonalDetails.setCurrentItem(1);
                        radioCatalog.setChecked(true);
                        detailsLine.setVisibility(View.INVISIBLE);
                        catalogLine.setVisibility(View.VISIBLE);
                        videoLine.setVisibility(View.INVISIBLE);
                        EventBus.getDefault().post(new HomeEventBean(2));
                        break;
                    case R.id.radioVideo:
                        pagerPersonalDetails.setCurrentItem(2);
                        radioVideo.setChecked(true);
                        detailsLine.setVisibility(View.INVISIBLE);
                        catalogLine.setVisibility(View.INVISIBLE);
                        videoLine.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        swipeDetails.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops right after code 100 is posted, without waiting for any
                // listener to finish reloading.
                EventBus.getDefault().post(new HomeEventBean(100));
                swipeDetails.setRefreshing(false);
            }
        });

    }

}
