/*
 * Handles the account requests for registration and password recovery. Each method checks its
 * inputs locally, builds a JSON body and posts it with HttpFactory.createOK().postNotHeaderJson,
 * then reacts in NetWorkCallBack methods. register and retrievePwd are two-step chains: the second
 * request is sent only from inside the first one's onSuccess, when the returned code equals
 * Urls.SUCCESSOCDE. register reports through an OnRegisterListener, while sendCode, sendCodeBack
 * and retrievePwd show toasts on App.mBaseActivity themselves.
 */
package com.example.totomohiro.hnstudy.ui.register;

import android.app.Activity;
import android.text.TextUtils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.RegisterBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterInteractor {

    /**
     * Checks run in this order: an empty username gives onUserError; then a mobile that is not
     * exactly 11 characters gives onPhoneError with no request. For example, username "a" with a
     * 10-character mobile stops at onPhoneError. The password is only examined after the code has
     * been verified.
     */
    public void register(final String username, String mobile, final String password,String mobileCode, final OnRegisterListener onRegisterListener) throws JSONException {
        if (TextUtils.isEmpty(username)) {
            onRegisterListener.onUserError();
            return;
        }
        // Only the length is tested here, not which characters the number contains.
        if(mobile.length()==11){
            JSONObject postObject = new JSONObject();
            postObject.put("mobile",mobile);
            postObject.put("mobileCode",mobileCode);
            // First step: posts mobile and mobileCode to the verify-code endpoint and reads the
            // reply as a RegisterBean.
            HttpFactory.createOK().postNotHeaderJson("https://oauth.example/sms/verify-code", postObject, new NetWorkCallBack<RegisterBean>() {
                @Override
                public void onSuccess(RegisterBean registerBean) {
                    // Any other code skips the registration request and calls no listener method,
                    // so the user sees only the message toasted below.
                    if(registerBean.getCode()==Urls.SUCCESSOCDE){

                        // An empty password is reported only after a successful code check, so a
                        // blank password still costs one verify-code request.
                        if (TextUtils.isEmpty(password)) {
                            onRegisterListener.onPasswordError();
                        } else {
                            JSONObject postJsonObject=new JSONObject();
                            // A JSONException here is only printed, and the request below is still
                            // sent with whatever was put.
                            try {
                                postJsonObject.put("username",username);
                                postJsonObject.put("password",password);
                                postJsonObject.put("mobile",mobile);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Second step: posts username, password and mobile to the register
                            // endpoint. A success code becomes onSuccess, and any other code
                            // passes the server message to onError.
                            HttpFactory.createOK().postNotHeaderJson("https://oauth.example/register", postJsonObject, new NetWorkCallBack<RegisterBean>() {
                                @Override
                                public void onSuccess(RegisterBean registerBean) {
                                    if(registerBean.getCode()==Urls.SUCCESSOCDE){
                                        onRegisterListener.onSuccess();
                                    }else{
                                        onRegisterListener.onError(registerBean.getMessage());
                                    }
                                }

                                // HTTP errors and failures of either step all reach onError with
                                // the callback's message, the same path as a rejected
                                // registration.
                                @Override
                                public void onError(int errorCode, String msg) {
                                    onRegisterListener.onError(msg);
                                }

                                @Override
                                public void onFail(String msg) {
                                    onRegisterListener.onError(msg);
                                }
                            });
                        }

                    }
                    // Runs after the code check whatever its result, so the verify-code message is
                    // toasted both when the code passes and when it is rejected.
                    ToastUtil.showMessage(App.mBaseActivity,registerBean.getMessage());
                }

                @Override
                public void onError(int errorCode, String msg) {
                    onRegisterListener.onError(msg);
                }

                @Override
                public void onFail(String msg) {
                    onRegisterListener.onError(msg);
                }
            });


        }else{
            onRegisterListener.onPhoneError();
        }
    }

    /**
     * Requests a registration code. An empty phone does nothing, and a phone that is not 11
     * characters toasts phonenotRegister. Otherwise mobile is posted to send-register-code. On
     * success the server message is toasted whatever its code, while error and failure show the
     * netWorkError and netWorkFail strings.
     */
    public void sendCode(String phone) throws JSONException {
        if(!TextUtils.isEmpty(phone)){
            if(phone.length()==11){
                JSONObject postJsonObject = new JSONObject();
                postJsonObject.put("mobile",phone);
                JSONObject postObject = new JSONObject();
                try {
                    postObject.put("mobile",phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HttpFactory.createOK().postNotHeaderJson("https://oauth.example/sms/send-register-code", postObject, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean publicBean) {
                        ToastUtil.showMessage(App.mBaseActivity,publicBean.getMessage());
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkFail));
                    }
                });
            }else{
                ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.phonenotRegister));
            }
        }
    }

    /**
     * Same checks, body and toasts as sendCode; only the endpoint differs,
     * send-find-password-code.
     */
    public void sendCodeBack(String phone) throws JSONException {
        if(!TextUtils.isEmpty(phone)){
            if(phone.length()==11){
                JSONObject postJsonObject = new JSONObject();
                postJsonObject.put("mobile",phone);
                JSONObject postObject = new JSONObject();
                try {
                    postObject.put("mobile",phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HttpFactory.createOK().postNotHeaderJson("https://oauth.example/sms/send-find-password-code", postObject, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean publicBean) {
                        ToastUtil.showMessage(App.mBaseActivity,publicBean.getMessage());
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkFail));
                    }
                });
            }else{
                ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.phonenotRegister));
            }
        }
    }

    /**
     * Does nothing, with no toast, unless all three inputs are non-empty. It first posts mobile
     * and mobileCode to forgetPwd. Only when that returns Urls.SUCCESSOCDE does it post mobile and
     * the password to updatePwd. A success there toasts the message and finishes the given
     * activity; every other outcome only toasts.
     */
    public void retrievePwd(final Activity activity, final String phone, String mobileCode, final String password, OnRegisterListener listener) throws JSONException {
        if (!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(mobileCode)&&!TextUtils.isEmpty(password)) {
            JSONObject postObject = new JSONObject();
            postObject.put("mobile",phone);
            postObject.put("mobileCode",mobileCode);
            HttpFactory.createOK().postNotHeaderJson("https://oauth.example/boss/forgetPwd", postObject, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if(publicBean.getCode()==Urls.SUCCESSOCDE){
                        JSONObject putObject = new JSONObject();
                        try {
                            putObject.put("mobile",phone);
                            putObject.put("password",password);
                            // The same password fills both password and password1, so the two
                            // values sent always match.
                            putObject.put("password1",password);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        HttpFactory.createOK().postNotHeaderJson("https://oauth.example/boss/updatePwd", putObject, new NetWorkCallBack<PublicBean>() {
                            @Override
                            public void onSuccess(PublicBean publicBean) {
                                if(publicBean.getCode()==Urls.SUCCESSOCDE){
                                    ToastUtil.showMessage(App.mBaseActivity,publicBean.getMessage());
                                    // Finishes the activity passed by the caller, closing that
                                    // screen once the update succeeds.
                                    activity.finish();
                                }else{
                                    ToastUtil.showMessage(App.mBaseActivity,publicBean.getMessage());
                                }
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkError));
                            }

                            @Override
                            public void onFail(String msg) {
                                ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkFail));
                            }
                        });
                    }else{
                        ToastUtil.showMessage(App.mBaseActivity,publicBean.getMessage());
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkError));
                }

                @Override
                public void onFail(String msg) {
                    ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkFail));
                }
            });
        }
    }


    /**
     * register calls at most one of these per call, and calls none when verify-code returns a
     * non-success code.
     */
    interface OnRegisterListener {

        void onSuccess();

        void onPhoneError();

        void onPasswordError();

        void onUserError();

        void onError(String msg);
    }
}
