/*
 * Shows the user's course list in a vertical RecyclerView and opens a course's detail screen when
 * a row is tapped. initData builds the adapter over listData, attaches the row listener, then asks
 * ShopRecordPersenter for page 1 with page size 1000. The presenter relays ShopRecordInteraction's
 * reply back through the ShopRecordView callbacks. onSuccess swaps the new rows into the same
 * listData list the adapter holds, so adapter positions and listData indices stay aligned.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.MyCurriculumAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 我的课程
 */
public class ShopRecordActivity extends BaseActivity implements ShopRecordView{

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;

    @BindView(R.id.recyclerMyCourse)
    RecyclerView recyclerMyCourse;

    private MyCurriculumAdapter myCurriculumAdapter;
    /**
     * Shared with the adapter and with the click handler, and only changed in place, never
     * reassigned, so a position reported by the adapter indexes the row it shows.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();

    private ShopRecordPersenter shopRecordPersenter;

    @Override
    protected void initData() {
        // setAdapter must run first, because setListener dereferences myCurriculumAdapter, which
        // is null until then.
        setAdapter();
        setListener();
        shopRecordPersenter = new ShopRecordPersenter(this, new ShopRecordInteraction());
        try {
            // A page size of 1000 makes one request fetch the whole list, e.g. up to 1000 courses
            // on page 1; no later page is requested here.
            shopRecordPersenter.getData("1", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        myCurriculumAdapter = new MyCurriculumAdapter(this, listData);
        recyclerMyCourse.setLayoutManager(manager);
        recyclerMyCourse.setAdapter(myCurriculumAdapter);
    }

    private void setListener() {
        myCurriculumAdapter.setOnSelectListener(new MyCurriculumAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                HomeListBean.DataBean.ContentBean contentBean = listData.get(position);
                int courseId = contentBean.getCourseId();
                String courseTitle = contentBean.getCourseTitle();
                String courseDesc = contentBean.getCourseDesc();
                String courseDetail = contentBean.getCourseDetail();
                String courseCoverUrl = contentBean.getCourseCoverUrl();

                // keys and values pair up by index, e.g. keys[1] "title" carries the course title,
                // so both arrays need the same length and order.
                String[] keys = {"courseId", "title", "content", "courseCoverUrl", "courseDetail"};
                String[] values = {"" + courseId, "" + courseTitle, courseDesc, courseCoverUrl, courseDetail};
                IntentUtil.showIntent(ShopRecordActivity.this,CurriculumDetailsActivity.class,keys,values);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_record;
    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this, Color.parseColor("#0184ce"));
        titlePublic.setText("我的课程");
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onSuccess(HomeListBean bean) {
        // Clearing before addAll replaces rather than appends, so repeated loads never duplicate
        // rows.
        listData.clear();
        listData.addAll(bean.getData().getContent());
        myCurriculumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddSuccess(HomeListBean bean) {

    }

    @Override
    public void onError(String message) {

    }
}
