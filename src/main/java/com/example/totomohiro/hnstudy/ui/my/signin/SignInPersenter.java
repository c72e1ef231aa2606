/*
 * Relays the sign-in screen's requests to SignInInteractor and returns the answers to SignInView.
 * Each request method passes this presenter as the listener, so the interactor's result comes back
 * through one of the callbacks below. Each callback forwards its result unchanged to the view
 * method of the same name. The presenter keeps no state beyond the two collaborators given to the
 * constructor, and it does no checking or conversion of its own.
 */
package com.example.totomohiro.hnstudy.ui.my.signin;

import com.example.totomohiro.hnstudy.entity.LeaveExcuseBean;
import com.example.totomohiro.hnstudy.entity.SignInListBean;

import org.json.JSONException;

/**
 * 签到信息
 */
public class SignInPersenter implements SignInInteractor.OnSignInListener {

    /**
     * Every callback dereferences this, so it must not be null when the interactor answers.
     */
    private SignInView signInView;
    private SignInInteractor signInInteractor;

    public SignInPersenter(SignInView signInView, SignInInteractor signInInteractor) {
        this.signInView = signInView;
        this.signInInteractor = signInInteractor;
    }

    /**
     * pageNum and pageSize pass through as strings. The page comes back through
     * getCurriculumSuccsee or getCurriculumError.
     */
    public void getCurriculumData(String pageNum, String pageSize) throws JSONException {
        signInInteractor.getCurriculumData(pageNum, pageSize, this);
    }

    public void getLeave() throws JSONException {
        signInInteractor.getLeave(this);
    }

    public void signIn(String coursePlanId) throws JSONException {
        signInInteractor.signIn(coursePlanId, this);
    }

    public void signBack(String coursePlanId) throws JSONException {
        signInInteractor.signBack(coursePlanId, this);
    }

    public void leave(String coursePlanId, String reason) throws JSONException {
        signInInteractor.leave(coursePlanId, reason, this);
    }

    @Override
    public void getCurriculumSuccsee(SignInListBean bean) {
        signInView.getCurriculumSuccsee(bean);
    }

    @Override
    public void getCurriculumError(String message) {
        signInView.getCurriculumError(message);
    }

    @Override
    public void signInSuccess() {
        signInView.signInSuccess();
    }

    @Override
    public void signInError(String message) {
        signInView.signInError(message);
    }

    @Override
    public void signBackSuccsee() {
        signInView.signBackSuccsee();
    }

    @Override
    public void signBackError(String message) {
        signInView.signBackError(message);
    }

    @Override
    public void leaveSuccess() {
        signInView.leaveSuccess();
    }

    @Override
    public void leaveError(String message) {
        signInView.leaveError(message);
    }

    /**
     * Passes the LeaveExcuseBean to the view as it came from the interactor.
     */
    @Override
    public void leaveExcuse(LeaveExcuseBean bean) {
        signInView.leaveExcuse(bean);
    }
}
