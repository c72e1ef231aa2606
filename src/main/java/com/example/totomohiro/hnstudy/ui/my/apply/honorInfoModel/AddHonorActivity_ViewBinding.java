/*
 * Connects the activity's fields to views in its layout and sends clicks on the back icon, the
 * date label and the save button to its onClick. The constructor looks up each view by id and
 * casts it to the field's type. unbind undoes this by clearing the fields and removing the three
 * listeners, and it may run only once for each binding.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

/**
 * Keeps the target and the three clickable views so unbind can detach their listeners later.
 */
public class AddHonorActivity_ViewBinding implements Unbinder {
  private AddHonorActivity target;

  private View returnPublicView;

  private View timeView;

  private View saveBtnView;

  @UiThread
  public AddHonorActivity_ViewBinding(AddHonorActivity target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHonorActivity_ViewBinding(final AddHonorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before it forwards
    // a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.honorName = Utils.findRequiredViewAsType(source, R.id.honorName, "field 'honorName'", EditText.class);
    target.honorNameEn = Utils.findRequiredViewAsType(source, R.id.honorNameEn, "field 'honorNameEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authorityName = Utils.findRequiredViewAsType(source, R.id.authorityName, "field 'authorityName'", EditText.class);
    target.authorityNameEn = Utils.findRequiredViewAsType(source, R.id.authorityNameEn, "field 'authorityNameEn'", EditText.class);
    target.HonorDescribe = Utils.findRequiredViewAsType(source, R.id.HonorDescribe, "field 'HonorDescribe'", EditText.class);
    target.HonorDescribeEn = Utils.findRequiredViewAsType(source, R.id.HonorDescribeEn, "field 'HonorDescribeEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHonorActivity target = this.target;
    // A second unbind fails here rather than working on views that are already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.honorName = null;
    target.honorNameEn = null;
    target.time = null;
    target.authorityName = null;
    target.authorityNameEn = null;
    target.HonorDescribe = null;
    target.HonorDescribeEn = null;
    target.saveBtn = null;

    // Removing the listeners drops the views' hold on the anonymous classes, which capture the
    // activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
