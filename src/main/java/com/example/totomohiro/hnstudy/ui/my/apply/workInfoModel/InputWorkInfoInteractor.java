/*
 * Sends the work-information requests for the apply screens: fetching the student's work records,
 * inserting or updating one, and loading the industry dictionary. Each method posts a JSON body
 * through HttpFactory and turns the asynchronous reply into a call on the OnInputWorkInfoListener
 * passed in, which in this package is the presenter. A reply whose code equals Urls.SUCCESSOCDE
 * counts as success, and any other code forwards the server's message. Transport errors and
 * failures forward the localized netWorkError string taken from the given Context.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class InputWorkInfoInteractor {

    /**
     * Posts an empty JSON object as the body; a success bean goes to getWorkInfoSuccess, and every
     * other outcome ends in getWorkInfoError.
     */
    public void getWorkInfo(final Context context,final OnInputWorkInfoListener onInputWorkInfoListener){
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.school.example/biz-server/student-work/list",
                jsonObject,new NetWorkCallBack<StudentWorkListBean>() {
                    @Override
                    public void onSuccess(StudentWorkListBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE){
                            onInputWorkInfoListener.getWorkInfoSuccess(bean);

                        }else {
                            onInputWorkInfoListener.getWorkInfoError(bean.getMessage());
                        }
                    }

                    // onError and onFail both collapse to the same network-error text, so the
                    // listener cannot tell an HTTP error code from a call that never completed.
                    @Override
                    public void onError(int code, String message) {
                        onInputWorkInfoListener.getWorkInfoError(context.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String message) {
                        onInputWorkInfoListener.getWorkInfoError(context.getString(R.string.netWorkError));
                    }
                });
    }

    /**
     * The caller builds the whole insert body and it is sent as given; success reports a fixed
     * confirmation text rather than the server message.
     */
    public void saveWorkInfo(final Context context, JSONObject jsonObject, final OnInputWorkInfoListener onInputWorkInfoListener){
        HttpFactory.createOK().postJson("https://service.school.example/biz-server/student-work/insert",
                jsonObject,new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE){
                            onInputWorkInfoListener.onSaveSuccess("保存成功");

                        }else {
                            onInputWorkInfoListener.onSaveError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String message) {
                        onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));
                    }
                });
    }

    /**
     * Same flow as saveWorkInfo but against the update endpoint; results still arrive through
     * onSaveSuccess and onSaveError, so the view handles insert and update replies in one place.
     */
    public void upDataWorkInfo(final Context context, JSONObject jsonObject, final OnInputWorkInfoListener onInputWorkInfoListener){
        HttpFactory.createOK().postJson("https://service.school.example/biz-server/student-work/update",
                jsonObject,new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE){
                            onInputWorkInfoListener.onSaveSuccess("保存成功");

                        }else {
                            onInputWorkInfoListener.onSaveError(bean.getMessage());

                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));

                    }

                    @Override
                    public void onFail(String message) {
                        onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));
                    }
                });
    }

    /**
     * Requests the dictionary of type trade_detail as a single page, page 1 with size 1000, both
     * sent as strings, so at most 1000 entries come back. JSONObject.put may throw JSONException,
     * which is passed up to the caller.
     */
    public void getIndustryList(final Context context, final OnInputWorkInfoListener onInputWorkInfoListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dictType","trade_detail");
        jsonObject.put("pageNum","1");
        jsonObject.put("pageSize","1000");

        HttpFactory.createOK().postNotHeaderJson("https://service.school.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean bean) {
                // The bean is forwarded whatever its code, so checking it is left to the receiver.
                onInputWorkInfoListener.onIndustrySuccess(bean);
            }

            // Errors and failures are dropped here, so on a network problem onIndustrySuccess is
            // simply not called and the listener hears nothing.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Package-private callback contract the interactor reports into; each method mirrors one in
     * InputWorkInfoView, so the presenter can relay results one-to-one.
     */
    interface OnInputWorkInfoListener{
        void getWorkInfoSuccess(StudentWorkListBean studentWorkListBean);//获取信息成功
        void getWorkInfoError(String message);//获取信息失败
        void onSaveSuccess(String message);
        void onSaveError(String message);
        void onUpdataSuccess(String message);
        void onUpdataError(String message);

        void onIndustrySuccess(IndustryListBean industryListBean);//获取行业列表成功
    }
}
