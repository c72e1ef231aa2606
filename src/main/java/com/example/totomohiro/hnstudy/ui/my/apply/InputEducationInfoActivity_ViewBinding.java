/*
 * Wires InputEducationInfoActivity's bound fields to views found in its window and routes clicks
 * on five ids to its onClick method, which switches on the view id. Each clickable view is also
 * stored here, because unbind nulls the activity's fields before it removes the listeners. The
 * title and the recycler are looked up by type only and get no listener. unbind may run only once;
 * a second call throws an IllegalStateException.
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

public class InputEducationInfoActivity_ViewBinding implements Unbinder {
  private InputEducationInfoActivity target;

  private View returnPublicClickView;
  private View saveBtnClickView;
  private View addNewEducationClickView;
  private View returnBtnClickView;
  private View nextBtnClickView;

  @UiThread
  public InputEducationInfoActivity_ViewBinding(InputEducationInfoActivity target) {
    // The decor view is used as the root, so lookups cover the full window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputEducationInfoActivity_ViewBinding(final InputEducationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws an IllegalStateException naming the field and method if the id is missing,
    // and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    // The view under this id must be an ExpandRecyclerView or a subclass of it, or the cast throws
    // when binding.
    target.recyclerEducation = Utils.findRequiredViewAsType(source, R.id.recyclerEducation, "field 'recyclerEducation'", ExpandRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnClickView = view;
    // Each listener is a debouncing wrapper that ignores a repeated click until the main thread
    // has handled the previous one, then passes the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewEducation, "field 'addNewEducation' and method 'onClick'");
    target.addNewEducation = Utils.castView(view, R.id.addNewEducation, "field 'addNewEducation'", Button.class);
    addNewEducationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnClickView = view;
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
    InputEducationInfoActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail fast at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerEducation = null;
    target.saveBtn = null;
    target.addNewEducation = null;
    target.returnBtn = null;
    target.nextBtn = null;

    // Listeners are removed through the stored views because the activity's own fields were set to
    // null just above.
    returnPublicClickView.setOnClickListener(null);
    returnPublicClickView = null;
    saveBtnClickView.setOnClickListener(null);
    saveBtnClickView = null;
    addNewEducationClickView.setOnClickListener(null);
    addNewEducationClickView = null;
    returnBtnClickView.setOnClickListener(null);
    returnBtnClickView = null;
    nextBtnClickView.setOnClickListener(null);
    nextBtnClickView = null;
  }
}
