/*
 * Connects FindInteractor to a FindView. getList, getAddList and getBanner start the interactor's
 * requests with this object as the listener. Each listener callback is passed unchanged to the
 * view, so the view receives results only through this class. Both references are set once in the
 * constructor.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;

import org.json.JSONException;

public class FindPersenter implements FindInteractor.OnPersonalrListener {
    private FindInteractor findInteractor;
    private FindView findView;

    public FindPersenter(FindInteractor findInteractor, FindView findView) {

        // Neither argument is checked here, so a null view fails only when a callback arrives.
        this.findInteractor = findInteractor;
        this.findView = findView;
    }

    /**
     * 请求网路
     */
    public void getList(String pageNum, String pageSize) throws JSONException {
        findInteractor.getData(pageNum, pageSize, this);

    }

    /**
     * 请求网路
     */
    public void getAddList(String pageNum, String pageSize) throws JSONException {
        findInteractor.getAddData(pageNum, pageSize, this);

    }

    public void getBanner() throws JSONException {
        findInteractor.getBannerData(this);
    }

    @Override
    public void onSuccess(HomeListBean homeListBean) {
        findView.onSuccess(homeListBean);
    }

    @Override
    public void onAddSuccess(HomeListBean homeListBean) {
        findView.onAddSuccess(homeListBean);

    }

    @Override
    public void onError(String err) {
        findView.onError(err);
    }

    @Override
    public void onBannerSuccess(BannerBean bannerBean) {
        findView.onBannerSuccess(bannerBean);
    }
}
