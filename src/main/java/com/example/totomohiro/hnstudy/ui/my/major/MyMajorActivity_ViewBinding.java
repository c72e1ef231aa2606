/*
 * Assigns MyMajorActivity's back arrow, title, major list and web view from its window, or from a
 * given root, and nulls them on unbind.
 */
package com.example.totomohiro.hnstudy.ui.my.major;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

/**
 * Binds the views of MyMajorActivity; each is required, so a missing id or wrong type throws
 * during construction.
 */
public class MyMajorActivity_ViewBinding implements Unbinder {
  private MyMajorActivity target;

  @UiThread
  public MyMajorActivity_ViewBinding(MyMajorActivity target) {
    // Searches the decor view of the whole window, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMajorActivity_ViewBinding(MyMajorActivity target, View source) {
    this.target = target;

    // Lookups run in order, so a failure on one leaves the fields after it unassigned.
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerMajor = Utils.findRequiredViewAsType(source, R.id.recyclerMajor, "field 'recyclerMajor'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMajorActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's fields no longer refer to the views, so any later use of them
    // throws NullPointerException.
    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerMajor = null;
    target.webView = null;
  }
}
