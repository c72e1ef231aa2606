/*
 * Posts an empty JSON body to the class-list endpoint and reports the parsed MyClassBean to a
 * listener. The listener's success runs when the code equals Urls.SUCCESSOCDE, and any other code
 * sends the server's message to error. onError and onFail only show a toast on App.mBaseActivity,
 * so ClassesPersenter, the listener, hears nothing of network problems.
 */
package com.example.totomohiro.hnstudy.ui.my.myclass;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONObject;

/**
 * 我的班级.
 */

public class ClassesInteractor {

    /**
     * Returns once the request is handed to HttpFactory; results come back only through the
     * callback below.
     */
    public void getListData(final OnClassesInteractorLisenter onClassesInteractorLisenter) {

        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.learning.example/biz-server/classes/list", jsonObject, new NetWorkCallBack<MyClassBean>() {
            @Override
            public void onSuccess(MyClassBean data) {
                if (data.getCode() == Urls.SUCCESSOCDE)
                    onClassesInteractorLisenter.success(data);
                else {
                    onClassesInteractorLisenter.error(data.getMessage());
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

    interface OnClassesInteractorLisenter {
        void success(MyClassBean myClassBean);

        void error(String error);
    }
}
