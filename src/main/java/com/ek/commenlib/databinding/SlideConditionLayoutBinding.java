/*
 * Gives typed access to the views of the slide_condition_layout resource as final fields: title
 * and value text views, row containers, an edit field, two buttons and four nested chip-group
 * bindings. The static inflate methods create a fresh view tree from that layout, and the bind
 * methods attach to a view that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component on, so every creation path ends in inflateInternal or the
 * instance-level bind with the same layout id. SlideConditionLayoutBindingImpl supplies the
 * concrete field values through the protected constructor.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

/**
 * Declared abstract so callers depend only on this field set; instances are obtained through the
 * inflate and bind methods below.
 */
public abstract class SlideConditionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bigDeptSlideTv;

  @NonNull
  public final LinearLayout classSlidLL;

  @NonNull
  public final Button confirmCondition;

  @NonNull
  public final LinearLayout deptSlideLL;

  @NonNull
  public final TextView deptSlideTitleTv;

  @NonNull
  public final TextView deptSlideTv;

  @NonNull
  public final LinearLayout endTimeSlidLL;

  @NonNull
  public final TextView endTimeSlideTv;

  /**
   * Holds a binding of the included chip_group_layout rather than a single view, and its own
   * fields reach the chips; sexChip, teacherModelChip and typeChip use the same type.
   */
  @NonNull
  public final ChipGroupLayoutBinding hosdisChip;

  @NonNull
  public final LinearLayout professionalSlidLL;

  @NonNull
  public final TextView professionalSlideTv;

  @NonNull
  public final Button resetCondition;

  @NonNull
  public final LinearLayout schoolSlidLL;

  @NonNull
  public final TextView schoolSlideTitleTv;

  @NonNull
  public final TextView schoolSlideTv;

  @NonNull
  public final ChipGroupLayoutBinding sexChip;

  @NonNull
  public final LinearLayout startTimeSlidLL;

  @NonNull
  public final TextView startTimeSlideTitleTv;

  @NonNull
  public final TextView startTimeSlideTv;

  @NonNull
  public final EditText stuClassEt;

  @NonNull
  public final ChipGroupLayoutBinding teacherModelChip;

  @NonNull
  public final LinearLayout teachingDeptSlideLL;

  @NonNull
  public final TextView teachingDeptSlideTv;

  @NonNull
  public final LinearLayout timeSlid2LL;

  @NonNull
  public final LinearLayout timeSlidLL;

  @NonNull
  public final TextView timeSlide2Tv;

  @NonNull
  public final TextView timeSlideTv;

  @NonNull
  public final TextView timeTitleSlide2Tv;

  @NonNull
  public final TextView timeTitleSlideTv;

  @NonNull
  public final ChipGroupLayoutBinding typeChip;

  /**
   * Receives the root view, the count of observed local fields and every view reference in
   * declaration order. SlideConditionLayoutBindingImpl passes 4 as the count, one per included
   * chip binding. The arguments must line up by position with the fields they fill.
   */
  protected SlideConditionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bigDeptSlideTv, LinearLayout classSlidLL, Button confirmCondition,
      LinearLayout deptSlideLL, TextView deptSlideTitleTv, TextView deptSlideTv,
      LinearLayout endTimeSlidLL, TextView endTimeSlideTv, ChipGroupLayoutBinding hosdisChip,
      LinearLayout professionalSlidLL, TextView professionalSlideTv, Button resetCondition,
      LinearLayout schoolSlidLL, TextView schoolSlideTitleTv, TextView schoolSlideTv,
      ChipGroupLayoutBinding sexChip, LinearLayout startTimeSlidLL,
      TextView startTimeSlideTitleTv, TextView startTimeSlideTv, EditText stuClassEt,
      ChipGroupLayoutBinding teacherModelChip, LinearLayout teachingDeptSlideLL,
      TextView teachingDeptSlideTv, LinearLayout timeSlid2LL, LinearLayout timeSlidLL,
      TextView timeSlide2Tv, TextView timeSlideTv, TextView timeTitleSlide2Tv,
      TextView timeTitleSlideTv, ChipGroupLayoutBinding typeChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigDeptSlideTv = bigDeptSlideTv;
    this.classSlidLL = classSlidLL;
    this.confirmCondition = confirmCondition;
    this.deptSlideLL = deptSlideLL;
    this.deptSlideTitleTv = deptSlideTitleTv;
    this.deptSlideTv = deptSlideTv;
    this.endTimeSlidLL = endTimeSlidLL;
    this.endTimeSlideTv = endTimeSlideTv;
    this.hosdisChip = hosdisChip;
    this.professionalSlidLL = professionalSlidLL;
    this.professionalSlideTv = professionalSlideTv;
    this.resetCondition = resetCondition;
    this.schoolSlidLL = schoolSlidLL;
    this.schoolSlideTitleTv = schoolSlideTitleTv;
    this.schoolSlideTv = schoolSlideTv;
    this.sexChip = sexChip;
    this.startTimeSlidLL = startTimeSlidLL;
    this.startTimeSlideTitleTv = startTimeSlideTitleTv;
    this.startTimeSlideTv = startTimeSlideTv;
    this.stuClassEt = stuClassEt;
    this.teacherModelChip = teacherModelChip;
    this.teachingDeptSlideLL = teachingDeptSlideLL;
    this.teachingDeptSlideTv = teachingDeptSlideTv;
    this.timeSlid2LL = timeSlid2LL;
    this.timeSlidLL = timeSlidLL;
    this.timeSlide2Tv = timeSlide2Tv;
    this.timeSlideTv = timeSlideTv;
    this.timeTitleSlide2Tv = timeTitleSlide2Tv;
    this.timeTitleSlideTv = timeTitleSlideTv;
    this.typeChip = typeChip;
  }

  /**
   * Inflates a detached tree by delegating with the default component, which then passes a null
   * parent and attachToRoot false.
   */
  @NonNull
  public static SlideConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlideConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The three-argument overload ends
   * here, and the single-argument overload ends in the two-argument variant below.
   */
  @NonNull
  @Deprecated
  public static SlideConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlideConditionLayoutBinding>inflateInternal(inflater, R.layout.slide_condition_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlideConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideConditionLayoutBinding>inflateInternal(inflater, R.layout.slide_condition_layout, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's tree, using the default component.
   */
  public static SlideConditionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideConditionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The instance bind returns the general ViewDataBinding type, so the result is narrowed to
    // this class.
    return (SlideConditionLayoutBinding)bind(component, view, R.layout.slide_condition_layout);
  }
}
