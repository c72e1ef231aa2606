/*
 * Callbacks through which FindPersenter delivers course list, appended page, banner and error
 * results to the home screen.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;

public interface FindView {
    void onSuccess(HomeListBean homeListBean);

    void onAddSuccess(HomeListBean homeListBean);

    void onError(String err);

    void onBannerSuccess(BannerBean bannerBean);
}
