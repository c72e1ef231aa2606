/*
 * Links each MyHolder field to its view in a course row and later releases those links. The
 * constructor looks up four views by id inside source and stores them in the holder. unbind clears
 * those references once, setting each one to null.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyCurriculumAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyCurriculumAdapter.MyHolder target;

  @UiThread
  public MyCurriculumAdapter$MyHolder_ViewBinding(MyCurriculumAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that message.
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCurriculumAdapter.MyHolder target = this.target;
    // Calling unbind twice fails here, because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findLayout = null;
    target.courseTitle = null;
    target.describe = null;
    target.imageCurriculum = null;
  }
}
