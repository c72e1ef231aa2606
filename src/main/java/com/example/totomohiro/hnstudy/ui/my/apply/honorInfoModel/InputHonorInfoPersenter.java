package com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;

import org.json.JSONObject;

public class InputHonorInfoPersenter implements InputHonorInfoInteractor.OnInputHonorInfoListener {
    private InputHonorInfoInteractor inputHonorInfoInteractor;
    private InputHonorInfoView inputLanguageInfoView;

    public InputHonorInfoPersenter(InputHonorInfoInteractor studyInfoInteractor, InputHonorInfoView inputStudyInfoView) {
        this.inputHonorInfoInteractor = studyInfoInteractor;
        this.inputLanguageInfoView = inputStudyInfoView;
    }

    public void getHonorInfo(Context context) {
        inputHonorInfoInteractor.getHonorInfo(context, this);
    }


    public void saveHonorInfo(Context context, JSONObject jsonObject) {
        inputHonorInfoInteractor.saveHonorInfo(context, jsonObject, this);
    }
    public void upDataHonorInfo(Context context, JSONObject jsonObject) {
        inputHonorInfoInteractor.upDataHonorInfo(context, jsonObject, this);
    }

    @Override
    public void getHonorInfoSuccess(HonorInfoListBean honorInfoListBean) {
        inputLanguageInfoView.getHonorInfoSuccess(honorInfoListBean);
    }

    @Override
    public void getHonorInfoError(String msg) {
        inputLanguageInfoView.getHonorInfoError(msg);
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

}
