/*
 * Callbacks through which ShopRecordPersenter hands course-list results and error messages to the
 * screen.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import com.example.totomohiro.hnstudy.entity.HomeListBean;

public interface ShopRecordView {
    void onSuccess(HomeListBean bean);

    void onError(String message);

    void onAddSuccess(HomeListBean bean);
}
