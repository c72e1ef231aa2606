/*
 * Connects a LanguageListAdapter row holder to its row container and three text views, found by id
 * in the row view. The holder's fields are package-visible so they can be assigned from here.
 * unbind sets them back to null and forgets the holder, after which a further unbind throws.
 */
package com.example.totomohiro.hnstudy.adapter.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Fills MyHolder's view fields from a row view and clears them again on unbind.
 */
public class LanguageListAdapter$MyHolder_ViewBinding implements Unbinder {
  private LanguageListAdapter.MyHolder target;

  @UiThread
  public LanguageListAdapter$MyHolder_ViewBinding(LanguageListAdapter.MyHolder target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view of the wrong type makes it throw, and the quoted
    // field name identifies the field in that error.
    target.languageLayout = Utils.findRequiredViewAsType(source, R.id.languageLayout, "field 'languageLayout'", AutoLinearLayout.class);
    target.languageCategory = Utils.findRequiredViewAsType(source, R.id.languageCategory, "field 'languageCategory'", TextView.class);
    target.languageSubject = Utils.findRequiredViewAsType(source, R.id.languageSubject, "field 'languageSubject'", TextView.class);
    target.languageTime = Utils.findRequiredViewAsType(source, R.id.languageTime, "field 'languageTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields lets the row views be collected even if the holder object
    // itself stays referenced.
    target.languageLayout = null;
    target.languageCategory = null;
    target.languageSubject = null;
    target.languageTime = null;
  }
}
