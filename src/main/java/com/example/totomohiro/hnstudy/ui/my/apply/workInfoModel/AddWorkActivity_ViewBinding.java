/*
 * Butter Knife view binding for AddWorkActivity. The constructor looks up every bound field in the
 * given view tree and attaches a click listener to each of the five views listed in the activity's
 * @OnClick, sending all of them to its single onClick method. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel;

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

public class AddWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null value is what marks the bindings as already released.
   */
  private AddWorkActivity target;

  /**
   * References to the clickable views, kept so that unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View returnPublicView;
  private View industryTypeView;
  private View startTimeView;
  private View endTimeView;
  private View saveBtnView;

  @UiThread
  public AddWorkActivity_ViewBinding(AddWorkActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set, or the
    // required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkActivity_ViewBinding(final AddWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description, which names the field
    // and method, in its error message. castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, and
    // this applies across all such listeners. It passes the clicked view on, so onClick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are looked up and type-checked in one call.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", EditText.class);
    target.companyNameEn = Utils.findRequiredViewAsType(source, R.id.companyNameEn, "field 'companyNameEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.industryType, "field 'industryType' and method 'onClick'");
    target.industryType = Utils.castView(view, R.id.industryType, "field 'industryType'", TextView.class);
    industryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.departmentName = Utils.findRequiredViewAsType(source, R.id.departmentName, "field 'departmentName'", EditText.class);
    target.industryTypeEn = Utils.findRequiredViewAsType(source, R.id.industryTypeEn, "field 'industryTypeEn'", EditText.class);
    target.positionName = Utils.findRequiredViewAsType(source, R.id.positionName, "field 'positionName'", EditText.class);
    target.positionNameEn = Utils.findRequiredViewAsType(source, R.id.positionNameEn, "field 'positionNameEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.workDescribe = Utils.findRequiredViewAsType(source, R.id.workDescribe, "field 'workDescribe'", EditText.class);
    target.workDescribeEn = Utils.findRequiredViewAsType(source, R.id.workDescribeEn, "field 'workDescribeEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWorkActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.companyName = null;
    target.companyNameEn = null;
    target.industryType = null;
    target.departmentName = null;
    target.industryTypeEn = null;
    target.positionName = null;
    target.positionNameEn = null;
    target.startTime = null;
    target.endTime = null;
    target.workDescribe = null;
    target.workDescribeEn = null;
    target.saveBtn = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable through these listeners.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    industryTypeView.setOnClickListener(null);
    industryTypeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
