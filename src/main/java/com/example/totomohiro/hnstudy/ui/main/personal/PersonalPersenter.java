/*
 * Links the personal screen to PersonalInteractor. It starts the course list request with itself
 * as the listener and relays both outcomes to PersonalView. isBind passes straight through, and
 * the interactor handles its result on its own.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import android.app.Activity;

import com.example.totomohiro.hnstudy.entity.HomeListBean;

import org.json.JSONException;

public class PersonalPersenter implements PersonalInteractor.OnPersonalrListener {
    private PersonalInteractor personalInteractor;
    private PersonalView personalView;

    public PersonalPersenter(PersonalInteractor personalInteractor, PersonalView personalView) {

        this.personalInteractor = personalInteractor;
        this.personalView = personalView;
    }

    /**
     * 请求网路
     */
    public void getList(String pageNum, String pageSize) throws JSONException {
        // The result comes back later through onSuccess or onError below.
        personalInteractor.getData(pageNum, pageSize, this);

    }

    /**
     * 绑定了班级才打开页面
     */
    public void isBind(Activity activity, Class<?> target) {
        // No view callback follows; the interactor shows toasts and navigates by itself.
        personalInteractor.isBind(activity, target);
    }

    @Override
    public void onSuccess(HomeListBean homeListBean) {
        personalView.onSuccess(homeListBean);
    }

    @Override
    public void onError(String err) {
        personalView.onError(err);
    }
}
