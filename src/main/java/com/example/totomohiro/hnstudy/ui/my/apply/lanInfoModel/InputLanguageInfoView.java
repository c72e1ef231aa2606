/*
 * Callbacks the language form implements to receive record, save, update and dictionary results
 * from the presenter.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;

public interface InputLanguageInfoView {
    void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean);

    void getLanguageInfoError(String msg);

    void onSaveSuccess(String msg);

    void onSaveError(String msg);

    void onUpdataSuccess(String msg);

    void onUpdataError(String msg);

    /**
     * Each of the three dictionary callbacks carries the full IndustryListBean, and the receiver
     * picks out the entry values it shows.
     */
    void onIndustrySuccess(IndustryListBean industryListBean);

    void onForeignTestTypSuccess(IndustryListBean industryListBean);

    void onLevelSuccess(IndustryListBean industryListBean);
}
