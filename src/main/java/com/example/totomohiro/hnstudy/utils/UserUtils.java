/*
 * Fetches the logged-in user's details through getToken with an empty parameter map. It stores the
 * username in the "user" preferences, where DemoCache.getAccount reads it.
 */
package com.example.totomohiro.hnstudy.utils;

import android.content.Context;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class UserUtils {

    /**
     * Asks for the logged-in user's detail and keeps the name under "user" userName, which the Me
     * tab and the IM login read.
     */
    public static void getUserInfo(final Context context) {
        HttpFactory.createOK().getToken(Urls.GETUSERINFO, new HashMap<String, String>(), new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject object = new JSONObject(body);
                    // Only a SUCCESSOCDE reply is stored. On any other code, error or failure, the
                    // earlier userName stays. getJSONObject throws when data is absent, and that
                    // lands in the catch.
                    if (object.optInt("code") == Urls.SUCCESSOCDE) {
                        JSONObject data = object.getJSONObject("data");
                        // apply writes to disk in the background, but later reads of the same
                        // preferences already see the new value.
                        SP_Utils.getSp(context, "user").edit()
                                .putString("userName", data.optString("username"))
                                .apply();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
