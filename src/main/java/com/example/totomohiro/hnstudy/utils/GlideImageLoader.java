package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.youth.banner.loader.ImageLoader;

/**
 * Draws the banner's pages with Glide; the paths are image URLs.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(HttpFactory.url((String) path)).into(imageView);
    }
}
