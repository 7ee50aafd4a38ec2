/*
 * Binds the evaluate_activity layout, keeping typed references to its list, its title bar and
 * several included header layouts. It also carries three layout variables: a DataUtils2xml helper,
 * a TeachingTaskBean and an evaluatePer string. The setters are abstract, so the concrete subclass
 * returned by inflate or bind decides how a new value reaches the layout, while the getters only
 * read back the stored field. Inflate and bind overloads without a component pass
 * DataBindingUtil's default one, then R.layout.evaluate_activity, to ViewDataBinding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.clinicalteachinghos.utils.DataUtils2xml;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.commonbusiness.databinding.LeftTextRightBtnBinding;

/**
 * Views of evaluate_activity that carry ids or are included; the generated Impl fills them in.
 */
public abstract class EvaluateActivityBinding extends ViewDataBinding {
  /**
   * Each header field is the binding of an included layout, so its own views are reached through
   * it, not through this class.
   */
  @NonNull
  public final LeftTextRightBtnBinding bottomInfo;

  @NonNull
  public final TeachTaskTitleLayoutBinding chaFangInfoHeader;

  @NonNull
  public final LectureTitleLayoutBinding lectureInfoHeader;

  @NonNull
  public final MedicalHisGaterHeadLayoutBinding medicalHisInfoHeader;

  @NonNull
  public final RecyclerView recyclerEvaluate;

  @NonNull
  public final SkillExamHeaderBinding skillExamHeader;

  @NonNull
  public final ItemEvaluateDeptBinding stuEvaluateDeptHeader;

  @NonNull
  public final EvaluateTeacherHeaderBinding teacherHeader;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @Bindable
  protected DataUtils2xml mDataUtil;

  @Bindable
  protected TeachingTaskBean mTeachTask;

  @Bindable
  protected String mEvaluatePer;

  /**
   * Only views are passed in; the three variables are left null here and are set afterwards
   * through the setters.
   */
  protected EvaluateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeftTextRightBtnBinding bottomInfo, TeachTaskTitleLayoutBinding chaFangInfoHeader, LectureTitleLayoutBinding lectureInfoHeader, MedicalHisGaterHeadLayoutBinding medicalHisInfoHeader, RecyclerView recyclerEvaluate, SkillExamHeaderBinding skillExamHeader, ItemEvaluateDeptBinding stuEvaluateDeptHeader, EvaluateTeacherHeaderBinding teacherHeader, BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfo = bottomInfo;
    this.chaFangInfoHeader = chaFangInfoHeader;
    this.lectureInfoHeader = lectureInfoHeader;
    this.medicalHisInfoHeader = medicalHisInfoHeader;
    this.recyclerEvaluate = recyclerEvaluate;
    this.skillExamHeader = skillExamHeader;
    this.stuEvaluateDeptHeader = stuEvaluateDeptHeader;
    this.teacherHeader = teacherHeader;
    this.titleBar = titleBar;
  }

  /**
   * Accepts null; the concrete subclass implements how the value is stored and applied.
   */
  public abstract void setDataUtil(@Nullable DataUtils2xml dataUtil);

  /**
   * Returns the stored field, which is null until a value has been stored.
   */
  @Nullable
  public DataUtils2xml getDataUtil() {
    return mDataUtil;
  }

  public abstract void setTeachTask(@Nullable TeachingTaskBean teachTask);

  @Nullable
  public TeachingTaskBean getTeachTask() {
    return mTeachTask;
  }

  public abstract void setEvaluatePer(@Nullable String evaluatePer);

  @Nullable
  public String getEvaluatePer() {
    return mEvaluatePer;
  }

  @NonNull
  public static EvaluateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvaluateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (EvaluateActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.evaluate_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvaluateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EvaluateActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.evaluate_activity, null, false, component);
  }

  /**
   * The view must be the root of an evaluate_activity layout, because bind looks up the binding by
   * that id.
   */
  public static EvaluateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EvaluateActivityBinding)bind(component, view, R.layout.evaluate_activity);
  }
}
