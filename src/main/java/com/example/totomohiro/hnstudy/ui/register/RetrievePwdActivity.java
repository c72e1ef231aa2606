/*
 * Runs the password-reset screen. It binds the activity_retrieve_pwd views, creates a
 * RegisterPresenter around a new RegisterInteractor in initData, and sends every tap through one
 * onClick. The submit button checks that mobile, code and new password are filled, then passes
 * them on with this activity. The sendCode view checks the number, starts a countdown and asks for
 * a recovery code. The RegisterView callbacks have empty bodies, so nothing is shown through them.
 */
package com.example.totomohiro.hnstudy.ui.register;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.NumberFormatEditText;

import org.json.JSONException;

public class RetrievePwdActivity extends BaseActivity implements RegisterView{

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.mobileEdit)
    NumberFormatEditText mobileEdit;
    @BindView(R.id.userNameEdit)
    EditText userNameEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.loginBtn)
    Button loginBtn;

    @BindView(R.id.showPassword)
    ImageView showPassword;
    @BindView(R.id.sendCode)
    TextView sendCode;
    private RegisterPresenter registerPresenter;
    private CountDownTimerUtils countDownTimerUtils;

    /**
     * True while the password is shown unmasked; onClick flips it together with the eye icon.
     */
    boolean canSee=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_pwd;
    }

    @Override
    protected void initData() {
        // The presenter exists only after initData has run, and loginBtn and sendCode taps depend
        // on it.
        registerPresenter = new RegisterPresenter(new RegisterInteractor(), this);
    }

    @Override
    protected void initView() {
        titlePublic.setText("重制密码");
    }



    @Override
    public void setUsernameError() {

    }

    @Override
    public void setPhoneError() {

    }

    @Override
    public void setPasswordError() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void registerSuccess() {

    }
    @OnClick({R.id.returnPublic, R.id.loginBtn, R.id.showPassword, R.id.sendCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                this.finish();
                break;
            case R.id.loginBtn:
                // The phone number comes from getRealNumber rather than the raw edit text, and the
                // code field is userNameEdit.
                String mobile = mobileEdit.getRealNumber();
                String mobileCode = userNameEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString().trim();
                // All three values must be non-empty before the presenter is called; otherwise a
                // fill-in message is shown and nothing is sent.
                if(!TextUtils.isEmpty(mobile)&&!TextUtils.isEmpty(mobileCode)&&!TextUtils.isEmpty(password)){
                    try {
                        registerPresenter.retrievePwd(this,mobile,mobileCode,password);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    ToastUtil.showMessage(this,"请将信息填写完整");
                }

                break;
            case R.id.showPassword:
                // Same toggle as on the register screen: the transformation method masks or
                // reveals the text, and the icon and canSee change in step.
                if (canSee) {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPassword.setImageResource(R.drawable.eye_close);
                    canSee = false;
                } else {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPassword.setImageResource(R.drawable.eye_open);
                    canSee = true;
                }
                break;
            case R.id.sendCode:
                String phone = mobileEdit.getRealNumber();
                // Empty and wrong-length numbers get separate messages, and the countdown starts
                // only at exactly 11 characters; for example, 10 characters shows the
                // correct-number message and starts nothing.
                if(!TextUtils.isEmpty(phone)){
                    if(phone.length()==11){
                        try {
                            // Each valid tap replaces the field with a new 60000 ms countdown with
                            // 1000 ms steps, started before the code request is made.
                            countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);
                            countDownTimerUtils.start();
                            registerPresenter.sendCodeBack(phone);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        ToastUtil.showMessage(this,"请输入正确的手机号");
                    }
                }else{
                    ToastUtil.showMessage(this,"请输入手机号");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Null if no code was ever requested; otherwise the latest countdown is cancelled before
        // super.onDestroy.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
