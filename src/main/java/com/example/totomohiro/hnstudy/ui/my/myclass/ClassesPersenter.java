/*
 * Connects a ClassesView to ClassesInteractor: getClassesData starts the request with this
 * presenter as listener, and success or error are forwarded unchanged to the view.
 */
package com.example.totomohiro.hnstudy.ui.my.myclass;

import com.example.totomohiro.hnstudy.entity.MyClassBean;

/**
 * 我的班级.
 */

public class ClassesPersenter implements ClassesInteractor.OnClassesInteractorLisenter {

    /**
     * Held so the asynchronous callbacks can reach it when the response arrives.
     */
    private ClassesView classesView;
    private ClassesInteractor classesInteractor;

    public ClassesPersenter(ClassesView classesView, ClassesInteractor classesInteractor) {
        this.classesView = classesView;
        this.classesInteractor = classesInteractor;
    }

    public void getClassesData() {
        classesInteractor.getListData(this);
    }

    @Override
    public void success(MyClassBean myClassBean) {
        classesView.success(myClassBean);
    }

    @Override
    public void error(String error) {
        classesView.error(error);
    }
}
