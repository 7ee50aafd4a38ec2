/*
 * Gives typed access to the views of the leave_return_hos_teach_activity layout. It gets them
 * either by inflating that layout or by wrapping a view that already holds it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout resource, and the overloads
 * without a component argument supply DataBindingUtil's default one. Both bind overloads hand the
 * view to the library's bind for the same layout and cast the result. The view fields are final
 * and are filled once by the protected constructor, which a concrete subclass calls with views it
 * has already located.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.attendance.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;

public abstract class LeaveReturnHosTeachActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView leaveDeptTv;

  @NonNull
  public final TextView leaveStuNumTv;

  @NonNull
  public final RecyclerView recyclerDeptLeave;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBase;

  /**
   * Holds the binding of an included title bar layout rather than a view, so that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed fields this
   * binding tracks.
   */
  protected LeaveReturnHosTeachActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leaveDeptTv, TextView leaveStuNumTv,
      RecyclerView recyclerDeptLeave, SwipeRefreshLayout swipeRefreshBase,
      TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveDeptTv = leaveDeptTv;
    this.leaveStuNumTv = leaveStuNumTv;
    this.recyclerDeptLeave = recyclerDeptLeave;
    this.swipeRefreshBase = swipeRefreshBase;
    this.titleBar = titleBar;
  }

  @NonNull
  public static LeaveReturnHosTeachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; the default component is supplied before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveReturnHosTeachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaveReturnHosTeachActivityBinding>inflateInternal(inflater, R.layout.leave_return_hos_teach_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LeaveReturnHosTeachActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveReturnHosTeachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller places it in a hierarchy.
    return ViewDataBinding.<LeaveReturnHosTeachActivityBinding>inflateInternal(inflater, R.layout.leave_return_hos_teach_activity, null, false, component);
  }

  public static LeaveReturnHosTeachActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaveReturnHosTeachActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fits only a view inflated from this same layout resource.
    return (LeaveReturnHosTeachActivityBinding)bind(component, view, R.layout.leave_return_hos_teach_activity);
  }
}
