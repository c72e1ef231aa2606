/*
 * Wires three views of the activity's layout into its fields when constructed and releases them on
 * unbind. The binding keeps the activity only between those two calls, and unbind may be called
 * just once.
 */
package com.example.totomohiro.hnstudy.ui.my.signin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

/**
 * Binds the views of SignInActivity; each is required, so a missing id or wrong type throws
 * during construction.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Binds against the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerSignIn = Utils.findRequiredViewAsType(source, R.id.recyclerSignIn, "field 'recyclerSignIn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // Guards against a repeat unbind: the first call nulls target, and the next one throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    // After this the activity's recyclerSignIn stays null until a new binding is built.
    target.recyclerSignIn = null;
  }
}
