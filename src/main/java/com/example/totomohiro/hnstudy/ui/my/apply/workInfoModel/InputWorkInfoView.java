/*
 * Screen-side callbacks that the presenter calls when a work-info, save, update or industry-list
 * request finishes; a String argument is text to show the user, either a server message, a fixed
 * confirmation or a localized network error.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel;

import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;

public interface InputWorkInfoView {
    void getWorkInfoSuccess(StudentWorkListBean studentWorkListBean);//获取信息成功
    void getWorkInfoError(String message);//获取信息失败
    void onSaveSuccess(String message);
    void onSaveError(String message);
    void onUpdataSuccess(String message);
    void onUpdataError(String message);

    void onIndustrySuccess(IndustryListBean industryListBean);//获取行业列表成功
}
