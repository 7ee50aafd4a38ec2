/*
 * Declares the view references and item property for one row of an exam list, plus inflate and
 * bind entry points for R.layout.item_exam_list. The concrete subclass supplies the views through
 * the protected constructor and implements setItem. setItem stores the bean in mItem and schedules
 * the row's texts to be refreshed. getItem returns whatever was last set.
 */
package com.ek.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.examination.R;
import com.ek.examination.model.ExamListBean;

public abstract class ItemExamListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTimeExamListTv;

  @NonNull
  public final TextView deptExamListTv;

  @NonNull
  public final TextView durationExamListTv;

  @NonNull
  public final TextView statusExamListTv;

  @NonNull
  public final TextView titleExamListTv;

  /**
   * Written by setItem in the subclass and read when the texts are rebuilt; it stays null until
   * the first setItem.
   */
  @Bindable
  protected ExamListBean mItem;

  protected ItemExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTimeExamListTv, TextView deptExamListTv, TextView durationExamListTv,
      TextView statusExamListTv, TextView titleExamListTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeExamListTv = dateTimeExamListTv;
    this.deptExamListTv = deptExamListTv;
    this.durationExamListTv = durationExamListTv;
    this.statusExamListTv = statusExamListTv;
    this.titleExamListTv = titleExamListTv;
  }

  /**
   * Implementations store the bean and request a rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable ExamListBean item);

  @Nullable
  public ExamListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which inflates
    // item_exam_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExamListBinding>inflateInternal(inflater, R.layout.item_exam_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamListBinding>inflateInternal(inflater, R.layout.item_exam_list, null, false, component);
  }

  public static ItemExamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_exam_list.
    return (ItemExamListBinding)bind(component, view, R.layout.item_exam_list);
  }
}
