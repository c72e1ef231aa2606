package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SP_Utils {

    public static SharedPreferences getSp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Logged in: the "user" preferences hold a token.
     */
    public static boolean isSign(Context context) {
        return !TextUtils.isEmpty(getSp(context, "user").getString("token", ""));
    }

    /**
     * Signs out: forgets the user's tokens and data.
     */
    public static void sp_clear(Context context) {
        getSp(context, "user").edit().clear().apply();
    }
}
