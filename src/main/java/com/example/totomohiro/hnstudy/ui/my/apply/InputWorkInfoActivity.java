/*
 * Shows a student's work-experience records as a list and opens AddWorkActivity to add a new
 * record or edit an existing one. initView builds the adapter over listData, wires up row taps,
 * and then creates the presenter. initData and onResume both ask that presenter for the records.
 * getWorkInfoSuccess then replaces the contents of listData and refreshes the adapter. The other
 * view callbacks show the presenter's message and, on a save or update success, close the page.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.apply.WorkListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.AddWorkActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.InputWorkInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.InputWorkInfoPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.InputWorkInfoView;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:工作经验列表
 */
public class InputWorkInfoActivity extends BaseActivity implements InputWorkInfoView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerWork)
    ExpandRecyclerView recyclerWork;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.addNewEducation)
    Button addNewEducation;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    private WorkListAdapter workListAdapter;
    /**
     * This is the same list object the adapter is built with in setAdapter. It is only cleared and
     * refilled in place, never reassigned, and tapped row positions index straight into it.
     */
    private List<StudentWorkListBean.DataBean.ContentBean> listData = new ArrayList<>();
    /**
     * Read from the first loaded record. It stays 0 until a non-empty list arrives and keeps its
     * last value if a later load comes back empty.
     */
    private int studentId;

    private InputWorkInfoPersenter inputWorkInfoPersenter;

    @Override
    protected void initData() {
        // This uses the presenter created at the end of initView, so initView must run first or
        // the call hits a null field.
        inputWorkInfoPersenter.getWorkInfo(this);
    }

    @Override
    protected void initView() {
        setAdapter();
        setListener();
        inputWorkInfoPersenter = new InputWorkInfoPersenter(new InputWorkInfoInteractor(), this);
    }

    //列表点击
    private void setListener() {
        workListAdapter.setOnSelectListener(new WorkListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View view, int position) {
                StudentWorkListBean.DataBean.ContentBean data = listData.get(position);
                Bundle bundle = new Bundle();
                // The tapped record is serialized under the key data, and the bundle itself is
                // passed under data as well.
                bundle.putSerializable("data", data);
                IntentUtil.setBundle(InputWorkInfoActivity.this, AddWorkActivity.class, bundle, "data");
            }
        });
    }

    private void setAdapter() {
        workListAdapter = new WorkListAdapter(this, listData);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerWork.setLayoutManager(manager);
        recyclerWork.setAdapter(workListAdapter);
    }

    @OnClick({R.id.returnPublic, R.id.saveBtn, R.id.addNewEducation, R.id.returnBtn, R.id.nextBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
            case R.id.returnBtn:
                finish();
                break;
            case R.id.addNewEducation:
                // studentId + "" turns the int into text (for example 37 becomes "37") because the
                // extras are given as parallel string arrays of names and values.
                IntentUtil.showIntent(this, AddWorkActivity.class, new String[]{"studentId"}, new String[]{studentId + ""});
                break;
            case R.id.nextBtn:
                finish();
                break;
        }
    }

    @Override
    public void getWorkInfoSuccess(StudentWorkListBean studentWorkListBean) {
        StudentWorkListBean.DataBean data = studentWorkListBean.getData();
        if (data != null) {
            // Only the first record supplies the id. An empty result skips this step, so studentId
            // is left as it was, while the list below is still cleared and redrawn.
            if (!data.getContent().isEmpty()) {
                studentId = data.getContent().get(0).getStudentId();
            }
            listData.clear();
            listData.addAll(data.getContent());
            workListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getWorkInfoError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onSaveSuccess(String message) {
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onSaveError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }

//新添加页面返回后刷新数据
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first start, not only on return from another page, so
        // the list is reloaded every time this page comes to the front.
        inputWorkInfoPersenter.getWorkInfo(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_work_info;
    }

    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {

    }
}
