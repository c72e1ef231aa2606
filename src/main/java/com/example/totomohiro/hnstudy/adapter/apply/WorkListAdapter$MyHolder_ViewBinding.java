/*
 * Connects a WorkListAdapter row holder to the row container and the company, position and time
 * text views, each looked up by id in the row view. unbind nulls those four fields and the stored
 * target, so the binding can be released only once.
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
public class WorkListAdapter$MyHolder_ViewBinding implements Unbinder {
  private WorkListAdapter.MyHolder target;

  @UiThread
  public WorkListAdapter$MyHolder_ViewBinding(WorkListAdapter.MyHolder target, View source) {
    this.target = target;

    // Required lookup: if the id is missing or the view is not the given type, it throws with the
    // quoted field name in the message.
    target.workLayout = Utils.findRequiredViewAsType(source, R.id.workLayout, "field 'workLayout'", AutoLinearLayout.class);
    target.workCompany = Utils.findRequiredViewAsType(source, R.id.workCompany, "field 'workCompany'", TextView.class);
    target.workPosition = Utils.findRequiredViewAsType(source, R.id.workPosition, "field 'workPosition'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.workTime, "field 'workTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the holder's views can still
    // be nulled after this.target is reset.
    WorkListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workLayout = null;
    target.workCompany = null;
    target.workPosition = null;
    target.workTime = null;
  }
}
