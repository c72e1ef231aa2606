/*
 * Forwards password login, code sending and code login to LoginInteractor, passing itself as the
 * listener each time. Each listener callback maps one-to-one onto a LoginView method. It keeps no
 * state beyond the two references given at construction.
 */
package com.example.totomohiro.hnstudy.ui.login;

import org.json.JSONException;

/**
 * Passes the login screens' input to LoginInteractor and its results back to the view.
 */
public class LoginPresenter implements LoginInteractor.OnLoginListener {
    private LoginView loginView;
    private LoginInteractor loginInteractor;

    public LoginPresenter(LoginView loginView, LoginInteractor loginInteractor) {
        this.loginView = loginView;
        this.loginInteractor = loginInteractor;
    }

    public void validateCredentials(String username, String password) {
        loginInteractor.login(username, password, this);
    }

    /**
     * A JSONException from building the request passes straight to the caller.
     */
    public void sendCode(String mobile) throws JSONException {
        loginInteractor.sendCode(mobile, this);
    }

    public void codeLogin(String mobile, String mobileCode) throws JSONException {
        loginInteractor.codeLogin(mobile, mobileCode, this);
    }

    @Override
    public void onUserError() {
        loginView.setUsernameError();
    }

    @Override
    public void onPasswordError() {
        loginView.setPasswordError();
    }

    @Override
    public void onCodeError() {
        loginView.codeError();
    }

    @Override
    public void onSuccess() {
        // Password login and code login both end here when they succeed, because both pass this
        // presenter as the listener.
        loginView.navigateToHome();
    }
}
