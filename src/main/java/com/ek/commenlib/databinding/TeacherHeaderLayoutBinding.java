/*
 * Exposes the views of teacher_header_layout, a MaterialButton and a TextView, along with static
 * ways to get a binding for that layout. Overloads without a component use DataBindingUtil's
 * default one and delegate to the deprecated versions, which call ViewDataBinding to inflate or
 * bind.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;
import com.google.android.material.button.MaterialButton;

public abstract class TeacherHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmTeacherHeader;

  @NonNull
  public final TextView teacherNameHeaderTv;

  /**
   * Holds the two views already located in the inflated layout; this binding declares no
   * variables.
   */
  protected TeacherHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmTeacherHeader, TextView teacherNameHeaderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTeacherHeader = confirmTeacherHeader;
    this.teacherNameHeaderTv = teacherNameHeaderTv;
  }

  @NonNull
  public static TeacherHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated header is added to
    // root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TeacherHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherHeaderLayoutBinding>inflateInternal(inflater, R.layout.teacher_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TeacherHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is unattached and its root's layout_ attributes are
    // not applied until it is added somewhere.
    return ViewDataBinding.<TeacherHeaderLayoutBinding>inflateInternal(inflater, R.layout.teacher_header_layout, null, false, component);
  }

  public static TeacherHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TeacherHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of teacher_header_layout for the cast to hold.
    return (TeacherHeaderLayoutBinding)bind(component, view, R.layout.teacher_header_layout);
  }
}
