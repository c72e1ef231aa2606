/*
 * Binds WebTextActivity's back image, title text and web view by resource id from a view tree, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that tree.
 */
package com.example.totomohiro.hnstudy.ui.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class WebTextActivity_ViewBinding implements Unbinder {
  private WebTextActivity target;

  @UiThread
  public WebTextActivity_ViewBinding(WebTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebTextActivity_ViewBinding(WebTextActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a mismatched layout
    // fails at bind time.
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebTextActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.webView = null;
  }
}
