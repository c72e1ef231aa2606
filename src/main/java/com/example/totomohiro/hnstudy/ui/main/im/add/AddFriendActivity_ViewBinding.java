/*
 * Connects AddFriendActivity's annotated fields to views found by id and routes clicks on the back
 * and add buttons to its onClick; unbind clears the fields and listeners and throws if called
 * twice.
 */
package com.example.totomohiro.hnstudy.ui.main.im.add;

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

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  /**
   * Kept so unbind can detach the listener set on it; addView serves the same purpose.
   */
  private View returnPublicView;

  private View addView;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.friendNum = Utils.findRequiredViewAsType(source, R.id.friendNum, "field 'friendNum'", EditText.class);
    // Required lookup: a missing add view throws at bind time instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addView = view;
    // The debounced listener forwards to onClick, which tells the two buttons apart by view id.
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
    AddFriendActivity target = this.target;
    // Guards against a second unbind; the target is nulled right after so that guard trips on any
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.friendNum = null;
    target.add = null;

    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
