/*
 * Shows the student's language entries in a list and opens AddLanguageActivity to add or edit one.
 * initView builds the adapter over listData, wires the item listener and creates the presenter.
 * initData and onResume both ask the presenter for the entries, and getLanguageInfoSuccess refills
 * listData and redraws it. Both fetches dereference inputLanguageInfoPersenter, so the presenter
 * must exist before either runs. Tapping an entry sends the whole entry to AddLanguageActivity,
 * while the add button sends only a student id.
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
import com.example.totomohiro.hnstudy.adapter.apply.LanguageListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.AddLanguageActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoView;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InputLanguageInfoActivity extends BaseActivity implements InputLanguageInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerLanguage)
    ExpandRecyclerView recyclerLanguage;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.addNewEducation)
    Button addNewEducation;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    private LanguageListAdapter languageListAdapter;
    /**
     * The one list shared with LanguageListAdapter; it is only cleared and refilled, never
     * reassigned, so the adapter and the item listener index the same entries.
     */
    private List<LanguageInfoListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private InputLanguageInfoPersenter inputLanguageInfoPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_language_info;
    }

    @Override
    protected void initData() {
        // Relies on initView having already assigned inputLanguageInfoPersenter; called before
        // that, this is a null dereference.
        inputLanguageInfoPersenter.getLanguageInfo(this);
    }

    @Override
    protected void initView() {
        // setListener calls a method on languageListAdapter, so setAdapter has to run first or it
        // would hit a null adapter.
        setAdapter();
        setListener();

        inputLanguageInfoPersenter = new InputLanguageInfoPersenter(new InputLanguageInfoInteractor(), this);

    }

    private void setListener() {
        languageListAdapter.setOnSelectListener(new LanguageListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View v, int position) {
                // position comes from the adapter and indexes listData directly, so it is valid
                // only while listData matches what the adapter shows.
                LanguageInfoListBean.DataBean.ContentBean contentBeanItem = listData.get(position);
                Bundle bundle = new Bundle();
                // The whole entry goes into the bundle under "data", the same key that is then
                // handed to IntentUtil.setBundle.
                bundle.putSerializable("data", contentBeanItem);
                IntentUtil.setBundle(InputLanguageInfoActivity.this, AddLanguageActivity.class, bundle, "data");
            }
        });
    }

    private void setAdapter() {
        languageListAdapter = new LanguageListAdapter(this, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerLanguage.setLayoutManager(linearLayoutManager);
        recyclerLanguage.setAdapter(languageListAdapter);
    }

    @OnClick({R.id.returnPublic, R.id.addNewEducation, R.id.saveBtn, R.id.returnBtn, R.id.nextBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.addNewEducation:
                // Unlike an item tap, adding passes no entry, only a studentId extra given as a
                // one-element name array with a matching value array.
                String[] name = new String[]{"studentId"};
                // A new entry takes its student id from the first loaded entry, "0" before the first.
                String[] value = new String[]{"" + (listData.isEmpty() ? 0 : listData.get(0).getStudentId())};
                IntentUtil.showIntent(this, AddLanguageActivity.class, name, value);
                break;
            case R.id.saveBtn:
                break;
            // returnBtn, nextBtn and returnPublic all just close the screen, and none of them
            // sends anything to the presenter.
            case R.id.returnBtn:
                finish();
                break;
            case R.id.nextBtn:
                finish();
                break;
        }
    }

    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean) {
        LanguageInfoListBean.DataBean dataBean = languageInfoListBean.getData();
        // A response without data leaves the current list and display untouched.
        if (dataBean!=null){
            List<LanguageInfoListBean.DataBean.ContentBean> contentBeanList = dataBean.getContent();
            // Clearing then adding keeps the same list object the adapter was built with; e.g. 3
            // old entries and 2 new ones leave exactly the 2 new ones, which notifyDataSetChanged
            // then redraws.
            listData.clear();
            listData.addAll(contentBeanList);
            languageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getLanguageInfoError(String data) {

    }

    @Override
    public void onSaveSuccess(String data) {

    }

    @Override
    public void onSaveError(String data) {

    }

    @Override
    public void onUpdataSuccess(String data) {

    }

    @Override
    public void onUpdataError(String data) {

    }

    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {

    }

    @Override
    public void onLevelSuccess(IndustryListBean industryListBean) {

    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean industryListBean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen returns to the foreground, for example after
        // AddLanguageActivity closes, so the list is reloaded rather than kept from the first
        // load.
        inputLanguageInfoPersenter.getLanguageInfo(this);
    }
}
