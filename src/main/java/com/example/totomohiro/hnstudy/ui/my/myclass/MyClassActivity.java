/*
 * Lists the user's classes and opens a class description in WebTextActivity when a row is tapped.
 * initData creates the adapter over listData, starts the request through a new ClassesPersenter,
 * and hooks up the back button and row clicks. success later refills listData in place and
 * notifies the adapter.
 */
package com.example.totomohiro.hnstudy.ui.my.myclass;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.my.MyClassesAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyClassActivity extends BaseActivity implements ClassesView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerClass)
    RecyclerView recyclerClass;

    private MyClassesAdapter myClassesAdapter;
    /**
     * The adapter reads this same list object, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<MyClassBean.DataBean.ContentBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_class;
    }

    @Override
    protected void initData() {
        setAdapter();
        // The presenter is not stored; only this call uses it, and results return through success
        // and error.
        new ClassesPersenter(this, new ClassesInteractor()).getClassesData();
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must follow setAdapter, since it uses myClassesAdapter.
        setListener();
    }

    private void setListener() {
        myClassesAdapter.setOnSelectListener(new MyClassesAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int postion) {
                // postion is a row index into listData; the rows and the list share the same
                // object, so they line up.
                MyClassBean.DataBean.ContentBean contentBean = listData.get(postion);
                String[] parms_name = {"title", "content"};
                String[] parms_value = {"我的班级", contentBean.getClassDesc()};
                IntentUtil.showIntent(MyClassActivity.this, WebTextActivity.class,
                        parms_name, parms_value);
            }
        });
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        myClassesAdapter = new MyClassesAdapter(this, listData);
        recyclerClass.setLayoutManager(layoutManager);
        recyclerClass.setAdapter(myClassesAdapter);
    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this, Color.parseColor("#0184ce"));
        titlePublic.setText("我的班级");
    }

    @Override
    public void success(MyClassBean myClassBean) {
        // Clear then addAll replaces the rows, so an empty response leaves an empty list rather
        // than stale items.
        listData.clear();
        listData.addAll(myClassBean.getData().getContent());
        myClassesAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(String error) {
        // Only server-reported errors reach this toast; network failures are toasted by
        // ClassesInteractor.
        ToastUtil.showMessage(this, error);
    }
}
