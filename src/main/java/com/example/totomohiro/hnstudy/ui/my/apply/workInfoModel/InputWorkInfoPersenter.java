/*
 * Relays between the work-info view and the interactor. View actions become interactor requests
 * with this presenter as the listener, and each listener callback is handed to the matching
 * InputWorkInfoView method unchanged. It holds no state beyond the two collaborators given to its
 * constructor.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;

import org.json.JSONException;
import org.json.JSONObject;

public class InputWorkInfoPersenter implements InputWorkInfoInteractor.OnInputWorkInfoListener {
    private InputWorkInfoInteractor inputWorkInfoInteractor;
    private InputWorkInfoView inputWorkInfoView;

    public InputWorkInfoPersenter(InputWorkInfoInteractor inputWorkInfoInteractor, InputWorkInfoView inputWorkInfoView) {
        this.inputWorkInfoInteractor = inputWorkInfoInteractor;
        this.inputWorkInfoView = inputWorkInfoView;
    }

    /**
     * Sends the record request first and the industry request second; only the second can throw
     * JSONException while building its body, so a failure there is printed and does not affect the
     * record request already sent.
     */
    public void getWorkInfo(Context context){
        inputWorkInfoInteractor.getWorkInfo(context,this);
        try {
            inputWorkInfoInteractor.getIndustryList(context,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The JSON body is built by the caller and passed through unchanged.
     */
    public void onSaveWork(Context context,JSONObject jsonObject){
        inputWorkInfoInteractor.saveWorkInfo(context,jsonObject,this);
    }

    public void onUpDataWork(Context context,JSONObject jsonObject){
        inputWorkInfoInteractor.upDataWorkInfo(context,jsonObject,this);
    }


    /**
     * Each callback from here on forwards its argument unchanged to the view method of the same
     * name.
     */
    @Override
    public void getWorkInfoSuccess(StudentWorkListBean studentWorkListBean) {
        inputWorkInfoView.getWorkInfoSuccess(studentWorkListBean);
    }

    @Override
    public void getWorkInfoError(String message) {
        inputWorkInfoView.getWorkInfoError(message);
    }

    @Override
    public void onSaveSuccess(String message) {
        inputWorkInfoView.onSaveSuccess(message);
    }

    @Override
    public void onSaveError(String message) {
        inputWorkInfoView.onSaveError(message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        inputWorkInfoView.onUpdataSuccess(message);
    }

    @Override
    public void onUpdataError(String message) {
        inputWorkInfoView.onUpdataError(message);
    }

    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {
        inputWorkInfoView.onIndustrySuccess(industryListBean);
    }
}
