/*
 * Copies three views out of the activity's layout into its fields when constructed, and clears
 * those fields again on unbind. The object holds the activity from construction until the first
 * unbind, and the activity must have its content view in place before the one-argument constructor
 * runs.
 */
package com.example.totomohiro.hnstudy.ui.my.myclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

/**
 * Binds the views of MyClassActivity; each is required, so a missing id or wrong type throws
 * during construction.
 */
public class MyClassActivity_ViewBinding implements Unbinder {
  private MyClassActivity target;

  @UiThread
  public MyClassActivity_ViewBinding(MyClassActivity target) {
    // Searches the window's decor view, which holds whatever layout the activity has set as its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassActivity_ViewBinding(MyClassActivity target, View source) {
    this.target = target;

    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerClass = Utils.findRequiredViewAsType(source, R.id.recyclerClass, "field 'recyclerClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerClass = null;
  }
}
