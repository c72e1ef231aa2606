/*
 * Sends the student-info requests for the personal-info screen: one fetch, plus two JSON posts
 * that insert or update the record, each answered asynchronously through a NetWorkCallBack. Each
 * response is sorted into one success or error call on the listener passed in, which is the
 * presenter implementing OnInputStudentInfoInteractorListener. A response whose code differs from
 * Urls.SUCCESSOCDE is treated as a server-side failure and carries the server's message. onError
 * and onFail both collapse to the localized netWorkError string taken from the given Context.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel;

import android.content.Context;
import android.util.Log;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.util.HashMap;

import org.json.JSONObject;

public class InputStudentInfoInteractor {
    /**
     * Callback contract the presenter implements. Each request method reports through its own
     * success/error pair: the fetch to getStudentInfo*, the insert to onSave* and the update to
     * onUpdata*.
     */
    interface OnInputStudentInfoInteractorListener {
        void getStudentInfoSuccess(StudentInfoBean studentInfoBean);

        void getStudentInfoError(String error);

        void onSaveSuccess(String success);

        void onSaveError(String error);
        void onUpdataSuccess(String success);

        void onUpdataError(String error);
    }

    /**
     * Requests the current student's record by sending an empty parameter map through getToken.
     * The parsed StudentInfoBean reaches getStudentInfoSuccess only when its code matches
     * Urls.SUCCESSOCDE.
     */
    public void getStudentInfo(final Context context, final OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) {

        HashMap<String, String> params = new HashMap<>();
        HttpFactory.createOK().getToken("https://service.school.example/biz-server/student/info", params, new NetWorkCallBack<StudentInfoBean>() {
            @Override
            public void onSuccess(StudentInfoBean studentInfoBean) {
                if (studentInfoBean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.getStudentInfoSuccess(studentInfoBean);
                } else {
                    onInputStudentInfoInteractorListener.getStudentInfoError(studentInfoBean.getMessage());
                }
            }

            // The HTTP code and message are dropped here, so the listener only sees the generic
            // network-error text; onFail does the same.
            @Override
            public void onError(int err, String msg) {
                onInputStudentInfoInteractorListener.getStudentInfoError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String errMsg) {
                onInputStudentInfoInteractorListener.getStudentInfoError(context.getString(R.string.netWorkError));
            }
        });

    }

    /**
     * Posts jsonObject as-is to the insert endpoint. On a success code the listener gets a fixed
     * success text instead of the server's message; on any other code it gets the server's
     * message.
     */
    public void saveStudentInfo(final Context context, JSONObject jsonObject, final OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) {

        HttpFactory.createOK().postJson("https://service.school.example/biz-server/student/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.onSaveSuccess("保存成功");
                } else {
                    onInputStudentInfoInteractorListener.onSaveError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int err, String msg) {
                onInputStudentInfoInteractorListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String errMsg) {
                onInputStudentInfoInteractorListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }
    /**
     * Follows the same flow as saveStudentInfo, but against the update endpoint and the onUpdata
     * callbacks, and the body is logged before it is sent.
     */
    public void updataStudentInfo(final Context context, JSONObject jsonObject, final OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) {
        Log.e("jsonObject",jsonObject.toString());
        HttpFactory.createOK().postJson("https://service.school.example/biz-server/student/update", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.onUpdataSuccess("保存成功");
                } else {
                    onInputStudentInfoInteractorListener.onUpdataError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int err, String msg) {
                onInputStudentInfoInteractorListener.onUpdataError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String errMsg) {
                onInputStudentInfoInteractorListener.onUpdataError(context.getString(R.string.netWorkError));
            }
        });
    }

}
