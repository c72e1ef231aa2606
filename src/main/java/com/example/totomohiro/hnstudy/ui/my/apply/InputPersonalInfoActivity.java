/*
 * Shows the first page of a student application form (name parts, sex, nationality, ID card, years
 * of work and education) and sends it as a JSON object through InputStudentPersenter. initView
 * creates the presenter; initData fills the three picker lists and then asks the presenter for any
 * existing record. getStudentInfoSuccess fills the form and switches to update mode when a record
 * exists. The save and next buttons both run submitData, which checks completeness, builds the
 * JSON and calls save or update depending on that mode. Results return through the
 * InputStudentInfoView callbacks, and both success callbacks close the activity.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.graphics.Color;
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
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InputPersonalInfoActivity extends BaseActivity implements InputStudentInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.studentName)
    EditText studentName;
    @BindView(R.id.studentXin)
    EditText studentXin;
    @BindView(R.id.studentMin)
    EditText studentMin;
    @BindView(R.id.sexMan)
    RadioButton sexMan;
    @BindView(R.id.sexWoman)
    RadioButton sexWoman;
    @BindView(R.id.radioSex)
    RadioGroup radioSex;
    @BindView(R.id.spinnerCountry)
    TextView spinnerCountry;
    @BindView(R.id.studentIdCard)
    EditText studentIdCard;
    @BindView(R.id.spinnerWorkingLife)
    TextView spinnerWorkingLife;
    @BindView(R.id.spinnerEducation)
    TextView spinnerEducation;
    @BindView(R.id.savePersonal1)
    Button savePersonal1;
    @BindView(R.id.nextPersonal1)
    Button nextPersonal1;
    /**
     * Stays false until getStudentInfoSuccess receives a non-null record. submitData uses it to
     * choose between creating a new record and updating the existing one.
     */
    boolean isUpdata = false;


    /**
     * Option lists for the three pickers; onClick maps each picker's chosen index directly into
     * these lists.
     */
    private ArrayList<String> nationalityList = new ArrayList<>();
    private ArrayList<String> workLife = new ArrayList<>();
    private ArrayList<String> education = new ArrayList<>();
    private InputStudentPersenter inputStudentPersenter;
    /**
     * The record from the last successful lookup, read only in update mode for its student id.
     */
    private StudentInfoBean.DataBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_personal_info;
    }

    @Override
    protected void initData() {
        nationalityList.add("国内");
        nationalityList.add("其他");

        // Fills the years-of-work options with the strings 1 to 30, so index 0 holds "1" and index
        // 29 holds "30".
        for (int i = 0; i < 30; i++) {
            workLife.add((i + 1) + "");
        }

        education.add("大专");
        education.add("本科");
        education.add("研究生");
        education.add("硕士");
        education.add("博士");
        education.add("博士后");
        education.add("其他");
        // Uses the presenter created in initView, so initView must already have run or this call
        // hits a null field. The answer arrives through getStudentInfoSuccess or
        // getStudentInfoError.
        inputStudentPersenter.getStudentInfo(this);
    }

    @Override
    protected void initView() {
        titlePublic.setText("学员申请");
        // Must run before initData, which calls this presenter.
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
    }


    @OnClick({R.id.spinnerEducation, R.id.spinnerWorkingLife, R.id.returnPublic, R.id.savePersonal1, R.id.nextPersonal1, R.id.spinnerCountry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spinnerCountry:
                // A new picker is built on every tap. Because only one list is set, the callback
                // reads only options1 and writes the chosen entry back into the tapped view;
                // choosing index 1 shows the second nationality entry. setOutSideCancelable(false)
                // keeps a tap outside the picker from dismissing it.
                OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        spinnerCountry.setText(nationalityList.get(options1));
                    }
                }).setTitleText("国籍")
                        .setDividerColor(Color.GRAY)// 分割线颜色
                        .setTextColorCenter(Color.GRAY)// 设置选中项文字颜色
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();

                build.setPicker(nationalityList);
                build.show();
                break;
            case R.id.spinnerWorkingLife:

                // Indexes map one below the displayed number: selecting index 4 shows "5", and
                // that text is what submitData later sends as workingLife.
                OptionsPickerView buildWorkingLife = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        spinnerWorkingLife.setText(workLife.get(options1));
                    }
                }).setTitleText("工作年限")
                        .setDividerColor(Color.GRAY)// 分割线颜色
                        .setTextColorCenter(Color.GRAY)// 设置选中项文字颜色
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();

                buildWorkingLife.setPicker(workLife);
                buildWorkingLife.show();

                break;
            case R.id.spinnerEducation:
                // Same picker pattern over the seven education options; the text shown is the text
                // later sent as education.
                OptionsPickerView buildEducation = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        spinnerEducation.setText(education.get(options1));
                    }
                }).setTitleText("学历")
                        .setDividerColor(Color.GRAY)// 分割线颜色
                        .setTextColorCenter(Color.GRAY)// 设置选中项文字颜色
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();


                buildEducation.setPicker(education);
                buildEducation.show();
                break;
            case R.id.returnPublic:
                finish();
                break;
            // Save and next behave the same: both submit, and the activity closes only when a
            // presenter success callback arrives.
            case R.id.savePersonal1:
                // A JSONException from building the object is only logged, which leaves the form
                // open and unchanged.
                try {
                    submitData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.nextPersonal1:
                try {
                    submitData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void submitData() throws JSONException {

        // isComplete returns true when every field is filled, so this branch runs only for a complete
        // form.
        if (isComplete()) {
            JSONObject jsonObject = new JSONObject();

            // Values are trimmed the same way isComplete checks them, so input made only of
            // whitespace never gets this far.
            String studentNameStr = studentName.getText().toString().trim();
            String studentXinStr = studentXin.getText().toString().trim();
            String studentMinStr = studentMin.getText().toString().trim();
            String spinnerCountryStr = spinnerCountry.getText().toString().trim();
            String studentIdCardStr = studentIdCard.getText().toString().trim();
            String spinnerWorkingLifeStr = spinnerWorkingLife.getText().toString().trim();
            String spinnerEducationStr = spinnerEducation.getText().toString().trim();
            // Sex is sent as "1" when the male button is checked and "0" otherwise. isComplete
            // does not check the radio group, so a form with neither button checked is sent as
            // "0".
            String studentSex = "";
            if (sexMan.isChecked()) {
                studentSex = "1";
            } else {
                studentSex = "0";
            }

            jsonObject.put("studentName", studentNameStr);
            jsonObject.put("surname", studentXinStr);
            jsonObject.put("theName", studentMinStr);
            jsonObject.put("studentSex", studentSex);
            jsonObject.put("country", spinnerCountryStr);
            jsonObject.put("idCard", studentIdCardStr);
            jsonObject.put("workingLife", spinnerWorkingLifeStr);
            jsonObject.put("education", spinnerEducationStr);

            // In update mode the id from the earlier lookup is added so the presenter's update
            // call refers to the loaded record.
            if (isUpdata) {
                jsonObject.put("studentId", data.getStudentId());
                inputStudentPersenter.updataStudentInfo(this, jsonObject);
            } else {
                inputStudentPersenter.saveStudentInfo(this, jsonObject);
            }
        } else {
            ToastUtil.showMessage(this, "请将信息填写完善");
        }
    }


    /**
     * Returns false at the first of the seven text fields that is empty after trimming, and true
     * only when none is empty.
     */
    private boolean isComplete() {
        if (TextUtils.isEmpty(studentName.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(studentXin.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(studentMin.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(spinnerCountry.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(studentIdCard.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(spinnerWorkingLife.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(spinnerEducation.getText().toString().trim())) {
            return false;
        }
        return true;
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        // Null data means no record exists yet: the form stays blank and a later submit creates
        // one.
        if (studentInfoBean.getData() != null) {
            isUpdata = true;

            data = studentInfoBean.getData();

            studentName.setText(data.getStudentName());
            studentXin.setText(data.getSurname());
            studentMin.setText(data.getTheName());

            // Any stored sex other than "0" checks the male button, which matches how submitData
            // encodes it again.
            if (data.getStudentSex().equals("0")) {
                sexWoman.setChecked(true);
            } else {
                sexMan.setChecked(true);

            }
            // The picker-backed views are set directly from the record, so a stored value that is
            // not in the option lists is still shown and sent again unchanged.
            spinnerCountry.setText(data.getCountry());
            studentIdCard.setText(data.getIdCard());
            spinnerWorkingLife.setText(data.getWorkingLife());
            spinnerEducation.setText(data.getEducation());

        } else {  //没有个人信息
            isUpdata = false;
        }
    }

    @Override
    public void getStudentInfoError(String msg) {

        // isUpdata keeps its current value here, so after a failed first lookup a submit goes
        // through saveStudentInfo instead of an update.
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onSaveSuccess(String data) {
        // Closes the form once the presenter reports success; the returned string is not used.
        finish();
    }

    @Override
    public void onSaveError(String msg) {
        ToastUtil.showMessage(this, msg);
        Log.e("c", "onSaveError");
    }

    @Override
    public void onUpdataSuccess(String data) {
        finish();
    }

    @Override
    public void onUpdataError(String msg) {
        ToastUtil.showMessage(this, msg);
        Log.e("onSaveSuccess", "onUpdataError");
    }
}
