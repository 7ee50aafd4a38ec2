/*
 * Holds typed references to the views of the add_internship_activity layout and provides static
 * factories that create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the protected constructor.
 * The title bar is held as its own nested binding rather than as a plain view, so callers reach
 * its views through that binding.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.personmanager.R;

/**
 * A subclass supplies every view through the constructor, and the fields are final, so one binding
 * instance keeps pointing at the same views for its whole life.
 */
public abstract class AddInternshipActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText classAddInternEt;

  @NonNull
  public final RadioButton femaleAddInternRB;

  @NonNull
  public final EditText gradeAddInternEt;

  @NonNull
  public final RadioButton maleAddInternRB;

  @NonNull
  public final EditText nameAddInternEt;

  @NonNull
  public final EditText phoneAddInternEt;

  @NonNull
  public final EditText professionalAddInternEt;

  @NonNull
  public final Button repatriateAddInternBtn;

  @NonNull
  public final TextView schoolAddInternTv;

  @NonNull
  public final RadioGroup sexAddInternRG;

  @NonNull
  public final TextView stuIdAddInternTv;

  @NonNull
  public final TextView studentTypeAddInternTv;

  @NonNull
  public final Button submitAddInternBtn;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBarAddIntern;

  @NonNull
  public final EditText yuanXiAddInternEt;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. Each view argument is
   * stored unchanged in the field of the same name, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected AddInternshipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText classAddInternEt, RadioButton femaleAddInternRB, EditText gradeAddInternEt,
      RadioButton maleAddInternRB, EditText nameAddInternEt, EditText phoneAddInternEt,
      EditText professionalAddInternEt, Button repatriateAddInternBtn, TextView schoolAddInternTv,
      RadioGroup sexAddInternRG, TextView stuIdAddInternTv, TextView studentTypeAddInternTv,
      Button submitAddInternBtn, TitlebarCommenLayoutBinding titleBarAddIntern,
      EditText yuanXiAddInternEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classAddInternEt = classAddInternEt;
    this.femaleAddInternRB = femaleAddInternRB;
    this.gradeAddInternEt = gradeAddInternEt;
    this.maleAddInternRB = maleAddInternRB;
    this.nameAddInternEt = nameAddInternEt;
    this.phoneAddInternEt = phoneAddInternEt;
    this.professionalAddInternEt = professionalAddInternEt;
    this.repatriateAddInternBtn = repatriateAddInternBtn;
    this.schoolAddInternTv = schoolAddInternTv;
    this.sexAddInternRG = sexAddInternRG;
    this.stuIdAddInternTv = stuIdAddInternTv;
    this.studentTypeAddInternTv = studentTypeAddInternTv;
    this.submitAddInternBtn = submitAddInternBtn;
    this.titleBarAddIntern = titleBarAddIntern;
    this.yuanXiAddInternEt = yuanXiAddInternEt;
  }

  /**
   * root supplies layout params for the new view tree, and attachToRoot decides whether that tree
   * is also added to root. The result is the binding for the inflated tree.
   */
  @NonNull
  public static AddInternshipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddInternshipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result of inflateInternal, which inflates
    // add_internship_activity and returns the binding created for its root.
    return ViewDataBinding.<AddInternshipActivityBinding>inflateInternal(inflater, R.layout.add_internship_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view is not added to any container.
   */
  @NonNull
  public static AddInternshipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddInternshipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddInternshipActivityBinding>inflateInternal(inflater, R.layout.add_internship_activity, null, false, component);
  }

  /**
   * For a view tree that is already inflated from add_internship_activity, this uses the default
   * component.
   */
  public static AddInternshipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddInternshipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from add_internship_activity. The layout id
    // passed here selects the binding that is created for it.
    return (AddInternshipActivityBinding)bind(component, view, R.layout.add_internship_activity);
  }
}
