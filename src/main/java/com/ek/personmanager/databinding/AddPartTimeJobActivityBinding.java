/*
 * Holds typed references to the views of add_part_time_job_activity and provides static factories
 * that inflate or bind that layout. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the protected constructor,
 * and the title bar is exposed as a nested binding.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.personmanager.R;

public abstract class AddPartTimeJobActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentJobEt;

  @NonNull
  public final TextView descPrePartTimeJobTv;

  @NonNull
  public final TextView endTimeJobTv;

  @NonNull
  public final TextView endTimePreJobTv;

  @NonNull
  public final TextView startTimeJobTv;

  @NonNull
  public final TextView startTimePreJobTv;

  /**
   * This field is typed as TextView. The subclass's cast of slot 8 must match that type, or
   * construction throws ClassCastException.
   */
  @NonNull
  public final TextView submitJobBtn;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBarAddJob;

  /**
   * Each argument is stored as given into the final field of the same name, so the subclass's call
   * must follow this parameter order.
   */
  protected AddPartTimeJobActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentJobEt, TextView descPrePartTimeJobTv,
      TextView endTimeJobTv, TextView endTimePreJobTv, TextView startTimeJobTv,
      TextView startTimePreJobTv, TextView submitJobBtn,
      TitlebarCommenLayoutBinding titleBarAddJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentJobEt = contentJobEt;
    this.descPrePartTimeJobTv = descPrePartTimeJobTv;
    this.endTimeJobTv = endTimeJobTv;
    this.endTimePreJobTv = endTimePreJobTv;
    this.startTimeJobTv = startTimeJobTv;
    this.startTimePreJobTv = startTimePreJobTv;
    this.submitJobBtn = submitJobBtn;
    this.titleBarAddJob = titleBarAddJob;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static AddPartTimeJobActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddPartTimeJobActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result of inflateInternal for add_part_time_job_activity.
    return ViewDataBinding.<AddPartTimeJobActivityBinding>inflateInternal(inflater, R.layout.add_part_time_job_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddPartTimeJobActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view is not added to any container.
   */
  @Deprecated
  @NonNull
  public static AddPartTimeJobActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPartTimeJobActivityBinding>inflateInternal(inflater, R.layout.add_part_time_job_activity, null, false, component);
  }

  public static AddPartTimeJobActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPartTimeJobActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree inflated from add_part_time_job_activity, since the cast assumes
    // that layout's binding comes back.
    return (AddPartTimeJobActivityBinding)bind(component, view, R.layout.add_part_time_job_activity);
  }
}
