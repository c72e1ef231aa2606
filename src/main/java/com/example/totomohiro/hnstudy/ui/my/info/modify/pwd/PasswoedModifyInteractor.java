/*
 * Sends the old password and the new one, twice, as a JSON body in one POST, and turns the reply
 * into a single success or error callback. A reply whose code equals Urls.SUCCESSOCDE counts as
 * success. Any other code, an HTTP error or a failed request goes to onError with a message
 * string.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify.pwd;

import android.app.Activity;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswoedModifyInteractor {

    /**
     * The declared JSONException can come from building params; the listener receives the outcome
     * from the network callback.
     */
    public void modifyPwd( Activity context, String oldPassword, String newPassword,String newPasswordAgain,OnPasswoedModifyListener onPasswoedModifyListener) throws JSONException {
        // The repeat of the new password goes to "password1".
        JSONObject params=new JSONObject();
        params.put("oldPassword",oldPassword);
        params.put("password",newPassword);
        params.put("password1",newPasswordAgain);
        HttpFactory.createOK().postJson("https://oauth.service.example/oapi/update-password", params, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // Success depends on the code inside the parsed body, not just on the request
                // completing. A reply with any other code is reported through its message.
                if (bean.getCode()==Urls.SUCCESSOCDE){
                    onPasswoedModifyListener.onSuccess(bean);
                }else {
                    onPasswoedModifyListener.onError(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The numeric errorCode is dropped; only the message text reaches the listener.
                onPasswoedModifyListener.onError(errorMsg);
            }

            @Override
            public void onFail(String message) {
                onPasswoedModifyListener.onError(message);
            }
        });
    }

    /**
     * Package-private and implemented by the presenter in this package, which passes the calls on
     * to the screen.
     */
    interface OnPasswoedModifyListener {
        void onSuccess(PublicBean publicBean);

        void onError(String result);
    }
}
