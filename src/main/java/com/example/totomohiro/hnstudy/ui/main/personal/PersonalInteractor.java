/*
 * Sends two POST requests for the personal tab. The first fetches a page of the user's courses and
 * reports it through OnPersonalrListener. The second asks whether the student is bound to a class,
 * then opens either the requested screen or the class-binding screen. Both build a JSON body, post
 * it with HttpFactory and take the three outcomes of NetWorkCallBack. The course list folds those
 * outcomes into the listener, and the bind check turns them into toasts. A reply counts as success
 * only when its code equals Urls.SUCCESSOCDE.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import android.app.Activity;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInteractor {
    /**
     * 获取我的课程
     *
     * @param pageNum
     * @param pageSize
     * @param onPersonalrListener
     * @throws JSONException
     */
    public void getData(String pageNum, String pageSize, final OnPersonalrListener onPersonalrListener) throws JSONException {
        // Paging values go as strings: pageNum "1" and pageSize "10" give the body
        // {"pageNum":"1","pageSize":"10"}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homeListBean) {
                // A reply that arrives with any other code goes to onError with the server's
                // message, the same path a transport error takes.
                if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onSuccess(homeListBean);
                } else {
                    onPersonalrListener.onError(homeListBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                onPersonalrListener.onError(error);
            }

            // onError and onFail both pass on only their text; errorCode is dropped.
            @Override
            public void onFail(String msg) {
                onPersonalrListener.onError(msg);
            }
        });
    }

    /**
     * 绑定了班级就打开target，没有绑定就去绑定班级
     */
    public void isBind(final Activity activity, final Class<?> target) {
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/user-student/is-bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // The class counts as bound only when the code matches and data is exactly the
                // string "1". A null data, "0" or any other value shows the noBind toast and opens
                // BinDingClassActivity instead of target.
                if (publicBean.getCode() == Urls.SUCCESSOCDE && "1".equals(publicBean.getData())) {
                    IntentUtil.showIntent(activity, target, null, null);
                } else {
                    ToastUtil.showMessage(activity, activity.getString(R.string.noBind));
                    IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                }
            }

            // On network errors and failures it only shows a toast and opens no screen.
            @Override
            public void onError(int errorCode, String error) {
                ToastUtil.showMessage(activity, activity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showMessage(activity, activity.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * Package-private; PersonalPersenter implements it.
     */
    interface OnPersonalrListener {
        void onSuccess(HomeListBean homeListBean);

        void onError(String err);
    }
}
