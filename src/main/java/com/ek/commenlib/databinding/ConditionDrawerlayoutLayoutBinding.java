/*
 * Declares the binding type for layout condition_drawerlayout_layout, a filter form made of
 * repeated view sets. Most criteria have a title TextView, a value TextView or EditText, and a
 * constraint-layout Group. The form also has two ChipGroups and reset and confirm Buttons. The
 * constructor copies every view into a public final field, so each field is fixed for the
 * binding's lifetime. The one bindable variable, mCondition, holds a ConditionBean that the
 * abstract setCondition stores and getCondition reads back. All inflate and bind overloads hand
 * this layout id to the library, using the default component when none is passed.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;
import com.ek.databaselib.model.ConditionBean;
import com.google.android.material.chip.ChipGroup;

public abstract class ConditionDrawerlayoutLayoutBinding extends ViewDataBinding {
  /**
   * One of two ChipGroups in the form; the other is hospitalMainChipGroup.
   */
  public final ChipGroup chipGroup;

  public final Button confirmCondition;

  public final TextView endTimeCondition;

  /**
   * The start and end time Groups are named Container rather than Group, but they have the same
   * Group type as the others.
   */
  public final Group endTimeContainer;

  public final TextView endTimeTitleCondition;

  /**
   * gradeCondition and stuClassCondition are the only EditText inputs, while the other value views
   * are TextViews.
   */
  public final EditText gradeCondition;

  public final Group gradeGroup;

  public final TextView gradeTitleCondition;

  public final TextView hospitalCondition;

  public final Group hospitalGroup;

  public final ChipGroup hospitalMainChipGroup;

  /**
   * hospitalMainGroup is paired with hospitalMainChipGroup and hospitalPreMainConditionTv rather
   * than with a title and value pair.
   */
  public final Group hospitalMainGroup;

  public final TextView hospitalPreMainConditionTv;

  public final TextView hospitalTitleCondition;

  public final TextView jiaoYanShiCondition;

  public final Group jiaoYanShiGroup;

  public final TextView jiaoYanShiTitleCondition;

  public final TextView keShiCondition;

  public final Group keShiGroup;

  public final TextView keShiTitleCondition;

  public final TextView positionCondition;

  public final Group positionGroup;

  public final TextView positionTitleCondition;

  public final TextView professionCondition;

  public final Group professionGroup;

  public final TextView professionTitleCondition;

  public final Button resetCondition;

  public final TextView schoolCondition;

  public final Group schoolGroup;

  public final TextView schoolTitleCondition;

  public final TextView startTimeCondition;

  public final Group startTimeContainer;

  public final TextView startTimeTitleCondition;

  public final EditText stuClassCondition;

  public final Group stuClassGroup;

  public final TextView stuClassTitleCondition;

  public final TextView stuDeptCondition;

  public final Group stuDeptGroup;

  public final TextView stuDeptTitleCondition;

  public final TextView titleConditionTv;

  /**
   * typeGroup has a title field but no matching typeCondition field.
   */
  public final Group typeGroup;

  public final TextView typeTitleCondition;

  public final TextView userTypeCondition;

  public final Group userTypeGroup;

  public final TextView userTypeTitleCondition;

  public final TextView zhiChengCondition;

  public final Group zhiChengGroup;

  public final TextView zhiChengTitleCondition;

  @Bindable
  protected ConditionBean mCondition;

  /**
   * Parameters arrive in the same order as the fields. Many of them share a type, so swapping two
   * in a subclass call would still compile but wire the wrong views.
   */
  protected ConditionDrawerlayoutLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup, Button confirmCondition, TextView endTimeCondition,
      Group endTimeContainer, TextView endTimeTitleCondition, EditText gradeCondition,
      Group gradeGroup, TextView gradeTitleCondition, TextView hospitalCondition, Group hospitalGroup,
      ChipGroup hospitalMainChipGroup, Group hospitalMainGroup, TextView hospitalPreMainConditionTv,
      TextView hospitalTitleCondition, TextView jiaoYanShiCondition, Group jiaoYanShiGroup,
      TextView jiaoYanShiTitleCondition, TextView keShiCondition, Group keShiGroup,
      TextView keShiTitleCondition, TextView positionCondition, Group positionGroup,
      TextView positionTitleCondition, TextView professionCondition, Group professionGroup,
      TextView professionTitleCondition, Button resetCondition, TextView schoolCondition,
      Group schoolGroup, TextView schoolTitleCondition, TextView startTimeCondition,
      Group startTimeContainer, TextView startTimeTitleCondition, EditText stuClassCondition,
      Group stuClassGroup, TextView stuClassTitleCondition, TextView stuDeptCondition,
      Group stuDeptGroup, TextView stuDeptTitleCondition, TextView titleConditionTv,
      Group typeGroup, TextView typeTitleCondition, TextView userTypeCondition,
      Group userTypeGroup, TextView userTypeTitleCondition, TextView zhiChengCondition,
      Group zhiChengGroup, TextView zhiChengTitleCondition) {
    // _localFieldCount goes to the superclass unchanged before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.confirmCondition = confirmCondition;
    this.endTimeCondition = endTimeCondition;
    this.endTimeContainer = endTimeContainer;
    this.endTimeTitleCondition = endTimeTitleCondition;
    this.gradeCondition = gradeCondition;
    this.gradeGroup = gradeGroup;
    this.gradeTitleCondition = gradeTitleCondition;
    this.hospitalCondition = hospitalCondition;
    this.hospitalGroup = hospitalGroup;
    this.hospitalMainChipGroup = hospitalMainChipGroup;
    this.hospitalMainGroup = hospitalMainGroup;
    this.hospitalPreMainConditionTv = hospitalPreMainConditionTv;
    this.hospitalTitleCondition = hospitalTitleCondition;
    this.jiaoYanShiCondition = jiaoYanShiCondition;
    this.jiaoYanShiGroup = jiaoYanShiGroup;
    this.jiaoYanShiTitleCondition = jiaoYanShiTitleCondition;
    this.keShiCondition = keShiCondition;
    this.keShiGroup = keShiGroup;
    this.keShiTitleCondition = keShiTitleCondition;
    this.positionCondition = positionCondition;
    this.positionGroup = positionGroup;
    this.positionTitleCondition = positionTitleCondition;
    this.professionCondition = professionCondition;
    this.professionGroup = professionGroup;
    this.professionTitleCondition = professionTitleCondition;
    this.resetCondition = resetCondition;
    this.schoolCondition = schoolCondition;
    this.schoolGroup = schoolGroup;
    this.schoolTitleCondition = schoolTitleCondition;
    this.startTimeCondition = startTimeCondition;
    this.startTimeContainer = startTimeContainer;
    this.startTimeTitleCondition = startTimeTitleCondition;
    this.stuClassCondition = stuClassCondition;
    this.stuClassGroup = stuClassGroup;
    this.stuClassTitleCondition = stuClassTitleCondition;
    this.stuDeptCondition = stuDeptCondition;
    this.stuDeptGroup = stuDeptGroup;
    this.stuDeptTitleCondition = stuDeptTitleCondition;
    this.titleConditionTv = titleConditionTv;
    this.typeGroup = typeGroup;
    this.typeTitleCondition = typeTitleCondition;
    this.userTypeCondition = userTypeCondition;
    this.userTypeGroup = userTypeGroup;
    this.userTypeTitleCondition = userTypeTitleCondition;
    this.zhiChengCondition = zhiChengCondition;
    this.zhiChengGroup = zhiChengGroup;
    this.zhiChengTitleCondition = zhiChengTitleCondition;
  }

  /**
   * The concrete subclass implements this. getCondition returns whatever it last stored in
   * mCondition, or null if nothing was set.
   */
  public abstract void setCondition(@Nullable ConditionBean condition);

  @Nullable
  public ConditionBean getCondition() {
    return mCondition;
  }

  @NonNull
  public static ConditionDrawerlayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConditionDrawerlayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the drawer layout is added to root, which may be null.
    return ViewDataBinding.<ConditionDrawerlayoutLayoutBinding>inflateInternal(inflater, R.layout.condition_drawerlayout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConditionDrawerlayoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConditionDrawerlayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the drawer layout detached, with a null parent and false.
    return ViewDataBinding.<ConditionDrawerlayoutLayoutBinding>inflateInternal(inflater, R.layout.condition_drawerlayout_layout, null, false, component);
  }

  @NonNull
  public static ConditionDrawerlayoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConditionDrawerlayoutLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from condition_drawerlayout_layout.
    return (ConditionDrawerlayoutLayoutBinding)bind(component, view, R.layout.condition_drawerlayout_layout);
  }
}
