/*
 * Callbacks through which the presenter hands results to the screen; the activity implements all
 * six and leaves the two list callbacks empty.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel;

import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;

public interface  InputHonorInfoView {
    void getHonorInfoSuccess(HonorInfoListBean  honorInfoListBean);

    void getHonorInfoError(String msg);

    void onSaveSuccess(String msg);

    void onSaveError(String msg);

    void onUpdataSuccess(String msg);

    void onUpdataError(String msg);
}
