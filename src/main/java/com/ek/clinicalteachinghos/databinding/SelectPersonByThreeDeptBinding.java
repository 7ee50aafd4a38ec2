/*
 * Typed holder for the select_person_by_three_dept layout, exposing a date row container, a list,
 * a refresh button and a time text as final fields. Every inflate and bind overload resolves to
 * R.layout.select_person_by_three_dept. The component-less overloads supply
 * DataBindingUtil.getDefaultComponent(). There are no variables or included bindings, so the only
 * state is the view references the concrete subclass passes in.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.google.android.material.button.MaterialButton;

public abstract class SelectPersonByThreeDeptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateTimeSkillExamLL;

  @NonNull
  public final RecyclerView recyclerByThreeDept;

  @NonNull
  public final MaterialButton refreshByThreeDept;

  @NonNull
  public final TextView selectTimeThreeDeptTv;

  /**
   * View parameter order must match the casts in SelectPersonByThreeDeptBindingImpl, which passes
   * 0 for _localFieldCount because nothing is observed.
   */
  protected SelectPersonByThreeDeptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateTimeSkillExamLL, RecyclerView recyclerByThreeDept,
      MaterialButton refreshByThreeDept, TextView selectTimeThreeDeptTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeSkillExamLL = dateTimeSkillExamLL;
    this.recyclerByThreeDept = recyclerByThreeDept;
    this.refreshByThreeDept = refreshByThreeDept;
    this.selectTimeThreeDeptTv = selectTimeThreeDeptTv;
  }

  @NonNull
  public static SelectPersonByThreeDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPersonByThreeDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed straight to inflateInternal; the shorter overloads fill it
    // with the default component.
    return ViewDataBinding.<SelectPersonByThreeDeptBinding>inflateInternal(inflater, R.layout.select_person_by_three_dept, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPersonByThreeDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPersonByThreeDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<SelectPersonByThreeDeptBinding>inflateInternal(inflater, R.layout.select_person_by_three_dept, null, false, component);
  }

  public static SelectPersonByThreeDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPersonByThreeDeptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a select_person_by_three_dept layout for the cast to hold.
    return (SelectPersonByThreeDeptBinding)bind(component, view, R.layout.select_person_by_three_dept);
  }
}
