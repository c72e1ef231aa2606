package com.example.totomohiro.hnstudy.utils.team;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

public class DemoCache {

    /**
     * The current IM account: the "user" userName that IsRegisterIM logs in with.
     */
    public static String getAccount() {
        return SP_Utils.getSp(App.mBaseActivity, "user").getString("userName", "");
    }
}
