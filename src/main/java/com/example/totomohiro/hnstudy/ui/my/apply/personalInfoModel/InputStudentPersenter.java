/*
 * Thin presenter between a screen and InputStudentInfoInteractor. Each of the three request
 * methods hands the interactor this object as its listener, and each listener callback is
 * forwarded unchanged to the InputStudentInfoView given at construction. No state is kept beyond
 * those two references.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;

import org.json.JSONObject;

public class InputStudentPersenter implements InputStudentInfoInteractor.OnInputStudentInfoInteractorListener {

    private InputStudentInfoInteractor inputStudentInfoInteractor;
    private InputStudentInfoView  inputStudentInfoView;

    /**
     * Neither reference is checked here. A null view would fail only later, when a response
     * arrives and a callback is forwarded to it.
     */
    public InputStudentPersenter(InputStudentInfoInteractor inputStudentInfoInteractor, InputStudentInfoView inputStudentInfoView) {
        this.inputStudentInfoInteractor = inputStudentInfoInteractor;
        this.inputStudentInfoView = inputStudentInfoView;
    }

    /**
     * The interactor needs the Context to resolve the network-error string.
     */
    public void getStudentInfo(Context context) {
        inputStudentInfoInteractor.getStudentInfo(context,this);
    }
    public void saveStudentInfo(Context context,JSONObject jsonObject) {
        inputStudentInfoInteractor.saveStudentInfo(context,jsonObject,this);
    }

    /**
     * jsonObject is passed through without inspection, so the caller builds the whole request
     * body, including any id fields.
     */
    public void updataStudentInfo(Context context,JSONObject jsonObject) {
        inputStudentInfoInteractor.updataStudentInfo(context,jsonObject, this);
    }


    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        inputStudentInfoView.getStudentInfoSuccess(studentInfoBean);
    }

    @Override
    public void getStudentInfoError(String error) {
        inputStudentInfoView.getStudentInfoError(error);
    }

    @Override
    public void onSaveSuccess(String success) {
        inputStudentInfoView.onSaveSuccess(success);
    }

    @Override
    public void onSaveError(String error) {
        inputStudentInfoView.onSaveError(error);
    }

    @Override
    public void onUpdataSuccess(String success) {
        inputStudentInfoView.onUpdataSuccess(success);
    }

    @Override
    public void onUpdataError(String error) {
        inputStudentInfoView.onUpdataError(error);
    }

}
