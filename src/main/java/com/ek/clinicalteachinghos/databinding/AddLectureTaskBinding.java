/*
 * Holds the layout references and bindable variables for the add_lecture_task screen. A concrete
 * subclass supplies the views, already resolved, through the protected constructor and implements
 * the two variable setters. The static inflate and bind factories all pass
 * R.layout.add_lecture_task to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component. The two included layouts, the shared title bar and the
 * share section, are exposed as nested bindings rather than plain views.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.clinicalteachinghos.utils.DataUtils2xml;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

/**
 * page 添加讲座界面
 */
public abstract class AddLectureTaskBinding extends ViewDataBinding {

  /**
   * Every public view field is final and set once in the constructor. Callers read these
   * references directly instead of calling findViewById.
   */
  @NonNull
  public final EditText addressAddLectureTask;

  @NonNull
  public final TextView addressTextAddLectureTask;

  @NonNull
  public final View attendPerBottomLineLecture;

  @NonNull
  public final TextView attendPersonTitleAddLectureTask;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final TextView descTitleAddLectureTask;

  /**
   * dynamicRBtn, staticRBtn and noUseRBtn are the options exposed alongside qrCodeRadioGroup; this
   * class only holds them, and no selection logic appears here.
   */
  @NonNull
  public final RadioButton dynamicRBtn;

  @NonNull
  public final Guideline endGuideLecture;

  @NonNull
  public final TextView endTimeAddLectureTaskTv;

  @NonNull
  public final TextView endTimeTextAddLectureTask;

  @NonNull
  public final RadioButton noUseRBtn;

  @NonNull
  public final EditText positionAddLectureTask;

  @NonNull
  public final TextView positionTextAddLectureTask;

  @NonNull
  public final EditText professionAddLectureTask;

  @NonNull
  public final TextView professionTextAddLectureTask;

  @NonNull
  public final View qrCodeBottomLine;

  @NonNull
  public final View qrCodeBottomLineLecture;

  /**
   * A ConstraintLayout Group, so showing or hiding it toggles all of the views it references
   * together.
   */
  @NonNull
  public final Group qrCodeGroup;

  @NonNull
  public final TextView qrCodePerPreAddLectureTask;

  @NonNull
  public final RadioGroup qrCodeRadioGroup;

  @NonNull
  public final View qrCodeTimeBottomLine;

  @NonNull
  public final Group qrCodeTimeGroup;

  @NonNull
  public final TextView qrCordTimeAddLectureTaskTv;

  @NonNull
  public final TextView qrCordTimePreAddLectureTask;

  @NonNull
  public final RecyclerView recyclerAttendLecture;

  @NonNull
  public final RecyclerView recyclerCopyLecture;

  @NonNull
  public final TextView selectLocalHosTv;

  @NonNull
  public final TextView selectSpeechAddLectureTv;

  /**
   * Nested binding for the included share layout; the subclass is responsible for registering it
   * as a contained binding and running its bindings.
   */
  @NonNull
  public final ShareTeachActivityBinding shareTeachActivity;

  @NonNull
  public final TextView signInTextAddLectureTask;

  @NonNull
  public final EditText speechAddLectureTask;

  @NonNull
  public final TextView speechTextAddLectureTask;

  @NonNull
  public final TextView startTimeAddLectureTaskTv;

  @NonNull
  public final TextView startTimeTextAddLectureTask;

  @NonNull
  public final RadioButton staticRBtn;

  @NonNull
  public final TextView teachPlanLectureTv;

  @NonNull
  public final EditText titleAddLectureTask;

  /**
   * Nested binding for the title bar layout from the common library module.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final TextView titleTextAddLectureTask;

  /**
   * This is written only by the subclass's setDataUtil; getDataUtil returns it as stored, which
   * may be null.
   */
  @Bindable
  protected DataUtils2xml mDataUtil;

  /**
   * This holds the bound bean; it is returned by getItem and assigned through the subclass's
   * setItem.
   */
  @Bindable
  protected TeachingTaskBean mItem;

