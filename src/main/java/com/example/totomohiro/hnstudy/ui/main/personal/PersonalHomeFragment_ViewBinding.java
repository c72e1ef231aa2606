/*
 * Looks up the fragment's widgets inside a given root view, stores them in the fragment's fields
 * and wires click handling, then undoes all of it on unbind. Fourteen widgets get a debouncing
 * click listener that hands the clicked view to the fragment's single onNoDoubleClick method, so
 * that method must tell them apart by view id. Six more widgets are only stored. Each clickable
 * widget is also kept in a private field here, so unbind can still reach it after the fragment's
 * fields are cleared. The constructor runs on the UI thread once the layout exists, and unbind may
 * be called only once.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class PersonalHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. Unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private PersonalHomeFragment target;

  /**
   * Copies of the clickable widgets, held so unbind can remove their listeners. Each is set in the
   * constructor and cleared in unbind.
   */
  private View followLayoutMyView;
  private View signInLayoutMyView;
  private View recordLayoutMyView;
  private View shopLayoutMyView;
  private View bbsLayoutMyView;
  private View settingLayoutMyView;
  private View aboutLayoutMyView;
  private View applyStudentView;
  private View infoMyView;
  private View photoIconView;
  private View majorLayoutMyView;
  private View classLayoutMyView;
  private View settingMyView;
  private View userNameView;

  /**
   * Each findRequiredView call throws, with the given description in its message, if the id is
   * absent from source. castView throws the same way if the widget is not of the named class. A
   * layout change that drops or retypes one of these ids therefore fails at binding time rather
   * than later.
   */
  @UiThread
  public PersonalHomeFragment_ViewBinding(final PersonalHomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.followLayoutMy, "field 'followLayoutMy' and method 'onNoDoubleClick'");
    target.followLayoutMy = Utils.castView(view, R.id.followLayoutMy, "field 'followLayoutMy'", AutoLinearLayout.class);
    followLayoutMyView = view;
    // The anonymous listener captures target. DebouncingOnClickListener filters out rapid repeated
    // clicks before doClick runs, so onNoDoubleClick is not called for those repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signInLayoutMy, "field 'signInLayoutMy' and method 'onNoDoubleClick'");
    target.signInLayoutMy = Utils.castView(view, R.id.signInLayoutMy, "field 'signInLayoutMy'", AutoLinearLayout.class);
    signInLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordLayoutMy, "field 'recordLayoutMy' and method 'onNoDoubleClick'");
    target.recordLayoutMy = Utils.castView(view, R.id.recordLayoutMy, "field 'recordLayoutMy'", AutoLinearLayout.class);
    recordLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopLayoutMy, "field 'shopLayoutMy' and method 'onNoDoubleClick'");
    target.shopLayoutMy = Utils.castView(view, R.id.shopLayoutMy, "field 'shopLayoutMy'", AutoLinearLayout.class);
    shopLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbsLayoutMy, "field 'bbsLayoutMy' and method 'onNoDoubleClick'");
    target.bbsLayoutMy = Utils.castView(view, R.id.bbsLayoutMy, "field 'bbsLayoutMy'", AutoLinearLayout.class);
    bbsLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLayoutMy, "field 'settingLayoutMy' and method 'onNoDoubleClick'");
    target.settingLayoutMy = Utils.castView(view, R.id.settingLayoutMy, "field 'settingLayoutMy'", AutoLinearLayout.class);
    settingLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutLayoutMy, "field 'aboutLayoutMy' and method 'onNoDoubleClick'");
    target.aboutLayoutMy = Utils.castView(view, R.id.aboutLayoutMy, "field 'aboutLayoutMy'", AutoLinearLayout.class);
    aboutLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyStudent, "field 'applyStudent' and method 'onNoDoubleClick'");
    target.applyStudent = Utils.castView(view, R.id.applyStudent, "field 'applyStudent'", AutoLinearLayout.class);
    applyStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoMy, "field 'infoMy' and method 'onNoDoubleClick'");
    target.infoMy = Utils.castView(view, R.id.infoMy, "field 'infoMy'", AutoLinearLayout.class);
    infoMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photoIcon, "field 'photoIcon' and method 'onNoDoubleClick'");
    // photoIcon is cast to the app's RoundImageView, not ImageView, so the layout must use that
    // class for this id.
    target.photoIcon = Utils.castView(view, R.id.photoIcon, "field 'photoIcon'", RoundImageView.class);
    photoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.majorLayoutMy, "field 'majorLayoutMy' and method 'onNoDoubleClick'");
    target.majorLayoutMy = Utils.castView(view, R.id.majorLayoutMy, "field 'majorLayoutMy'", AutoLinearLayout.class);
    majorLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classLayoutMy, "field 'classLayoutMy' and method 'onNoDoubleClick'");
    target.classLayoutMy = Utils.castView(view, R.id.classLayoutMy, "field 'classLayoutMy'", AutoLinearLayout.class);
    classLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingMy, "field 'settingMy' and method 'onNoDoubleClick'");
    // settingMy is an ImageView rather than an AutoLinearLayout; castView checks the class
    // separately for each field.
    target.settingMy = Utils.castView(view, R.id.settingMy, "field 'settingMy'", ImageView.class);
    settingMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    // jian1 to jian3 use findRequiredViewAsType, which does the lookup and the cast in one step
    // and attaches no listener. They therefore need no saved View field and no cleanup beyond
    // nulling.
    target.jian1 = Utils.findRequiredViewAsType(source, R.id.jian1, "field 'jian1'", ImageView.class);
    target.jian2 = Utils.findRequiredViewAsType(source, R.id.jian2, "field 'jian2'", ImageView.class);
    target.jian3 = Utils.findRequiredViewAsType(source, R.id.jian3, "field 'jian3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onNoDoubleClick'");
    // userName is a TextView, yet it is still clickable, and its clicks go to the same
    // onNoDoubleClick as the layouts.
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    // bindIcon, userIdCard and userNo are display-only TextViews, bound the same way as jian1 to
    // jian3.
    target.bindIcon = Utils.findRequiredViewAsType(source, R.id.bindIcon, "field 'bindIcon'", TextView.class);
    target.userIdCard = Utils.findRequiredViewAsType(source, R.id.userIdCard, "field 'userIdCard'", TextView.class);
    target.userNo = Utils.findRequiredViewAsType(source, R.id.userNo, "field 'userNo'", TextView.class);
  }

  /**
   * Clearing this.target first makes a repeated call throw IllegalStateException instead of
   * touching released widgets. Because of CallSuper, an override must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the widgets be collected while the fragment object lives
    // on. Any use of these fields after unbind sees null.
    target.followLayoutMy = null;
    target.signInLayoutMy = null;
    target.recordLayoutMy = null;
    target.shopLayoutMy = null;
    target.bbsLayoutMy = null;
    target.settingLayoutMy = null;
    target.applyStudent = null;
    target.aboutLayoutMy = null;
    target.infoMy = null;
    target.photoIcon = null;
    target.majorLayoutMy = null;
    target.classLayoutMy = null;
    target.settingMy = null;
    target.jian1 = null;
    target.jian2 = null;
    target.jian3 = null;
    target.userName = null;
    target.bindIcon = null;
    target.userIdCard = null;
    target.userNo = null;

    // Removing each listener drops the anonymous listener and its captured fragment reference, so
    // the widgets no longer keep the fragment reachable. This step uses the private copies because
    // the fragment's fields are already null.
    followLayoutMyView.setOnClickListener(null);
    followLayoutMyView = null;
    signInLayoutMyView.setOnClickListener(null);
    signInLayoutMyView = null;
    recordLayoutMyView.setOnClickListener(null);
    recordLayoutMyView = null;
    shopLayoutMyView.setOnClickListener(null);
    shopLayoutMyView = null;
    bbsLayoutMyView.setOnClickListener(null);
    bbsLayoutMyView = null;
    settingLayoutMyView.setOnClickListener(null);
    settingLayoutMyView = null;
    aboutLayoutMyView.setOnClickListener(null);
    aboutLayoutMyView = null;
    applyStudentView.setOnClickListener(null);
    applyStudentView = null;
    infoMyView.setOnClickListener(null);
    infoMyView = null;
    photoIconView.setOnClickListener(null);
    photoIconView = null;
    majorLayoutMyView.setOnClickListener(null);
    majorLayoutMyView = null;
    classLayoutMyView.setOnClickListener(null);
    classLayoutMyView = null;
    settingMyView.setOnClickListener(null);
    settingMyView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
  }
}
