/*
 * The screen side of the sign-in page, with one callback for each success or error of
 * SignInPersenter's requests. The presenter calls each one with what the interactor returned.
 */
package com.example.totomohiro.hnstudy.ui.my.signin;

import com.example.totomohiro.hnstudy.entity.LeaveExcuseBean;
import com.example.totomohiro.hnstudy.entity.SignInListBean;

/**
 * 签到信息
 */
public interface SignInView {
    void getCurriculumSuccsee(SignInListBean bean);

    void getCurriculumError(String message);

    void signInSuccess();

    void signInError(String message);

    void signBackSuccsee();

    void signBackError(String message);

    void leaveSuccess();

    void leaveError(String message);

    void leaveExcuse(LeaveExcuseBean bean);
}
