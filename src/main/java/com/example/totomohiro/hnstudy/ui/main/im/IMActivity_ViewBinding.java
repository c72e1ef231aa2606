/*
 * Connects IMActivity's annotated fields to views found by id under a root view, and routes clicks
 * on the back and menu buttons to the activity's onClick. The constructor fills every field and
 * stores the two clicked views; unbind reverses this, and a second unbind throws.
 */
package com.example.totomohiro.hnstudy.ui.main.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class IMActivity_ViewBinding implements Unbinder {
  private IMActivity target;

  /**
   * Held so unbind can remove the click listener set on it; menuBtnView serves the same purpose.
   */
  private View returnPublicView;

  private View menuBtnView;

  @UiThread
  public IMActivity_ViewBinding(IMActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMActivity_ViewBinding(final IMActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // then forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.crateMassage = Utils.findRequiredViewAsType(source, R.id.crateMassage, "field 'crateMassage'", ImageView.class);
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'addFriend'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.menuBtn, "field 'menuBtn' and method 'onClick'");
    target.menuBtn = Utils.castView(view, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    menuBtnView = view;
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
    IMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the guard above.
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.crateMassage = null;
    target.addFriend = null;
    target.tabLayout = null;
    target.pager = null;
    target.menuBtn = null;

    // Removing the listeners drops their reference to the activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
  }
}
