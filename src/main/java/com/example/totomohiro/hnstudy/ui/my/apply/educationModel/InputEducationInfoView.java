/*
 * Screen-side callbacks for loading, saving and updating an education record;
 * InputEducationInfoPersenter calls them with the loaded record or a message.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.educationModel;

import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;

public interface InputEducationInfoView {
    void getEducationInfoSuccess(EducationInfoBean educationInfoBean);
    void getEducationInfoError(String msg);
    void onSaveSuccess(String msg);
    void onSaveError(String msg);
    void onUpdataSuccess(String msg);
    void onUpdataError(String msg);
}
