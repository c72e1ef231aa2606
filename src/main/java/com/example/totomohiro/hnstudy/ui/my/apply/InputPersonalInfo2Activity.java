/*
 * Collects a student's contact details, birth and home city, emergency contact and application
 * reasons, and sends them to the presenter to create or update the record. initData reads the
 * province.json asset into three parallel lists of provinces, cities and areas, and both city
 * pickers read from those lists. initView creates the presenter and requests the stored info; if
 * data comes back, the form is prefilled and isUpdata switches submission from save to update with
 * that record's studentId. Save and next both submit, and a successful save or update closes the
 * screen.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InputPersonalInfo2Activity extends BaseActivity implements InputStudentInfoView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.selectBornCity)
    TextView selectBornCity;
    @BindView(R.id.selectLiveCity)
    TextView selectLiveCity;
    @BindView(R.id.weiXingText)
    EditText weiXingText;
    @BindView(R.id.qqText)
    EditText qqText;
    @BindView(R.id.mobileText)
    EditText mobileText;
    @BindView(R.id.emailText)
    EditText emailText;
    @BindView(R.id.urgentContactName)
    EditText urgentContactName;
    @BindView(R.id.urgentContactRelationship)
    EditText urgentContactRelationship;
    @BindView(R.id.urgentContactMobile)
    EditText urgentContactMobile;
    @BindView(R.id.urgentContactEmail)
    EditText urgentContactEmail;
    @BindView(R.id.applyReason)
    EditText applyReason;
    @BindView(R.id.applyReasonEn)
    EditText applyReasonEn;
    @BindView(R.id.saveInfoBtn)
    Button saveInfoBtn;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Tells submitData whether to update or create. It becomes true only when
     * getStudentInfoSuccess receives non-null data, which is also when data is set, so data is
     * non-null whenever this flag is true; submitting before the fetch answers takes the save
     * path.
     */
    boolean isUpdata=false;
    private StudentInfoBean.DataBean data;

    @Override
    protected void initData() {
        // The whole file comes back as one string; after a read error it holds whatever was read,
        // possibly nothing, and a string that cannot be parsed ends in the JSONException catch
        // with the lists filled only as far as parsing got.
        String json = getJson("province.json");
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // getString throws when a province has no "name", which aborts the rest of the
                // file, whereas optString for a city name yields "" instead.
                String name = jsonObject.getString("name");
                provinceBeanList.add(name);
                JSONArray jsonArrayCity = jsonObject.optJSONArray("city");
                // cities and districts are fresh lists per province and district is fresh per
                // city, so every entry added to cityList and districtList is a distinct object
                // even though these fields are reused as scratch.
                cities = new ArrayList<String>();

                districts = new ArrayList<List<String>>();
                for (int j = 0; j < jsonArrayCity.length(); j++) {
                    JSONObject jsonObjectCity = jsonArrayCity.optJSONObject(j);
                    String nameCity = jsonObjectCity.optString("name");
                    cities.add(nameCity);
                    district = new ArrayList<String>();
                    JSONArray jsonArrayArea = jsonObjectCity.optJSONArray("area");
                    for (int k = 0; k < jsonArrayArea.length(); k++) {
                        String nameArea = jsonArrayArea.getString(k);

                        district.add(nameArea);

                    }

                    districts.add(district);
                }
                // Index i of provinceBeanList, cityList and districtList describes the same
                // province; e.g. a province with 2 cities of 3 areas each adds one name, a 2-name
                // city list and 2 lists of 3 areas.
                districtList.add(districts);
                cityList.add(cities);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Scratch holders used only while initData runs; the lasting results are the three lists at
     * the end of the class.
     */
    ArrayList<String> cities, district;
    ArrayList<List<String>> districts;

    /**
     * Joins lines without separators, so line breaks vanish; JSON tolerates that because they are
     * only whitespace between tokens.
     */
    private String getJson(String file) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(assetManager.open(file)));
            String line = bf.readLine();
            while (line != null) {
                stringBuilder.append(line);
                line = bf.readLine();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // bf is still null if assetManager.open threw, so the close is guarded; otherwise the
            // reader is closed whether or not reading failed.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    @Override
    protected void initView() {
        inputStudentPersenter=new InputStudentPersenter(new InputStudentInfoInteractor(),this);
        // Requests saved info at startup; the answer arrives in getStudentInfoSuccess or
        // getStudentInfoError.
        inputStudentPersenter.getStudentInfo(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_personal_info2;
    }


    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        data = studentInfoBean.getData();
        // With no data the fields keep what was typed and the next submit creates a new record.
        if (data!=null) {
            isUpdata=true;
            selectBornCity.setText(data.getBornCity());
            selectLiveCity.setText(data.getLiveCity());
            weiXingText.setText(data.getWeixin());
            qqText.setText(data.getQq());
            mobileText.setText(data.getMobile());
            emailText.setText(data.getEmail());
            urgentContactName.setText(data.getUrgentContact());
            urgentContactRelationship.setText(data.getUrgentContactRelationship());
            urgentContactMobile.setText(data.getUrgentContactMobile());
            urgentContactEmail.setText(data.getUrgentContactEmail());
            applyReason.setText(data.getApplyReason());
            applyReasonEn.setText(data.getApplyReasonEn());
        }else {
            isUpdata=false;
        }
    }

    @Override
    public void getStudentInfoError(String errorData) {
        ToastUtil.showMessage(this,errorData);
    }

    /**
     * Save and update success both close the screen, while their errors keep it open and only show
     * the message.
     */
    @Override
    public void onSaveSuccess(String data) {
        finish();
    }

    @Override
    public void onSaveError(String data) {
        ToastUtil.showMessage(this,data);
    }

    @Override
    public void onUpdataSuccess(String data) {
        finish();
    }

    @Override
    public void onUpdataError(String data) {
        ToastUtil.showMessage(this,data);
    }


    @OnClick({R.id.returnPublic, R.id.selectBornCity,R.id.selectLiveCity, R.id.saveInfoBtn, R.id.returnBtn, R.id.nextBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.selectBornCity:
                // The picker shows provinceBeanList as the first wheel and the matching cityList
                // entry as the second; areas are loaded but not passed, so options3 is unused.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // The text is province and city joined by a space; e.g. options1 =
                                // 2 and option2 = 0 give provinceBeanList[2] + " " +
                                // cityList[2][0].
                                String tx = provinceBeanList.get(options1) + " " + cityList.get(options1).get(option2);
                                selectBornCity.setText(tx);
                            }
                        })
                        .setTitleText("出生城市")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                pvOptions.setPicker(provinceBeanList, cityList);
                pvOptions.show();
                break;
            case R.id.selectLiveCity:
                 // pvOptions was declared in the previous case; all cases of a switch share one
                 // block, so here it is only reassigned.
                 pvOptions = new OptionsPickerView.Builder(this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                String tx = provinceBeanList.get(options1) + " " + cityList.get(options1).get(option2);
                                selectLiveCity.setText(tx);
                            }
                        })
                        .setTitleText("出生城市")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                  pvOptions.setPicker(provinceBeanList, cityList);
                  pvOptions.show();
                break;
            case R.id.saveInfoBtn:
                // submitData can throw JSONException only from JSONObject.put, and it is caught
                // and logged here so the click handler needs no throws clause.
                try {
                    submitData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.returnBtn:
                finish();
                break;
            case R.id.nextBtn:
                // Next does exactly what save does; the screen closes only when the presenter
                // reports success.
                try {
                    submitData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void submitData() throws JSONException {
        // isComplete returns true only when every field is filled, so this branch runs only with a
        // complete form.
        if (isComplete()) {
            // The twelve keys mirror the twelve form fields, and the values are trimmed the same
            // way isComplete checked them.
            JSONObject dataJson = new JSONObject();
            String bornCity = selectBornCity.getText().toString().trim();
            String liveCity = selectLiveCity.getText().toString().trim();
            String weixin = weiXingText.getText().toString().trim();
            String qq = qqText.getText().toString().trim();
            String mobile = mobileText.getText().toString().trim();
            String email = emailText.getText().toString().trim();
            String urgentContact = urgentContactName.getText().toString().trim();
            String urgentContactRelationship1 = urgentContactRelationship.getText().toString().trim();
            String urgentContactMobile1 = urgentContactMobile.getText().toString().trim();
            String urgentContactEmail1 = urgentContactEmail.getText().toString().trim();
            String applyReason1 = applyReason.getText().toString().trim();
            String applyReasonEn1 = applyReasonEn.getText().toString().trim();
            dataJson.put("bornCity", bornCity);
            dataJson.put("liveCity", liveCity);
            dataJson.put("weixin", weixin);
            dataJson.put("qq", qq);
            dataJson.put("mobile", mobile);
            dataJson.put("email", email);
            dataJson.put("urgentContact", urgentContact);
            dataJson.put("urgentContactRelationship", urgentContactRelationship1);
            dataJson.put("urgentContactMobile", urgentContactMobile1);
            dataJson.put("urgentContactEmail",urgentContactEmail1);
            dataJson.put("applyReason",applyReason1);
            dataJson.put("applyReasonEn",applyReasonEn1);
            // studentId is added only for an update, taken from the record loaded by
            // getStudentInfoSuccess.
            if (isUpdata){
                dataJson.put("studentId",data.getStudentId());
                inputStudentPersenter.updataStudentInfo(this,dataJson);
            }else {
                inputStudentPersenter.saveStudentInfo(this,dataJson);
            }
        } else {
            // Any empty field stops submission here with a message, and nothing is sent.
            ToastUtil.showMessage(this,"请将信息填写完善");
        }
    }

    /**
     * Checks the twelve fields in form order and returns false at the first empty one; text is
     * trimmed first, so a field holding only spaces counts as empty.
     */
    private boolean isComplete() {
        String bornCity = selectBornCity.getText().toString().trim();
        if (TextUtils.isEmpty(bornCity)) {
            return false;
        }
        String liveCity = selectLiveCity.getText().toString().trim();
        if (TextUtils.isEmpty(liveCity)) {
            return false;
        }
        String weixin = weiXingText.getText().toString().trim();
        if (TextUtils.isEmpty(weixin)) {
            return false;
        }
        String qq = qqText.getText().toString().trim();
        if (TextUtils.isEmpty(qq)) {
            return false;
        }
        String mobile = mobileText.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        String email = emailText.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String urgentContact = urgentContactName.getText().toString().trim();
        if (TextUtils.isEmpty(urgentContact)) {
            return false;
        }
        String urgentContactRelationship1 = urgentContactRelationship.getText().toString().trim();
        if (TextUtils.isEmpty(urgentContactRelationship1)) {
            return false;
        }
        String urgentContactMobile1 = urgentContactMobile.getText().toString().trim();
        if (TextUtils.isEmpty(urgentContactMobile1)) {
            return false;
        }
        String urgentContactEmail1 = urgentContactEmail.getText().toString().trim();
        if (TextUtils.isEmpty(urgentContactEmail1)) {
            return false;
        }
        String applyReason1 = applyReason.getText().toString().trim();
        if (TextUtils.isEmpty(applyReason1)) {
            return false;
        }
        String applyReasonEn1 = applyReasonEn.getText().toString().trim();
        if (TextUtils.isEmpty(applyReasonEn1)) {
            return false;
        }
        return true;
    }

    /**
     * Parallel lists filled by initData: province names, city names per province, and area names
     * per city per province. They start empty, so a picker opened before initData has filled them,
     * or after parsing failed, has nothing to show.
     */
    ArrayList<String> provinceBeanList = new ArrayList<>();
    ArrayList<List<String>> cityList = new ArrayList<>();
    ArrayList<List<List<String>>> districtList = new ArrayList<>();
}
