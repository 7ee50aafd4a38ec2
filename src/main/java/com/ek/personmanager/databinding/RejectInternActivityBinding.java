/*
 * Declares typed view handles for the reject_intern_activity layout: an EditText, a Button, a
 * TextView, a plain View and two nested bindings for the included student header and title bar.
 * The layout has no bindable variables. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the overloads that take one,
 * which pass the layout id to ViewDataBinding.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.personmanager.R;

public abstract class RejectInternActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBlank;

  @NonNull
  public final EditText reasonRejectEt;

  @NonNull
  public final TextView rejectReasonTitleTv;

  /**
   * Nested binding of stu_header_info_layout from this module's own resources, not from commenlib.
   */
  @NonNull
  public final StuHeaderInfoLayoutBinding stuHeader;

  @NonNull
  public final Button submitRejectBtn;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBarRejectIntern;

  /**
   * The subclass passes views cast from its mapped bindings array; each final field is assigned
   * once here.
   */
  protected RejectInternActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBlank, EditText reasonRejectEt, TextView rejectReasonTitleTv,
      StuHeaderInfoLayoutBinding stuHeader, Button submitRejectBtn,
      TitlebarCommenLayoutBinding titleBarRejectIntern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBlank = bottomBlank;
    this.reasonRejectEt = reasonRejectEt;
    this.rejectReasonTitleTv = rejectReasonTitleTv;
    this.stuHeader = stuHeader;
    this.submitRejectBtn = submitRejectBtn;
    this.titleBarRejectIntern = titleBarRejectIntern;
  }

  @NonNull
  public static RejectInternActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RejectInternActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.reject_intern_activity and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<RejectInternActivityBinding>inflateInternal(inflater, R.layout.reject_intern_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RejectInternActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RejectInternActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is not attached to any parent; the caller must add binding.getRoot()
    // itself.
    return ViewDataBinding.<RejectInternActivityBinding>inflateInternal(inflater, R.layout.reject_intern_activity, null, false, component);
  }

  @NonNull
  public static RejectInternActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RejectInternActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's static bind returns the base type.
    return (RejectInternActivityBinding)bind(component, view, R.layout.reject_intern_activity);
  }
}
