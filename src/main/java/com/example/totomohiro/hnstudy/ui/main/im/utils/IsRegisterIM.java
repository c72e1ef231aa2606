/*
 * Makes sure the signed-in user has an IM token, then logs into the NimUIKit IM UI kit with it.
 * getImToken asks the server for an existing token. An empty token hands control to registerIM,
 * which asks the server to create the IM user. A present token goes straight to login. Both paths
 * store the token as "imToken" in the "user" preferences and then call loginIM, using the stored
 * "userName" as the account. A non-success response code shows the server message as a toast, and
 * the error and failure callbacks do nothing.
 */
package com.example.totomohiro.hnstudy.ui.main.im.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.im.IMTokenBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.json.JSONObject;

public class IsRegisterIM {
    /**
     * The body is an empty JSON object. The callback runs later, so the context is captured by the
     * anonymous class and must stay usable until the response arrives.
     */
    public static void getImToken(final Context context){
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.example/biz-server/im/get-token", jsonObject, new NetWorkCallBack<IMTokenBean>() {
            @Override
            public void onSuccess(IMTokenBean imTokenBean) {
                // Only a success code gets as far as the token check. Any other code shows the
                // server's message.
                if (imTokenBean.getCode() == Urls.SUCCESSOCDE){
                    String token = imTokenBean.getData().getToken();
                    // TextUtils.isEmpty is true for both null and "", so a missing token also
                    // leads to registration.
                    if (TextUtils.isEmpty(token)){
                        //没有在IM平台注册过 需要注册
                        registerIM(context);
                    }else {
                        //查询到有 直接登陆
                        SharedPreferences sp = SP_Utils.getSp(context, "user");
                        SharedPreferences.Editor edit = sp.edit();
                        // The token is cached before logging in. apply updates the in-memory
                        // preferences at once and writes to disk in the background.
                        edit.putString("imToken", token);
                        edit.apply();
                        // The IM account is the saved userName, or "" if none was ever stored.
                        loginIM(sp.getString("userName", ""), token);
                    }
                }else {
                    ToastUtil.showMessage(context, imTokenBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Reached only from getImToken when no token exists. It expects the create response in the
     * same IMTokenBean shape, with the new token in data.
     */
    public static void registerIM(final Context context){
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.example/biz-server/im/create-user", jsonObject, new NetWorkCallBack<IMTokenBean>() {
            @Override
            public void onSuccess(IMTokenBean imTokenBean) {
                if (imTokenBean.getCode() == Urls.SUCCESSOCDE){
                    // 注册成功
                    String token = imTokenBean.getData().getToken();
                    SharedPreferences sp = SP_Utils.getSp(context, "user");
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("imToken", token);
                    edit.apply();
                    // This is the same store-then-login sequence as the existing-token branch of
                    // getImToken.
                    loginIM(sp.getString("userName", ""), token);
                }else {
                    ToastUtil.showMessage(context, imTokenBean.getMessage());
                }

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * The outcome is only written to the log. Success, a failure code such as 302, or an exception
     * produces no callback to the caller.
     */
    public static void loginIM(String account, String token){
        LoginInfo info = new LoginInfo(account, token);
        NimUIKit.login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                Log.e("Login", "success");
            }

            @Override
            public void onFailed(int code) {
                Log.e("Login", "onFailed" + code);
            }

            @Override
            public void onException(Throwable throwable) {
                Log.e("Login", "onException");
            }
        });
    }
}
