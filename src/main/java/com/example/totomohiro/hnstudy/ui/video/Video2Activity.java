/*
 * Plays a course video and reports how far the viewer got. initView sets up the title bar and
 * gives the VideoView a MediaController. initData reads the intent extras, resolves the url
 * through HttpFactory.url, seeks and starts playback. onPause pauses and, when a course video id
 * was given, posts the position reached. initData uses the videoView that initView assigns, so
 * initView must run first, and courseVideoId is the state that initData hands on to onPause.
 */
package com.example.totomohiro.hnstudy.ui.video;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.BarUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video player. Plays the "url" extra from the "currentTime" extra (milliseconds) when given, and
 * on leaving saves the position reached for the "courseVideoId" extra when given.
 */
public class Video2Activity extends BaseActivity {

    private VideoView videoView;
    /**
     * Null or empty when the extra was not given; onPause then sends nothing.
     */
    private String courseVideoId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video2;
    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this, Color.parseColor("#0184ce"));
        TextView titlePublic = findViewById(R.id.titlePublic);
        titlePublic.setText(R.string.video2Title);
        findViewById(R.id.returnPublic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        videoView = findViewById(R.id.video2View);
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    protected void initData() {
        courseVideoId = getIntent().getStringExtra("courseVideoId");
        String currentTime = getIntent().getStringExtra("currentTime");
        videoView.setVideoURI(Uri.parse(HttpFactory.url(getIntent().getStringExtra("url"))));
        if (!TextUtils.isEmpty(currentTime)) {
            // currentTime must be a decimal integer string. Any other non-empty text throws
            // NumberFormatException here.
            videoView.seekTo(Integer.parseInt(currentTime));
        }
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing first fixes the position that savePosition then reads.
        videoView.pause();
        // With no courseVideoId extra, nothing is sent to the server.
        if (!TextUtils.isEmpty(courseVideoId)) {
            try {
                savePosition();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the position reached; the server works out the ratio when the length is not known yet.
     */
    private void savePosition() throws JSONException {
        int current = videoView.getCurrentPosition();
        // VideoView gives no positive length until the media is ready, hence the total > 0 check
        // before the ratio.
        int total = videoView.getDuration();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseVideoId", courseVideoId);
        jsonObject.put("currentTime", current);
        if (total > 0) {
            jsonObject.put("totalTime", total);
            // Integer percent, rounded down: 45000 ms of 120000 ms gives 4500000 / 120000 = 37.
            // current * 100 stays within int range for positions below 21474836 ms, about 6 hours.
            jsonObject.put("viewRatio", current * 100 / total);
        }
        // Every result is ignored, so a failed save leaves the server with whatever position it
        // had before.
        HttpFactory.createOK().postJson(Urls.UPVIDEOTIME, jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
