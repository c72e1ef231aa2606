/*
 * Drives the login, SMS code, registration, password reset, password change and settings screens
 * against the test's BackendServer, reading SMS codes straight from the server and the session
 * from the user preferences. Most steps post a request and then await a toast, a started screen or
 * a preference, because replies arrive on OkHttp threads and reach the screen only through the
 * main looper.
 */
package com.example.totomohiro.hnstudy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.example.totomohiro.hnstudy.AppTestBase;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.login.CodeLoginActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.FeedBackActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.SettingActivity;
import com.example.totomohiro.hnstudy.ui.register.RegisterActivity;
import com.example.totomohiro.hnstudy.ui.register.RetrievePwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    /**
     * Opens a fresh login screen, fills both fields and clicks login; the caller decides what to
     * wait for.
     */
    private LoginActivity passwordLogin(String phone, String password) {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        type(a, R.id.userNameEdit, phone);
        type(a, R.id.passwordEdit, password);
        click(a, R.id.loginBtn);
        return a;
    }

    private void assertLogsIn(String phone, String password) {
        started(passwordLogin(phone, password), MainActivity.class);
    }

    @Test
    public void passwordLoginStoresTokensAndNameOpensHomeAndPrefillsThePhone() {
        LoginActivity a = passwordLogin("13800000001", "123456");
        started(a, MainActivity.class);
        assertTrue(a.isFinishing());
        // Awaited rather than asserted, so the test passes whenever the name lands in the
        // preferences before the timeout.
        await(() -> "zhangsan".equals(user().getString("userName", null)));
        assertTrue(user().getString("token", "").length() > 0);
        assertTrue(user().getString("refresh_token", "").length() > 0);
        // A new login screen must show the phone number from the last successful login.
        LoginActivity next = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("13800000001", text(next, R.id.userNameEdit));
    }

    @Test
    public void anEmptyFieldSendsNothingAndAWrongPasswordShowsItsMessage() {
        LoginActivity a = passwordLogin("13800000001", "");
        // Checked without awaiting, so the refusal must be shown during the click itself, before
        // any reply could arrive.
        assertEquals("用户名错误", ShadowToast.getTextOfLatestToast());
        a = passwordLogin("13800000001", "wrong");
        awaitToast("用户名或密码错误");
        // A refused password starts no screen and leaves no token behind.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(user().getString("token", null));
    }

    @Test
    public void smsLoginWithTheCodeTheServerSent() {
        CodeLoginActivity a = Robolectric.setupActivity(CodeLoginActivity.class);
        type(a, R.id.mobileEdit, "13800000002");
        click(a, R.id.sendCode);
        awaitToast("验证码已发送");
        // Once the code is sent, the button label becomes a countdown that contains the seconds
        // character.
        assertTrue(text(a, R.id.sendCode).contains("秒"));
        type(a, R.id.userNameEdit, server.smsCode("13800000002", "login"));
        click(a, R.id.loginBtn);
        started(a, MainActivity.class);
        await(() -> "lisi".equals(user().getString("userName", null)));
    }

    @Test
    public void registerWithTheSmsCodeThenLogInWithTheNewAccount() {
        RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        type(a, R.id.mobileEdit, "13900000009");
        click(a, R.id.sendCode);
        await(() -> server.smsCode("13900000009", "register") != null);
        String code = server.smsCode("13900000009", "register");
        // A wrong code shows the server's refusal: what it was sent with must not be registered.
        type(a, R.id.passwordEdit, "passA1");
        // Picks whichever of two fixed codes differs from the real one, so the wrong attempt stays
        // wrong even if the server issued 111111.
        type(a, R.id.userNameEdit, code.equals("111111") ? "222222" : "111111");
        click(a, R.id.loginBtn);
        awaitToast("验证码错误");
        type(a, R.id.passwordEdit, "passB2");
        type(a, R.id.userNameEdit, code);
        click(a, R.id.loginBtn);
        started(a, LoginActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The refused attempt's password must fail and the second one must work, proving that only
        // the accepted submission created the account.
        passwordLogin("13900000009", "passA1");
        awaitToast("用户名或密码错误");
        assertLogsIn("13900000009", "passB2");
    }

    @Test
    public void resetAForgottenPasswordBySmsThenLogInWithTheNewOne() {
        RetrievePwdActivity a = Robolectric.setupActivity(RetrievePwdActivity.class);
        type(a, R.id.mobileEdit, "13800000003");
        click(a, R.id.sendCode);
        await(() -> server.smsCode("13800000003", "find-password") != null);
        type(a, R.id.userNameEdit, server.smsCode("13800000003", "find-password"));
        type(a, R.id.passwordEdit, "newpass");
        click(a, R.id.loginBtn);
        // The reset screen reports success by finishing itself, which is awaited before its toast
        // is read.
        await(a::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertLogsIn("13800000003", "newpass");
    }

    @Test
    public void changeThePasswordChecksTheOldOneAndTheRepeat() {
        // Stores only the token, as login() does, before the change screen opens.
        login("zhangsan", "123456");
        PasswordModifyActivity a = Robolectric.setupActivity(PasswordModifyActivity.class);
        // The edits are checked in order: a wrong old password, then a mismatched repeat, then the
        // valid change, each with its own toast.
        type(a, R.id.mobileEditOld, "nope");
        type(a, R.id.mobileEdit, "abc123");
        type(a, R.id.mobileEditto, "abc123");
        click(a, R.id.modifyBtn);
        awaitToast("原密码错误");
        type(a, R.id.mobileEditOld, "123456");
        type(a, R.id.mobileEditto, "abc124");
        click(a, R.id.modifyBtn);
        awaitToast("两次输入的密码不一致");
        type(a, R.id.mobileEditto, "abc123");
        click(a, R.id.modifyBtn);
        awaitToast("修改成功");
        assertTrue(a.isFinishing());
        // The new password must then work for a full login with the same account's phone number.
        assertLogsIn("13800000001", "abc123");
    }

    @Test
    public void showAndHideThePassword() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        EditText password = a.findViewById(R.id.passwordEdit);
        // Each click toggles the transformation, from hidden to shown and back.
        click(a, R.id.showPassword);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(a, R.id.showPassword);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void settingsOpenFeedbackAndSignOut() {
        login("zhangsan", "123456");
        SettingActivity a = Robolectric.setupActivity(SettingActivity.class);
        click(a, R.id.feedback);
        started(a, FeedBackActivity.class);
        click(a, R.id.signOutBtn);
        assertTrue(a.isFinishing());
        // Signing out finishes the screen and clears every key from the user preferences.
        assertTrue(user().getAll().isEmpty());
    }
}
