/*
 * Talks to the class-binding endpoints for BinDingClassActivity through static methods that take
 * the activity itself. isBindClass asks whether a class is already bound and, if the reply data is
 * "1", opens MySchoolActivity and finishes the caller. bindClass posts the chosen identifier and
 * shows the server message; on success it records isBind as "1" in the "user" preferences,
 * requests an IM token and finishes the caller.
 */
package com.example.totomohiro.hnstudy.ui.my.bindingclass;

import android.app.Activity;
import android.content.SharedPreferences;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.main.im.utils.IsRegisterIM;
import com.example.totomohiro.hnstudy.ui.my.school.MySchoolActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BinDingClassInteractor {


    //isBind是否绑定了班级，0否，1是
    public static void isBindClass(final Activity context) {
        JSONObject jsonObject = new JSONObject();

        // Empty body; a success reply with data "1" moves on, any other data leaves the form in
        // place, and a non-success code shows the server message as a toast.
        HttpFactory.createOK().postJson("https://service.school.example/biz-server/user-student/is-bind",
                jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    if (bean.getData().equals("1")) {
                        IntentUtil.showIntent(context, MySchoolActivity.class, null, null);
                        context.finish();
                    }
                } else {
                    ToastUtil.showMessage(context, bean.getMessage());
                }
            }

            // Network errors and failures are ignored here, so the binding form simply stays on
            // screen.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });


    }

    //绑定班级
    public static void bindClass(final Activity context, String mobile, String idCard, String studentNo) throws JSONException {
        // All three keys are sent every time, with the two unused ones as empty strings; binding
        // by ID card, for instance, sends studentNo "", mobile "" and idCard with the value.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentNo", studentNo);
        jsonObject.put("mobile", mobile);
        jsonObject.put("idCard", idCard);

        HttpFactory.createOK().postJson("https://service.school.example/biz-server/user-student/bind",
                jsonObject, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        // The server message is shown for every parsed reply before the code is
                        // checked, so both a confirmation and a rejection reach the user.
                        ToastUtil.showMessage(context,bean.getMessage());
                        if (bean.getCode() == Urls.SUCCESSOCDE){
                            //取出用户信息
                            SharedPreferences sp = SP_Utils.getSp(context,"user");
                            SharedPreferences.Editor edit = sp.edit();
                            // Stored as the string "1", the same form the is-bind reply uses for a
                            // bound student; apply writes the change in the background.
                            edit.putString("isBind", "1");
                            edit.apply();

                            // Requests the IM token with this activity as context, then closes the
                            // binding screen.
                            IsRegisterIM.getImToken(context);
                            context.finish();

                        }
                    }

                    // Unlike the status check, failures here are reported: netWorkError for error
                    // replies and netWorkFail for calls that did not complete.
                    @Override
                    public void onError(int code, String message) {
                        ToastUtil.showMessage(context, context.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String message) {
                        ToastUtil.showMessage(context,context.getString(R.string.netWorkFail));
                    }
                });
    }


}
