/*
 * Exposes the views of lecture_info_header_layout together with one bindable TeachingTaskBean
 * variable named item. The concrete subclass implements the abstract setItem, which stores the
 * bean and schedules a rebind that copies its fields into the text views. getItem returns the
 * stored bean, which may be null. The static inflate and bind overloads route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so the library
 * creates the instance.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;

public abstract class LectureInfoHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLtRecordTv;

  @NonNull
  public final TextView dateLtRecordTv;

  /**
   * The layout's root view, which is exposed as a field because the subclass passes bindings[0]
   * here.
   */
  @NonNull
  public final ConstraintLayout lectureInfoHeaderRoot;

  @NonNull
  public final TextView positionLtRecordTv;

  @NonNull
  public final TextView speechLtRecordTv;

  @NonNull
  public final TextView titleLtRecordTv;

  /**
   * Written only by the subclass's setItem and read at rebind time, so a change takes effect only
   * after setItem is called again or a rebind runs.
   */
  @Bindable
  protected TeachingTaskBean mItem;

  /**
   * Stores the views that the subclass locates, in this parameter order.
   */
  protected LectureInfoHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLtRecordTv, TextView dateLtRecordTv,
      ConstraintLayout lectureInfoHeaderRoot, TextView positionLtRecordTv,
      TextView speechLtRecordTv, TextView titleLtRecordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLtRecordTv = addressLtRecordTv;
    this.dateLtRecordTv = dateLtRecordTv;
    this.lectureInfoHeaderRoot = lectureInfoHeaderRoot;
    this.positionLtRecordTv = positionLtRecordTv;
    this.speechLtRecordTv = speechLtRecordTv;
    this.titleLtRecordTv = titleLtRecordTv;
  }

  /**
   * Implementations must store the bean, mark it dirty and request a rebind so that the text views
   * follow the new value.
   */
  public abstract void setItem(@Nullable TeachingTaskBean item);

  @Nullable
  public TeachingTaskBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the view is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static LectureInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lecture_info_header_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LectureInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lecture_info_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any container.
   */
  @NonNull
  public static LectureInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lecture_info_header_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LectureInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LectureInfoHeaderLayoutBinding>inflateInternal(inflater, R.layout.lecture_info_header_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and uses the default component.
   */
  public static LectureInfoHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LectureInfoHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding that the library returns for this layout id.
    return (LectureInfoHeaderLayoutBinding)bind(component, view, R.layout.lecture_info_header_layout);
  }
}
