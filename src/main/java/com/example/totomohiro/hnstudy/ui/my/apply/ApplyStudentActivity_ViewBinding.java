/*
 * Connects ApplyStudentActivity's annotated fields and its click handler to the views of its
 * window. The constructor looks up each id, casts the view to the field's type and stores it in
 * the activity. For each clickable id it also installs a listener that forwards the click to
 * onViewClicked. It keeps its own reference to every clickable view so that unbind can later
 * detach those listeners. The constructor must run on the UI thread after the content view is set,
 * and unbind may be called only once, because a second call throws.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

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

public class ApplyStudentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already cleared.
   */
  private ApplyStudentActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields first and still needs
   * these views to remove their listeners.
   */
  private View returnPublicClickView;
  private View InfoEssentialClickView;
  private View infoOtherClickView;
  private View infoImageClickView;
  private View infoEducationClickView;
  private View infoWorkClickView;
  private View infoLanguageClickView;
  private View infoHonorClickView;

  @UiThread
  public ApplyStudentActivity_ViewBinding(ApplyStudentActivity target) {
    // When only the activity is given, lookups search its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStudentActivity_ViewBinding(final ApplyStudentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // absent, so a missing row shows up when binding rather than on a click.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView; the description text is used only in
    // that error message.
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicClickView = view;
    // DebouncingOnClickListener ignores a further click until the main thread has handled the
    // previous one, so a fast double tap forwards a single call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titlePublic gets no listener, so it is bound by type alone and leaves no click view to clean
    // up.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.InfoEssential, "field 'InfoEssential' and method 'onViewClicked'");
    target.InfoEssential = Utils.castView(view, R.id.InfoEssential, "field 'InfoEssential'", AutoLinearLayout.class);
    InfoEssentialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoOther, "field 'infoOther' and method 'onViewClicked'");
    target.infoOther = Utils.castView(view, R.id.infoOther, "field 'infoOther'", AutoLinearLayout.class);
    infoOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoImage, "field 'infoImage' and method 'onViewClicked'");
    target.infoImage = Utils.castView(view, R.id.infoImage, "field 'infoImage'", AutoLinearLayout.class);
    infoImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoEducation, "field 'infoEducation' and method 'onViewClicked'");
    target.infoEducation = Utils.castView(view, R.id.infoEducation, "field 'infoEducation'", AutoLinearLayout.class);
    infoEducationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoWork, "field 'infoWork' and method 'onViewClicked'");
    target.infoWork = Utils.castView(view, R.id.infoWork, "field 'infoWork'", AutoLinearLayout.class);
    infoWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoLanguage, "field 'infoLanguage' and method 'onViewClicked'");
    target.infoLanguage = Utils.castView(view, R.id.infoLanguage, "field 'infoLanguage'", AutoLinearLayout.class);
    infoLanguageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoHonor, "field 'infoHonor' and method 'onViewClicked'");
    target.infoHonor = Utils.castView(view, R.id.infoHonor, "field 'infoHonor'", AutoLinearLayout.class);
    infoHonorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyStudentActivity target = this.target;
    // target is cleared right away, so a repeated unbind fails here instead of nulling the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any use of the bound fields in the activity gives a
    // NullPointerException.
    target.returnPublic = null;
    target.titlePublic = null;
    target.InfoEssential = null;
    target.infoOther = null;
    target.infoImage = null;
    target.infoEducation = null;
    target.infoWork = null;
    target.infoLanguage = null;
    target.infoHonor = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which would
    // otherwise stay reachable from the view.
    returnPublicClickView.setOnClickListener(null);
    returnPublicClickView = null;
    InfoEssentialClickView.setOnClickListener(null);
    InfoEssentialClickView = null;
    infoOtherClickView.setOnClickListener(null);
    infoOtherClickView = null;
    infoImageClickView.setOnClickListener(null);
    infoImageClickView = null;
    infoEducationClickView.setOnClickListener(null);
    infoEducationClickView = null;
    infoWorkClickView.setOnClickListener(null);
    infoWorkClickView = null;
    infoLanguageClickView.setOnClickListener(null);
    infoLanguageClickView = null;
    infoHonorClickView.setOnClickListener(null);
    infoHonorClickView = null;
  }
}
