/*
 * Stand-in for the image selector library's ImageLoader (the library can't be had): how the
 * selector draws its thumbnails, supplied by the app through ISNav.init.
 */
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
