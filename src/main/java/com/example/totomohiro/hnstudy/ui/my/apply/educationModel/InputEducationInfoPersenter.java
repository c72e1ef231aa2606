/*
 * Connects the education input screen to InputEducationInfoInteractor. Each request method passes
 * this presenter as the listener, and each listener callback is forwarded unchanged to the
 * matching InputEducationInfoView method. It keeps no state beyond its two collaborators, so
 * results reach the view in whatever order and on whatever thread the interactor's callbacks run.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.educationModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;

import org.json.JSONObject;

public class InputEducationInfoPersenter implements InputEducationInfoInteractor.OnInputEducationInfoListener{
    private InputEducationInfoInteractor inputEducationInfoInteractor;
    private InputEducationInfoView inputEducationInfoView;

    public InputEducationInfoPersenter(InputEducationInfoInteractor inputEducationInfoInteractor, InputEducationInfoView inputEducationInfoView) {
        this.inputEducationInfoInteractor = inputEducationInfoInteractor;
        this.inputEducationInfoView = inputEducationInfoView;
    }
    /**
     * Passing this as the listener is why the class implements OnInputEducationInfoListener;
     * replies come back through the overrides below.
     */
    public void getEducationInfo(Context context){
        inputEducationInfoInteractor.getEducationInfo(context,this);
    }
    public void saveEducation(Context context,JSONObject params){
        inputEducationInfoInteractor.saveEducation(context,params,this);
    }
    public void upDataEducation(Context context,JSONObject params){
        inputEducationInfoInteractor.upDataEducation(context,params,this);
    }
    @Override
    public void getEducationInfoSuccess(EducationInfoBean educationInfoBean) {
        inputEducationInfoView.getEducationInfoSuccess(educationInfoBean);
    }

    @Override
    public void getEducationInfoError(String msg) {

        inputEducationInfoView.getEducationInfoError(msg);
    }

    @Override
    public void onSaveSuccess(String msg) {
        inputEducationInfoView.onSaveSuccess(msg);
    }

    @Override
    public void onSaveError(String msg) {
        inputEducationInfoView.onSaveError(msg);
    }

    @Override
    public void onUpdataSuccess(String msg) {
        inputEducationInfoView.onUpdataSuccess(msg);
    }

    @Override
    public void onUpdataError(String msg) {
        inputEducationInfoView.onUpdataError(msg);
    }
}
