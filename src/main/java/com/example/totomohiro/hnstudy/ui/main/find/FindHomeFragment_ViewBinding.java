/*
 * Assigns FindHomeFragment's three view fields from a root view and clears them again. The
 * constructor looks up each id in source and casts the view to its field's type. If a view is
 * missing or has the wrong type, ButterKnife fails using the quoted field description.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.youth.banner.Banner;

public class FindHomeFragment_ViewBinding implements Unbinder {
    private FindHomeFragment target;

    @UiThread
    public FindHomeFragment_ViewBinding(FindHomeFragment target, View source) {
        this.target = target;

        target.recyclerFind = Utils.findRequiredViewAsType(source, R.id.recyclerFind, "field 'recyclerFind'", ExpandRecyclerView.class);
        target.bannerHome = Utils.findRequiredViewAsType(source, R.id.bannerHome, "field 'bannerHome'", Banner.class);
        target.swipeHome = Utils.findRequiredViewAsType(source, R.id.swipeHome, "field 'swipeHome'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindHomeFragment target = this.target;
        // A second unbind throws, because the first call nulls target as well as the three fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerFind = null;
        target.bannerHome = null;
        target.swipeHome = null;
    }
}
