/*
 * Sends the three education-record requests (list, insert, update) as JSON POSTs through
 * HttpFactory and reports each outcome on an OnInputEducationInfoListener. Each method builds its
 * own NetWorkCallBack, which sorts a response into success or error by comparing its code with
 * Urls.SUCCESSOCDE. Transport errors and failures are both reported with the localized
 * netWorkError string from the caller's Context, so the original transport message is dropped. The
 * class holds no state: every call is independent, and results arrive only through the listener.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.educationModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class InputEducationInfoInteractor {
    /**
     * Callbacks come in pairs, one pair per request method, and each request reports only through
     * its own pair.
     */
    interface OnInputEducationInfoListener{
        void getEducationInfoSuccess(EducationInfoBean educationInfoBean);
        void getEducationInfoError(String msg);
        void onSaveSuccess(String msg);
        void onSaveError(String msg);
        void onUpdataSuccess(String msg);
        void onUpdataError(String msg);
    }
    public void getEducationInfo(Context context, final OnInputEducationInfoListener inputEducationInfoListener){
        // No fields are added, so the list request carries an empty JSON object.
        JSONObject params=new JSONObject();
        HttpFactory.createOK().postJson("https://api.example/biz-server/student-education/list", params, new NetWorkCallBack<EducationInfoBean>() {
            @Override
            public void onSuccess(EducationInfoBean educationInfoBean) {
                // A response whose code differs from Urls.SUCCESSOCDE still arrives through
                // onSuccess, and its server message is passed on as the error text.
                if(educationInfoBean.getCode()==Urls.SUCCESSOCDE)
                    inputEducationInfoListener.getEducationInfoSuccess(educationInfoBean);
                else
                    inputEducationInfoListener.getEducationInfoError(educationInfoBean.getMessage());
            }

            @Override
            public void onError(int code, String msg) {
                // code and msg are ignored here and in onFail below, so the listener always gets
                // the same generic network-error text.
                inputEducationInfoListener.getEducationInfoError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                inputEducationInfoListener.getEducationInfoError(context.getString(R.string.netWorkError));
            }
        });
    }
    public void saveEducation(Context context,JSONObject params,final OnInputEducationInfoListener inputEducationInfoListener){
        HttpFactory.createOK().postJson("https://api.example/biz-server/student-education/insert", params, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // The success text is a fixed literal, not the server's message.
                if(publicBean.getCode()==Urls.SUCCESSOCDE)
                    inputEducationInfoListener.onSaveSuccess("保存成功");
                else
                    inputEducationInfoListener.onSaveError(publicBean.getMessage());
            }

            @Override
            public void onError(int code, String msg) {
                inputEducationInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                inputEducationInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }
    public void upDataEducation(Context context,JSONObject params,final OnInputEducationInfoListener inputEducationInfoListener){
        HttpFactory.createOK().postJson("https://api.example/biz-server/student-education/update", params, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // Update success reports the same fixed literal as saveEducation, so the view can
                // tell the two apart only by which callback fires.
                if(publicBean.getCode()==Urls.SUCCESSOCDE)
                    inputEducationInfoListener.onUpdataSuccess("保存成功");
                else
                    inputEducationInfoListener.onUpdataError(publicBean.getMessage());
            }

            @Override
            public void onError(int code, String msg) {
                inputEducationInfoListener.onUpdataError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                inputEducationInfoListener.onUpdataError(context.getString(R.string.netWorkError));
            }
        });
    }
}
