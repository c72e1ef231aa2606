/*
 * Links CourseVideoFragment's recyclerPersonalVideo field to the view with that id in the inflated
 * layout, failing if it is absent or of another type. unbind clears the field again.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

public class CourseVideoFragment_ViewBinding implements Unbinder {
  private CourseVideoFragment target;

  @UiThread
  public CourseVideoFragment_ViewBinding(CourseVideoFragment target, View source) {
    this.target = target;

    target.recyclerPersonalVideo = Utils.findRequiredViewAsType(source, R.id.recyclerPersonalVideo, "field 'recyclerPersonalVideo'", ExpandRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw.
    this.target = null;

    target.recyclerPersonalVideo = null;
  }
}
