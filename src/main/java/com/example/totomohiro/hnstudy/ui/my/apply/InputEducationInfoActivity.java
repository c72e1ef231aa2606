/*
 * Lists the student's education entries and lets the user open one for editing or add a new one.
 * The presenter is built in initView with an interactor and this activity as its view. It fetches
 * the entries and answers through getEducationInfoSuccess, which refills listData and refreshes
 * the adapter. The fetch runs from initData and again on every onResume, so the list reloads after
 * AddEducationActivity closes. initData depends on initView having created the presenter first,
 * and the save, update and error callbacks are left empty.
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
import com.example.totomohiro.hnstudy.adapter.apply.EducationListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.hnstudy.ui.my.apply.educationModel.AddEducationActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.educationModel.InputEducationInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.educationModel.InputEducationInfoPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.educationModel.InputEducationInfoView;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InputEducationInfoActivity extends BaseActivity implements InputEducationInfoView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerEducation)
    ExpandRecyclerView recyclerEducation;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.addNewEducation)
    Button addNewEducation;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    /**
     * Created in initView; it is null before that, so nothing may call the presenter earlier.
     */
    private InputEducationInfoPersenter inputEducationInfoPersenter;

    boolean isNext = false;
    boolean isUpData = false;


    /**
     * Backs both the adapter and item taps; only getEducationInfoSuccess fills it, and the list
     * object is never replaced.
     */
    private List<EducationInfoBean.DataBean.ContentBean> listData = new ArrayList<>();
    private List<String> listEducation = new ArrayList<>();
    private EducationListAdapter educationListAdapter;


    int selectImgPosition = 0;

    @Override
    protected void initData() {
        inputEducationInfoPersenter.getEducationInfo(this);
    }

    @Override
    protected void initView() {
        inputEducationInfoPersenter = new InputEducationInfoPersenter(new InputEducationInfoInteractor(), this);
        // setAdapter must come before setListener, which registers on the adapter that setAdapter
        // creates.
        setAdapter();
        setListener();
    }

    private void setListener() {
        educationListAdapter.setOnSelectListener(new EducationListAdapter.OnSelectListener() {
            @Override
            public void itemListener(View view, int position) {
                // position indexes listData directly, so it must match the adapter's order; the
                // chosen entry travels as a Serializable under the key "data", and the same key is
                // the last argument to IntentUtil.setBundle.
                EducationInfoBean.DataBean.ContentBean data = listData.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                IntentUtil.setBundle(InputEducationInfoActivity.this, AddEducationActivity.class, bundle, "data");

            }
        });
    }

    private void setAdapter() {
        educationListAdapter = new EducationListAdapter(this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerEducation.setLayoutManager(layoutManager);
        recyclerEducation.setAdapter(educationListAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_education_info;
    }


    @OnClick({R.id.returnPublic, R.id.saveBtn, R.id.addNewEducation, R.id.returnBtn, R.id.nextBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            // returnPublic and returnBtn fall through to the same finish.
            case R.id.returnPublic:
            case R.id.returnBtn:
                finish();

                break;
            case R.id.addNewEducation:
                // Keys and values are parallel arrays, and the id is sent as text, e.g. 12 becomes
                // "12"; "0" before the first entry (the server takes the caller's student).
                IntentUtil.showIntent(this,AddEducationActivity.class,new String[]{ "studentId"},new String[]{(listData.isEmpty() ? 0 : listData.get(0).getStudentId())+""});
                break;
            // nextBtn closes the screen the same way as the two back controls.
            case R.id.nextBtn:
                finish();
                break;
        }
    }


    @Override
    public void getEducationInfoSuccess(EducationInfoBean educationInfoBean) {
        // The list is cleared before the null check, so a response with no data empties the
        // display. isUpData records whether data came back. For example, data holding three
        // entries leaves listData with those three in server order.
        listData.clear();
        EducationInfoBean.DataBean data = educationInfoBean.getData();
        if (data!=null){
            isUpData = true;
            List<EducationInfoBean.DataBean.ContentBean> content = data.getContent();
            listData.addAll(content);
            educationListAdapter.notifyDataSetChanged();
        }else {
            isUpData = false;
            educationListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again each time the screen returns to the foreground; together with initData this
        // means two fetches on first start.
        inputEducationInfoPersenter.getEducationInfo(this);
    }

    @Override
    public void getEducationInfoError(String error) {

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
