/*
 * Stand-in for the NetEase IM UI kit's NimUIKit (the UI kit can't be had): logs in at the IM provider
 * (POST /nim/login {accid, token} on the backend replacement), gives the user info provider, takes the message
 * filters (there are no messages here to filter) and opens the contact selector.
 */
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.json.JSONObject;

public class NimUIKit {

    private static final UserInfoProvider USER_INFO_PROVIDER = new UserInfoProvider();

    /** On success the account becomes the logged-in one; the answer comes on the main thread. */
    public static void login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject reply = NimStore.call("/nim/login", new JSONObject()
                            .put("accid", loginInfo.getAccount()).put("token", loginInfo.getToken()));
                    final int code = reply.optInt("code");
                    if (code == 1000) {
                        synchronized (NimStore.class) {
                            NimStore.account = loginInfo.getAccount();
                        }
                    }
                    NimStore.post(new Runnable() {
                        @Override
                        public void run() {
                            if (code == 1000) {
                                callback.onSuccess(loginInfo);
                            } else {
                                callback.onFailed(code);
                            }
                        }
                    });
                } catch (final Exception e) {
                    NimStore.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onException(e);
                        }
                    });
                }
            }
        }).start();
    }

    public static UserInfoProvider getUserInfoProvider() {
        return USER_INFO_PROVIDER;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
    }

    public static void startContactSelector(Context context, ContactSelectActivity.Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(ContactSelectActivity.EXTRA_DATA, option);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
