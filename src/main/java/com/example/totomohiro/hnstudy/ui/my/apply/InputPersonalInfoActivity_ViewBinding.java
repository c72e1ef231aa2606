/*
 * Wires InputPersonalInfoActivity to its layout. The activity's view fields are filled by looking
 * up each id under the given root view. The six ids listed in the activity's @OnClick get a
 * listener that calls its onClick(View), which dispatches on the id. The clickable views are kept
 * here so that unbind can strip their listeners; unbind also sets every bound field on the
 * activity to null and may be called once only.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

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

public class InputPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what makes a second unbind throw.
   */
  private InputPersonalInfoActivity target;

  /**
   * Kept only so unbind can detach the listener; the five view fields that follow serve the same
   * purpose.
   */
  private View returnPublicView;

  private View spinnerCountryView;

  private View spinnerWorkingLifeView;

  private View spinnerEducationView;

  private View nextPersonal1View;

  private View savePersonal1View;

  /**
   * Uses the window's decor view as the search root, so all ids must be in the activity's window.
   */
  @UiThread
  public InputPersonalInfoActivity_ViewBinding(InputPersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPersonalInfoActivity_ViewBinding(final InputPersonalInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the field and method description if the layout has no such id, so a missing view
    // fails at bind time.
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
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", EditText.class);
    target.studentXin = Utils.findRequiredViewAsType(source, R.id.studentXin, "field 'studentXin'", EditText.class);
    target.studentMin = Utils.findRequiredViewAsType(source, R.id.studentMin, "field 'studentMin'", EditText.class);
    // The two sex buttons and their group are bound without listeners. The activity reads only
    // sexMan.isChecked() and sets the buttons' checked state when it loads a record.
    target.sexMan = Utils.findRequiredViewAsType(source, R.id.sexMan, "field 'sexMan'", RadioButton.class);
    target.sexWoman = Utils.findRequiredViewAsType(source, R.id.sexWoman, "field 'sexWoman'", RadioButton.class);
    target.radioSex = Utils.findRequiredViewAsType(source, R.id.radioSex, "field 'radioSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.spinnerCountry, "field 'spinnerCountry' and method 'onClick'");
    target.spinnerCountry = Utils.castView(view, R.id.spinnerCountry, "field 'spinnerCountry'", TextView.class);
    spinnerCountryView = view;
    // Routes the click to the shared onClick. The debouncing wrapper ignores a second click that
    // arrives before clicking is re-enabled on the main thread, which helps stop a double tap on
    // save from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.studentIdCard = Utils.findRequiredViewAsType(source, R.id.studentIdCard, "field 'studentIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spinnerWorkingLife, "field 'spinnerWorkingLife' and method 'onClick'");
    target.spinnerWorkingLife = Utils.castView(view, R.id.spinnerWorkingLife, "field 'spinnerWorkingLife'", TextView.class);
    spinnerWorkingLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinnerEducation, "field 'spinnerEducation' and method 'onClick'");
    target.spinnerEducation = Utils.castView(view, R.id.spinnerEducation, "field 'spinnerEducation'", TextView.class);
    spinnerEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.savePersonal1, "field 'savePersonal1' and method 'onClick'");
    target.savePersonal1 = Utils.castView(view, R.id.savePersonal1, "field 'savePersonal1'", Button.class);
    savePersonal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextPersonal1, "field 'nextPersonal1' and method 'onClick'");
    target.nextPersonal1 = Utils.castView(view, R.id.nextPersonal1, "field 'nextPersonal1'", Button.class);
    nextPersonal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets the activity's fields to null before removing listeners, so any later access from the
   * activity sees null instead of a view that is no longer in use.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputPersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.studentName = null;
    target.studentXin = null;
    target.studentMin = null;
    target.sexMan = null;
    target.sexWoman = null;
    target.radioSex = null;
    target.spinnerCountry = null;
    target.studentIdCard = null;
    target.spinnerWorkingLife = null;
    target.spinnerEducation = null;
    target.savePersonal1 = null;
    target.nextPersonal1 = null;

    // Detaching each listener removes the anonymous class's hold on the activity through its
    // captured target.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    spinnerCountryView.setOnClickListener(null);
    spinnerCountryView = null;
    spinnerWorkingLifeView.setOnClickListener(null);
    spinnerWorkingLifeView = null;
    spinnerEducationView.setOnClickListener(null);
    spinnerEducationView = null;
    savePersonal1View.setOnClickListener(null);
    savePersonal1View = null;
    nextPersonal1View.setOnClickListener(null);
    nextPersonal1View = null;
  }
}
