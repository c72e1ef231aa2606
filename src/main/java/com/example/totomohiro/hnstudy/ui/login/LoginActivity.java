/*
 * Password login screen. initData pre-fills the user-name field with the phone number saved in the
 * 'phone' preferences. The login button passes the trimmed user name and password to a
 * LoginPresenter, which answers through the LoginView callbacks here: error toasts, or
 * navigateToHome, which saves the entered name for the next visit and opens MainActivity. The
 * other bound views open password retrieval, registration or code login, close the screen, or
 * toggle password visibility.
 */
package com.example.totomohiro.hnstudy.ui.login;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.example.totomohiro.hnstudy.ui.register.RetrievePwdActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.userNameEdit)
    EditText userNameEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.codeLogin)
    TextView codeLogin;
    @BindView(R.id.retrievePwd)
    TextView retrievePwd;
    @BindView(R.id.registerUser)
    TextView registerUser;
    @BindView(R.id.showPassword)
    ImageView showPassword;
    private LoginPresenter loginPresenter;
    /**
     * Set in initData and read again in navigateToHome to store the name, so initData must run
     * before a successful login is reported.
     */
    private SharedPreferences user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        user = SP_Utils.getSp(this, "phone");
        // An empty saved value, as on the first launch, leaves the field untouched.
        String phone = user.getString("phone", "");
        if (!TextUtils.isEmpty(phone))
            userNameEdit.setText(phone);
    }

    @Override
    protected void initView() {
        titlePublic.setText("登陆");
        loginPresenter = new LoginPresenter(this, new LoginInteractor());
        // The login button has its own listener here and is not in the @OnClick list, so onClick
        // never receives it.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPresenter.validateCredentials(userNameEdit.getText().toString().trim(),
                        passwordEdit.getText().toString().trim());
            }
        });
    }

    @Override
    public void setUsernameError() {
        Toast.makeText(this, "用户名错误", Toast.LENGTH_LONG).show();
    }

    @Override
    public void setPasswordError() {
        Toast.makeText(this, "密码错误", Toast.LENGTH_LONG).show();
    }

    @Override
    public void navigateToHome() {
        // finish only schedules closing; the lines below still run, so the name is saved and
        // MainActivity is started before the screen goes away.
        finish();
        SharedPreferences.Editor edit = user.edit();
        edit.putString("phone", userNameEdit.getText().toString().trim());
        // apply updates the preferences in memory at once and writes them to disk in the
        // background.
        edit.apply();
        Toast.makeText(this, "登陆成功", Toast.LENGTH_LONG).show();
        IntentUtil.showIntent(this, MainActivity.class, null, null);
    }

    @Override
    public void codeError() {

    }

    /**
     * Tracks whether the password is shown as plain text; it starts false, so the first click
     * reveals the password.
     */
    boolean canSee = false;

    @OnClick({R.id.retrievePwd, R.id.returnPublic, R.id.showPassword, R.id.codeLogin, R.id.registerUser})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retrievePwd:
                IntentUtil.showIntent(this, RetrievePwdActivity.class, null, null);
                break;
            case R.id.registerUser:
                IntentUtil.showIntent(this, RegisterActivity.class, null, null);
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.codeLogin: {
                IntentUtil.showIntent(this, CodeLoginActivity.class, null, null);
                break;
            }
            case R.id.showPassword: {
                // Each click flips between the masked and plain transformation and swaps the eye
                // icon to match.
                if (canSee) {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPassword.setImageResource(R.drawable.eye_close);
                    canSee = false;
                } else {
                    //显示
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPassword.setImageResource(R.drawable.eye_open);
                    canSee = true;
                }
                break;

            }
        }
    }
}
