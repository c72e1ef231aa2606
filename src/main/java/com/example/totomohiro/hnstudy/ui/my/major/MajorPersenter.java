/*
 * Relays the major-list request from a MajorView to MajorInteractor and passes the interactor's
 * success or error straight back to the same view.
 */
package com.example.totomohiro.hnstudy.ui.my.major;

import com.example.totomohiro.hnstudy.entity.MyMajorBean;

public class MajorPersenter implements MajorInteractor.OnMajorInteractorLisenter {

    private MajorView majorView;
    private MajorInteractor majorInteractor;

    public MajorPersenter(MajorView majorView, MajorInteractor majorInteractor) {
        this.majorView = majorView;
        this.majorInteractor = majorInteractor;
    }

    /**
     * Passes itself as the listener, so the results arrive in success and error below.
     */
    public void getMajorData() {
        majorInteractor.getListData(this);
    }

    @Override
    public void success(MyMajorBean myMajorBean) {
        majorView.success(myMajorBean);
    }

    @Override
    public void error(String error) {
        majorView.error(error);
    }
}
