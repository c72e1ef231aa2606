/*
 * Receives the class-list result or the server's error message.
 */
package com.example.totomohiro.hnstudy.ui.my.myclass;

import com.example.totomohiro.hnstudy.entity.MyClassBean;

/**
 * 我的班级.
 */

public interface ClassesView {
    void success(MyClassBean myClassBean);

    void error(String error);
}
