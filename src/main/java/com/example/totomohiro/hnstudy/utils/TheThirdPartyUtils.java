package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class TheThirdPartyUtils {

    /**
     * Opens the Weibo profile of uid in the Weibo app, or webUrl in a browser when the app is absent.
     */
    public static void startWeibo(Activity activity, String uid, String webUrl) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sinaweibo://userinfo?uid=" + uid)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
}
