/*
 * Wraps the homework_detail_dialog layout, exposing an AppCompatImageView and a MaxRecyclerView as
 * fields, with static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil's default component to overloads that call ViewDataBinding.inflateInternal or
 * bind with this layout's id. The subclass constructor fills both fields before the binding is
 * returned.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.widget.MaxRecyclerView;
import com.ek.other.R;

public abstract class HomeworkDetailDialogBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView rather than ImageView, so AppCompat-specific image methods can be
   * called without a cast.
   */
  @NonNull
  public final AppCompatImageView closeHomeworkDetailDialogTv;

  /**
   * MaxRecyclerView from commenlib, found in the layout by its id and never null.
   */
  @NonNull
  public final MaxRecyclerView recyclerHomeworkDetail;

  protected HomeworkDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeHomeworkDetailDialogTv, MaxRecyclerView recyclerHomeworkDetail) {
    // Stores both views once; the fields are final, so a binding always refers to the views it was
    // created with.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeHomeworkDetailDialogTv = closeHomeworkDetailDialogTv;
    this.recyclerHomeworkDetail = recyclerHomeworkDetail;
  }

  @NonNull
  public static HomeworkDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.homework_detail_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeworkDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkDetailDialogBinding>inflateInternal(inflater, R.layout.homework_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a window or container to
    // show it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.homework_detail_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeworkDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkDetailDialogBinding>inflateInternal(inflater, R.layout.homework_detail_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from homework_detail_dialog rather than inflating a new one.
   */
  public static HomeworkDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeworkDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to build; the result is cast to this type.
    return (HomeworkDetailDialogBinding)bind(component, view, R.layout.homework_detail_dialog);
  }
}
