/*
 * Connects CurriculumDetailsActivity's view fields to the views of a layout, and later detaches
 * them. Construction looks up each id under the source view and writes the result into the
 * matching field of the target. unbind then sets those same fields to null. The binder keeps its
 * target only until unbind, which marks the binding as spent.
 */
package com.example.totomohiro.hnstudy.ui.curriculum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.SignViewPager;
import com.example.totomohiro.hnstudy.view.VerticalScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public class CurriculumDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private CurriculumDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups fail.
   */
  @UiThread
  public CurriculumDetailsActivity_ViewBinding(CurriculumDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumDetailsActivity_ViewBinding(CurriculumDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted field description goes into that message.
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.radioDetails = Utils.findRequiredViewAsType(source, R.id.radioDetails, "field 'radioDetails'", RadioButton.class);
    target.radioCatalog = Utils.findRequiredViewAsType(source, R.id.radioCatalog, "field 'radioCatalog'", RadioButton.class);
    target.groupPersonalDetails = Utils.findRequiredViewAsType(source, R.id.groupPersonalDetails, "field 'groupPersonalDetails'", RadioGroup.class);
    // The underline fields are plain View, so no type check is needed, and findRequiredView fails
    // only on a missing id.
    target.detailsLine = Utils.findRequiredView(source, R.id.detailsLine, "field 'detailsLine'");
    target.catalogLine = Utils.findRequiredView(source, R.id.catalogLine, "field 'catalogLine'");
    target.scrollDetails = Utils.findRequiredViewAsType(source, R.id.scrollDetails, "field 'scrollDetails'", VerticalScrollView.class);
    target.pagerPersonalDetails = Utils.findRequiredViewAsType(source, R.id.pagerPersonalDetails, "field 'pagerPersonalDetails'", SignViewPager.class);
    target.radioVideo = Utils.findRequiredViewAsType(source, R.id.radioVideo, "field 'radioVideo'", RadioButton.class);
    target.videoLine = Utils.findRequiredView(source, R.id.videoLine, "field 'videoLine'");
    target.imageDetails = Utils.findRequiredViewAsType(source, R.id.imageDetails, "field 'imageDetails'", ImageView.class);
    target.titleDetails = Utils.findRequiredViewAsType(source, R.id.titleDetails, "field 'titleDetails'", TextView.class);
    target.contentDetails = Utils.findRequiredViewAsType(source, R.id.contentDetails, "field 'contentDetails'", TextView.class);
    target.swipeDetails = Utils.findRequiredViewAsType(source, R.id.swipeDetails, "field 'swipeDetails'", SwipeRefreshLayout.class);
    target.tablayoutDetails = Utils.findRequiredViewAsType(source, R.id.tablayoutDetails, "field 'tablayoutDetails'", TabLayout.class);
    target.tablayoutDetails2 = Utils.findRequiredViewAsType(source, R.id.tablayoutDetails2, "field 'tablayoutDetails2'", TabLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to the views after unbinding.
    target.returnPublic = null;
    target.titlePublic = null;
    target.radioDetails = null;
    target.radioCatalog = null;
    target.groupPersonalDetails = null;
    target.detailsLine = null;
    target.catalogLine = null;
    target.scrollDetails = null;
    target.pagerPersonalDetails = null;
    target.radioVideo = null;
    target.videoLine = null;
    target.imageDetails = null;
    target.titleDetails = null;
    target.contentDetails = null;
    target.swipeDetails = null;
    target.tablayoutDetails = null;
    target.tablayoutDetails2 = null;
    target.topLayout = null;
  }
}
