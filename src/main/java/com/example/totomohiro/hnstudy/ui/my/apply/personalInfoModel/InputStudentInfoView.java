/*
 * Callbacks the presenter forwards to the screen: one success/error pair each for loading,
 * inserting and updating student info.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel;

import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;

public interface InputStudentInfoView {
    void getStudentInfoSuccess(StudentInfoBean studentInfoBean);

    void getStudentInfoError(String error);

    void onSaveSuccess(String success);

    void onSaveError(String error);
    void onUpdataSuccess(String success);

    void onUpdataError(String error);

}
