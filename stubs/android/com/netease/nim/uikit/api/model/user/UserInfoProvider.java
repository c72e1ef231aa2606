/*
 * Stand-in for the NetEase IM UI kit's user info provider (the UI kit can't be had): looks users up at the IM
 * provider (POST /nim/user/get {accid}) and remembers those found.
 */
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class UserInfoProvider {

    /**
     * Answers on the main thread: (true, info, RES_SUCCESS) for a known account, (true, null, RES_ENONEXIST)
     * for an unknown one, (false, null, code) when the provider refuses or can't be reached.
     */
    public void getUserInfoAsync(final String account, final SimpleCallback<NimUserInfo> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                NimUserInfo info = null;
                int code;
                try {
                    JSONObject reply = NimStore.call("/nim/user/get", new JSONObject().put("accid", account));
                    JSONObject data = reply.optJSONObject("data");
                    if (reply.optInt("code") != 1000) {
                        code = reply.optInt("code");
                    } else if (data == null) {
                        success = true;
                        code = ResponseCode.RES_ENONEXIST;
                    } else {
                        success = true;
                        code = ResponseCode.RES_SUCCESS;
                        info = new NimUserInfo(data.getString("accid"));
                        synchronized (NimStore.class) {
                            NimStore.users.put(info.getAccount(), info);
                        }
                    }
                } catch (IOException e) {
                    code = ResponseCode.RES_ETIMEOUT;
                } catch (JSONException e) {
                    code = ResponseCode.RES_EXCEPTION;
                }
                final boolean ok = success;
                final NimUserInfo result = info;
                final int resultCode = code;
                NimStore.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(ok, result, resultCode);
                    }
                });
            }
        }).start();
    }
}
