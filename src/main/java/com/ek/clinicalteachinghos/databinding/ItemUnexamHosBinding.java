/*
 * Exposes the views of the item_unexam_hos layout as typed, non-null fields, and provides static
 * factories that either inflate that layout or bind a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both keyed on R.layout.item_unexam_hos. The concrete instance therefore
 * comes from the data binding library, not from a direct constructor call. No bindable variables
 * are declared, so callers fill the views through these fields themselves.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

/**
 * Abstract so that the library can supply the implementation that locates the views. Callers hold
 * this type and reach each view through the public final fields.
 */
public abstract class ItemUnexamHosBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressUnExamHosTv;

  /**
   * Typed as a plain View rather than a TextView or ImageView, so only View-level methods are
   * available on it without a cast.
   */
  @NonNull
  public final View atViewUnExamHos;

  @NonNull
  public final TextView dateTimeUnExamHosTv;

  @NonNull
  public final ImageView moreBtnUnExamHosIv;

  @NonNull
  public final TextView taskStatusCaseTalkItem;

  @NonNull
  public final TextView teachRecUnExamHosTv;

  @NonNull
  public final TextView teacherUnExamHosTv;

  @NonNull
  public final TextView titleUnExamHosTv;

  /**
   * Only stores the views it is given. The subclass finds them in the inflated tree and passes
   * them in this parameter order, so a changed order here must also change there.
   */
  protected ItemUnexamHosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressUnExamHosTv, View atViewUnExamHos, TextView dateTimeUnExamHosTv,
      ImageView moreBtnUnExamHosIv, TextView taskStatusCaseTalkItem, TextView teachRecUnExamHosTv,
      TextView teacherUnExamHosTv, TextView titleUnExamHosTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressUnExamHosTv = addressUnExamHosTv;
    this.atViewUnExamHos = atViewUnExamHos;
    this.dateTimeUnExamHosTv = dateTimeUnExamHosTv;
    this.moreBtnUnExamHosIv = moreBtnUnExamHosIv;
    this.taskStatusCaseTalkItem = taskStatusCaseTalkItem;
    this.teachRecUnExamHosTv = teachRecUnExamHosTv;
    this.teacherUnExamHosTv = teacherUnExamHosTv;
    this.titleUnExamHosTv = titleUnExamHosTv;
  }

  /**
   * Uses the library's default component. When attachToRoot is true, LayoutInflater adds the
   * inflated view to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemUnexamHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_unexam_hos, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUnexamHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_unexam_hos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
   * any container.
   */
  @NonNull
  public static ItemUnexamHosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_unexam_hos, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemUnexamHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnexamHosBinding>inflateInternal(inflater, R.layout.item_unexam_hos, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new one, and
   * uses the default component.
   */
  public static ItemUnexamHosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemUnexamHosBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the layout id, and this cast
    // narrows it to this class.
    return (ItemUnexamHosBinding)bind(component, view, R.layout.item_unexam_hos);
  }
}
