/*
 * A form for one education record, used both to create a record and to edit one that is passed in.
 * initData fills the education-level options; if the intent carries a bundle under data, it loads
 * that record into the views and switches to update mode. Each certificate picture is picked with
 * request code 100 or 200. onActivityResult previews the picture and uploads the file, keeping the
 * string the server returns in degree or diploma. Saving waits for uploads, checks every field,
 * builds a JSONObject and calls upDataEducation or saveEducation on the presenter; a success
 * callback closes the page.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.educationModel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.Select_ImageUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:添加其教育经历 页面
 */
public class AddEducationActivity extends BaseActivity implements InputEducationInfoView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.schoolName)
    EditText schoolName;
    @BindView(R.id.schoolNameEn)
    EditText schoolNameEn;
    @BindView(R.id.recruitType1)
    RadioButton recruitType1;
    @BindView(R.id.recruitType2)
    RadioButton recruitType2;
    @BindView(R.id.recruitType)
    RadioGroup recruitType;
    @BindView(R.id.education)
    TextView education;

    @BindView(R.id.certificateImg1)
    ImageView certificateImg1;
    @BindView(R.id.certificateImg2)
    ImageView certificateImg2;
    @BindView(R.id.major)
    EditText major;
    @BindView(R.id.majorEn)
    EditText majorEn;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    /**
     * Read from the intent extra. It is added to the JSON only when creating a record.
     */
    private String studentId;
    /**
     * Times in epoch milliseconds. They are set from the loaded record or from the pickers and
     * stay 0 until then.
     */
    private long startTimeLong, endTimeLong;
    /**
     * Chooses between upDataEducation and saveEducation in saveData. It is true only when the
     * intent carried a record.
     */
    private boolean isUpData = false;
    /**
     * Stays 0 when creating, yet is still written into the JSON in both modes.
     */
    private int studentEducationId;
    /**
     * Holds the server's string for the first certificate, not the local file path. It comes from
     * the record or from a successful upload.
     */
    private String degree;
    private String diploma;
    /**
     * Certificate uploads still running. Saving waits until none is left.
     */
    private int uploading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_education;
    }

    /**
     * The option list is cleared before being filled, so running this again does not double the
     * six entries.
     */
    @Override
    protected void initData() {

        listEducation.clear();
        listEducation.add("专科");
        listEducation.add("本科");
        listEducation.add("研究生");
        listEducation.add("硕士");
        listEducation.add("博士");
        listEducation.add("博士后");

        Intent intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        Bundle bundle = intent.getBundleExtra("data");
        // A bundle under the key data is the only sign of edit mode. Without it the form starts
        // empty and a save creates a new record.
        if (bundle != null) {
            EducationInfoBean.DataBean.ContentBean data = (EducationInfoBean.DataBean.ContentBean) bundle.getSerializable("data");
            isUpData = true;
            setData(data);
        } else {
            isUpData = false;
        }
    }

    /**
     * Copying the times and both certificate strings into fields means a save without touching the
     * pickers or images sends the original values back.
     */
    private void setData(EducationInfoBean.DataBean.ContentBean data) {
        degree = data.getDegree();
        diploma = data.getDiploma();
        studentEducationId = data.getStudentEducationId();
        schoolName.setText(data.getSchoolName());
        schoolNameEn.setText(data.getSchoolNameEn());

        // Only isUnified == 1 selects recruitType1. Any other value selects recruitType2.
        if (data.getIsUnified() == 1) {
            recruitType1.setChecked(true);
        } else {
            recruitType2.setChecked(true);
        }

        education.setText(data.getEducation());

        // The stored certificate strings are handed to ShowImageUtils to preview the existing
        // images.
        ShowImageUtils.showImageView(this, data.getDegree(), certificateImg1);
        ShowImageUtils.showImageView(this, data.getDiploma(), certificateImg2);

        major.setText(data.getMajorName());
        majorEn.setText(data.getMajorNameEn());

        startTimeLong = data.getBeginTime();
        endTimeLong = data.getEndTime();

        startTime.setText(DateUtils.getMillisecondDate2(data.getBeginTime()));
        endTime.setText(DateUtils.getMillisecondDate2(data.getEndTime()));

    }

    //保存数据
    private void saveData() throws JSONException {
        // Keys here are the field names sent to the presenter. Text values are trimmed, so a name
        // typed with trailing spaces is saved without them.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("studentEducationId", studentEducationId);
        jsonObject.put("schoolName", schoolName.getText().toString().trim());
        jsonObject.put("schoolNameEn", schoolNameEn.getText().toString().trim());
        // Anything other than recruitType1 being checked is sent as 0, including neither button
        // being checked in a new form.
        if (recruitType1.isChecked()) {
            jsonObject.put("isUnified", 1);
        } else {
            jsonObject.put("isUnified", 0);
        }
        jsonObject.put("degree", degree);
        jsonObject.put("education", education.getText().toString().trim());
        jsonObject.put("diploma", diploma);

        jsonObject.put("majorName", major.getText().toString().trim());
        jsonObject.put("majorNameEn", majorEn.getText().toString().trim());

        jsonObject.put("beginTime", startTimeLong);
        jsonObject.put("endTime", endTimeLong);


        if (isUpData) {
            inputEducationInfoPersenter.upDataEducation(this, jsonObject);
        } else {
            // studentId may be null if the extra was absent. Android's JSONObject.put removes the
            // key for a null value, so the request would then carry no studentId.
            jsonObject.put("studentId", studentId);
            inputEducationInfoPersenter.saveEducation(this, jsonObject);
        }
    }

    //判断空数据
    private boolean isComplete() {
        // Every check uses trimmed text, so a field holding only spaces counts as empty. The two
        // dates are checked by their displayed text, not by the millisecond fields.
        if (TextUtils.isEmpty(schoolName.getText().toString().trim())) {
            return false;
        }

        if (TextUtils.isEmpty(schoolNameEn.getText().toString().trim())) {
            return false;
        }

        if (TextUtils.isEmpty(education.getText().toString().trim())) {
            return false;
        }
        // degree and diploma are non-empty only after a loaded record or a successful upload, so
        // each certificate must have one of the two.
        if (TextUtils.isEmpty(degree)) {
            return false;
        }
        if (TextUtils.isEmpty(diploma)) {
            return false;
        }
        if (TextUtils.isEmpty(major.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(majorEn.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(startTime.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(endTime.getText().toString().trim())) {
            return false;
        }
        return true;
    }

    @Override
    protected void initView() {
        // Registers the image loader that the ISNav picker library uses to draw pictures, loading
        // each path with Glide.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });

        // saveData calls this presenter, so it must exist before the save button can be pressed.
        inputEducationInfoPersenter = new InputEducationInfoPersenter(new InputEducationInfoInteractor(), this);
    }

    private InputEducationInfoPersenter inputEducationInfoPersenter;

    @OnClick({R.id.education, R.id.certificateImg1, R.id.certificateImg2, R.id.endTime, R.id.startTime, R.id.returnPublic, R.id.saveBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.saveBtn:
                // This check comes first because degree and diploma change only in the upload
                // callbacks. For example, picking a new certificate and pressing save at once
                // would otherwise send the previous string.
                if (uploading > 0) {
                    ToastUtil.showMessage(this, "图片上传中，请稍候");
                    break;
                }
                // The try/catch only logs: a JSONException from saveData leaves the page open with
                // no message.
                if (isComplete()) {
                    try {
                        saveData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(this, "请将信息填写完善");
                }


                break;
            case R.id.education:
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the index in listEducation, so choosing the second row
                        // (index 1) writes 本科 into the field.
                        String select = listEducation.get(options1);
                        education.setText(select);
                    }
                })
                        .setTitleText("学历")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                pvOptions.setPicker(listEducation);
                pvOptions.show();
                break;
            case R.id.certificateImg1:
                // Request code 100 is what onActivityResult uses to tie the chosen picture to
                // certificateImg1 and degree. 200 ties it to certificateImg2 and diploma.
                Select_ImageUtils.showSelectPopup(this, 1, 100);
                break;
            case R.id.certificateImg2:
                Select_ImageUtils.showSelectPopup(this, 1, 200);
                break;
            case R.id.startTime:
                // The picker shows year, month and day only. The chosen Date goes into
                // startTimeLong as milliseconds, and the formatted text goes into the view that
                // isComplete checks.
                TimePickerView pvStartTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startTimeLong = date.getTime();
                        startTime.setText(DateUtils.getMillisecondDate2(date.getTime()));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();

                pvStartTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
                pvStartTime.show();
                break;
            case R.id.endTime:
                // This mirrors the start picker but writes endTimeLong and the endTime text. The
                // two dates are not compared with each other.
                TimePickerView pvEndTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTimeLong = date.getTime();
                        endTime.setText(DateUtils.getMillisecondDate2(date.getTime()));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();

                pvEndTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
                pvEndTime.show();
                break;
        }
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


    private List<String> listEducation = new ArrayList<>();


    //回调的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with data is handled. A cancelled pick leaves the preview,
        // degree and the counter untouched.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            // The first returned path is previewed at once from the local file, before the upload
            // has produced a server string.
            ShowImageUtils.showUriImageView(this, pathList.get(0), certificateImg1);
            File file = new File(pathList.get(0));
            // The counter goes up before the request starts, so saving is blocked from this moment
            // until a callback runs.
            uploading++;
            HttpFactory.createOK().upload("https://upload.example/file-server/upload", null, file, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean bean) {
                    uploading--;
                    // Only a code equal to Urls.SUCCESSOCDE replaces degree. On any other code
                    // degree keeps its earlier value, even though the preview already shows the
                    // new picture.
                    if (bean.getCode() == Urls.SUCCESSOCDE) {
                        degree = bean.getData();
                        Log.e("ImageUrl", bean.getData() + "-----");
                    } else {
                        Log.e("ImageUrl", bean.getMessage());
                        ToastUtil.showMessage(AddEducationActivity.this, bean.getMessage());
                    }

                }

                @Override
                public void onError(int errorCode, String error) {
                    // Every callback branch decrements the counter. One that skipped it would
                    // leave uploading above zero and block saving for the rest of the page's life.
                    uploading--;
                    Log.e("ImageUrl", error);
                    ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.netWorkError));
                }

                @Override
                public void onFail(String msg) {
                    uploading--;
                    Log.e("ImageUrl", msg);
                    ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.netWorkFail));
                }
            });
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            ShowImageUtils.showUriImageView(this, pathList.get(0), certificateImg2);
            File file = new File(pathList.get(0));
            uploading++;
            HttpFactory.createOK().upload("https://upload.example/file-server/upload", null, file, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean bean) {
                    uploading--;
                    if (bean.getCode() == Urls.SUCCESSOCDE) {
                        diploma = bean.getData();
                        Log.e("ImageUrl", bean.getData() + "-----");
                    } else {
                        Log.e("ImageUrl", bean.getMessage());
                        ToastUtil.showMessage(AddEducationActivity.this, bean.getMessage());
                    }

                }

                @Override
                public void onError(int errorCode, String error) {
                    uploading--;
                    Log.e("ImageUrl", error);
                    ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.netWorkError));
                }

                @Override
                public void onFail(String msg) {
                    uploading--;
                    Log.e("ImageUrl", msg);
                    ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.netWorkFail));
                }
            });
        }


    }

    /**
     * Left empty: this form is filled from the intent rather than fetched through the presenter.
     */
    @Override
    public void getEducationInfoSuccess(EducationInfoBean educationInfoBean) {

    }

    @Override
    public void getEducationInfoError(String message) {

    }
}
