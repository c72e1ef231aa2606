package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.net.HttpFactory;

import java.io.File;

public class ShowImageUtils {

    /**
     * Shows a server image: an absolute URL, or a file key of the file host.
     */
    public static void showImageView(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String full = url.contains("://") ? url : Urls.IPIMG + url;
        Glide.with(context).load(HttpFactory.url(full)).into(imageView);
    }

    /**
     * Shows an image file of this device.
     */
    public static void showUriImageView(Context context, String path, ImageView imageView) {
        Glide.with(context).load(new File(path)).into(imageView);
    }
}
