/*
 * Connects BinDingClassActivity's annotated fields and its onClick handler to the views in its
 * layout. The constructor looks up each view by id under the source view, stores it into the
 * activity's fields, and for the return, bind and cancel views installs a listener that calls
 * target.onClick. unbind reverses this by nulling the fields and detaching the three listeners,
 * and it may run only once per binding.
 */
package com.example.totomohiro.hnstudy.ui.my.bindingclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class BinDingClassActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BinDingClassActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View returnPublicView;

  private View bindBtnView;

  private View cancelBtnView;

  @UiThread
  public BinDingClassActivity_ViewBinding(BinDingClassActivity target) {
    // Uses the window's decor view as the root for the id lookups, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinDingClassActivity_ViewBinding(final BinDingClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
    // task has run on the main thread, so a fast double tap on bind triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.spinnerBindType = Utils.findRequiredViewAsType(source, R.id.spinnerBindType, "field 'spinnerBindType'", Spinner.class);
    target.bindCode = Utils.findRequiredViewAsType(source, R.id.bindCode, "field 'bindCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bindBtn, "field 'bindBtn' and method 'onClick'");
    target.bindBtn = Utils.castView(view, R.id.bindBtn, "field 'bindBtn'", Button.class);
    bindBtnView = view;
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
    BinDingClassActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below and repeating the call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.spinnerBindType = null;
    target.bindCode = null;
    target.bindBtn = null;
    target.cancelBtn = null;

    // Removing the listeners drops the views' references back to the activity through
    // target.onClick.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
