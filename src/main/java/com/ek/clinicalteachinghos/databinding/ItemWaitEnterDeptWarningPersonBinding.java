/*
 * Exposes the three text views of the item_wait_enter_dept_warning_person layout as typed,
 * non-null fields. Static factories either inflate that layout or bind a view already inflated
 * from it. Each inflate path ends in ViewDataBinding.inflateInternal and each bind path in
 * ViewDataBinding.bind, both keyed on the same layout id, so the library supplies the concrete
 * instance. No bindable variables are declared, so callers set the text on these views directly.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

/**
 * Abstract so that the library can supply the implementation that finds the views. Callers use
 * this type and its public fields.
 */
public abstract class ItemWaitEnterDeptWarningPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView waitEnterDeptStuMobileTv;

  @NonNull
  public final TextView waitEnterDeptStuNameTv;

  @NonNull
  public final TextView waitEnterDeptStuTimeTv;

  /**
   * Only stores the views passed by the subclass, in this parameter order.
   */
  protected ItemWaitEnterDeptWarningPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView waitEnterDeptStuMobileTv, TextView waitEnterDeptStuNameTv,
      TextView waitEnterDeptStuTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waitEnterDeptStuMobileTv = waitEnterDeptStuMobileTv;
    this.waitEnterDeptStuNameTv = waitEnterDeptStuNameTv;
    this.waitEnterDeptStuTimeTv = waitEnterDeptStuTimeTv;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; otherwise root only provides
   * layout parameters. The default component is used.
   */
  @NonNull
  public static ItemWaitEnterDeptWarningPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wait_enter_dept_warning_person, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWaitEnterDeptWarningPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wait_enter_dept_warning_person, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ItemWaitEnterDeptWarningPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_wait_enter_dept_warning_person, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWaitEnterDeptWarningPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaitEnterDeptWarningPersonBinding>inflateInternal(inflater, R.layout.item_wait_enter_dept_warning_person, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout and uses the default component.
   */
  public static ItemWaitEnterDeptWarningPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemWaitEnterDeptWarningPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this class.
    return (ItemWaitEnterDeptWarningPersonBinding)bind(component, view, R.layout.item_wait_enter_dept_warning_person);
  }
}
