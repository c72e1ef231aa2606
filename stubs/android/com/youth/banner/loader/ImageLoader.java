/*
 * Stand-in for the banner library's ImageLoader (the library can't be had): the app extends it to
 * draw each banner page's image into the ImageView the banner makes for that page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
