/*
 * Posts an empty JSON body to the major-list endpoint and hands the parsed MyMajorBean to a
 * listener. A response whose code equals Urls.SUCCESSOCDE goes to success, and any other code
 * passes its message to error. onError and onFail only show a toast on App.mBaseActivity.
 * MajorPersenter is the listener and forwards both outcomes to the view.
 */
package com.example.totomohiro.hnstudy.ui.my.major;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONObject;

public class MajorInteractor {

    /**
     * Returns at once; the listener is called later from the callback, and never from onError or
     * onFail.
     */
    public void getListData(final OnMajorInteractorLisenter onMajorInteractorLisenter) {

        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.learning.example/biz-server/major/list", jsonObject, new NetWorkCallBack<MyMajorBean>() {
            @Override
            public void onSuccess(MyMajorBean data) {
                if (data.getCode() == Urls.SUCCESSOCDE)
                    onMajorInteractorLisenter.success(data);
                else {
                    onMajorInteractorLisenter.error(data.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    interface OnMajorInteractorLisenter {
        void success(MyMajorBean myMajorBean);

        void error(String error);
    }
}
