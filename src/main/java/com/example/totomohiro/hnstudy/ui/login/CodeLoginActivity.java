/*
 * Screen for logging in with a phone number and an SMS code. initView sets the title and builds a
 * LoginPresenter with this activity as the view and a LoginInteractor. The send-code and login
 * buttons read the bound inputs, check that the number has 11 characters, and forward it to the
 * presenter, which reports back through the LoginView callbacks. Sending a code also starts a
 * countdown on the send-code text, and onDestroy cancels that countdown.
 */
package com.example.totomohiro.hnstudy.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.register.RegisterActivity;
import com.example.totomohiro.hnstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.NumberFormatEditText;

import org.json.JSONException;

public class CodeLoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.mobileEdit)
    NumberFormatEditText mobileEdit;
    @BindView(R.id.userNameEdit)
    EditText userNameEdit;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.registerUser)
    TextView registerUser;
    @BindView(R.id.sendCode)
    TextView sendCode;
    /**
     * Created anew on each accepted send-code click and null until then, which is why onDestroy
     * checks it.
     */
    private CountDownTimerUtils countDownTimerUtils;
    private LoginPresenter loginPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void initView() {
        titlePublic.setText("短信快捷登陆");
        // The presenter must exist before any click, because onClick uses it without a null check.
        loginPresenter = new LoginPresenter(this, new LoginInteractor());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setUsernameError() {

    }

    @Override
    public void setPasswordError() {

    }

    /**
     * On success it shows a toast, opens MainActivity and closes this screen, so the back button
     * does not return here.
     */
    @Override
    public void navigateToHome() {
        Toast.makeText(this, "登陆成功", Toast.LENGTH_LONG).show();
        IntentUtil.showIntent(this, MainActivity.class, null, null);
        finish();
    }


    @Override
    public void codeError() {

    }

    @OnClick({R.id.returnPublic, R.id.sendCode, R.id.loginBtn, R.id.registerUser})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.sendCode:
                String phone = mobileEdit.getRealNumber();
                if (!TextUtils.isEmpty(phone)) {
                    // Only exactly 11 characters passes; a 10-character entry gets the
                    // wrong-number toast and no countdown.
                    if (phone.length() == 11) {
                        try {
                            // The countdown runs 60000 ms in 1000 ms steps, which is 60 ticks. It
                            // starts before the request, so it keeps running even if sending
                            // throws.
                            countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000L, 1000L);
                            countDownTimerUtils.start();
                            loginPresenter.sendCode(phone);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showMessage(this, "请输入正确的手机号");
                    }
                } else {
                    ToastUtil.showMessage(this, getString(R.string.phonenull));
                }
                break;
            case R.id.loginBtn:
                String phone1 = mobileEdit.getRealNumber();
                String code = userNameEdit.getText().toString().trim();
                // Unlike sendCode, this branch shows no toast: a number that is not 11 characters
                // leaves the click without any effect.
                if (phone1 != null && code != null) {
                    if (phone1.length() == 11) {
                        try {
                            loginPresenter.codeLogin(phone1, code);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case R.id.registerUser: {
                IntentUtil.showIntent(this, RegisterActivity.class, null, null);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown together with the activity; the null check covers screens where no
        // code was ever requested.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
