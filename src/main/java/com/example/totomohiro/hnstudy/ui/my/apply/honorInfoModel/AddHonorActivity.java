/*
 * Lets a student add a new honor record or edit an existing one, with Chinese and English names,
 * awarding authority and description, plus an award date. initData picks the mode from the intent:
 * a "data" bundle holding a list entry switches to edit mode and fills the form, otherwise the
 * form starts empty. The save button checks every field, packs the values into a JSON object and
 * hands it to the presenter. The presenter posts it and answers through the view callbacks:
 * success closes the screen and failure shows a toast.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AddHonorActivity extends BaseActivity implements InputHonorInfoView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.honorName)
    EditText honorName;
    @BindView(R.id.honorNameEn)
    EditText honorNameEn;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.authorityName)
    EditText authorityName;
    @BindView(R.id.authorityNameEn)
    EditText authorityNameEn;
    @BindView(R.id.HonorDescribe)
    EditText HonorDescribe;
    @BindView(R.id.HonorDescribeEn)
    EditText HonorDescribeEn;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    /**
     * Created in initView; every network call from this screen goes through it, and its replies
     * arrive on the callback methods below.
     */
    private InputHonorInfoPersenter inputHonorInfoPersenter;
    /**
     * Award date in epoch milliseconds; it stays 0 until setData or the date picker assigns it,
     * and is sent as-is under "getTime".
     */
    private long getTime;
    private String studentId;
    /**
     * Makes saveData choose the update call over the insert call; set only in initData.
     */
    private boolean isUpData = false;
    /**
     * Identifies the record being edited; add mode never assigns it, so it goes out as 0.
     */
    private int studentHonorId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_honor;
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        Bundle data = intent.getBundleExtra("data");
        studentId = intent.getStringExtra("studentId");
        // A non-null "data" bundle means edit mode; the serializable stored under the same key
        // must be a ContentBean or the cast throws.
        if (data != null) {
            HonorInfoListBean.DataBean.ContentBean contentBean = (HonorInfoListBean.DataBean.ContentBean) data.getSerializable("data");
            isUpData = true;
            setData(contentBean);
        } else {
            isUpData = false;
        }

    }

    private void setData(HonorInfoListBean.DataBean.ContentBean contentBean) {
        // Replaces the studentId read from the intent with the record's own value, so an edit
        // posts back the owner stored on the record.
        studentId = contentBean.getStudentId() + "";
        studentHonorId = contentBean.getStudentHonorId();
        honorName.setText(contentBean.getHonorName());
        // The raw milliseconds are kept beside the formatted label so saveData never has to parse
        // the label text.
        getTime = contentBean.getGetTime();
        honorNameEn.setText(contentBean.getHonorNameEn());
        time.setText(DateUtils.getMillisecondDate2(contentBean.getGetTime()));
        authorityName.setText(contentBean.getAuthority());
        authorityNameEn.setText(contentBean.getAuthorityEn());
        HonorDescribe.setText(contentBean.getHonorDesc());
        HonorDescribeEn.setText(contentBean.getHonorDescEn());

    }

    @Override
    protected void initView() {
        inputHonorInfoPersenter = new InputHonorInfoPersenter(new InputHonorInfoInteractor(), this);
    }


    @OnClick({R.id.returnPublic, R.id.time, R.id.saveBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.time:
                // Only the year, month and day columns are shown (the first three flags), each
                // labelled with its Chinese unit, and choices are limited to the range DateUtils
                // supplies.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The stored millis and the label change together, so the label that
                        // isComplete checks changes only when a date is set.
                        getTime = date.getTime();
                        time.setText(DateUtils.getMillisecondDate2(date.getTime()));

                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();

                // The picker opens on today's date, not on a date already chosen or loaded.
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
                pvTime.show();

                break;
            case R.id.saveBtn:
                if (isComplete()) {
                    try {
                        // A JSONException is only logged, so no toast appears and the form stays
                        // open.
                        saveData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // One generic message is shown, whichever field is blank.
                    ToastUtil.showMessage(this, getString(R.string.infornull));
                }
                break;
        }
    }

    private void saveData() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        jsonObject.put("studentHonorId", studentHonorId);
        jsonObject.put("honorName", honorName.getText().toString().trim());
        jsonObject.put("honorNameEn", honorNameEn.getText().toString().trim());
        jsonObject.put("getTime", getTime);
        jsonObject.put("authority", authorityName.getText().toString().trim());
        jsonObject.put("authorityEn", authorityNameEn.getText().toString().trim());
        jsonObject.put("honorDesc", HonorDescribe.getText().toString().trim());
        jsonObject.put("honorDescEn", HonorDescribeEn.getText().toString().trim());
        // Edit mode sends the update request with the loaded studentHonorId; add mode sends the
        // insert request.
        if (isUpData) {
            inputHonorInfoPersenter.upDataHonorInfo(this, jsonObject);
        } else {
            inputHonorInfoPersenter.saveHonorInfo(this, jsonObject);
        }

    }

    private boolean isComplete() {
        // Fields are checked in form order and the method stops at the first one that is empty
        // after trimming, so whitespace-only input counts as missing; for example an honor name of
        // "  " trims to "" and returns false at once.
        if (TextUtils.isEmpty(honorName.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(honorNameEn.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(time.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(authorityName.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(authorityNameEn.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(HonorDescribe.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(HonorDescribeEn.getText().toString().trim())) {
            return false;
        }
        return true;
    }

    @Override
    public void onSaveSuccess(String msg) {
        // Closes the form after the toast; the error handlers below leave it open so the user can
        // correct the fields and save again.
        ToastUtil.showMessage(this, msg);
        finish();
    }

    @Override
    public void onSaveError(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onUpdataSuccess(String msg) {
        ToastUtil.showMessage(this, msg);
        finish();
    }

    @Override
    public void onUpdataError(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void getHonorInfoSuccess(HonorInfoListBean honorInfoListBean) {

    }

    @Override
    public void getHonorInfoError(String msg) {

    }

}
