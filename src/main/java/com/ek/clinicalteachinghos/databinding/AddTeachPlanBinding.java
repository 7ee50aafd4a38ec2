/*
 * Holds non-null typed handles to the add_teach_plan layout's views and static factories that
 * inflate that layout or bind an existing view of it. The views are a title edit box, text views
 * for activity, teacher, date and the two student types, an address edit box, a submit button and
 * an included title bar binding. Factories without a component argument use DataBindingUtil's
 * default component. They forward to the deprecated variants, which pass add_teach_plan's resource
 * id to ViewDataBinding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.google.android.material.button.MaterialButton;

public abstract class AddTeachPlanBinding extends ViewDataBinding {

  @NonNull
  public final TextView activityAddTeachPlan;

  @NonNull
  public final EditText addressTeachPlanEt;

  @NonNull
  public final TextView dateAddTeachPlan;

  @NonNull
  public final TextView stuTypeInternship;

  @NonNull
  public final TextView stuTypeRotation;

  @NonNull
  public final MaterialButton submitAddTeachPlanBtn;

  @NonNull
  public final TextView teacherAddTeachPlan;

  @NonNull
  public final BaseTitlebarLayoutBinding titleAddTeachPlan;

  @NonNull
  public final EditText titleTeachPlanEt;

  /**
   * Subclasses supply every view already found in the inflated tree. The parameters are in
   * alphabetical field order, and the subclass's casts must follow that order.
   */
  protected AddTeachPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityAddTeachPlan, EditText addressTeachPlanEt, TextView dateAddTeachPlan,
      TextView stuTypeInternship, TextView stuTypeRotation, MaterialButton submitAddTeachPlanBtn,
      TextView teacherAddTeachPlan, BaseTitlebarLayoutBinding titleAddTeachPlan,
      EditText titleTeachPlanEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddTeachPlan = activityAddTeachPlan;
    this.addressTeachPlanEt = addressTeachPlanEt;
    this.dateAddTeachPlan = dateAddTeachPlan;
    this.stuTypeInternship = stuTypeInternship;
    this.stuTypeRotation = stuTypeRotation;
    this.submitAddTeachPlanBtn = submitAddTeachPlanBtn;
    this.teacherAddTeachPlan = teacherAddTeachPlan;
    this.titleAddTeachPlan = titleAddTeachPlan;
    this.titleTeachPlanEt = titleTeachPlanEt;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only lends
   * layout parameters.
   */
  @NonNull
  public static AddTeachPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeachPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddTeachPlanBinding>inflateInternal(inflater, R.layout.add_teach_plan, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is neither attached nor sized by a parent's layout parameters.
   */
  @NonNull
  public static AddTeachPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeachPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddTeachPlanBinding>inflateInternal(inflater, R.layout.add_teach_plan, null, false, component);
  }

  /**
   * The view must be the root of an add_teach_plan layout for the result to be this type.
   */
  @NonNull
  public static AddTeachPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeachPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddTeachPlanBinding)bind(component, view, R.layout.add_teach_plan);
  }
}
