/*
 * Connects LoginActivity's nine annotated fields to views found by id in a view tree. For five of
 * those views it also installs debouncing click listeners that call target.onClick. The login
 * button and the password field are bound as plain fields only, and the activity sets up their
 * behaviour itself. unbind reverses both steps and can run only once.
 */
package com.example.totomohiro.hnstudy.ui.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The five clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View codeLoginView;
  private View retrievePwdView;
  private View registerUserView;
  private View returnPublicView;
  private View showPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the activity's layout must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the type check; it throws if the id is
    // missing or the view is not an EditText.
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.userNameEdit, "field 'userNameEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
    // For clickable views the lookup and the cast are separate steps, because the untyped view is
    // also kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The listener ignores a click that arrives before the previous one was handled, then passes
    // the view to onClick, which picks the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.codeLogin, "field 'codeLogin' and method 'onClick'");
    target.codeLogin = Utils.castView(view, R.id.codeLogin, "field 'codeLogin'", TextView.class);
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retrievePwd, "field 'retrievePwd' and method 'onClick'");
    target.retrievePwd = Utils.castView(view, R.id.retrievePwd, "field 'retrievePwd'", TextView.class);
    retrievePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerUser, "field 'registerUser' and method 'onClick'");
    target.registerUser = Utils.castView(view, R.id.registerUser, "field 'registerUser'", TextView.class);
    registerUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showPassword, "field 'showPassword' and method 'onClick'");
    target.showPassword = Utils.castView(view, R.id.showPassword, "field 'showPassword'", ImageView.class);
    showPasswordView = view;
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
    LoginActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEdit = null;
    target.passwordEdit = null;
    target.loginBtn = null;
    target.returnPublic = null;
    target.titlePublic = null;
    target.codeLogin = null;
    target.retrievePwd = null;
    target.registerUser = null;
    target.showPassword = null;

    // Detaching the listeners drops the reference to the activity that each anonymous listener
    // holds.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    retrievePwdView.setOnClickListener(null);
    retrievePwdView = null;
    registerUserView.setOnClickListener(null);
    registerUserView = null;
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
  }
}
