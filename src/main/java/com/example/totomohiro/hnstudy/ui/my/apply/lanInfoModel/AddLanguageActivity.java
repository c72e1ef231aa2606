/*
 * Lets the user add a new foreign-language record or edit an existing one, through a form whose
 * category, subject and level come from pickers and whose grade is typed. On start the activity
 * asks the presenter to load the record list and three dictionary lists, and the dictionary
 * callbacks fill the string lists behind the pickers. An optional "data" bundle puts the screen
 * into edit mode and fills the form. Saving checks every field, builds a JSON object from the view
 * text plus the held ids and date, and sends it as an update or an insert depending on the mode; a
 * success shows a toast and closes the screen.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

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
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddLanguageActivity extends BaseActivity implements InputLanguageInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;

    @BindView(R.id.titlePublic)
    TextView titlePublic;

    @BindView(R.id.languageType)
    TextView languageType;

    @BindView(R.id.examinationSubjects)
    TextView examinationSubjects;

    @BindView(R.id.schoolNameEn)
    EditText schoolNameEn;

    @BindView(R.id.level)
    TextView level;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.saveBtn)
    Button saveBtn;

    /**
     * Created in initView and used by initData, so initView has to run before initData or the
     * first call hits a null reference.
     */
    private InputLanguageInfoPersenter inputLanguageInfoPersenter;
    /**
     * Picks the request in saveData. It is true when the launching intent carried a "data" bundle,
     * which sends the save to the update call; false sends an insert.
     */
    private boolean isUpData = false;

    /**
     * Display names for the language-type picker. listLanTypeBean holds the matching entries at
     * the same indexes, so one picker index selects both the name and its entry.
     */
    private List<String> listLanType = new ArrayList<>();
    private List<IndustryListBean.DataBean.ContentBean> listLanTypeBean = new ArrayList<>();

    /**
     * Display names for the subject picker, replaced when the dictionary response arrives; until
     * then the picker opens empty.
     */
    private List<String> foreignTestType = new ArrayList<>();

    /**
     * Display names for the level picker, filled the same way by onLevelSuccess.
     */
    private List<String> languageLevel = new ArrayList<>();

    private String dictType = "";

    //获取时间
    private long getTime;

    /**
     * Read from the "studentId" intent extra. In edit mode setData overwrites it with the record's
     * id turned into text, e.g. 42 becomes "42".
     */
    private String studentId;

    /**
     * When adding, this stays at the int default 0 and is still sent as studentLanId 0.
     */
    private int studentLanId;//学生语言信息id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_language;
    }

    @Override
    protected void initData() {
        // Starts the record-list request and the three dictionary requests. Their answers arrive
        // later through the view callbacks, so a picker opened before its callback runs shows no
        // rows.
        inputLanguageInfoPersenter.getLanguageInfo(this);
        Intent intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null) {
            // The bundle must hold a serializable record under "data". Its fields are copied into
            // the form before any user input.
            LanguageInfoListBean.DataBean.ContentBean languageBean = (LanguageInfoListBean.DataBean.ContentBean) bundle.getSerializable("data");
            isUpData = true;
            setData(languageBean);
        } else {
            isUpData = false;
        }
    }

    /**
     * Copies a stored record into the form and into the fields saveData reads, so saving without
     * changes resends the same values under the record's id. The millisecond date is kept raw in
     * getTime and shown through DateUtils.getMillisecondDate2.
     */
    private void setData(LanguageInfoListBean.DataBean.ContentBean languageBean) {
        studentId = languageBean.getStudentId() + "";
        getTime = languageBean.getGetTime();
        studentLanId = languageBean.getStudentLanId();
        languageType.setText(languageBean.getLanCategory());
        examinationSubjects.setText(languageBean.getLanSubject());
        schoolNameEn.setText(languageBean.getLanGrade());
        level.setText(languageBean.getLanLevel());
        time.setText(DateUtils.getMillisecondDate2(getTime));
    }

    @Override
    protected void initView() {
        // Joins a new interactor to the presenter, with this activity as the view that receives
        // every result.
        inputLanguageInfoPersenter = new InputLanguageInfoPersenter(new InputLanguageInfoInteractor(), this);
    }

    @OnClick({R.id.level, R.id.returnPublic, R.id.languageType, R.id.examinationSubjects, R.id.time, R.id.saveBtn})
    public void onClick(View view) {
        // Each handled id opens a picker, closes the screen or starts a save. Every click builds
        // its picker again from the current list contents.
        switch (view.getId()) {
            case R.id.level:// 等级
                // options1 is the index of the chosen row. It maps straight into languageLevel
                // because that same list is passed to setPicker.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(AddLanguageActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        level.setText(languageLevel.get(options1));
                    }
                })
                        .setTitleText("等级")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                pvOptions.setPicker(languageLevel);
                pvOptions.show();
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.languageType://外语语种
                // Picking row 2 shows listLanType.get(2) and takes dictType from
                // listLanTypeBean.get(2). This relies on onIndustrySuccess having filled both
                // lists in the same order.
                pvOptions = new OptionsPickerView.Builder(AddLanguageActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        languageType.setText(listLanType.get(options1));
                        dictType = listLanTypeBean.get(options1).getDictType();
                    }
                })
                        .setTitleText("外语语种")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                pvOptions.setPicker(listLanType);
                pvOptions.show();
                break;
            case R.id.examinationSubjects://考试科目
                pvOptions = new OptionsPickerView.Builder(AddLanguageActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        examinationSubjects.setText(foreignTestType.get(options1));
                    }
                })
                        .setTitleText("考试科目")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                pvOptions.setPicker(foreignTestType);
                pvOptions.show();
                break;
            case R.id.time://获取时间
                // Shows only the year, month and day columns. The picked date is stored in getTime
                // as milliseconds, which is the value saveData sends, and shown formatted in the
                // time field.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        getTime = date.getTime();
                        time.setText(DateUtils.getMillisecondDate2(date.getTime()));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", ""
                                , "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();

                // The picker opens on today's date, in edit mode too, rather than on the stored
                // getTime. The choice is limited to the DateUtils start and end bounds.
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
                pvTime.show();
                break;
            case R.id.saveBtn:
                // isComplete returns true when every field is filled. Otherwise a toast asks for the
                // missing input and nothing is sent.
                if (isComplete()) {
                    try {
                        // A JSONException while building the request is only printed, so nothing
                        // is sent and the user sees no message.
                        saveData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(this, getString(R.string.infornull));
                }
                break;
        }
    }

    /**
     * Apart from the two ids and getTime, every value is trimmed view text, so the JSON matches
     * what isComplete just checked. studentId is sent as text and getTime as a long.
     */
    private void saveData() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        jsonObject.put("studentLanId", studentLanId);
        jsonObject.put("lanCategory", languageType.getText().toString().trim());
        jsonObject.put("lanSubject", examinationSubjects.getText().toString().trim());
        jsonObject.put("lanGrade", schoolNameEn.getText().toString().trim());
        jsonObject.put("lanLevel", level.getText().toString().trim());
        jsonObject.put("getTime", getTime);
        if (isUpData) {
            inputLanguageInfoPersenter.upDataLanguageInfo(this, jsonObject);
        } else {
            inputLanguageInfoPersenter.saveLanguageInfo(this, jsonObject);
        }
    }

    /**
     * Returns false at the first field whose trimmed text is empty, so a field of only spaces
     * counts as missing. The time field counts as filled once a date has been picked or set by
     * setData.
     */
    private boolean isComplete() {
        if (TextUtils.isEmpty(languageType.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(examinationSubjects.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(schoolNameEn.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(level.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(time.getText().toString().trim())) {
            return false;
        }
        return true;
    }


    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean) {

    }

    @Override
    public void getLanguageInfoError(String message) {

    }

    /**
     * Closing after a success returns the user to the previous screen.
     */
    @Override
    public void onSaveSuccess(String message) {
        ToastUtil.showMessage(this, message);
        finish();
    }


    /**
     * An error only shows a toast, so the form keeps its input for another try.
     */
    @Override
    public void onSaveError(String message) {
        ToastUtil.showMessage(this, message);
    }

    /**
     * The interactor reports a successful insert and a successful update both through this method,
     * so both modes end by closing the screen.
     */
    @Override
    public void onUpdataSuccess(String message) {
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {
        // Appends each dictionary entry's value to listLanType and the entry itself to
        // listLanTypeBean, which keeps the two aligned by index for the language-type picker.
        listLanType.clear();
        List<IndustryListBean.DataBean.ContentBean> content = industryListBean.getData().getContent();
        for (int i = 0; i < content.size(); i++) {
            listLanType.add(content.get(i).getValue());
            listLanTypeBean.add(content.get(i));
        }
    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean industryListBean) {
        // Replaces the subject names with the value of each returned entry, in the order the
        // server sent them.
        foreignTestType.clear();
        List<IndustryListBean.DataBean.ContentBean> content = industryListBean.getData().getContent();
        for (int i = 0; i < content.size(); i++) {
            foreignTestType.add(content.get(i).getValue());
        }
    }

    @Override
    public void onLevelSuccess(IndustryListBean industryListBean) {
        // Replaces the level names with the value of each returned entry, in the order the server
        // sent them.
        languageLevel.clear();
        List<IndustryListBean.DataBean.ContentBean> content = industryListBean.getData().getContent();
        for (int i = 0; i < content.size(); i++) {
            languageLevel.add(content.get(i).getValue());
        }
    }
}
