/*
 * Looks up the add-education screen's widgets by resource id, stores them in the activity's
 * fields, and routes seven clickable views to the activity's single onClick handler. The
 * constructor does all lookup and listener wiring up front, and unbind reverses it by clearing the
 * activity's fields and detaching the listeners. The private View fields exist so that unbind can
 * still reach the clickable views. unbind works only once per instance, and afterwards the
 * activity's view fields are null.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.educationModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class AddEducationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which also marks the binding as spent.
   */
  private AddEducationActivity target;

  /**
   * Held apart from target.returnPublic so its listener can be detached in unbind; the same holds
   * for the other six View fields below.
   */
  private View returnPublicView;

  private View educationView;

  private View certificateImg1View;

  private View certificateImg2View;

  private View startTimeView;

  private View endTimeView;

  private View saveBtnView;

  @UiThread
  public AddEducationActivity_ViewBinding(AddEducationActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEducationActivity_ViewBinding(final AddEducationActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is absent from source, so a
    // missing required view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    // castView checks that the found view really is an ImageView, so changing the widget type in
    // the layout fails at bind time.
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing wrapper filters rapid repeated clicks. Every clickable view forwards to the
    // same target.onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are found and cast in one step and get no private field, since
    // nothing needs detaching from them.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", EditText.class);
    target.schoolNameEn = Utils.findRequiredViewAsType(source, R.id.schoolNameEn, "field 'schoolNameEn'", EditText.class);
    target.recruitType1 = Utils.findRequiredViewAsType(source, R.id.recruitType1, "field 'recruitType1'", RadioButton.class);
    target.recruitType2 = Utils.findRequiredViewAsType(source, R.id.recruitType2, "field 'recruitType2'", RadioButton.class);
    target.recruitType = Utils.findRequiredViewAsType(source, R.id.recruitType, "field 'recruitType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.education, "field 'education' and method 'onClick'");
    target.education = Utils.castView(view, R.id.education, "field 'education'", TextView.class);
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificateImg1, "field 'certificateImg1' and method 'onClick'");
    target.certificateImg1 = Utils.castView(view, R.id.certificateImg1, "field 'certificateImg1'", ImageView.class);
    certificateImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificateImg2, "field 'certificateImg2' and method 'onClick'");
    target.certificateImg2 = Utils.castView(view, R.id.certificateImg2, "field 'certificateImg2'", ImageView.class);
    certificateImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.major = Utils.findRequiredViewAsType(source, R.id.major, "field 'major'", EditText.class);
    target.majorEn = Utils.findRequiredViewAsType(source, R.id.majorEn, "field 'majorEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target first makes a second unbind hit the null check
    // and throw instead of touching the fields again.
    AddEducationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.schoolName = null;
    target.schoolNameEn = null;
    target.recruitType1 = null;
    target.recruitType2 = null;
    target.recruitType = null;
    target.education = null;
    target.certificateImg1 = null;
    target.certificateImg2 = null;
    target.major = null;
    target.majorEn = null;
    target.startTime = null;
    target.endTime = null;
    target.saveBtn = null;

    // Each anonymous listener holds a reference to the activity, so the listeners are dropped
    // before the stored views themselves.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    certificateImg1View.setOnClickListener(null);
    certificateImg1View = null;
    certificateImg2View.setOnClickListener(null);
    certificateImg2View = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
