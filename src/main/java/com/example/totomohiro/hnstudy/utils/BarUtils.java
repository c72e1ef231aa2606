/*
 * Setting the status bar colour needs API 21 (Lollipop). On older devices the call does nothing,
 * and the bar keeps its theme colour.
 */
package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.os.Build;

public class BarUtils {

    /**
     * Colours the status bar.
     */
    public static void modifyBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
