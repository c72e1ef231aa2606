package com.example.totomohiro.hnstudy.ui.curriculum.video;

import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;

/**
 * What VideoPersenter reports to a screen that lists a course's videos or catalog.
 */
public interface VideoView {
    void onSuccess(VideoBean videoBean);

    void onAddSuccess(VideoBean videoBean);

    void onError(String error);

    void onVideoPosition(VideoPositionBean videoPositionBean);
}
