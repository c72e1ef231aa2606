/*
 * Sits between the activity and the interactor. Request methods pass the caller's context and JSON
 * to the interactor, with the presenter itself as the listener, and each listener callback is
 * passed on unchanged to the view. It keeps no state beyond the two references set in the
 * constructor.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;

import org.json.JSONObject;

public class InputHonorInfoPersenter implements InputHonorInfoInteractor.OnInputHonorInfoListener {
    private InputHonorInfoInteractor inputHonorInfoInteractor;
    private InputHonorInfoView inputHonorInfoView;

    public InputHonorInfoPersenter(InputHonorInfoInteractor inputHonorInfoInteractor, InputHonorInfoView inputHonorInfoView) {
        this.inputHonorInfoInteractor = inputHonorInfoInteractor;
        this.inputHonorInfoView = inputHonorInfoView;
    }

    public void getHonorInfo(Context context) {
        // Passing this means replies reach the overrides below before they reach the view.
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
        inputHonorInfoView.getHonorInfoSuccess(honorInfoListBean);
    }

    @Override
    public void getHonorInfoError(String msg) {
        inputHonorInfoView.getHonorInfoError(msg);
    }

    @Override
    public void onSaveSuccess(String msg) {
        // Runs for both insert and update replies, so the activity closes on either kind of
        // success.
        inputHonorInfoView.onSaveSuccess(msg);
    }

    @Override
    public void onSaveError(String msg) {
        inputHonorInfoView.onSaveError(msg);
    }

    @Override
    public void onUpdataSuccess(String msg) {
        inputHonorInfoView.onUpdataSuccess(msg);
    }

    @Override
    public void onUpdataError(String msg) {
        inputHonorInfoView.onUpdataError(msg);
    }

}
