/*
 * Checks for an app update. inspectUpData posts the installed version code and name through
 * postNotHeaderJson and parses the raw reply itself. When the reply carries a higher version code,
 * offer shows a dialog whose update button opens the APK address with ACTION_VIEW. Errors and
 * failures are dropped, so in those cases the check shows nothing.
 */
package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class UpDataUtils {

    /**
     * Asks the server for the newest version and offers the update when it is newer than this app.
     */
    public static void inspectUpData(final Activity activity) throws JSONException {
        // final so that the callback can compare against it. It is 0 when the package lookup
        // failed, and then any positive server code counts as newer.
        final int versionCode = APKVersionCodeUtils.getVersionCode(activity);
        JSONObject body = new JSONObject();
        body.put("versionCode", String.valueOf(versionCode));
        body.put("versionName", APKVersionCodeUtils.getVerName(activity));
        HttpFactory.createOK().postNotHeaderJson(Urls.UPVERSION, body, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(String reply) {
                try {
                    JSONObject json = new JSONObject(reply);
                    JSONObject data = json.optJSONObject("data");
                    // Any of these ends the check quietly: a code other than SUCCESSOCDE, no data
                    // object, or a server code not above ours (12 against our 12 stops here). A
                    // missing versionCode reads as 0 through optInt and also stops here. The last
                    // case is an activity already finishing, which the dialog would otherwise be
                    // shown on.
                    if (json.optInt("code") != Urls.SUCCESSOCDE || data == null
                            || data.optInt("versionCode") <= versionCode || activity.isFinishing()) {
                        return;
                    }
                    offer(activity, data);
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

    private static void offer(final Activity activity, JSONObject data) {
        // optString turns a missing field into empty text rather than throwing, so the dialog
        // still appears with blanks.
        final String apkUrl = data.optString("apkUrl");
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + data.optString("versionName"))
                .setMessage(data.optString("desc"))
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If no app handles the resolved address, startActivity throws
                        // ActivityNotFoundException.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HttpFactory.url(apkUrl))));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
