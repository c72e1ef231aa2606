/*
 * Carries out the login network calls and reports results through OnLoginListener. Password login
 * and SMS-code login both post a grant type, a scope and the credentials with HttpFactory. On
 * success they store the access and refresh tokens in the 'user' preferences, call
 * UserUtils.getUserInfo, and then call onSuccess. Code sending posts the mobile number as JSON and
 * only shows the server's message. Network errors and failures appear as toasts on
 * App.mBaseActivity and are not passed to the listener.
 */
package com.example.totomohiro.hnstudy.ui.login;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.LoginBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆业务实现，model层
 */

public class LoginInteractor {

    /**
     * Callbacks for the result of a login call; in the code shown, only onUserError and onSuccess
     * are ever called.
     */
    interface OnLoginListener {
        void onUserError();

        void onPasswordError();

        void onCodeError();

        void onSuccess();
    }

    /**
     * 验证用户登录
     */
    public void login(final String username, final String password, final OnLoginListener onLoginListener) {
        // An empty user name or password is reported as onUserError without any request; there is
        // no separate password-error call.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            onLoginListener.onUserError();
        } else {
            Map<String, String> map = new HashMap<>();
            // Form fields for the password grant with read scope; the map is posted through
            // postJsonFrome.
            map.put("grant_type", "password");
            map.put("scope", "read");
            map.put("username", username);
            map.put("password", password);
            HttpFactory.createOK().postJsonFrome("https://oauth.study.example/oauth/token", map, new NetWorkCallBack<LoginBean>() {
                @Override
                public void onSuccess(LoginBean bean) {
                    // Tokens are stored before getUserInfo and onSuccess run. apply makes them
                    // visible at once to later reads of the 'user' preferences, though the disk
                    // write happens later.
                    SharedPreferences user = SP_Utils.getSp(App.mBaseActivity, "user");
                    SharedPreferences.Editor edit = user.edit();
                    edit.putString("token", bean.getAccess_token());
                    edit.putString("refresh_token", bean.getRefresh_token());
                    edit.apply();
                    UserUtils.getUserInfo(App.mBaseActivity);
                    onLoginListener.onSuccess();
                }

                @Override
                public void onError(int errCode, String errorMsg) {
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                }

                @Override
                public void onFail(String errorMsg) {
                    // onFail is treated as rejected credentials and shows the wrong
                    // user-name-or-password toast. The listener gets no call, so the view stays as
                    // it is.
                    ToastUtil.showMessage(App.mBaseActivity, "用户名或密码错误");
                }
            });
        }
    }

    /**
     * Requests a login code for an 11-character number; an empty or other-length number returns
     * without a request or a callback. The result appears only as a toast with the server's
     * message.
     */
    public void sendCode(String mobile, OnLoginListener onLoginListener) throws JSONException {
        if (!TextUtils.isEmpty(mobile)) {
            if (mobile.length() == 11) {
                JSONObject object = new JSONObject();
                object.put("mobile", mobile);
                HttpFactory.createOK().postNotHeaderJson("https://oauth.study.example/sms/send-login-code", object, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                    }
                });
            }
        }
    }

    /**
     * Sends the same request as sendCode, with the same checks and the same toasts.
     */
    public void sendCodeLogin(String mobile, OnLoginListener onLoginListener) throws JSONException {
        if (!TextUtils.isEmpty(mobile)) {
            if (mobile.length() == 11) {
                JSONObject object = new JSONObject();
                object.put("mobile", mobile);
                HttpFactory.createOK().postNotHeaderJson("https://oauth.study.example/sms/send-login-code", object, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                    }
                });
            }
        }
    }

    public void codeLogin(final String mobile, final String mobileCode, final OnLoginListener onLoginListener) throws JSONException {
        // An empty mobile or code returns with no request and no callback; only a non-empty mobile
        // of the wrong length reaches onUserError below.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(mobileCode)) {
            if (mobile.length() == 11) {
                Map<String, String> map = new HashMap<>();
                // The mobile grant carries the number and the received code; unlike login, it is
                // posted with postBody.
                map.put("grant_type", "mobile");
                map.put("scope", "read");
                map.put("mobile", mobile);
                map.put("mobileCode", mobileCode);
                HttpFactory.createOK().postBody("https://oauth.study.example/sms-login", map, new NetWorkCallBack<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        // A successful response may still lack a token; in that case the server's
                        // message is shown and onSuccess is not called.
                        if (!TextUtils.isEmpty(bean.getAccess_token())) {
                            SharedPreferences user = SP_Utils.getSp(App.mBaseActivity, "user");
                            SharedPreferences.Editor edit = user.edit();
                            edit.putString("token", bean.getAccess_token());
                            edit.putString("refresh_token", bean.getRefresh_token());
                            edit.apply();
                            UserUtils.getUserInfo(App.mBaseActivity);
                            onLoginListener.onSuccess();
                        } else {
                            ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                    }
                });

            } else {
                // For example, a 12-character mobile number lands here.
                onLoginListener.onUserError();
            }
        }
    }
}
