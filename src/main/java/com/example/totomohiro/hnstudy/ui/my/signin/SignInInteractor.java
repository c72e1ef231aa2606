/*
 * Makes the five requests behind the sign-in screen: the course plan page, the list of leave
 * reasons, sign-in, sign-out and a leave request. Each one builds a JSON body, posts it through
 * HttpFactory and maps the callback onto OnSignInListener methods. A reply whose code equals
 * Urls.SUCCESSOCDE reaches the success method. Any other code, a network error or a failure
 * reaches the matching error method with a text. The leave reasons list and the leave request both
 * report failures through leaveError, so that call alone does not show which of the two failed.
 */
package com.example.totomohiro.hnstudy.ui.my.signin;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.LeaveExcuseBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.SignInListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到信息: 课程安排、签到、签退、请假
 */
public class SignInInteractor {

    //课程安排
    public void getCurriculumData(String pageNum, String pageSize, final OnSignInListener listener) throws JSONException {
        // pageNum and pageSize go as the strings the caller passes: "2" and "20" give
        // {"pageNum":"2","pageSize":"20"}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/course-plan/list", jsonObject, new NetWorkCallBack<SignInListBean>() {
            @Override
            public void onSuccess(SignInListBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    // The whole bean is passed on; this method reads only its code and, on
                    // failure, its message.
                    listener.getCurriculumSuccsee(bean);
                } else {
                    listener.getCurriculumError(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // errorCode is not forwarded; only the text reaches the listener.
                listener.getCurriculumError(error);
            }

            @Override
            public void onFail(String msg) {
                listener.getCurriculumError(msg);
            }
        });
    }

    //请假原因
    public void getLeave(final OnSignInListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Fetches the leave_excuse dictionary as page 1 with size 1000, in one request, so entries
        // past the 1000th are not fetched.
        jsonObject.put("dictType", "leave_excuse");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        // Posted with postNotHeaderJson, while the four other requests here use postJson.
        HttpFactory.createOK().postNotHeaderJson("https://service.study-app.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<LeaveExcuseBean>() {
            @Override
            public void onSuccess(LeaveExcuseBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    // Reasons arrive through leaveExcuse, but failures go to leaveError, which
                    // leave() also uses.
                    listener.leaveExcuse(bean);
                } else {
                    listener.leaveError(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                listener.leaveError(error);
            }

            @Override
            public void onFail(String msg) {
                listener.leaveError(msg);
            }
        });
    }

    //签到
    public void signIn(String coursePlanId, final OnSignInListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so a null coursePlanId sends the body
        // {}.
        jsonObject.put("coursePlanId", coursePlanId);
        // Sign-in and sign-out send the same body and differ only in endpoint and callbacks.
        HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/sign/sign-first", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    // signInSuccess carries no data; the reply bean is dropped once its code has
                    // been checked.
                    listener.signInSuccess();
                } else {
                    listener.signInError(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                listener.signInError(error);
            }

            @Override
            public void onFail(String msg) {
                listener.signInError(msg);
            }
        });
    }

    //签退
    public void signBack(String coursePlanId, final OnSignInListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("coursePlanId", coursePlanId);
        HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/sign/sign-last", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    // As with sign-in, success passes on nothing from the reply.
                    listener.signBackSuccsee();
                } else {
                    listener.signBackError(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                listener.signBackError(error);
            }

            @Override
            public void onFail(String msg) {
                listener.signBackError(msg);
            }
        });
    }

    //请假
    public void leave(String coursePlanId, String reason, final OnSignInListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Both values are sent as given; a null reason is dropped from the body by JSONObject.put,
        // so {"coursePlanId":"7"} would go alone.
        jsonObject.put("coursePlanId", coursePlanId);
        jsonObject.put("reason", reason);
        HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/leave/ask", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    // leaveSuccess takes no arguments, so the caller learns only that the request
                    // was accepted.
                    listener.leaveSuccess();
                } else {
                    listener.leaveError(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                listener.leaveError(error);
            }

            @Override
            public void onFail(String msg) {
                listener.leaveError(msg);
            }
        });
    }

    /**
     * Package-private; the five requests report through these nine methods, two per request, with
     * getLeave and leave sharing leaveError.
     */
    interface OnSignInListener {
        void getCurriculumSuccsee(SignInListBean bean);

        void getCurriculumError(String message);

        void signInSuccess();

        void signInError(String message);

        void signBackSuccsee();

        void signBackError(String message);

        void leaveSuccess();

        void leaveError(String message);

        void leaveExcuse(LeaveExcuseBean bean);
    }
}
