/*
 * Holds typed, non-null references to the views of the out_dept_assess_detail_activity layout and
 * provides the static entry points that create them. Both inflate paths and the bind path pass
 * that same layout resource to ViewDataBinding, with either the default DataBindingUtil component
 * or one the caller supplies. A subclass such as OutDeptAssessDetailActivityBindingImpl finds the
 * views and hands them to the protected constructor, which stores each one in a public final field
 * that stays fixed for the life of the binding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.google.android.material.button.MaterialButton;

public abstract class OutDeptAssessDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarOutDeptAssessIv;

  @NonNull
  public final MaterialButton confirmAssessBtn;

  @NonNull
  public final TextView deptAssessTv;

  @NonNull
  public final TextView nameOutDeptAssessTv;

  @NonNull
  public final AppCompatRadioButton passAssessRBtn;

  @NonNull
  public final RadioGroup passAssessRGroup;

  @NonNull
  public final TextView phoneOutDeptAssessTv;

  @NonNull
  public final EditText reasonAssessEt;

  @NonNull
  public final RecyclerView recyclerUnPassDesc;

  @NonNull
  public final TextView rotationAssessTv;

  @NonNull
  public final TextView rotationTimeAssessTv;

  @NonNull
  public final TextView schoolOutDeptAssessTv;

  @NonNull
  public final TextView teacherAssessTv;

  /**
   * Unlike the other fields, this is the binding of the included title bar layout rather than a
   * View, so its views are reached through that binding's own fields.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleAssess;

  @NonNull
  public final LinearLayout unPassAssessWidgetLL;

  @NonNull
  public final AppCompatRadioButton unpassAssessRBtn;

  /**
   * Subclasses must pass the views in exactly this parameter order, because several neighbours
   * share a type. Swapping two TextView arguments, for example deptAssessTv and
   * nameOutDeptAssessTv, still compiles but silently wires each field to the other view.
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  protected OutDeptAssessDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarOutDeptAssessIv, MaterialButton confirmAssessBtn,
      TextView deptAssessTv, TextView nameOutDeptAssessTv, AppCompatRadioButton passAssessRBtn,
      RadioGroup passAssessRGroup, TextView phoneOutDeptAssessTv, EditText reasonAssessEt,
      RecyclerView recyclerUnPassDesc, TextView rotationAssessTv, TextView rotationTimeAssessTv,
      TextView schoolOutDeptAssessTv, TextView teacherAssessTv,
      TitlebarCommenLayoutBinding titleAssess, LinearLayout unPassAssessWidgetLL,
      AppCompatRadioButton unpassAssessRBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOutDeptAssessIv = avatarOutDeptAssessIv;
    this.confirmAssessBtn = confirmAssessBtn;
    this.deptAssessTv = deptAssessTv;
    this.nameOutDeptAssessTv = nameOutDeptAssessTv;
    this.passAssessRBtn = passAssessRBtn;
    this.passAssessRGroup = passAssessRGroup;
    this.phoneOutDeptAssessTv = phoneOutDeptAssessTv;
    this.reasonAssessEt = reasonAssessEt;
    this.recyclerUnPassDesc = recyclerUnPassDesc;
    this.rotationAssessTv = rotationAssessTv;
    this.rotationTimeAssessTv = rotationTimeAssessTv;
    this.schoolOutDeptAssessTv = schoolOutDeptAssessTv;
    this.teacherAssessTv = teacherAssessTv;
    this.titleAssess = titleAssess;
    this.unPassAssessWidgetLL = unPassAssessWidgetLL;
    this.unpassAssessRBtn = unpassAssessRBtn;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated layout is added
   * to root. When root is null, the layout is not attached and its root's layout_* attributes are
   * not applied from a parent.
   */
  @NonNull
  public static OutDeptAssessDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is the one that reaches inflateInternal, passing the component through so that a
   * custom DataBindingComponent can take part in binding.
   */
  @NonNull
  @Deprecated
  public static OutDeptAssessDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutDeptAssessDetailActivityBinding>inflateInternal(inflater, R.layout.out_dept_assess_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static OutDeptAssessDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less overload, but with an explicit component; root is fixed to null and
   * attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static OutDeptAssessDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutDeptAssessDetailActivityBinding>inflateInternal(inflater, R.layout.out_dept_assess_detail_activity, null, false, component);
  }

  /**
   * Wraps a view that already carries this layout, instead of inflating a new one, using the
   * default component.
   */
  public static OutDeptAssessDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutDeptAssessDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OutDeptAssessDetailActivityBinding)bind(component, view, R.layout.out_dept_assess_detail_activity);
  }
}
