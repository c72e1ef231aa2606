/*
 * Stands between the language form and the interactor. Its request methods pass the form's calls
 * on with itself as the listener, and each listener callback goes unchanged to the view given at
 * construction. It holds no state beyond those two references, so results reach the view in the
 * order the interactor delivers them.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;

import org.json.JSONException;
import org.json.JSONObject;

public class InputLanguageInfoPersenter implements InputLanguageInfoInteractor.OnInputLanguageInfoListener {
    private InputLanguageInfoInteractor inputLanguageInfoInteractor;
    private InputLanguageInfoView inputLanguageInfoView;

    public InputLanguageInfoPersenter(InputLanguageInfoInteractor inputLanguageInfoInteractor, InputLanguageInfoView inputLanguageInfoView) {
        this.inputLanguageInfoInteractor = inputLanguageInfoInteractor;
        this.inputLanguageInfoView = inputLanguageInfoView;
    }

    /**
     * Starts four independent requests: the record list first, then the three dictionaries inside
     * one try, because those calls declare JSONException. If one of them throws, the dictionary
     * requests after it are not sent and the error is only printed.
     */
    public void getLanguageInfo(Context context) {
        inputLanguageInfoInteractor.getLanguageInfo(context, this);
        try {
            inputLanguageInfoInteractor.getIndustryList(context, this);
            inputLanguageInfoInteractor.getForeignTestList(context, this);
            inputLanguageInfoInteractor.getLevelList(context, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Insert and update differ only in which interactor method receives the JSON; the activity
     * chooses between them with its edit flag.
     */
    public void saveLanguageInfo(Context context, JSONObject jsonObject) {
        inputLanguageInfoInteractor.saveLanguageInfo(context, jsonObject, this);
    }

    public void upDataLanguageInfo(Context context, JSONObject jsonObject) {
        inputLanguageInfoInteractor.upDataLanguageInfo(context, jsonObject, this);
    }


    /**
     * Each callback from here on forwards to the view method of the same name and passes the
     * argument unchanged.
     */
    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean) {
        inputLanguageInfoView.getLanguageInfoSuccess(languageInfoListBean);
    }

    @Override
    public void getLanguageInfoError(String msg) {
        inputLanguageInfoView.getLanguageInfoError(msg);
    }

    @Override
    public void onSaveSuccess(String msg) {
        inputLanguageInfoView.onSaveSuccess(msg);
    }

    @Override
    public void onSaveError(String msg) {
        inputLanguageInfoView.onSaveError(msg);
    }

    @Override
    public void onUpdataSuccess(String msg) {
        inputLanguageInfoView.onUpdataSuccess(msg);
    }

    @Override
    public void onUpdataError(String msg) {
        inputLanguageInfoView.onUpdataError(msg);
    }

    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {
        inputLanguageInfoView.onIndustrySuccess(industryListBean);
    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean industryListBean) {
        inputLanguageInfoView.onForeignTestTypSuccess(industryListBean);
    }

    @Override
    public void onLevelSuccess(IndustryListBean industryListBean) {
        inputLanguageInfoView.onLevelSuccess(industryListBean);
    }
}
