/*
 * Sends honor requests to the server as JSON posts and turns each reply into one listener call.
 * Each method builds a callback that compares the response code with Urls.SUCCESSOCDE. A match
 * reports success, any other code passes on the server's message, and both transport errors and
 * failures report the localized network error string. Insert and update share the save callbacks,
 * and the nested interface declares the six outcomes a caller must handle.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class InputHonorInfoInteractor {
    public void getHonorInfo(Context context, final OnInputHonorInfoListener onInputHonorInfoListener) {
        // Posts an empty JSON body, so the list request carries no filters.
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.study.example/biz-server/student-honor/list", jsonObject, new NetWorkCallBack<HonorInfoListBean>() {
            @Override
            public void onSuccess(HonorInfoListBean honorInfoListBean) {
                if (honorInfoListBean.getCode() == Urls.SUCCESSOCDE) {
                    onInputHonorInfoListener.getHonorInfoSuccess(honorInfoListBean);
                } else {
                    onInputHonorInfoListener.getHonorInfoError(honorInfoListBean.getMessage());
                }

            }

            @Override
            public void onError(int code, String message) {
                // The code and the message are dropped; the user only sees the generic network
                // error text, read from the context passed in.
                onInputHonorInfoListener.getHonorInfoError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputHonorInfoListener.getHonorInfoError(context.getString(R.string.netWorkError));
            }
        });

    }

    public void saveHonorInfo(Context context, JSONObject jsonObject, final OnInputHonorInfoListener onInputHonorInfoListener) {
        HttpFactory.createOK().postJson("https://service.study.example/biz-server/student-honor/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    // The success text is fixed here and is not taken from the response.
                    onInputHonorInfoListener.onSaveSuccess("保存成功");
                } else {
                    onInputHonorInfoListener.onSaveError(publicBean.getMessage());
                }

            }

            @Override
            public void onError(int code, String message) {
                onInputHonorInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputHonorInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }

    public void upDataHonorInfo(Context context, JSONObject jsonObject, final OnInputHonorInfoListener onInputHonorInfoListener) {
        // Same request body as an insert; the outcome goes to onSaveSuccess or onSaveError, so
        // this class never calls onUpdataSuccess or onUpdataError.
        HttpFactory.createOK().postJson("https://service.study.example/biz-server/student-honor/update", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    onInputHonorInfoListener.onSaveSuccess("保存成功");
                } else {
                    onInputHonorInfoListener.onSaveError(publicBean.getMessage());
                }

            }

            @Override
            public void onError(int code, String message) {
                onInputHonorInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputHonorInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }

    /**
     * Package-private, so only classes in this package can implement it; each method matches one
     * in InputHonorInfoView.
     */
    interface OnInputHonorInfoListener {
        void getHonorInfoSuccess(HonorInfoListBean honorInfoListBean);

        void getHonorInfoError(String msg);

        void onSaveSuccess(String msg);

        void onSaveError(String msg);

        void onUpdataSuccess(String msg);

        void onUpdataError(String msg);
    }
}
