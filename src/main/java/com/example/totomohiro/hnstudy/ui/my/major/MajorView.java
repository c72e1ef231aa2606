/*
 * Receives the major-list result or a server error message.
 */
package com.example.totomohiro.hnstudy.ui.my.major;

import com.example.totomohiro.hnstudy.entity.MyMajorBean;

public interface MajorView {
    void success(MyMajorBean myMajorBean);

    void error(String error);
}
