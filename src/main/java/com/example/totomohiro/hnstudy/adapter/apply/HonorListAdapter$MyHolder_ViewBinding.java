/*
 * Connects a HonorListAdapter row holder to the four views of its row layout: the row container
 * and three text views. The constructor looks up each view by id in the row view and stores it in
 * the holder's package-visible field. unbind clears those fields and then its own target
 * reference.
 */
package com.example.totomohiro.hnstudy.adapter.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Fills MyHolder's view fields from a row view and clears them again on unbind.
 */
public class HonorListAdapter$MyHolder_ViewBinding implements Unbinder {
  private HonorListAdapter.MyHolder target;

  @UiThread
  public HonorListAdapter$MyHolder_ViewBinding(HonorListAdapter.MyHolder target, View source) {
    this.target = target;

    // The lookup is required: if the id is missing, or the view is not of the given type, it
    // throws, and the quoted field name appears in the error.
    target.honorLayout = Utils.findRequiredViewAsType(source, R.id.honorLayout, "field 'honorLayout'", AutoLinearLayout.class);
    target.honorTitle = Utils.findRequiredViewAsType(source, R.id.honorTitle, "field 'honorTitle'", TextView.class);
    target.honorAuthority = Utils.findRequiredViewAsType(source, R.id.honorAuthority, "field 'honorAuthority'", TextView.class);
    target.honorTime = Utils.findRequiredViewAsType(source, R.id.honorTime, "field 'honorTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorListAdapter.MyHolder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.honorLayout = null;
    target.honorTitle = null;
    target.honorAuthority = null;
    target.honorTime = null;
  }
}
