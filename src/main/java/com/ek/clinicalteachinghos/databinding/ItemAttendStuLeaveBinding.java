/*
 * Gives typed access to the six id-bearing views of item_attend_stu_leave: an avatar image plus
 * five text fields. It also provides the two ways of obtaining a binding. Inflate creates the view
 * tree, and bind wraps a tree that has already been inflated. The two-argument and single-argument
 * forms forward to their component-taking counterparts with DataBindingUtil's default component.
 * All paths reach the library through the layout id R.layout.item_attend_stu_leave.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public abstract class ItemAttendStuLeaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarAttendStuLeaveIv;

  @NonNull
  public final TextView dateAttendStuLeaveTv;

  @NonNull
  public final TextView durationAttendStuLeaveTv;

  @NonNull
  public final TextView nameAttendStuLeaveTv;

  @NonNull
  public final TextView phoneAttendStuLeaveTv;

  @NonNull
  public final TextView statusAttendStuLeaveTv;

  /**
   * Only the concrete subclass calls this constructor, once, after it has located every view. The
   * fields are final, so they cannot be swapped after construction.
   */
  protected ItemAttendStuLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarAttendStuLeaveIv, TextView dateAttendStuLeaveTv,
      TextView durationAttendStuLeaveTv, TextView nameAttendStuLeaveTv,
      TextView phoneAttendStuLeaveTv, TextView statusAttendStuLeaveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarAttendStuLeaveIv = avatarAttendStuLeaveIv;
    this.dateAttendStuLeaveTv = dateAttendStuLeaveTv;
    this.durationAttendStuLeaveTv = durationAttendStuLeaveTv;
    this.nameAttendStuLeaveTv = nameAttendStuLeaveTv;
    this.phoneAttendStuLeaveTv = phoneAttendStuLeaveTv;
    this.statusAttendStuLeaveTv = statusAttendStuLeaveTv;
  }

  /**
   * Inflates against parent so the root gets proper layout parameters. If attachToParent is true,
   * the view is also added to parent immediately.
   */
  @NonNull
  public static ItemAttendStuLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttendStuLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendStuLeaveBinding>inflateInternal(inflater, R.layout.item_attend_stu_leave, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout_ attributes are dropped. Prefer the parent-taking overload
   * when the result goes into a container.
   */
  @NonNull
  public static ItemAttendStuLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAttendStuLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendStuLeaveBinding>inflateInternal(inflater, R.layout.item_attend_stu_leave, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_attend_stu_leave. The library keys the lookup on
   * that layout id, so a view from another layout does not yield this type.
   */
  public static ItemAttendStuLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendStuLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the class it has registered for this layout, and the downcast depends on
    // that.
    return (ItemAttendStuLeaveBinding)bind(component, view, R.layout.item_attend_stu_leave);
  }
}
