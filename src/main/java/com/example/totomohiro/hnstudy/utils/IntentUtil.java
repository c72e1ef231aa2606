/*
 * Starts an activity, passing either string extras in matching pairs or one Bundle under a key.
 */
package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtil {

    /**
     * Starts the activity with keys[i] = values[i] as string extras; both arrays may be null.
     */
    public static void showIntent(Activity activity, Class<?> target, String[] keys, String[] values) {
        Intent intent = new Intent(activity, target);
        if (keys != null && values != null) {
            // The loop runs over keys, so values must be at least as long as keys. Any surplus
            // values are dropped.
            for (int i = 0; i < keys.length; i++) {
                intent.putExtra(keys[i], values[i]);
            }
        }
        activity.startActivity(intent);
    }

    public static void setBundle(Activity activity, Class<?> target, Bundle bundle, String key) {
        Intent intent = new Intent(activity, target);
        // The target reads the Bundle back with getBundleExtra(key).
        intent.putExtra(key, bundle);
        activity.startActivity(intent);
    }
}
