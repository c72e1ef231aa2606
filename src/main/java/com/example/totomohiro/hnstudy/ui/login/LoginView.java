package com.example.totomohiro.hnstudy.ui.login;

/**
 * What the login screens show for each result of LoginPresenter.
 */
public interface LoginView {
    void setUsernameError();

    void setPasswordError();

    void navigateToHome();

    void codeError();
}
