/*
 * Callbacks through which PersonalPersenter hands the course list or an error message to the
 * personal screen.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import com.example.totomohiro.hnstudy.entity.HomeListBean;

public interface PersonalView {
    void onSuccess(HomeListBean homeListBean);

    void onAddSuccess(HomeListBean homeListBean);

    void onError(String err);
}
