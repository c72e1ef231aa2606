/*
 * Form screen for adding or editing one work-experience entry of a student, sending the entry
 * through InputWorkInfoPersenter. initView creates the presenter, and initData uses it before
 * reading the Intent. A "data" bundle holding a ContentBean switches the screen to edit mode and
 * pre-fills the form; without it, studentId comes from the "studentId" extra and a new entry is
 * made. Pickers fill the industry text and the two dates, which are kept as millisecond longs.
 * Save checks that every field has non-blank text, builds a JSON body and takes the update or save
 * path depending on isUpData.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddWorkActivity extends BaseActivity implements InputWorkInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.companyName)
    EditText companyName;
    @BindView(R.id.companyNameEn)
    EditText companyNameEn;
    @BindView(R.id.industryType)
    TextView industryType;
    @BindView(R.id.departmentName)
    EditText departmentName;
    @BindView(R.id.industryTypeEn)
    EditText industryTypeEn;
    @BindView(R.id.positionName)
    EditText positionName;
    @BindView(R.id.positionNameEn)
    EditText positionNameEn;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.workDescribe)
    EditText workDescribe;
    @BindView(R.id.workDescribeEn)
    EditText workDescribeEn;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    /**
     * Dates as epoch milliseconds, from the picker or from the edited entry. These values go into
     * the JSON body, while the TextViews only show a formatted copy. They stay 0 until set, but
     * isComplete blocks saving while the date TextViews are empty.
     */
    private long beginTimeLong;
    private long endTimeLong;
    /**
     * Industry names in the order the options picker shows them, so a picked index maps straight
     * back to a name.
     */
    private List<String> listIndustryData = new ArrayList<>();
    private InputWorkInfoPersenter inputWorkInfoPersenter;
    /**
     * True only when initData received an entry to edit. It makes saveData call onUpDataWork
     * instead of onSaveWork.
     */
    private boolean isUpData = false;
    private String studentId;
    /**
     * Id of the entry being edited. It stays 0 for a new entry, yet it is still written into the
     * JSON body.
     */
    private int studentWorkId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_work;
    }

    @Override
    protected void initData() {
        // Depends on inputWorkInfoPersenter already having been set by initView; if it were still
        // null, this call would throw.
        inputWorkInfoPersenter.getWorkInfo(AddWorkActivity.this);
        //接收学生id
        Intent intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null) {
            // The entry is read under key "data". If the bundle lacks it, contentBean is null and
            // the next line throws.
            StudentWorkListBean.DataBean.ContentBean contentBean = (StudentWorkListBean.DataBean.ContentBean) bundle.getSerializable("data");
            // In edit mode, the entry's own studentId, converted to a String, replaces any
            // "studentId" extra.
            studentId = contentBean.getStudentId() + "";
            isUpData = true;
            setData(contentBean);
        } else {
            isUpData = false;
        }
    }

    /**
     * Copies the entry into the form and into both millisecond fields, so an untouched edit
     * re-sends the original dates. The industryTypeEn field holds the department's English text:
     * it is filled from departmentEn here and saved under that key.
     */
    private void setData(StudentWorkListBean.DataBean.ContentBean contentBean) {
        studentWorkId = contentBean.getStudentWorkId();
        companyName.setText(contentBean.getCompanyName());
        companyNameEn.setText(contentBean.getCompanyNameEn());
        departmentName.setText(contentBean.getDepartment());
        industryType.setText(contentBean.getTrade());
        industryTypeEn.setText(contentBean.getDepartmentEn());
        positionName.setText(contentBean.getPosition());
        positionNameEn.setText(contentBean.getPositionEn());
        endTimeLong = contentBean.getEndTime();
        beginTimeLong = contentBean.getBeginTime();
        startTime.setText(DateUtils.getMillisecondDate2(contentBean.getBeginTime()));
        endTime.setText(DateUtils.getMillisecondDate2(contentBean.getEndTime()));
        workDescribe.setText(contentBean.getWorkDesc());
        workDescribeEn.setText(contentBean.getWorkDescEn());
    }

    @Override
    protected void initView() {
        inputWorkInfoPersenter = new InputWorkInfoPersenter(new InputWorkInfoInteractor(), this);
    }

    /**
     * Left empty, so the work list requested in initData is not shown on this screen.
     */
    @Override
    public void getWorkInfoSuccess(StudentWorkListBean workListBean) {


    }

    @Override
    public void getWorkInfoError(String error) {

    }

    /**
     * Save and update success both toast the message and close the form. Their error counterparts
     * only toast, which leaves the typed data on screen.
     */
    @Override
    public void onSaveSuccess(String success) {
        ToastUtil.showMessage(AddWorkActivity.this, success);
        finish();
    }

    @Override
    public void onSaveError(String error) {
        ToastUtil.showMessage(AddWorkActivity.this, error);
    }

    @Override
    public void onUpdataSuccess(String success) {
        ToastUtil.showMessage(AddWorkActivity.this, success);
        finish();
    }

    @Override
    public void onUpdataError(String error) {
        ToastUtil.showMessage(AddWorkActivity.this, error);
    }

    /**
     * Replaces the picker list with each entry's value, keeping the server's order. For example,
     * values A, B, C get indices 0, 1, 2, and picking index 1 sets the text to B. Until this runs,
     * the list stays empty.
     */
    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {
        listIndustryData.clear();
        List<IndustryListBean.DataBean.ContentBean> list = industryListBean.getData().getContent();
        for (int i = 0; i < list.size(); i++) {
            listIndustryData.add(list.get(i).getValue());
        }
    }

    @OnClick({R.id.returnPublic, R.id.industryType, R.id.startTime, R.id.endTime, R.id.saveBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;

            // The picker reads listIndustryData when it opens, so it shows whatever
            // onIndustrySuccess loaded last.
            case R.id.industryType:
                OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        industryType.setText(listIndustryData.get(options1));
                    }
                })
                        .setTitleText("所属行业")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                optionsPickerView.setPicker(listIndustryData);
                optionsPickerView.show();
                break;

            case R.id.startTime:
                TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Keeps the exact Date millis for the request and shows only the formatted
                        // date. The picker offers only year, month and day columns, limited to
                        // DateUtils' start and end bounds.
                        beginTimeLong = date.getTime();
                        startTime.setText(DateUtils.getMillisecondDate2(date.getTime()));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();
                // Each time the picker opens, it starts at the current date rather than the one
                // picked before.
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
                break;

            case R.id.endTime:
                TimePickerView timePickerView2 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Mirror of the start-date picker, writing endTimeLong and the endTime
                        // text instead.
                        endTimeLong = date.getTime();
                        endTime.setText(DateUtils.getMillisecondDate2(date.getTime()));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();
                timePickerView2.setDate(Calendar.getInstance());
                timePickerView2.show();
                break;

            case R.id.saveBtn:
                // Only a complete form reaches saveData. A JSONException thrown while building the
                // body is only printed, so nothing is sent and no toast appears.
                if (isComplete()) {
                    try {
                        saveData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(AddWorkActivity.this, getString(R.string.infornull));
                }


                break;

        }
    }

    /**
     * Builds the request body from the trimmed field text plus the ids and the millisecond dates;
     * studentId goes in as a String and studentWorkId as an int. Both paths use the same body, and
     * isUpData alone picks the endpoint.
     */
    private void saveData() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        jsonObject.put("studentWorkId", studentWorkId);
        jsonObject.put("companyName", companyName.getText().toString().trim());
        jsonObject.put("companyNameEn", companyNameEn.getText().toString().trim());
        jsonObject.put("trade", industryType.getText().toString().trim());
        jsonObject.put("department", departmentName.getText().toString().trim());
        jsonObject.put("departmentEn", industryTypeEn.getText().toString().trim());
        jsonObject.put("position", positionName.getText().toString().trim());
        jsonObject.put("positionEn", positionNameEn.getText().toString().trim());
        jsonObject.put("beginTime", beginTimeLong);
        jsonObject.put("endTime", endTimeLong);
        jsonObject.put("workDesc", workDescribe.getText().toString().trim());
        jsonObject.put("workDescEn", workDescribeEn.getText().toString().trim());
        if (isUpData) {
            inputWorkInfoPersenter.onUpDataWork(AddWorkActivity.this, jsonObject);
        } else {
            inputWorkInfoPersenter.onSaveWork(AddWorkActivity.this, jsonObject);
        }
    }

    /**
     * Checks the eleven inputs in form order and returns false at the first one whose trimmed text
     * is empty, so a field holding only spaces counts as missing. The date checks read the
     * TextViews, not the millisecond fields.
     */
    private boolean isComplete() {
        if (TextUtils.isEmpty(companyName.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(companyNameEn.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(industryType.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(departmentName.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(industryTypeEn.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(positionName.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(positionNameEn.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(startTime.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(endTime.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(workDescribe.getText().toString().trim())) {
            return false;
        } else if (TextUtils.isEmpty(workDescribeEn.getText().toString().trim())) {
            return false;
        } else {
            return true;
        }
    }
}
