/*
 * Callbacks through which the presenter hands live list results or an error message to the screen.
 */
package com.example.totomohiro.hnstudy.ui.main.live;

import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;

public interface LiveView {
    void onLiveSuccess(LiveDataBean liveDataBean);
    void onLiveError(String error);
    void onLiveListAddSuccess();
}
