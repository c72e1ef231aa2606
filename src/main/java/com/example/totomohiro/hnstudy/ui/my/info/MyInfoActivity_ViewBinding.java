/*
 * Connects MyInfoActivity's annotated fields and its onClick handler to views found under a source
 * view, and undoes that in unbind. The constructor looks up each id, failing if a view is missing
 * or has the wrong type, and stores it in the activity's field. For the four clickable views it
 * attaches a debouncing listener that forwards to target.onClick. It keeps its own references to
 * those four views so unbind can detach their listeners after the activity's fields are cleared.
 */
package com.example.totomohiro.hnstudy.ui.my.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means unbind has already run.
   */
  private MyInfoActivity target;

  private View modifyPhoneView;

  private View modifyPwdView;

  private View returnPublicView;

  private View modifyInfoView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titlePublic is bound as a field only, with no listener, so no view reference is kept for it.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modifyPhone, "field 'modifyPhone' and method 'onClick'");
    target.modifyPhone = Utils.castView(view, R.id.modifyPhone, "field 'modifyPhone'", AutoLinearLayout.class);
    modifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPwd, "field 'modifyPwd' and method 'onClick'");
    target.modifyPwd = Utils.castView(view, R.id.modifyPwd, "field 'modifyPwd'", AutoLinearLayout.class);
    modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyInfo, "field 'modifyInfo' and method 'onClick'");
    target.modifyInfo = Utils.castView(view, R.id.modifyInfo, "field 'modifyInfo'", AutoLinearLayout.class);
    modifyInfoView = view;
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
    MyInfoActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.modifyPhone = null;
    target.modifyPwd = null;
    target.modifyInfo = null;

    // Listeners are removed through the stored view references, because the target's fields were
    // nulled above.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    modifyInfoView.setOnClickListener(null);
    modifyInfoView = null;
  }
}
