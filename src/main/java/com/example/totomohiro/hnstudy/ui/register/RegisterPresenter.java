/*
 * Forwards each request to the interactor and maps each listener callback one-to-one onto a
 * RegisterView method. It holds no state besides the two collaborators.
 */
package com.example.totomohiro.hnstudy.ui.register;

import android.app.Activity;

import org.json.JSONException;

/**
 * Passes the register and reset screens' input to RegisterInteractor and its results back to the view.
 */
public class RegisterPresenter implements RegisterInteractor.OnRegisterListener {
    private RegisterInteractor registerInteractor;
    private RegisterView registerView;

    public RegisterPresenter(RegisterInteractor registerInteractor, RegisterView registerView) {
        this.registerInteractor = registerInteractor;
        this.registerView = registerView;
    }

    public void validateCredentials(String username, String mobile, String password, String mobileCode) throws JSONException {
        registerInteractor.register(username, mobile, password, mobileCode, this);
    }

    /**
     * No listener is passed here or in sendCodeBack, so whether the code was sent never reaches
     * the view through this presenter.
     */
    public void sendCode(String phone) throws JSONException {
        registerInteractor.sendCode(phone);
    }

    public void sendCodeBack(String phone) throws JSONException {
        registerInteractor.sendCodeBack(phone);
    }

    /**
     * activity goes to the interactor with the request. The outcome returns through the same
     * listener callbacks as register.
     */
    public void retrievePwd(Activity activity, String phone, String mobileCode, String password) throws JSONException {
        registerInteractor.retrievePwd(activity, phone, mobileCode, password, this);
    }

    /**
     * This one callback serves both register and retrievePwd, so a successful password reset also
     * calls the view's registerSuccess.
     */
    @Override
    public void onSuccess() {
        registerView.registerSuccess();
    }

    @Override
    public void onPhoneError() {
        registerView.setPhoneError();
    }

    @Override
    public void onPasswordError() {
        registerView.setPasswordError();
    }

    @Override
    public void onUserError() {
        registerView.setUsernameError();
    }

    @Override
    public void onError(String msg) {
        registerView.onError(msg);
    }
}
