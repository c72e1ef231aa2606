/*
 * Binds FeedBackActivity's annotated fields to views in its layout and routes back-icon clicks to
 * its onClick. The constructor looks up each id under the source view and throws if a view is
 * absent or has the wrong type. unbind clears the fields and the listener, and may be called only
 * once.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View returnPublicView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // With no source given, lookups start at the window's decor view, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    // Kept so unbind can still reach the view and detach its listener after target.returnPublic
    // has been nulled.
    returnPublicView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.modifyTitle = Utils.findRequiredViewAsType(source, R.id.modifyTitle, "field 'modifyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // target is set to null on the next line, so a second unbind fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.modifyTitle = null;

    // Detaching the listener releases the anonymous class, which holds a reference to the
    // activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
  }
}
