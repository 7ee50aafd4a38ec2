/*
 * Declares typed handles for the add-teaching-task layout, which holds text fields, pickers, two
 * lists and three nested bindings: a patient item, a share section and the title bar. It also has
 * two bindable variables, a TeachingTaskBean and a DataUtils2xml, that the layout's expressions
 * read. Callers set these through the abstract setters, which the concrete subclass implements,
 * and read them back through the getters. The static factories either inflate
 * activity_add_teaching_task or bind an existing view of that layout.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.clinicalteachinghos.utils.DataUtils2xml;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

/**
 * This class is abstract: the setters and the binding logic for the two variables live in a
 * subclass chosen when the layout is inflated or bound.
 */
public abstract class ActivityAddTeachingTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPatientFBtn;

  @NonNull
  public final EditText addressAddTeachingTask;

  @NonNull
  public final TextView addressPreAddTeachingTask;

  @NonNull
  public final View copyPerBottomLineTeachTask;

  @NonNull
  public final TextView dateTimeTitleAddTeachingTask;

  @NonNull
  public final TextView dateTimeTitleTv;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group departmentPositionGroup;

  @NonNull
  public final View departmentPositionLine;

  @NonNull
  public final TextView departmentTitleAddTeachingTask;

  @NonNull
  public final View guanMoStuBottomLineTeachTask;

  @NonNull
  public final TextView guanMoStudentTitleAddTeachingTask;

  @NonNull
  public final View huiBaoBottomLineTeachTask;

  /**
   * This is a nested binding for the patient item layout, so patient details are reached through
   * its own fields.
   */
  @NonNull
  public final PatientItemLayoutBinding patientInfoTeaTask;

  @NonNull
  public final TextView patientTitleAddTeachingTask;

  @NonNull
  public final View patientTopLine;

  @NonNull
  public final TextView positionTitleAddTeachingTask;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView qrCodePerPreAddTeachingTask;

  @NonNull
  public final RecyclerView recyclerAttend;

  @NonNull
  public final RecyclerView recyclerCopyTeach;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView remarkTitleAddTeachingTask;

  @NonNull
  public final TextView selectDepartmentTv;

  @NonNull
  public final TextView selectTeachPlanTv;

  @NonNull
  public final TextView selectTeacher;

  /**
   * This is a nested binding for the share section of the screen.
   */
  @NonNull
  public final ShareTeachActivityBinding shareTeachActivity;

  @NonNull
  public final TextView stuSubmitPaitentTv;

  @NonNull
  public final TextView teacherTitleAddTeachingTask;

  @NonNull
  public final EditText titleAddTeachingTask;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final TextView titleTextAddTeachingTask;

  /**
   * This holds the value last passed to setDataUtil, if the subclass stores it there. It is null
   * until one is set.
   */
  @Bindable
  protected DataUtils2xml mDataUtil;

  /**
   * This holds the teaching task the layout reads from, and may be null.
   */
  @Bindable
  protected TeachingTaskBean mTeachingTask;

  protected ActivityAddTeachingTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addPatientFBtn, EditText addressAddTeachingTask,
      TextView addressPreAddTeachingTask, View copyPerBottomLineTeachTask,
      TextView dateTimeTitleAddTeachingTask, TextView dateTimeTitleTv,
      Group departmentPositionGroup, View departmentPositionLine,
      TextView departmentTitleAddTeachingTask, View guanMoStuBottomLineTeachTask,
      TextView guanMoStudentTitleAddTeachingTask, View huiBaoBottomLineTeachTask,
      PatientItemLayoutBinding patientInfoTeaTask, TextView patientTitleAddTeachingTask,
      View patientTopLine, TextView positionTitleAddTeachingTask, TextView positionTv,
      TextView qrCodePerPreAddTeachingTask, RecyclerView recyclerAttend,
      RecyclerView recyclerCopyTeach, EditText remarkEt, TextView remarkTitleAddTeachingTask,
      TextView selectDepartmentTv, TextView selectTeachPlanTv, TextView selectTeacher,
      ShareTeachActivityBinding shareTeachActivity, TextView stuSubmitPaitentTv,
      TextView teacherTitleAddTeachingTask, EditText titleAddTeachingTask,
      BaseTitlebarLayoutBinding titleBar, TextView titleTextAddTeachingTask) {
    // The subclass supplies every view and nested binding, already cast, in this exact parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPatientFBtn = addPatientFBtn;
    this.addressAddTeachingTask = addressAddTeachingTask;
    this.addressPreAddTeachingTask = addressPreAddTeachingTask;
    this.copyPerBottomLineTeachTask = copyPerBottomLineTeachTask;
    this.dateTimeTitleAddTeachingTask = dateTimeTitleAddTeachingTask;
    this.dateTimeTitleTv = dateTimeTitleTv;
    this.departmentPositionGroup = departmentPositionGroup;
    this.departmentPositionLine = departmentPositionLine;
    this.departmentTitleAddTeachingTask = departmentTitleAddTeachingTask;
    this.guanMoStuBottomLineTeachTask = guanMoStuBottomLineTeachTask;
    this.guanMoStudentTitleAddTeachingTask = guanMoStudentTitleAddTeachingTask;
    this.huiBaoBottomLineTeachTask = huiBaoBottomLineTeachTask;
    this.patientInfoTeaTask = patientInfoTeaTask;
    this.patientTitleAddTeachingTask = patientTitleAddTeachingTask;
    this.patientTopLine = patientTopLine;
    this.positionTitleAddTeachingTask = positionTitleAddTeachingTask;
    this.positionTv = positionTv;
    this.qrCodePerPreAddTeachingTask = qrCodePerPreAddTeachingTask;
    this.recyclerAttend = recyclerAttend;
    this.recyclerCopyTeach = recyclerCopyTeach;
    this.remarkEt = remarkEt;
    this.remarkTitleAddTeachingTask = remarkTitleAddTeachingTask;
    this.selectDepartmentTv = selectDepartmentTv;
    this.selectTeachPlanTv = selectTeachPlanTv;
    this.selectTeacher = selectTeacher;
    this.shareTeachActivity = shareTeachActivity;
    this.stuSubmitPaitentTv = stuSubmitPaitentTv;
    this.teacherTitleAddTeachingTask = teacherTitleAddTeachingTask;
    this.titleAddTeachingTask = titleAddTeachingTask;
    this.titleBar = titleBar;
    this.titleTextAddTeachingTask = titleTextAddTeachingTask;
  }

  /**
   * Implemented by the subclass, which decides how the new value is stored and how a rebind is
   * flagged.
   */
  public abstract void setDataUtil(@Nullable DataUtils2xml dataUtil);

  @Nullable
  public DataUtils2xml getDataUtil() {
    // Returns whatever is currently in mDataUtil, with no copying or null check.
    return mDataUtil;
  }

  /**
   * Like setDataUtil, this is implemented by the subclass.
   */
  public abstract void setTeachingTask(@Nullable TeachingTaskBean teachingTask);

  @Nullable
  public TeachingTaskBean getTeachingTask() {
    // Returns the current field value, which is null before any task is set.
    return mTeachingTask;
  }

  @NonNull
  public static ActivityAddTeachingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the binding component from DataBindingUtil's default and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTeachingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_teaching_task and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddTeachingTaskBinding>inflateInternal(inflater, R.layout.activity_add_teaching_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTeachingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the new view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTeachingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTeachingTaskBinding>inflateInternal(inflater, R.layout.activity_add_teaching_task, null, false, component);
  }

  public static ActivityAddTeachingTaskBinding bind(@NonNull View view) {
    // Uses the default component and binds the given, already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTeachingTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id makes ViewDataBinding bind the view as this layout and cast the result
    // to this type.
    return (ActivityAddTeachingTaskBinding)bind(component, view, R.layout.activity_add_teaching_task);
  }
}
