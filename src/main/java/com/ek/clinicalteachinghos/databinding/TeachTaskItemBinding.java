/*
 * Declares the typed handle for the teach_task_item layout: fifteen final view references, three
 * bindable variables (item, dataUtil and eh) and static factories that inflate or attach the
 * layout. The setters are abstract, so TeachTaskItemBindingImpl supplies the dirty-flag logic that
 * turns a set call into refreshed text and click listeners, while the getters here return the
 * stored fields. Callers inflate or bind first, then set the variables.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.clinicalteachinghos.utils.DataUtils2xml;
import com.ek.clinicalteachinghos.widget.ChaFangTaskItemEventHandler;

public abstract class TeachTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final View blankTeachTask;

  @NonNull
  public final TextView departmentTeachTaskItem;

  @NonNull
  public final TextView guanMoTeachTaskItem;

  @NonNull
  public final TextView guanMoTitleTeachTaskItem;

  @NonNull
  public final TextView patientInfoTeachTaskItem;

  @NonNull
  public final TextView patientNameTeachTaskItem;

  @NonNull
  public final TextView pubTeachTaskTv;

  @NonNull
  public final TextView replyNumTeachTaskItem;

  @NonNull
  public final TextView reportStuTeachTaskItem;

  @NonNull
  public final TextView reportStuTitleTeachTaskItem;

  @NonNull
  public final View taskContainer;

  @NonNull
  public final TextView taskDateTeachTaskTv;

  @NonNull
  public final TextView teacherTeachTaskItem;

  @NonNull
  public final TextView titleTeachTaskItem;

  @NonNull
  public final TextView unReplyNumTeachTaskItem;

  /**
   * Row data read by the Impl's binding pass; null is allowed and leaves the row's texts null,
   * with the attend counts falling back to 0.
   */
  @Bindable
  protected TeachingTaskBean mItem;

  /**
   * Used only to format the report and guanMo name lists; while it is null those two texts are
   * bound as null.
   */
  @Bindable
  protected DataUtils2xml mDataUtil;

  /**
   * Read by the Impl at click time rather than during binding, so replacing it needs no rebind.
   */
  @Bindable
  protected ChaFangTaskItemEventHandler mEh;

  /**
   * Argument order must match the casts in TeachTaskItemBindingImpl's private constructor, which
   * pulls each view out of the mapped bindings array by index; swapping two TextView arguments
   * would still compile and wire the wrong view.
   */
  protected TeachTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankTeachTask, TextView departmentTeachTaskItem, TextView guanMoTeachTaskItem,
      TextView guanMoTitleTeachTaskItem, TextView patientInfoTeachTaskItem,
      TextView patientNameTeachTaskItem, TextView pubTeachTaskTv, TextView replyNumTeachTaskItem,
      TextView reportStuTeachTaskItem, TextView reportStuTitleTeachTaskItem, View taskContainer,
      TextView taskDateTeachTaskTv, TextView teacherTeachTaskItem, TextView titleTeachTaskItem,
      TextView unReplyNumTeachTaskItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankTeachTask = blankTeachTask;
    this.departmentTeachTaskItem = departmentTeachTaskItem;
    this.guanMoTeachTaskItem = guanMoTeachTaskItem;
    this.guanMoTitleTeachTaskItem = guanMoTitleTeachTaskItem;
    this.patientInfoTeachTaskItem = patientInfoTeachTaskItem;
    this.patientNameTeachTaskItem = patientNameTeachTaskItem;
    this.pubTeachTaskTv = pubTeachTaskTv;
    this.replyNumTeachTaskItem = replyNumTeachTaskItem;
    this.reportStuTeachTaskItem = reportStuTeachTaskItem;
    this.reportStuTitleTeachTaskItem = reportStuTitleTeachTaskItem;
    this.taskContainer = taskContainer;
    this.taskDateTeachTaskTv = taskDateTeachTaskTv;
    this.teacherTeachTaskItem = teacherTeachTaskItem;
    this.titleTeachTaskItem = titleTeachTaskItem;
    this.unReplyNumTeachTaskItem = unReplyNumTeachTaskItem;
  }

  public abstract void setItem(@Nullable TeachingTaskBean item);

  @Nullable
  public TeachingTaskBean getItem() {
    return mItem;
  }

  public abstract void setDataUtil(@Nullable DataUtils2xml dataUtil);

  @Nullable
  public DataUtils2xml getDataUtil() {
    return mDataUtil;
  }

  public abstract void setEh(@Nullable ChaFangTaskItemEventHandler eh);

  @Nullable
  public ChaFangTaskItemEventHandler getEh() {
    return mEh;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument form.
   */
  @NonNull
  public static TeachTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates teach_task_item through ViewDataBinding and returns it as this abstract type.
    return ViewDataBinding.<TeachTaskItemBinding>inflateInternal(inflater, R.layout.teach_task_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the two-argument form passes a null root and attachToRoot false, so
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static TeachTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeachTaskItemBinding>inflateInternal(inflater, R.layout.teach_task_item, null, false, component);
  }

  /**
   * Wraps an already-inflated view instead of inflating; the cast in the overload below expects a
   * view from teach_task_item.
   */
  public static TeachTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeachTaskItemBinding)bind(component, view, R.layout.teach_task_item);
  }
}