  /**
   * The subclass passes views it has already cast from its slot array; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected AddLectureTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressAddLectureTask, TextView addressTextAddLectureTask,
      View attendPerBottomLineLecture, TextView attendPersonTitleAddLectureTask,
      EditText descEt, TextView descTitleAddLectureTask, RadioButton dynamicRBtn,
      Guideline endGuideLecture, TextView endTimeAddLectureTaskTv,
      TextView endTimeTextAddLectureTask, RadioButton noUseRBtn, EditText positionAddLectureTask,
      TextView positionTextAddLectureTask, EditText professionAddLectureTask,
      TextView professionTextAddLectureTask, View qrCodeBottomLine,
      View qrCodeBottomLineLecture, Group qrCodeGroup, TextView qrCodePerPreAddLectureTask,
      RadioGroup qrCodeRadioGroup, View qrCodeTimeBottomLine, Group qrCodeTimeGroup,
      TextView qrCordTimeAddLectureTaskTv, TextView qrCordTimePreAddLectureTask,
      RecyclerView recyclerAttendLecture, RecyclerView recyclerCopyLecture,
      TextView selectLocalHosTv, TextView selectSpeechAddLectureTv,
      ShareTeachActivityBinding shareTeachActivity, TextView signInTextAddLectureTask,
      EditText speechAddLectureTask, TextView speechTextAddLectureTask,
      TextView startTimeAddLectureTaskTv, TextView startTimeTextAddLectureTask,
      RadioButton staticRBtn, TextView teachPlanLectureTv, EditText titleAddLectureTask,
      BaseTitlebarLayoutBinding titleBar, TextView titleTextAddLectureTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAddLectureTask = addressAddLectureTask;
    this.addressTextAddLectureTask = addressTextAddLectureTask;
    this.attendPerBottomLineLecture = attendPerBottomLineLecture;
    this.attendPersonTitleAddLectureTask = attendPersonTitleAddLectureTask;
    this.descEt = descEt;
    this.descTitleAddLectureTask = descTitleAddLectureTask;
    this.dynamicRBtn = dynamicRBtn;
    this.endGuideLecture = endGuideLecture;
    this.endTimeAddLectureTaskTv = endTimeAddLectureTaskTv;
    this.endTimeTextAddLectureTask = endTimeTextAddLectureTask;
    this.noUseRBtn = noUseRBtn;
    this.positionAddLectureTask = positionAddLectureTask;
    this.positionTextAddLectureTask = positionTextAddLectureTask;
    this.professionAddLectureTask = professionAddLectureTask;
    this.professionTextAddLectureTask = professionTextAddLectureTask;
    this.qrCodeBottomLine = qrCodeBottomLine;
    this.qrCodeBottomLineLecture = qrCodeBottomLineLecture;
    this.qrCodeGroup = qrCodeGroup;
    this.qrCodePerPreAddLectureTask = qrCodePerPreAddLectureTask;
    this.qrCodeRadioGroup = qrCodeRadioGroup;
    this.qrCodeTimeBottomLine = qrCodeTimeBottomLine;
    this.qrCodeTimeGroup = qrCodeTimeGroup;
    this.qrCordTimeAddLectureTaskTv = qrCordTimeAddLectureTaskTv;
    this.qrCordTimePreAddLectureTask = qrCordTimePreAddLectureTask;
    this.recyclerAttendLecture = recyclerAttendLecture;
    this.recyclerCopyLecture = recyclerCopyLecture;
    this.selectLocalHosTv = selectLocalHosTv;
    this.selectSpeechAddLectureTv = selectSpeechAddLectureTv;
    this.shareTeachActivity = shareTeachActivity;
    this.signInTextAddLectureTask = signInTextAddLectureTask;
    this.speechAddLectureTask = speechAddLectureTask;
    this.speechTextAddLectureTask = speechTextAddLectureTask;
    this.startTimeAddLectureTaskTv = startTimeAddLectureTaskTv;
    this.startTimeTextAddLectureTask = startTimeTextAddLectureTask;
    this.staticRBtn = staticRBtn;
    this.teachPlanLectureTv = teachPlanLectureTv;
    this.titleAddLectureTask = titleAddLectureTask;
    this.titleBar = titleBar;
    this.titleTextAddLectureTask = titleTextAddLectureTask;
  }

  /**
   * This is abstract so that the subclass can decide whether assigning it marks bindings dirty.
   */
  public abstract void setDataUtil(@Nullable DataUtils2xml dataUtil);

  @Nullable
  public DataUtils2xml getDataUtil() {
    return mDataUtil;
  }

  public abstract void setItem(@Nullable TeachingTaskBean item);

  @Nullable
  public TeachingTaskBean getItem() {
    return mItem;
  }

  @NonNull
  public static AddLectureTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component; root supplies layout params and becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_lecture_task, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AddLectureTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates add_lecture_task and returns the binding that is created for that
    // layout.
    return ViewDataBinding.<AddLectureTaskBinding>inflateInternal(inflater, R.layout.add_lecture_task, root, attachToRoot, component);
  }

  @NonNull
  public static AddLectureTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it delegates to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_lecture_task, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AddLectureTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated view unattached and without layout params
    // taken from a parent.
    return ViewDataBinding.<AddLectureTaskBinding>inflateInternal(inflater, R.layout.add_lecture_task, null, false, component);
  }

  @NonNull
  public static AddLectureTaskBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AddLectureTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id tells ViewDataBinding which binding class to
    // produce for the view.
    return (AddLectureTaskBinding)bind(component, view, R.layout.add_lecture_task);
  }
}
