/*
 * Binds a layout that exposes only its root view. There are no view fields and no variables, so
 * the class offers just static inflate and bind factories, each passing this layout's resource id
 * to ViewDataBinding, plus a constructor for the subclass to call.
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

/**
 * The subclass supplies the binding component, the root and the local field count.
 */
public abstract class MyQuestionnaireActivityBinding extends ViewDataBinding {
  protected MyQuestionnaireActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; root and attachToRoot behave as for LayoutInflater.
   */
  @NonNull
  public static MyQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyQuestionnaireActivityBinding>inflateInternal(inflater, R.layout.my_questionnaire_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result has no parent.
   */
  @NonNull
  public static MyQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyQuestionnaireActivityBinding>inflateInternal(inflater, R.layout.my_questionnaire_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from my_questionnaire_activity; callers reach that view through
   * getRoot().
   */
  @NonNull
  public static MyQuestionnaireActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyQuestionnaireActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyQuestionnaireActivityBinding)bind(component, view, R.layout.my_questionnaire_activity);
  }
}
