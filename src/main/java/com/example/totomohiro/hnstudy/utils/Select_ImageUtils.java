package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

public class Select_ImageUtils {

    /**
     * Opens the image selector for up to maxNum images. The paths come back to the activity's
     * onActivityResult under requestCode, in the "result" string list.
     */
    public static void showSelectPopup(Activity activity, int maxNum, int requestCode) {
        ISListConfig config = new ISListConfig.Builder()
                .maxNum(maxNum)
                .build();
        ISNav.getInstance().toListActivity(activity, config, requestCode);
    }
}
