/*
 * Declares the typed view holder for the skill_exam_detail_2 layout: a RecyclerView plus the
 * binding of the included base title bar. The static inflate and bind methods all reach
 * R.layout.skill_exam_detail_2 through ViewDataBinding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public abstract class SkillExamDetail2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSkillExam;

  /**
   * Child binding for the included base_titlebar_layout. The title bar's own views are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * Only subclasses call this, passing views already cast from the mapped slots. _localFieldCount
   * goes straight to ViewDataBinding for its table of observed fields.
   */
  protected SkillExamDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSkillExam, BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSkillExam = recyclerSkillExam;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SkillExamDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillExamDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SkillExamDetail2Binding>inflateInternal(inflater, R.layout.skill_exam_detail_2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SkillExamDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillExamDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<SkillExamDetail2Binding>inflateInternal(inflater, R.layout.skill_exam_detail_2, null, false, bindingComponent);
  }

  @NonNull
  public static SkillExamDetail2Binding bind(@NonNull View view) {
    // The view has to be the root of a skill_exam_detail_2 tree. The layout id tells the binder
    // which binding class to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillExamDetail2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SkillExamDetail2Binding)bind(bindingComponent, view, R.layout.skill_exam_detail_2);
  }
}
