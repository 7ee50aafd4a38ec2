/*
 * Holds typed, non-null references to the nine views of the approval_info_fragment layout: an
 * image, a constraint container and seven TextViews. It also provides static factories that
 * inflate the layout or bind an already inflated view. Each factory without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to its counterpart, which calls ViewDataBinding's
 * inflateInternal or bind with the layout id. Nothing here observes data; the protected
 * constructor just stores the views a subclass passes.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;

public abstract class ApprovalInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView approvalStatusTv;

  @NonNull
  public final ConstraintLayout approvalTipCl;

  @NonNull
  public final TextView approvalTipTv;

  @NonNull
  public final AppCompatImageView furStudyInfoStatusIv;

  @NonNull
  public final TextView noticeDateTv;

  @NonNull
  public final TextView noticeDesTv;

  @NonNull
  public final TextView noticeHosTv;

  @NonNull
  public final TextView noticeTitleTv;

  @NonNull
  public final TextView tipTv;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0, as nothing in this
   * layout is observed.
   */
  protected ApprovalInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approvalStatusTv, ConstraintLayout approvalTipCl, TextView approvalTipTv,
      AppCompatImageView furStudyInfoStatusIv, TextView noticeDateTv, TextView noticeDesTv,
      TextView noticeHosTv, TextView noticeTitleTv, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalStatusTv = approvalStatusTv;
    this.approvalTipCl = approvalTipCl;
    this.approvalTipTv = approvalTipTv;
    this.furStudyInfoStatusIv = furStudyInfoStatusIv;
    this.noticeDateTv = noticeDateTv;
    this.noticeDesTv = noticeDesTv;
    this.noticeHosTv = noticeHosTv;
    this.noticeTitleTv = noticeTitleTv;
    this.tipTv = tipTv;
  }

  /**
   * If attachToRoot is false, root contributes only layout parameters and the inflated view is not
   * added under it.
   */
  @NonNull
  public static ApprovalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApprovalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApprovalInfoFragmentBinding>inflateInternal(inflater, R.layout.approval_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ApprovalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApprovalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<ApprovalInfoFragmentBinding>inflateInternal(inflater, R.layout.approval_info_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from approval_info_fragment rather than inflating a new one.
   */
  public static ApprovalInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApprovalInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApprovalInfoFragmentBinding)bind(component, view, R.layout.approval_info_fragment);
  }
}
