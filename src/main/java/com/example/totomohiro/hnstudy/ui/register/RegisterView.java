package com.example.totomohiro.hnstudy.ui.register;

/**
 * What the register and reset screens show for each result of RegisterPresenter.
 */
public interface RegisterView {
    void setUsernameError();

    void setPhoneError();

    void setPasswordError();

    void onError(String message);

    void registerSuccess();
}
