/*
 * Connects InputHonorInfoActivity to its layout. The constructor looks up seven views under a root
 * and stores each in the activity's field. It routes clicks on the four buttons and the back image
 * to the activity's single onViewClicked handler, which must branch on the view id. The binder
 * keeps its own references to those five clickable views so that unbind can detach their listeners
 * later. unbind must run once, and it leaves the activity's view fields null; a second call
 * throws.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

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
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

public class InputHonorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private InputHonorInfoActivity target;

  /**
   * This and the four View fields below hold each clickable view, so unbind can remove its
   * listener even after the activity's own field is cleared.
   */
  private View returnPublicView;

  private View saveBtnView;

  private View addNewEducationView;

  private View returnBtnView;

  private View submitBtnView;

  @UiThread
  public InputHonorInfoActivity_ViewBinding(InputHonorInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputHonorInfoActivity_ViewBinding(final InputHonorInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is absent,
    // so a missing view fails at bind time rather than later as a NullPointerException.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debounced listener ignores a tap that arrives before the previous one has been reset, so
    // a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    // Bound with a type check only; it has no click listener, so it needs no saved reference for
    // unbind.
    target.recyclerHonor = Utils.findRequiredViewAsType(source, R.id.recyclerHonor, "field 'recyclerHonor'", ExpandRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewEducation, "field 'addNewEducation' and method 'onViewClicked'");
    target.addNewEducation = Utils.castView(view, R.id.addNewEducation, "field 'addNewEducation'", Button.class);
    addNewEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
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
    InputHonorInfoActivity target = this.target;
    // Nulling target before anything else makes any later call fail here instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerHonor = null;
    target.saveBtn = null;
    target.addNewEducation = null;
    target.returnBtn = null;
    target.submitBtn = null;

    // Listeners are removed after the activity's fields are nulled; the saved references still
    // work because they are held by this binder, not by the activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    addNewEducationView.setOnClickListener(null);
    addNewEducationView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
