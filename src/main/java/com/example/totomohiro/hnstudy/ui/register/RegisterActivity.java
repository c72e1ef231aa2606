/*
 * Runs the registration screen. It fills the view fields from the activity_register layout and
 * builds a RegisterPresenter around a new RegisterInteractor, with itself as the RegisterView.
 * When loginBtn or sendCode is tapped, it hands the typed inputs to the presenter. Results come
 * back through the RegisterView callbacks, which show toasts; registerSuccess also opens
 * LoginActivity and closes this screen. The password eye toggle keeps its state in canSee, and the
 * send-code countdown is held in countDownTimerUtils until onDestroy cancels it.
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
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;

public class RegisterActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.userNameEdit)
    EditText userNameEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.mobileEdit)
    EditText mobileEdit;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.showPassword)
    ImageView showPassword;
    @BindView(R.id.sendCode)
    TextView sendCode;
    private RegisterPresenter registerPresenter;
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * True while the password is shown unmasked; it starts false to match the masked field, and
     * onClick flips it together with the eye icon.
     */
    boolean canSee=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        titlePublic.setText("注册");
        // The presenter is created here, so the listeners below and onClick rely on initView
        // having run before any tap.
        registerPresenter = new RegisterPresenter(new RegisterInteractor(), this);

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The verification code is read from userNameEdit; the mobile number then goes in
                // as both the first and second argument, with the code last.
                String mobileCode = userNameEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString().trim();
                String mobile = mobileEdit.getText().toString().trim();
                try {
                    registerPresenter.validateCredentials(mobile,mobile, password,mobileCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  finish();
            }
        });

    }

    @Override
    protected void initData() {

    }


    @Override
    public void setUsernameError() {
        ToastUtil.showMessage(this,getString(R.string.userNameError));
    }

    @Override
    public void setPhoneError() {
        ToastUtil.showMessage(this,getString(R.string.mobileError));
    }

    @Override
    public void setPasswordError() {
        ToastUtil.showMessage(this,getString(R.string.passwordError));
    }

    @Override
    public void onError(String message) {
        ToastUtil.showMessage(this,message);
    }

    @Override
    public void registerSuccess() {
        ToastUtil.showMessage(this,getString(R.string.registerSuccess));
        // Opens LoginActivity with no extras; finish then closes this screen so it is not left
        // behind the login screen.
        IntentUtil.showIntent(this,LoginActivity.class,null,null);
        finish();
    }

    /**
     * Handles clicks for showPassword and sendCode only; loginBtn and returnPublic use the
     * listeners set in initView.
     */
    @OnClick({R.id.showPassword, R.id.sendCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.showPassword:
                // Changing the transformation method redraws the same text masked or unmasked
                // without altering it, and the icon and canSee change in step so the next tap
                // reverses it.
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
                String phone = mobileEdit.getText().toString().trim();
                // Only emptiness is checked here, so a number of any length reaches the presenter;
                // an empty field shows the phonenull message and starts no countdown.
                if(!TextUtils.isEmpty(phone)) {
                    try {
                        // Each tap builds a fresh 60000 ms countdown with 1000 ms steps on the
                        // sendCode view and starts it before the request, and only the newest
                        // timer is kept in the field.
                        countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);
                        countDownTimerUtils.start();
                        registerPresenter.sendCode(phone);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    ToastUtil.showMessage(this,getString(R.string.phonenull));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever requested; otherwise the held countdown is cancelled before
        // the activity finishes tearing down.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
