/*
 * Abstract binding for the teached_stu layout. Its only exposed view is a MyStuView, and it
 * declares no bindable variables. The static inflate overloads build R.layout.teached_stu through
 * inflateInternal, and bind wraps an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.multiTeacher.views.MyStuView;

public abstract class TeachedStuBinding extends ViewDataBinding {
  /**
   * In the subclass this view is bindings[0], the root of the layout itself.
   */
  @NonNull
  public final MyStuView myStuInfoView;

  protected TeachedStuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyStuView myStuInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myStuInfoView = myStuInfoView;
  }

  /**
   * With attachToParent true, the inflated MyStuView is added to parent.
   */
  @NonNull
  public static TeachedStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachedStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TeachedStuBinding>inflateInternal(inflater, R.layout.teached_stu, parent, attachToParent, component);
  }

  @NonNull
  public static TeachedStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachedStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeachedStuBinding>inflateInternal(inflater, R.layout.teached_stu, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from teached_stu.
   */
  public static TeachedStuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachedStuBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeachedStuBinding)bind(component, view, R.layout.teached_stu);
  }
}
