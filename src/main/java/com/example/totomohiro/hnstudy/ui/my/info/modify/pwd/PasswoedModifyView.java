package com.example.totomohiro.hnstudy.ui.my.info.modify.pwd;

import com.example.totomohiro.hnstudy.entity.PublicBean;

/**
 * What the change-password screen shows for the result of PasswoedModifyPersenter.
 */
public interface PasswoedModifyView {
    void onSuccess(PublicBean publicBean);

    void onError(String result);
}
