/*
 * Sends the course video list, catalog list and playback-position requests as JSON posts and turns
 * their replies into OnVideoInteractionListener callbacks. For both list calls, a reply whose code
 * differs from Urls.SUCCESSOCDE only shows its message as a toast, and the listener is not called.
 * HTTP errors and failures reach the listener as onError with the message. Position replies go to
 * onVideoPosition with no code check, and their errors are dropped.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoInteraction {

    /**
     * The page arguments are sent as the strings the caller gives.
     */
    public void getData(String pageNum, String pageSize, String courseId, final OnVideoInteractionListener onVideoInteractionListener) throws JSONException {

        JSONObject mjsonObject = new JSONObject();
        mjsonObject.put("pageNum", pageNum);
        mjsonObject.put("pageSize", pageSize);
        mjsonObject.put("courseId", courseId);
        HttpFactory.createOK().postJson("https://api.example/biz-server/course-video/list", mjsonObject, new NetWorkCallBack<VideoBean>() {
            @Override
            public void onSuccess(VideoBean videoBean) {
                if (videoBean.getCode() != Urls.SUCCESSOCDE) {
                    // The toast uses App.mBaseActivity as its context, not the calling view.
                    ToastUtil.showMessage(App.mBaseActivity, videoBean.getMessage());
                } else {
                    onVideoInteractionListener.onSuccess(videoBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                onVideoInteractionListener.onError(msg);
            }

            @Override
            public void onFail(String msg) {
                onVideoInteractionListener.onError(msg);
            }
        });
    }
    public void getAddData( String pageNum, String pageSize, String courseId, final OnVideoInteractionListener onVideoInteractionListener) throws JSONException {
        JSONObject mjsonObject = new JSONObject();
        mjsonObject.put("pageNum",pageNum);
        mjsonObject.put("pageSize",pageSize);
        mjsonObject.put("courseId",courseId);
        // Catalog replies are parsed as VideoBean and delivered through onSuccess, the same
        // callback getData uses, not onAddSuccess.
        HttpFactory.createOK().postJson("https://api.example/biz-server/course-catalog/list", mjsonObject, new NetWorkCallBack<VideoBean>() {
            @Override
            public void onSuccess(VideoBean videoBean) {
                if (videoBean.getCode() != Urls.SUCCESSOCDE) {
                    ToastUtil.showMessage(App.mBaseActivity,videoBean.getMessage());
                }else {
                    onVideoInteractionListener.onSuccess(videoBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                onVideoInteractionListener.onError(msg);
            }

            @Override
            public void onFail(String msg) {
                onVideoInteractionListener.onError(msg);
            }
        });
    }

    public void getVideoPosition( List<VideoBean.DataBean.ContentBean> listData, final OnVideoInteractionListener onVideoInteractionListener) throws JSONException {
        JSONObject mjsonObject = new JSONObject();
        // Each courseVideoId is followed by a comma, so ids 3 and 8 give "3,8,".
        StringBuffer sb = new StringBuffer();
        for (int i = 0;i<listData.size();i++){
            sb.append( listData.get(i).getCourseVideoId() + ",");
        }
        mjsonObject.put("courseVideoIds",sb.toString());
        HttpFactory.createOK().postJson("https://api.example/biz-server/course-video-log/list", mjsonObject, new NetWorkCallBack<VideoPositionBean>() {
            @Override
            public void onSuccess(VideoPositionBean videoPositionBean) {
                onVideoInteractionListener.onVideoPosition(videoPositionBean);
            }

            // Nothing is forwarded here, so on error the listener hears nothing and rows keep
            // their earlier progress.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * The callback contract between this class and VideoPersenter, which implements it.
     */
    interface OnVideoInteractionListener {
        void onSuccess(VideoBean videoBean);
        void onAddSuccess(VideoBean videoBean);
        void onError(String error);
        void onVideoPosition(VideoPositionBean videoPositionBean);
    }
}
