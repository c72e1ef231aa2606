/*
 * Shows a list of schools fetched from the server and opens a text page for the one the user taps.
 * initView builds the RecyclerView adapter over listData and registers its click listener, while
 * initData creates the presenter and starts the request. The result comes back through the
 * MySchoolView methods onSuccess or onError. listData is the one list used by both the adapter and
 * the click handler, so a tapped position indexes the same entries the adapter was given.
 */
package com.example.totomohiro.hnstudy.ui.my.school;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.my.MySchoolAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MySchoolActivity extends BaseActivity implements MySchoolView {

    private MySchoolPersenter mySchoolPersenter;
    private MySchoolAdapter mySchoolAdapter;
    /**
     * Created empty when the activity is constructed and later refilled in place, so the adapter
     * built in setAdapter and the click listener keep reading this same list object.
     */
    private List<MySchoolBean.DataBean.ContentBean> listData = new ArrayList<>();
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerSchool)
    RecyclerView recyclerSchool;

    @Override
    protected void initData() {
        // The activity passes itself as the MySchoolView, so the presenter reports results
        // straight back to onSuccess and onError below.
        mySchoolPersenter = new MySchoolPersenter(new MySchoolInteractor(), this);
        mySchoolPersenter.getData();

        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this, 0x55000000);
        titlePublic.setText("我的大学");
        // setAdapter must run first, because setListener registers on the adapter it creates and
        // would otherwise dereference a null field.
        setAdapter();
        setListener();
    }

    private void setListener() {
        mySchoolAdapter.setOnSelectListener(new MySchoolAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position comes from the adapter, which was built over listData, so it indexes
                // the entry the user tapped.
                MySchoolBean.DataBean.ContentBean bean = listData.get(position);
                // key and value are parallel arrays: entry i of key names entry i of value, here
                // the title text and the tapped school's schoolDesc.
                String[] key = {"title","content"};
                String[] value = {"我的大学", bean.getSchoolDesc()};
                IntentUtil.showIntent(MySchoolActivity.this,WebTextActivity.class,key,value);
            }
        });
    }

    private void setAdapter() {
        mySchoolAdapter = new MySchoolAdapter(this, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerSchool.setLayoutManager(linearLayoutManager);
        recyclerSchool.setAdapter(mySchoolAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_school;
    }


    @Override
    public void onSuccess(MySchoolBean mySchoolBean) {
        // Clearing before addAll replaces any earlier result instead of appending to it, so a
        // second response does not duplicate rows.
        listData.clear();
        listData.addAll(mySchoolBean.getData().getContent());
        // Needed because the list was changed directly rather than through the adapter.
        mySchoolAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showMessage(this, message);
    }
}
