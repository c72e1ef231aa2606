/*
 * Binds AddLanguageActivity's view fields and click handling to the views in its layout, and
 * clears them again on unbind. The constructor finds each view by id under the source view and
 * casts it into the activity's field. For the six clickable views it also keeps the view and sets
 * a debouncing listener that forwards to the activity's onClick. unbind nulls the activity fields
 * and removes those listeners, and it may run only once per binding.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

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

public class AddLanguageActivity_ViewBinding implements Unbinder {
  private AddLanguageActivity target;

  /**
   * The six clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View returnPublicClick;
  private View languageTypeClick;
  private View examinationSubjectsClick;
  private View levelClick;
  private View timeClick;
  private View saveBtnClick;

  /**
   * Searches from the activity window's decor view, so the layout must already be set on the
   * activity.
   */
  @UiThread
  public AddLanguageActivity_ViewBinding(AddLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLanguageActivity_ViewBinding(final AddLanguageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a renamed or removed view shows up at bind time instead of as a null later.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicClick = view;
    // Every clickable view forwards to the single onClick switch, which tells the six views apart
    // by id. Being a debouncing listener, it ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titlePublic and schoolNameEn get fields but no listener, so unbind has no click view to
    // release for them.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.languageType, "field 'languageType' and method 'onClick'");
    target.languageType = Utils.castView(view, R.id.languageType, "field 'languageType'", TextView.class);
    languageTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.examinationSubjects, "field 'examinationSubjects' and method 'onClick'");
    target.examinationSubjects = Utils.castView(view, R.id.examinationSubjects, "field 'examinationSubjects'", TextView.class);
    examinationSubjectsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.schoolNameEn = Utils.findRequiredViewAsType(source, R.id.schoolNameEn, "field 'schoolNameEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.level, "field 'level' and method 'onClick'");
    target.level = Utils.castView(view, R.id.level, "field 'level'", TextView.class);
    levelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnClick = view;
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
    AddLanguageActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, and any later use of them inside the
    // activity gets null.
    target.returnPublic = null;
    target.titlePublic = null;
    target.languageType = null;
    target.examinationSubjects = null;
    target.schoolNameEn = null;
    target.level = null;
    target.time = null;
    target.saveBtn = null;

    // Removing the listeners stops any further click from reaching target.onClick once the
    // activity's fields are gone.
    returnPublicClick.setOnClickListener(null);
    returnPublicClick = null;
    languageTypeClick.setOnClickListener(null);
    languageTypeClick = null;
    examinationSubjectsClick.setOnClickListener(null);
    examinationSubjectsClick = null;
    levelClick.setOnClickListener(null);
    levelClick = null;
    timeClick.setOnClickListener(null);
    timeClick = null;
    saveBtnClick.setOnClickListener(null);
    saveBtnClick = null;
  }
}
