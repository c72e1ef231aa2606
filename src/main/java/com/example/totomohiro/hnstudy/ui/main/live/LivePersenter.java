/*
 * Links LiveInteractor to a LiveView. It registers itself as the interactor's listener and passes
 * success and error results to the view unchanged. onLiveListAddSuccess is not passed on.
 */
package com.example.totomohiro.hnstudy.ui.main.live;

import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;

import org.json.JSONException;

public class LivePersenter implements LiveInteractor.OnLiverListener {
    private LiveInteractor liveInteractor;
    private LiveView liveView;

    public LivePersenter(LiveInteractor liveInteractor, LiveView liveView) {
        this.liveInteractor = liveInteractor;
        this.liveView = liveView;
    }

    /**
     * Passing this makes the response return through onLiveSuccess or onLiveError below.
     */
    public void getLiveData(String pageNum, String pageSize) throws JSONException {

        liveInteractor.getLiveData(pageNum, pageSize, this);
    }


    @Override
    public void onLiveSuccess(LiveDataBean liveDataBean) {
        liveView.onLiveSuccess(liveDataBean);
    }

    @Override
    public void onLiveError(String error) {
        liveView.onLiveError(error);
    }

    @Override
    public void onLiveListAddSuccess() {

    }
}
