/*
 * Links the password screen to the interactor. upPwd forwards the inputs with the presenter itself
 * as listener, and the two callbacks pass results to the view unchanged.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify.pwd;

import android.app.Activity;

import com.example.totomohiro.hnstudy.entity.PublicBean;

import org.json.JSONException;

public class PasswoedModifyPersenter implements PasswoedModifyInteractor.OnPasswoedModifyListener{

      private PasswoedModifyInteractor passwoedModifyInteractor;
      private PasswoedModifyView passwoedModifyView;

      public PasswoedModifyPersenter(PasswoedModifyInteractor passwoedModifyInteractor, PasswoedModifyView passwoedModifyView) {
        this.passwoedModifyInteractor = passwoedModifyInteractor;
        this.passwoedModifyView = passwoedModifyView;
    }


    /**
     * A JSONException from the interactor propagates to the caller, the activity's click handler,
     * which catches it.
     */
    public void upPwd(Activity context, String oldPassword, String newPassword,String newPasswordAgain) throws JSONException {
        passwoedModifyInteractor.modifyPwd(context, oldPassword,newPassword,newPasswordAgain, this);
    }

    @Override
    public void onSuccess(PublicBean publicBean) {
        passwoedModifyView.onSuccess(publicBean);
    }

    @Override
    public void onError(String result) {
        passwoedModifyView.onError(result);
    }

    }
