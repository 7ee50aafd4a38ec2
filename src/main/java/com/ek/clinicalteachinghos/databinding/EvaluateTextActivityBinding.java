/*
 * Holds typed references to the views of the evaluate_text_activity layout: three LinearLayout
 * sections, three EditText fields, a submit button and an included title bar. It declares no
 * layout variables, so text is read from and written to the EditText fields directly. Overloads of
 * inflate without a component add DataBindingUtil's default one and forward to versions that give
 * R.layout.evaluate_text_activity to ViewDataBinding.inflateInternal. bind wraps a view inflated
 * earlier.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

/**
 * Views of evaluate_text_activity that carry ids or are included; the generated Impl fills them in.
 */
public abstract class EvaluateTextActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advantageLL;

  @NonNull
  public final EditText adviceEvaluateEt;

  @NonNull
  public final LinearLayout adviceLL;

  @NonNull
  public final EditText commentsEvaluateEt;

  @NonNull
  public final LinearLayout commentsLL;

  @NonNull
  public final EditText goodEvaluateEt;

  @NonNull
  public final Button submitEvaluateText;

  /**
   * A nested binding for the included title bar, not a view itself.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * Stores every view once in a final field; the local field count goes to ViewDataBinding as
   * given.
   */
  protected EvaluateTextActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advantageLL, EditText adviceEvaluateEt, LinearLayout adviceLL, EditText commentsEvaluateEt, LinearLayout commentsLL, EditText goodEvaluateEt, Button submitEvaluateText, BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advantageLL = advantageLL;
    this.adviceEvaluateEt = adviceEvaluateEt;
    this.adviceLL = adviceLL;
    this.commentsEvaluateEt = commentsEvaluateEt;
    this.commentsLL = commentsLL;
    this.goodEvaluateEt = goodEvaluateEt;
    this.submitEvaluateText = submitEvaluateText;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot true the result is added to root; with false only root's layout parameters
   * are taken, and a null root gives neither.
   */
  @NonNull
  public static EvaluateTextActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvaluateTextActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (EvaluateTextActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.evaluate_text_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through as is; the annotation allows null.
   */
  @Deprecated
  @NonNull
  public static EvaluateTextActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EvaluateTextActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.evaluate_text_activity, null, false, component);
  }

  public static EvaluateTextActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from evaluate_text_activity, whose layout id is passed
   * to the lookup.
   */
  @Deprecated
  public static EvaluateTextActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EvaluateTextActivityBinding)bind(component, view, R.layout.evaluate_text_activity);
  }
}
