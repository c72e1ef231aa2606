/*
 * Binds AboutActivity's six widgets by id, attaches a debouncing click listener to five of them
 * that forwards to the activity's onClick, and reverses this on unbind. The one-argument
 * constructor searches the whole window's decor view, while the two-argument one searches any
 * given root. Private copies of the five clickable widgets let unbind remove their listeners after
 * the activity's fields are cleared. Unbind works only once.
 */
package com.example.totomohiro.hnstudy.ui.my.about;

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

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View returnPublicView;
  private View versionView;
  private View weiboAboutView;
  private View weixingAboutView;
  private View versionAboutView;

  /**
   * The lookups succeed only once the layout is in the window, so this runs after the content view
   * is set.
   */
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget class makes findRequiredView or castView throw with this
    // description, which names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // All five listeners call the same onClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titlePublic gets no listener, so it has no saved View copy and unbind only nulls it.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.version, "field 'version' and method 'onClick'");
    target.version = Utils.castView(view, R.id.version, "field 'version'", TextView.class);
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weiboAbout, "field 'weiboAbout' and method 'onClick'");
    target.weiboAbout = Utils.castView(view, R.id.weiboAbout, "field 'weiboAbout'", AutoLinearLayout.class);
    weiboAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixingAbout, "field 'weixingAbout' and method 'onClick'");
    target.weixingAbout = Utils.castView(view, R.id.weixingAbout, "field 'weixingAbout'", AutoLinearLayout.class);
    weixingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.versionAbout, "field 'versionAbout' and method 'onClick'");
    target.versionAbout = Utils.castView(view, R.id.versionAbout, "field 'versionAbout'", AutoLinearLayout.class);
    versionAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The first call clears target, then the activity fields, then the listeners. A second call
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.version = null;
    target.weiboAbout = null;
    target.weixingAbout = null;
    target.versionAbout = null;

    // Removing the listeners releases the anonymous classes that hold the activity reference.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    weiboAboutView.setOnClickListener(null);
    weiboAboutView = null;
    weixingAboutView.setOnClickListener(null);
    weixingAboutView = null;
    versionAboutView.setOnClickListener(null);
    versionAboutView = null;
  }
}
