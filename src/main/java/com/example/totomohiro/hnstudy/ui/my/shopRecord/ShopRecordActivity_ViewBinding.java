/*
 * Fills ShopRecordActivity's three view fields by resource id and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view. Utils.findRequiredViewAsType
 * fails if a view is missing or has the wrong type, naming the quoted field in its message.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class ShopRecordActivity_ViewBinding implements Unbinder {
  private ShopRecordActivity target;

  @UiThread
  public ShopRecordActivity_ViewBinding(ShopRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRecordActivity_ViewBinding(ShopRecordActivity target, View source) {
    this.target = target;

    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerMyCourse = Utils.findRequiredViewAsType(source, R.id.recyclerMyCourse, "field 'recyclerMyCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRecordActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerMyCourse = null;
  }
}
