/*
 * Gives typed access to the four named views of the course_evaluate_teacher_fragment layout: a
 * RecyclerView list, an input row LinearLayout holding an EditText, and a MaterialButton. Static
 * inflate and bind methods return the binding for that layout. The overloads that take no
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads alone talk to the base class, using this layout id.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class CourseEvaluateTeacherFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEvaluateEt;

  @NonNull
  public final LinearLayout inputEvaluateLL;

  @NonNull
  public final RecyclerView recyclerEvaluateList;

  @NonNull
  public final MaterialButton sendEvaluateBtn;

  /**
   * Stores each view after the base constructor has registered the root and the observed field
   * count.
   */
  protected CourseEvaluateTeacherFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputEvaluateEt, LinearLayout inputEvaluateLL,
      RecyclerView recyclerEvaluateList, MaterialButton sendEvaluateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEvaluateEt = inputEvaluateEt;
    this.inputEvaluateLL = inputEvaluateLL;
    this.recyclerEvaluateList = recyclerEvaluateList;
    this.sendEvaluateBtn = sendEvaluateBtn;
  }

  @NonNull
  public static CourseEvaluateTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseEvaluateTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the fragment view is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<CourseEvaluateTeacherFragmentBinding>inflateInternal(inflater, R.layout.course_evaluate_teacher_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseEvaluateTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseEvaluateTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<CourseEvaluateTeacherFragmentBinding>inflateInternal(inflater, R.layout.course_evaluate_teacher_fragment, null, false, component);
  }

  public static CourseEvaluateTeacherFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseEvaluateTeacherFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses the layout id to create the matching binding, and the cast relies on it
    // being a subclass of this type.
    return (CourseEvaluateTeacherFragmentBinding)bind(component, view, R.layout.course_evaluate_teacher_fragment);
  }
}
