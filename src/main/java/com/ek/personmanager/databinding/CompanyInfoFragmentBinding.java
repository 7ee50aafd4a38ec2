/*
 * Holds typed references to the seven TextView fields of the company_info_fragment layout and
 * provides static factories that create those references. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, the shorter ones supplying the default
 * component from DataBindingUtil, and bind wraps a view already inflated from that layout.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.R;

/**
 * Every field is a plain TextView, and there is no included binding, so a subclass has no child
 * binding to forward calls to.
 */
public abstract class CompanyInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeJobTitleTeacherBaseInfoTv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView deptPreTeacherBaseTv;

  @NonNull
  public final TextView deptTeacherBaseTv;

  @NonNull
  public final TextView jobNumCompanyTv;

  @NonNull
  public final TextView zhiChengTeacherBaseInfoTv;

  @NonNull
  public final TextView zhiWuCompanyTv;

  /**
   * The seven views must be passed in this parameter order; a swap between two TextView arguments
   * still compiles but binds the wrong view to a field.
   */
  protected CompanyInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeJobTitleTeacherBaseInfoTv, TextView companyNameTv,
      TextView deptPreTeacherBaseTv, TextView deptTeacherBaseTv, TextView jobNumCompanyTv,
      TextView zhiChengTeacherBaseInfoTv, TextView zhiWuCompanyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeJobTitleTeacherBaseInfoTv = changeJobTitleTeacherBaseInfoTv;
    this.companyNameTv = companyNameTv;
    this.deptPreTeacherBaseTv = deptPreTeacherBaseTv;
    this.deptTeacherBaseTv = deptTeacherBaseTv;
    this.jobNumCompanyTv = jobNumCompanyTv;
    this.zhiChengTeacherBaseInfoTv = zhiChengTeacherBaseInfoTv;
    this.zhiWuCompanyTv = zhiWuCompanyTv;
  }

  @NonNull
  public static CompanyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is filled in, so this acts like the four-argument form when no custom
    // component is set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only gives layout parameters, which suits a fragment that
    // returns the root for its container to attach.
    return ViewDataBinding.<CompanyInfoFragmentBinding>inflateInternal(inflater, R.layout.company_info_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static CompanyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is left detached for the caller to place.
    return ViewDataBinding.<CompanyInfoFragmentBinding>inflateInternal(inflater, R.layout.company_info_fragment, null, false, component);
  }

  public static CompanyInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a company_info_fragment layout, because the lookup uses
    // that layout id.
    return (CompanyInfoFragmentBinding)bind(component, view, R.layout.company_info_fragment);
  }
}
