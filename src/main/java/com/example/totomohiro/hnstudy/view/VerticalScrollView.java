/*
 * Extends ScrollView so that one listener hears every scroll change as the new vertical offset
 * alone; the horizontal offset and the old offsets are dropped.
 */
package com.example.totomohiro.hnstudy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its vertical scroll position to a listener.
 */
public class VerticalScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener, or a null one, scrolling runs only the base behaviour; a second setter
        // call replaces the first listener.
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
