/*
 * Binds SettingActivity's five annotated fields to layout views and routes clicks on the back
 * icon, the feedback row and the sign-out button to its single onClick. The constructor resolves
 * each id under the source view and fails fast if a view is absent or has the wrong type. The
 * three clickable views are also kept in fields of this class. unbind nulls the activity's fields,
 * then detaches those listeners, and refuses a second call.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.SwitchButton;
import com.zhy.autolayout.AutoLinearLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * There is one field per clickable view, because unbind still needs each view after the matching
   * activity field has been nulled.
   */
  private View returnPublicView;

  private View feedbackView;

  private View signOutBtnView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Lookups start at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id in turn, and each listener is attached before view is
    // reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // titlePublic and pushSwitch take no clicks, so they are looked up and cast in one step
    // without keeping the view.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.pushSwitch, "field 'pushSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onClick'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", AutoLinearLayout.class);
    feedbackView = view;
    // All three listeners call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.signOutBtn, "field 'signOutBtn' and method 'onClick'");
    target.signOutBtn = Utils.castView(view, R.id.signOutBtn, "field 'signOutBtn'", Button.class);
    signOutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is nulled on the next line, a repeated unbind throws here rather than
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.pushSwitch = null;
    target.feedback = null;
    target.signOutBtn = null;

    // Listeners are removed through the saved views, since the activity fields that also pointed
    // at them were nulled above.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    signOutBtnView.setOnClickListener(null);
    signOutBtnView = null;
  }
}
