/*
 * Typed handle to the views of add_feedback_activity. Static inflate and bind methods produce the
 * binding through ViewDataBinding, and the subclass constructor supplies the public final fields.
 * It exposes two RecyclerViews, a text input, labels, a divider view, a submit control typed as
 * TextView, and the included title bar binding.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;

public abstract class AddFeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final View contentBottomFeedback;

  @NonNull
  public final EditText contentFeedbackEt;

  @NonNull
  public final TextView contentPreFeedbackTv;

  @NonNull
  public final TextView imagePreFeedbackTv;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView sectionFeedbackTv;

  /**
   * submitFeedbackBtn is typed as TextView, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView submitFeedbackBtn;

  /**
   * titleFeedback is the nested title bar binding, not a View; its root view comes from getRoot().
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleFeedback;

  @NonNull
  public final TextView typePreFeedbackTv;

  @NonNull
  public final RecyclerView typeRecycler;

  /**
   * _localFieldCount sizes the base class's observed-field table, and the subclass passes 1, for
   * titleFeedback.
   */
  protected AddFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentBottomFeedback, EditText contentFeedbackEt, TextView contentPreFeedbackTv,
      TextView imagePreFeedbackTv, RecyclerView imageRecycler, TextView sectionFeedbackTv,
      TextView submitFeedbackBtn, TitlebarCommenLayoutBinding titleFeedback, TextView typePreFeedbackTv,
      RecyclerView typeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBottomFeedback = contentBottomFeedback;
    this.contentFeedbackEt = contentFeedbackEt;
    this.contentPreFeedbackTv = contentPreFeedbackTv;
    this.imagePreFeedbackTv = imagePreFeedbackTv;
    this.imageRecycler = imageRecycler;
    this.sectionFeedbackTv = sectionFeedbackTv;
    this.submitFeedbackBtn = submitFeedbackBtn;
    this.titleFeedback = titleFeedback;
    this.typePreFeedbackTv = typePreFeedbackTv;
    this.typeRecycler = typeRecycler;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, a given root only supplies
   * layout parameters.
   */
  @NonNull
  public static AddFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_feedback_activity and returns the binding made for its root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned root view has no parent until the caller adds it.
    return ViewDataBinding.<AddFeedbackActivityBinding>inflateInternal(inflater, R.layout.add_feedback_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from add_feedback_activity, using the default component.
   */
  public static AddFeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddFeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from add_feedback_activity.
    return (AddFeedbackActivityBinding)bind(component, view, R.layout.add_feedback_activity);
  }
}
