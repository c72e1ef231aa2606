/*
 * Lists the student's honor entries, opens one for editing on a tap, or starts a blank entry for
 * the current student. initView builds the adapter, registers the tap listener and then creates
 * the presenter. initData and onResume both ask the presenter for the list, and the answer arrives
 * in getHonorInfoSuccess, which also keeps the student id used when adding. initData needs
 * initView to have run first, since the presenter is created there. The error, save and update
 * callbacks are left empty.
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
import com.example.totomohiro.hnstudy.adapter.apply.HonorListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel.AddHonorActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel.InputHonorInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel.InputHonorInfoPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel.InputHonorInfoView;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InputHonorInfoActivity extends BaseActivity implements InputHonorInfoView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerHonor)
    ExpandRecyclerView recyclerHonor;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    /**
     * The id is named addNewEducation, but on this screen it starts a new honor entry.
     */
    @BindView(R.id.addNewEducation)
    Button addNewEducation;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.submitBtn)
    Button submitBtn;



    private  List<HonorInfoListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private HonorListAdapter honorListAdapter;
    private InputHonorInfoPersenter inputHonorInfoPersenter;

    /**
     * Stays 0 until a response with at least one entry arrives, and keeps its last value if a
     * later list comes back empty.
     */
    private int studentId;

    @Override
    protected void initData() {
        inputHonorInfoPersenter.getHonorInfo(this);
    }

    @Override
    protected void initView() {
        // setAdapter must come before setListener, which attaches to the adapter that setAdapter
        // builds; the presenter is created last.
        setAdapter();
        setListener();
        inputHonorInfoPersenter = new InputHonorInfoPersenter(new InputHonorInfoInteractor(),this);
    }

    private void setAdapter() {
        honorListAdapter = new HonorListAdapter(this,listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerHonor.setLayoutManager(layoutManager);
        recyclerHonor.setAdapter(honorListAdapter);
    }

    private void setListener() {
        honorListAdapter.setOnSelectListener(new HonorListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View view, int position) {
                // The tapped position indexes listData, so it must follow the adapter's order; the
                // entry is sent as a Serializable under the key "data".
                HonorInfoListBean.DataBean.ContentBean data = listData.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",data);
                IntentUtil.setBundle(InputHonorInfoActivity.this,AddHonorActivity.class,bundle,"data");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_honor_info;
    }

    @Override
    public void getHonorInfoSuccess(HonorInfoListBean honorInfoListBean) {
        HonorInfoListBean.DataBean data = honorInfoListBean.getData();
        // When data is null nothing changes: the previous list and studentId stay as they were.
        if (data!=null){
            List<HonorInfoListBean.DataBean.ContentBean> content = data.getContent();
            // The student id is read from the first entry, when there is one.
            if (!content.isEmpty()) {
                studentId = content.get(0).getStudentId();
            }
            // The list is cleared and refilled in place rather than replaced, and
            // notifyDataSetChanged then redraws every row.
            listData.clear();
            listData.addAll(content);
            honorListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getHonorInfoError(String error) {

    }



    @OnClick({R.id.returnPublic, R.id.saveBtn, R.id.addNewEducation, R.id.returnBtn, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.addNewEducation:
                // The id is sent as text under "studentId": with a studentId of 7 the extra is
                // "7", and before any entry has loaded it is "0".
                IntentUtil.showIntent(this,AddHonorActivity.class,new String[]{ "studentId"},new String[]{studentId+""});
                break;
            case R.id.returnBtn:
                finish();
                break;
            // submitBtn closes the screen the same way as the two back controls.
            case R.id.submitBtn:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetches each time the screen returns to the foreground, so the list is reloaded after
        // AddHonorActivity closes.
        inputHonorInfoPersenter.getHonorInfo(this);
    }

    @Override
    public void onSaveSuccess(String message) {

    }

    @Override
    public void onSaveError(String error) {

    }

    @Override
    public void onUpdataSuccess(String message) {

    }

    @Override
    public void onUpdataError(String error) {

    }
}
