/*
 * Sits between the video views and VideoInteraction. getList, getAddList and getVideoTiem pass
 * each request to the interaction with this presenter as the listener. Each listener callback is
 * forwarded unchanged to the VideoView given at construction. isBindClass posts a bind-status
 * request with an empty JSON body and sets the bind field from the reply.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import android.app.Activity;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPersenter implements VideoInteraction.OnVideoInteractionListener {

    private VideoInteraction videoInteraction;
    private VideoView videoView;
    /**
     * The success callback in isBindClass sets this to true when the reply data equals "1", and
     * false for any other data. It is left unchanged on a non-success code, an error or a failure,
     * and a non-success code also shows the reply message in the passed activity.
     */
    boolean bind;

    public VideoPersenter(VideoInteraction videoInteraction, VideoView videoView) {
        this.videoInteraction = videoInteraction;
        this.videoView = videoView;

    }

    public void getList(String pageNum, String pageSize, String courseId) throws JSONException {
        videoInteraction.getData(pageNum, pageSize, courseId, this);
    }

    public void getAddList(String pageNum, String pageSize, String courseId) throws JSONException {
        videoInteraction.getAddData(pageNum, pageSize, courseId, this);
    }

    public boolean isBindClass(final Activity context) {
        JSONObject mjsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://api.example/biz-server/user-student/is-bind", mjsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() != Urls.SUCCESSOCDE) {
                    ToastUtil.showMessage(context, publicBean.getMessage());
                } else {
                    if (publicBean.getData().equals("1")) {
                     bind = true;
                    } else {
                      bind = false;

                    }

                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
        // Returns the field's value at the moment of the call; the reply to this request updates
        // it only when its callback runs.
        return bind;
    }
    /**
     * The position reply comes back through onVideoPosition below.
     */
    public void getVideoTiem( List<VideoBean.DataBean.ContentBean> listData) throws JSONException {
        videoInteraction.getVideoPosition(listData, this);
    }


    @Override
    public void onSuccess(VideoBean videoBean) {
        videoView.onSuccess(videoBean);
    }

    @Override
    public void onAddSuccess(VideoBean videoBean) {
        videoView.onAddSuccess(videoBean);
    }

    @Override
    public void onError(String error) {
        videoView.onError(error);
    }

    @Override
    public void onVideoPosition(VideoPositionBean videoPositionBean) {
        videoView.onVideoPosition(videoPositionBean);
    }
}
