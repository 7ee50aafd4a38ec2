/*
 * Declares the binding for unit_info_fragment. It holds sixteen final view references: a
 * RecyclerView, nine InfoTextViewLayouts, an EditText, three TextViews, and the submit
 * LinearLayout with its DoubleBtnView. It also offers static inflate and bind entry points. The
 * layout has no variables or nested bindings, so callers read and write these views directly. The
 * overloads without a component pass DataBindingUtil's default component, and the others hand
 * R.layout.unit_info_fragment to ViewDataBinding, which creates the concrete subclass and fills
 * every field once.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.widget.DoubleBtnView;
import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.stu.furtherstudy.R;

public abstract class UnitInfoFragmentBinding extends ViewDataBinding {
  /**
   * Nothing here sets an adapter or layout manager; the caller has to supply both before the list
   * shows anything.
   */
  @NonNull
  public final RecyclerView recyclerWork;

  @NonNull
  public final InfoTextViewLayout stuCooperateTypeView;

  @NonNull
  public final InfoTextViewLayout stuDeptView;

  @NonNull
  public final InfoTextViewLayout stuDutyView;

  @NonNull
  public final InfoTextViewLayout stuJobTitleView;

  @NonNull
  public final InfoTextViewLayout stuManagerDeptMobileView;

  @NonNull
  public final InfoTextViewLayout stuManagerDeptView;

  @NonNull
  public final InfoTextViewLayout stuOrgLevelView;

  @NonNull
  public final InfoTextViewLayout stuOrgNatureView;

  @NonNull
  public final InfoTextViewLayout stuOrgTypeView;

  /**
   * Reached directly, not through an include, unlike in profession_info_fragment.
   */
  @NonNull
  public final DoubleBtnView submitBtnView;

  @NonNull
  public final LinearLayout submitCl;

  @NonNull
  public final EditText unitLocationEt;

  @NonNull
  public final TextView unitLocationSelectTv;

  @NonNull
  public final TextView unitLocationTitleTv;

  @NonNull
  public final TextView workAddTv;

  /**
   * Parameters are in field-name order; for example, stuManagerDeptMobileView comes before
   * stuManagerDeptView. The subclass must pass each cast view at its matching position.
   */
  protected UnitInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerWork, InfoTextViewLayout stuCooperateTypeView,
      InfoTextViewLayout stuDeptView, InfoTextViewLayout stuDutyView,
      InfoTextViewLayout stuJobTitleView, InfoTextViewLayout stuManagerDeptMobileView,
      InfoTextViewLayout stuManagerDeptView, InfoTextViewLayout stuOrgLevelView,
      InfoTextViewLayout stuOrgNatureView, InfoTextViewLayout stuOrgTypeView,
      DoubleBtnView submitBtnView, LinearLayout submitCl, EditText unitLocationEt,
      TextView unitLocationSelectTv, TextView unitLocationTitleTv, TextView workAddTv) {
    // A local field count of zero: this binding observes no data objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerWork = recyclerWork;
    this.stuCooperateTypeView = stuCooperateTypeView;
    this.stuDeptView = stuDeptView;
    this.stuDutyView = stuDutyView;
    this.stuJobTitleView = stuJobTitleView;
    this.stuManagerDeptMobileView = stuManagerDeptMobileView;
    this.stuManagerDeptView = stuManagerDeptView;
    this.stuOrgLevelView = stuOrgLevelView;
    this.stuOrgNatureView = stuOrgNatureView;
    this.stuOrgTypeView = stuOrgTypeView;
    this.submitBtnView = submitBtnView;
    this.submitCl = submitCl;
    this.unitLocationEt = unitLocationEt;
    this.unitLocationSelectTv = unitLocationSelectTv;
    this.unitLocationTitleTv = unitLocationTitleTv;
    this.workAddTv = workAddTv;
  }

  @NonNull
  public static UnitInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built and how many view slots it maps.
    return ViewDataBinding.<UnitInfoFragmentBinding>inflateInternal(inflater, R.layout.unit_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UnitInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a container are applied only when the caller
    // attaches the root.
    return ViewDataBinding.<UnitInfoFragmentBinding>inflateInternal(inflater, R.layout.unit_info_fragment, null, false, component);
  }

  public static UnitInfoFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated unit_info_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnitInfoFragmentBinding)bind(component, view, R.layout.unit_info_fragment);
  }
}
