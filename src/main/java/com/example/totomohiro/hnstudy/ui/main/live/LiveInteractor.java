/*
 * Requests one page of online course entries from the server and reports to an OnLiverListener. A
 * success code delivers the whole bean to onLiveSuccess, and any other code delivers the server
 * message to onLiveError. Network errors and failures only show a toast on App.mBaseActivity and
 * never reach the listener, so the caller gets no callback in those cases.
 */
package com.example.totomohiro.hnstudy.ui.main.live;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveInteractor {

    /**
     * This is the contract the presenter implements. onLiveListAddSuccess is part of it but is
     * never called here.
     */
    interface OnLiverListener{
        void onLiveSuccess(LiveDataBean liveDataBean);
        void onLiveError(String error);
        void onLiveListAddSuccess();
    }

    /**
     * pageNum and pageSize go into the JSON body as strings. The declared JSONException comes from
     * JSONObject.put.
     */
    public void getLiveData(String pageNum, String pageSize, final OnLiverListener onLiverListener) throws JSONException {
        JSONObject object=new JSONObject();
        object.put("pageNum", pageNum);
        object.put("pageSize", pageSize);
        HttpFactory.createOK().postJson("https://service.example/biz-server/video-online/list", object, new NetWorkCallBack<LiveDataBean>() {
            @Override
            public void onSuccess(LiveDataBean liveDataBean) {
                if (liveDataBean.getCode() == Urls.SUCCESSOCDE){
                    onLiverListener.onLiveSuccess(liveDataBean);
                }else {
                    onLiverListener.onLiveError(liveDataBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The toast uses App.mBaseActivity as its context, so it appears over whatever
                // activity that field refers to at that moment.
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {

                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }
}
