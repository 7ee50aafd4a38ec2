/*
 * Exposes the views of the stu_self_activity layout as final fields: text views, an image, plain
 * View fields, two ConstraintLayout Group fields, and a RecyclerView. The title is held as a
 * nested BaseTitlebarLayoutBinding rather than as a view, so callers reach its views through that
 * binding. Static factories either inflate R.layout.stu_self_activity or attach to an existing
 * tree. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * framework builds the concrete subclass, which passes each found view and the nested binding to
 * the protected constructor once.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.R;

public abstract class StuSelfActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView identificationStuSelfInfoIv;

  @NonNull
  public final TextView identityStuSelfInfoTv;

  @NonNull
  public final View leaveBottom;

  @NonNull
  public final TextView leaveDateStuSelfTv;

  @NonNull
  public final View leaveInfoBgStuSelfInfo;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so setting
   * visibility here affects several views at once.
   */
  @NonNull
  public final Group leaveStuSelfInfoGroup;

  @NonNull
  public final TextView nameStuSelfInfoTv;

  @NonNull
  public final TextView reasonStuSelfTv;

  @NonNull
  public final RecyclerView recyclerStuSelfInfo;

  @NonNull
  public final TextView schoolStuSelfInfoTv;

  @NonNull
  public final View selfInfoTopBottom;

  @NonNull
  public final View statusBgStuSelfInfo;

  @NonNull
  public final TextView statusPreStuInfoTv;

  @NonNull
  public final TextView statusStuInfoTv;

  /**
   * Like leaveStuSelfInfoGroup, visibility set on this Group carries over to every view it
   * references.
   */
  @NonNull
  public final Group statusStuSelfInfoGroup;

  /**
   * This is a binding object, not a View. Use getRoot() on it to reach the title bar's root view.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleStuSelfInfo;

  @NonNull
  public final View topBgStuSelfInfo;

  @NonNull
  public final TextView totalTimeStuSelfTv;

  /**
   * Parameters are in alphabetical order by field name. Several share a type (TextView, View,
   * Group), so the compiler cannot catch swapped arguments. Every argument must match its named
   * field.
   */
  protected StuSelfActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView identificationStuSelfInfoIv, TextView identityStuSelfInfoTv, View leaveBottom,
      TextView leaveDateStuSelfTv, View leaveInfoBgStuSelfInfo, Group leaveStuSelfInfoGroup,
      TextView nameStuSelfInfoTv, TextView reasonStuSelfTv, RecyclerView recyclerStuSelfInfo,
      TextView schoolStuSelfInfoTv, View selfInfoTopBottom, View statusBgStuSelfInfo,
      TextView statusPreStuInfoTv, TextView statusStuInfoTv, Group statusStuSelfInfoGroup,
      BaseTitlebarLayoutBinding titleStuSelfInfo, View topBgStuSelfInfo,
      TextView totalTimeStuSelfTv) {
    // _localFieldCount is the number of observed fields the subclass tracks. The subclass passes 1
    // for the nested title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.identificationStuSelfInfoIv = identificationStuSelfInfoIv;
    this.identityStuSelfInfoTv = identityStuSelfInfoTv;
    this.leaveBottom = leaveBottom;
    this.leaveDateStuSelfTv = leaveDateStuSelfTv;
    this.leaveInfoBgStuSelfInfo = leaveInfoBgStuSelfInfo;
    this.leaveStuSelfInfoGroup = leaveStuSelfInfoGroup;
    this.nameStuSelfInfoTv = nameStuSelfInfoTv;
    this.reasonStuSelfTv = reasonStuSelfTv;
    this.recyclerStuSelfInfo = recyclerStuSelfInfo;
    this.schoolStuSelfInfoTv = schoolStuSelfInfoTv;
    this.selfInfoTopBottom = selfInfoTopBottom;
    this.statusBgStuSelfInfo = statusBgStuSelfInfo;
    this.statusPreStuInfoTv = statusPreStuInfoTv;
    this.statusStuInfoTv = statusStuInfoTv;
    this.statusStuSelfInfoGroup = statusStuSelfInfoGroup;
    this.titleStuSelfInfo = titleStuSelfInfo;
    this.topBgStuSelfInfo = topBgStuSelfInfo;
    this.totalTimeStuSelfTv = totalTimeStuSelfTv;
  }

  @NonNull
  public static StuSelfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuSelfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StuSelfActivityBinding>inflateInternal(inflater, R.layout.stu_self_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StuSelfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuSelfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree comes back detached. An activity
    // can pass getRoot() to setContentView.
    return ViewDataBinding.<StuSelfActivityBinding>inflateInternal(inflater, R.layout.stu_self_activity, null, false, component);
  }

  public static StuSelfActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuSelfActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view should be the root of a
    // stu_self_activity tree for this cast to hold.
    return (StuSelfActivityBinding)bind(component, view, R.layout.stu_self_activity);
  }
}
