/*
 * Callbacks the school list screen implements to receive either the loaded data or an error
 * message.
 */
package com.example.totomohiro.hnstudy.ui.my.school;

import com.example.totomohiro.hnstudy.entity.MySchoolBean;

public interface MySchoolView {
    void onSuccess(MySchoolBean mySchoolBean);

    void onError(String message);
}
