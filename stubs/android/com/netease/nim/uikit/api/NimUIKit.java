/*
 * Stand-in for the NetEase IM UI kit's NimUIKit (the UI kit can't be had): logs in at the IM provider
 * (POST /nim/login {accid, token} on the backend replacement), gives the user info provider, keeps the message
 * filters and opens the contact selector.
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
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONObject;

public class NimUIKit {

    private static final UserInfoProvider USER_INFO_PROVIDER = new UserInfoProvider();

    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;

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
                        JSONObject data = reply.optJSONObject("data");
                        synchronized (NimStore.class) {
                            NimStore.account = loginInfo.getAccount();
                            if (data != null) {
                                NimStore.users.put(loginInfo.getAccount(), new NimUserInfo(loginInfo.getAccount(), data.optString("name")));
                            }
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
        msgForwardFilter = filter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static void startContactSelector(Context context, ContactSelectActivity.Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(ContactSelectActivity.EXTRA_DATA, option);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
