/*
 * Connects an EducationListAdapter row holder to the four views of its row layout and later
 * releases them. The constructor looks up each view by id in the row view and stores it in the
 * holder's package-visible field. unbind nulls those fields and drops its own target reference, so
 * it can succeed only once.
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
public class EducationListAdapter$MyHolder_ViewBinding implements Unbinder {
  private EducationListAdapter.MyHolder target;

  @UiThread
  public EducationListAdapter$MyHolder_ViewBinding(EducationListAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes it throw, and the
    // quoted field name is put into that error message.
    target.educationLayout = Utils.findRequiredViewAsType(source, R.id.educationLayout, "field 'educationLayout'", AutoLinearLayout.class);
    target.educationSchool = Utils.findRequiredViewAsType(source, R.id.educationSchool, "field 'educationSchool'", TextView.class);
    target.educationMajor = Utils.findRequiredViewAsType(source, R.id.educationMajor, "field 'educationMajor'", TextView.class);
    target.educationTime = Utils.findRequiredViewAsType(source, R.id.educationTime, "field 'educationTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationListAdapter.MyHolder target = this.target;
    // A second unbind reaches this check and throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.educationLayout = null;
    target.educationSchool = null;
    target.educationMajor = null;
    target.educationTime = null;
  }
}
