/*
 * Binds PasswordModifyActivity's seven annotated fields to views under a source view and routes
 * the modify and cancel buttons to the activity's onClick. Five views are only looked up and cast
 * to their type. The two buttons also get a debouncing listener, and their views are kept here so
 * unbind can detach those listeners. unbind clears the activity's fields and may run only once.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify;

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

public class PasswordModifyActivity_ViewBinding implements Unbinder {
  private PasswordModifyActivity target;

  private View cancelBtnView;

  private View modifyBtnView;

  @UiThread
  public PasswordModifyActivity_ViewBinding(PasswordModifyActivity target) {
    // Searches from the window's decor view, so the content view must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordModifyActivity_ViewBinding(final PasswordModifyActivity target, View source) {
    this.target = target;

    View view;
    // returnPublic is bound without a listener; its click handling is set in the activity's
    // initView.
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", EditText.class);
    target.mobileEditto = Utils.findRequiredViewAsType(source, R.id.mobileEditto, "field 'mobileEditto'", EditText.class);
    target.mobileEditOld = Utils.findRequiredViewAsType(source, R.id.mobileEditOld, "field 'mobileEditOld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onClick'");
    target.modifyBtn = Utils.castView(view, R.id.modifyBtn, "field 'modifyBtn'", Button.class);
    modifyBtnView = view;
    // The debouncing listener drops further clicks until the main thread has run its posted
    // re-enable, then forwards each accepted click to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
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
    PasswordModifyActivity target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.mobileEdit = null;
    target.mobileEditto = null;
    target.mobileEditOld = null;
    target.modifyBtn = null;
    target.cancelBtn = null;

    // Only the two buttons had listeners set, so only they are detached.
    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
