/*
 * Lets the student bind to a class using one identifier: the spinner chooses student number,
 * mobile number or ID card number, and the text field takes the value. On start it asks the server
 * whether a class is already bound, and if so BinDingClassInteractor opens MySchoolActivity and
 * closes this screen. Pressing bind sends the trimmed value in the request field that matches the
 * spinner choice, and the interactor shows the result and closes the screen on success.
 */
package com.example.totomohiro.hnstudy.ui.my.bindingclass;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class BinDingClassActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.spinnerBindType)
    Spinner spinnerBindType;
    @BindView(R.id.bindCode)
    EditText bindCode;
    @BindView(R.id.bindBtn)
    Button bindBtn;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;
    /**
     * Index of the chosen spinner entry, 0 to 2, kept in step by the item listener and read when
     * bind is pressed to decide which request field gets the value.
     */
    private int select = 0;
    /**
     * Spinner labels, in order student number, mobile number and ID card number; their positions
     * are the values select takes.
     */
    private List<String> listSelect = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bin_ding_class;
    }

    @Override
    protected void initData() {

        listSelect.add("学号");
        listSelect.add("手机号");
        listSelect.add("身份证号");
        //spinner适配器
        ArrayAdapter spinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listSelect);
        //下拉菜单的样式
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBindType.setAdapter(spinnerAdapter);
        // Keeps select and the input hint in step with the choice, so the hint always names the
        // identifier that will be sent.
        spinnerBindType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                select = position;
                if (position == 0){
                    bindCode.setHint("请输入学号");

                }else if (position == 1){
                    bindCode.setHint("请输入手机号");

                }else if (position == 2){
                    bindCode.setHint("请输入身份证号");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //查看是否绑定班级
        BinDingClassInteractor.isBindClass(this);

    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this,0x55000000);
        titlePublic.setText(getString(R.string.className));

    }

    @OnClick({R.id.returnPublic, R.id.bindBtn, R.id.cancelBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.bindBtn:
                // Input is trimmed, and an empty value returns without any request or message.
                String code = bindCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)){
                    return;
                }
                // bindClass takes mobile, idCard and studentNo in that order, so each branch puts
                // the code in a different slot; for example select 2 calls bindClass(this, "",
                // code, ""), sending the value as idCard. A JSONException is only printed and the
                // screen stays open.
                if (select == 0){
                    try {
                        BinDingClassInteractor.bindClass(this,"","",code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }else if (select == 1){
                    try {
                        BinDingClassInteractor.bindClass(this,code,"","");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }else if (select == 2){
                    try {
                        BinDingClassInteractor.bindClass(this,"",code,"");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.cancelBtn:
                finish();
                break;
        }
    }


}
