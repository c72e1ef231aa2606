/*
 * Posts a JSON body with pageNum and pageSize to the course-list endpoint and turns the reply into
 * listener callbacks. getData and getAddData send the same request and differ only in which
 * success callback they call, onSuccess or onAddSuccess. A reply whose code differs from
 * Urls.SUCCESSOCDE is shown as a toast on App.mBaseActivity and reaches no listener method. HTTP
 * errors and failures both go to onError with only the message.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopRecordInteraction {

    public void getData(String pageNum, String pageSize, OnShopRecordInteractionListener onShopRecordInteractionListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Page values are put as strings, e.g. "1" and "1000", not as numbers.
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        HttpFactory.createOK().postJson("https://service.course.example/biz-server/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean response) {
                // A parsed reply can still be a business failure; only this code counts as
                // success.
                if (response.getCode() == Urls.SUCCESSOCDE) {    //success
                    onShopRecordInteractionListener.onSuccess(response);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, response.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The numeric code is dropped; the listener only sees the message.
                onShopRecordInteractionListener.onError(msg);
            }

            @Override
            public void onFail(String msg) {
                onShopRecordInteractionListener.onError(msg);
            }
        });
    }

    /**
     * Same request body and endpoint as getData; only the success path differs, calling
     * onAddSuccess.
     */
    public void getAddData(String pageNum, String pageSize, OnShopRecordInteractionListener onShopRecordInteractionListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        HttpFactory.createOK().postJson("https://service.course.example/biz-server/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean response) {
                if (response.getCode() == Urls.SUCCESSOCDE) {    //success
                    onShopRecordInteractionListener.onAddSuccess(response);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity,response.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onShopRecordInteractionListener.onError(msg);
            }

            @Override
            public void onFail(String msg) {
                onShopRecordInteractionListener.onError(msg);
            }
        });
    }

    interface OnShopRecordInteractionListener{
        void onSuccess(HomeListBean bean);

        void onError(String message);

        void onAddSuccess(HomeListBean bean);
    }
}
