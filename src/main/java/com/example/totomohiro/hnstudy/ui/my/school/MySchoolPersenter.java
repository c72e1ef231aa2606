/*
 * Connects MySchoolInteractor to a MySchoolView. getData starts the request with the presenter as
 * the listener, and each result is relayed unchanged to the view.
 */
package com.example.totomohiro.hnstudy.ui.my.school;

import com.example.totomohiro.hnstudy.entity.MySchoolBean;

public class MySchoolPersenter implements MySchoolInteractor.OnMySchoolListener {
    private MySchoolInteractor mySchoolInteractor;
    private MySchoolView mySchoolView;

    public MySchoolPersenter(MySchoolInteractor mySchoolInteractor, MySchoolView mySchoolView) {
        this.mySchoolInteractor = mySchoolInteractor;
        this.mySchoolView = mySchoolView;
    }

    public void getData() {
        // Passing this makes the presenter the receiver of the interactor's onSuccess and onError.
        this.mySchoolInteractor.getData(this);
    }

    @Override
    public void onSuccess(MySchoolBean mySchoolBean) {
        mySchoolView.onSuccess(mySchoolBean);
    }

    @Override
    public void onError(String message) {
        mySchoolView.onError(message);
    }
}
