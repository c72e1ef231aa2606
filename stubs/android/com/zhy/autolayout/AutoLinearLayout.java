/*
 * Stand-in for the autolayout library's AutoLinearLayout (the library can't be had): a plain
 * LinearLayout, so that layouts can name it and bindings can cast to it.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
