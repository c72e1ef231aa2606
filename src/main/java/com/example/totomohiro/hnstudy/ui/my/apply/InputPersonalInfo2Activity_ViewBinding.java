/*
 * Connects an InputPersonalInfo2Activity to its layout. The constructor looks up each view by
 * resource id, stores it in the matching activity field, and gives the six clickable views a
 * listener that forwards every click to the activity's single onClick(View). Those six views are
 * also kept in this object's own fields so that unbind can later detach their listeners. Construct
 * it once the layout is in place, and call unbind once only, because a second call throws.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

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

public class InputPersonalInfo2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InputPersonalInfo2Activity target;

  /**
   * Held only so that unbind can remove this view's listener; the other view fields below follow
   * the same pattern.
   */
  private View returnPublicView;

  private View selectBornCityView;

  private View selectLiveCityView;

  private View saveInfoBtnView;

  private View returnBtnView;

  private View nextBtnView;

  /**
   * Searches from the window's decor view, so every required id must be somewhere in the
   * activity's window.
   */
  @UiThread
  public InputPersonalInfo2Activity_ViewBinding(InputPersonalInfo2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPersonalInfo2Activity_ViewBinding(final InputPersonalInfo2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    // castView fails with the same kind of description if the view is not an ImageView, so a
    // widget-type change in the layout fails here at bind time instead of later.
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The activity's onClick receives clicks from all six views and must branch on the view id.
    // The debouncing wrapper drops a click that arrives before clicking is re-enabled on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A lookup with a type check only; views with no listener need no field of their own here.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectBornCity, "field 'selectBornCity' and method 'onClick'");
    target.selectBornCity = Utils.castView(view, R.id.selectBornCity, "field 'selectBornCity'", TextView.class);
    selectBornCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectLiveCity, "field 'selectLiveCity' and method 'onClick'");
    target.selectLiveCity = Utils.castView(view, R.id.selectLiveCity, "field 'selectLiveCity'", TextView.class);
    selectLiveCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ten text inputs are only read by the activity, so they are bound without listeners.
    target.weiXingText = Utils.findRequiredViewAsType(source, R.id.weiXingText, "field 'weiXingText'", EditText.class);
    target.qqText = Utils.findRequiredViewAsType(source, R.id.qqText, "field 'qqText'", EditText.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobileText, "field 'mobileText'", EditText.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", EditText.class);
    target.urgentContactName = Utils.findRequiredViewAsType(source, R.id.urgentContactName, "field 'urgentContactName'", EditText.class);
    target.urgentContactRelationship = Utils.findRequiredViewAsType(source, R.id.urgentContactRelationship, "field 'urgentContactRelationship'", EditText.class);
    target.urgentContactMobile = Utils.findRequiredViewAsType(source, R.id.urgentContactMobile, "field 'urgentContactMobile'", EditText.class);
    target.urgentContactEmail = Utils.findRequiredViewAsType(source, R.id.urgentContactEmail, "field 'urgentContactEmail'", EditText.class);
    target.applyReason = Utils.findRequiredViewAsType(source, R.id.applyReason, "field 'applyReason'", EditText.class);
    target.applyReasonEn = Utils.findRequiredViewAsType(source, R.id.applyReasonEn, "field 'applyReasonEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveInfoBtn, "field 'saveInfoBtn' and method 'onClick'");
    target.saveInfoBtn = Utils.castView(view, R.id.saveInfoBtn, "field 'saveInfoBtn'", Button.class);
    saveInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first and then removes each listener. Removing the listeners
   * also drops each anonymous listener's reference to the activity, so a view that lives longer
   * does not keep the activity alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputPersonalInfo2Activity target = this.target;
    // A second call finds target already null and fails at this point, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.selectBornCity = null;
    target.selectLiveCity = null;
    target.weiXingText = null;
    target.qqText = null;
    target.mobileText = null;
    target.emailText = null;
    target.urgentContactName = null;
    target.urgentContactRelationship = null;
    target.urgentContactMobile = null;
    target.urgentContactEmail = null;
    target.applyReason = null;
    target.applyReasonEn = null;
    target.saveInfoBtn = null;
    target.returnBtn = null;
    target.nextBtn = null;

    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    selectBornCityView.setOnClickListener(null);
    selectBornCityView = null;
    selectLiveCityView.setOnClickListener(null);
    selectLiveCityView = null;
    saveInfoBtnView.setOnClickListener(null);
    saveInfoBtnView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
