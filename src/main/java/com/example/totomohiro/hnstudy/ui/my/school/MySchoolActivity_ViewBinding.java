/*
 * Fills three view fields of the activity from its layout at construction and sets them back to
 * null on unbind. Activity code that touches returnPublic, titlePublic or recyclerSchool after
 * unbind meets null, and unbind works once per binding.
 */
package com.example.totomohiro.hnstudy.ui.my.school;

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
 * Binds the views of MySchoolActivity; each is required, so a missing id or wrong type throws
 * during construction.
 */
public class MySchoolActivity_ViewBinding implements Unbinder {
  private MySchoolActivity target;

  @UiThread
  public MySchoolActivity_ViewBinding(MySchoolActivity target) {
    // The lookup covers the whole window through its decor view, so the activity's layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySchoolActivity_ViewBinding(MySchoolActivity target, View source) {
    this.target = target;

    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerSchool = Utils.findRequiredViewAsType(source, R.id.recyclerSchool, "field 'recyclerSchool'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerSchool = null;
  }
}
