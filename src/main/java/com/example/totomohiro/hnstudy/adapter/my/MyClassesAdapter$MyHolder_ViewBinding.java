/*
 * Attaches a MyClassesAdapter row holder to its seven views: an image, five text views and the row
 * layout, each looked up by id in the row view and stored in the holder's package-visible field.
 * unbind is marked CallSuper, so a subclass that overrides it must still call this version, which
 * nulls every field and then the stored target.
 */
package com.example.totomohiro.hnstudy.adapter.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views of MyHolder; each is required, so a missing id or wrong type throws
 * during construction.
 */
public class MyClassesAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyClassesAdapter.MyHolder target;

  @UiThread
  public MyClassesAdapter$MyHolder_ViewBinding(MyClassesAdapter.MyHolder target, View source) {
    this.target = target;

    // The quoted third argument only labels this field in the error message when the lookup fails.
    target.classesImg = Utils.findRequiredViewAsType(source, R.id.classesImg, "field 'classesImg'", ImageView.class);
    target.classesName = Utils.findRequiredViewAsType(source, R.id.classesName, "field 'classesName'", TextView.class);
    target.classesMajor = Utils.findRequiredViewAsType(source, R.id.classesMajor, "field 'classesMajor'", TextView.class);
    target.classesAddress = Utils.findRequiredViewAsType(source, R.id.classesAddress, "field 'classesAddress'", TextView.class);
    target.classesCreate = Utils.findRequiredViewAsType(source, R.id.classesCreate, "field 'classesCreate'", TextView.class);
    target.classesEnd = Utils.findRequiredViewAsType(source, R.id.classesEnd, "field 'classesEnd'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassesAdapter.MyHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above catches any later call even
    // though the holder is still reachable through the local variable.
    this.target = null;

    // Nulling every view field lets the row's views be collected even while the holder object
    // itself stays referenced.
    target.classesImg = null;
    target.classesName = null;
    target.classesMajor = null;
    target.classesAddress = null;
    target.classesCreate = null;
    target.classesEnd = null;
    target.layoutItem = null;
  }
}
