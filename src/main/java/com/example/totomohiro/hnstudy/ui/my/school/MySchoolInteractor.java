/*
 * Sends the school list request and maps its three possible outcomes onto the two callbacks of
 * OnMySchoolListener. A parsed response with the success code goes to onSuccess. A response with
 * any other code, an error callback, or a failure all go to onError with a message string.
 */
package com.example.totomohiro.hnstudy.ui.my.school;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class MySchoolInteractor {
    interface OnMySchoolListener {
        void onSuccess(MySchoolBean mySchoolBean);

        void onError(String message);
    }

    public void getData(final OnMySchoolListener onMySchoolListener) {
        // No fields are put in the body; an empty JSON object is posted.
        JSONObject mySchool_jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/school/list", mySchool_jsonObject, new NetWorkCallBack<MySchoolBean>() {
            @Override
            public void onSuccess(MySchoolBean bean) {
                // 1000 is the server's success code
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onMySchoolListener.onSuccess(bean);
                } else {
                    // A response that parsed but carries a different code is still reported as an
                    // error, using the server's own message.
                    onMySchoolListener.onError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The numeric code is dropped here; only msg reaches the listener.
                onMySchoolListener.onError(msg);
            }

            @Override
            public void onFail(String msg) {
                onMySchoolListener.onError(msg);
            }
        });
    }
}
