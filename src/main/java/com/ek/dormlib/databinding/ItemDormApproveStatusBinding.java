/*
 * Holds typed references to the views of the approval-status row layout item_dorm_approve_status.
 * These are nine public final fields: text views, a dot, top and bottom line views, and a nested
 * RecyclerView, each set once in the constructor. Every static inflate and bind overload ends in
 * inflateInternal or bind with that layout id, and the shorter forms supply DataBindingUtil's
 * default component. A concrete subclass finds the views and passes them up.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.dormlib.R;

public abstract class ItemDormApproveStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateExamineTv;

  @NonNull
  public final View dot;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView nameExamineTv;

  @NonNull
  public final RecyclerView recyclerApproveResult;

  @NonNull
  public final TextView refuseReExamineTv;

  @NonNull
  public final TextView roleExamineTv;

  @NonNull
  public final TextView statusExamineTv;

  /**
   * Parameters arrive in alphabetical field order, and a subclass must cast its bindings slots in
   * exactly this order. Otherwise a cast can fail, or a field can hold the wrong view of the same
   * type.
   */
  protected ItemDormApproveStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateExamineTv, View dot, View lineBottom, View lineTop, TextView nameExamineTv,
      RecyclerView recyclerApproveResult, TextView refuseReExamineTv, TextView roleExamineTv,
      TextView statusExamineTv) {
    // _localFieldCount tells the parent how many observable fields to track; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateExamineTv = dateExamineTv;
    this.dot = dot;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.nameExamineTv = nameExamineTv;
    this.recyclerApproveResult = recyclerApproveResult;
    this.refuseReExamineTv = refuseReExamineTv;
    this.roleExamineTv = roleExamineTv;
    this.statusExamineTv = statusExamineTv;
  }

  @NonNull
  public static ItemDormApproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never have to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormApproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dorm_approve_status under the given parent and returns the binding typed as
    // this class.
    return ViewDataBinding.<ItemDormApproveStatusBinding>inflateInternal(inflater, R.layout.item_dorm_approve_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDormApproveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so it delegates to the overload that inflates a detached row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormApproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and the caller must
    // add it to a container, such as a RecyclerView holder.
    return ViewDataBinding.<ItemDormApproveStatusBinding>inflateInternal(inflater, R.layout.item_dorm_approve_status, null, false, component);
  }

  public static ItemDormApproveStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDormApproveStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_dorm_approve_status. The cast assumes the view
    // really came from that layout.
    return (ItemDormApproveStatusBinding)bind(component, view, R.layout.item_dorm_approve_status);
  }
}
