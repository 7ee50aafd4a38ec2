/*
 * Exposes the views of the lecture_task_detail_acti layout, including three nested bindings for
 * included layouts, along with two bindable variables: a TeachingTaskBean item and a DataUtils2xml
 * helper. Setters for both variables are abstract, so the concrete subclass decides how each one
 * triggers a rebind, and the getters return the stored references, which are null until set. The
 * static inflate and bind overloads go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, so the library creates the concrete instance.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.clinicalteachinghos.utils.DataUtils2xml;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so that the library supplies the implementation. Callers reach each view, nested
 * binding and variable through the members below.
 */
public abstract class LectureTaskDetailActiBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton approveRightBtn;

  @NonNull
  public final TextView contentLectureTask;

  @NonNull
  public final TextView descTitle;

  /**
   * Guidelines only position other views in the constraint layout and hold no content.
   */
  @NonNull
  public final Guideline endGuideLine;

  /**
   * This binding belongs to an included layout, so its own views are reached through this object
   * rather than through direct fields here.
   */
  @NonNull
  public final ImageVideoFileListBinding fileLectureList;

  /**
   * This is another nested binding for an included layout, and its views are reached through this
   * object.
   */
  @NonNull
  public final LectureTitleLayoutBinding lectureTitle;

  @NonNull
  public final TextView qrCodeLectureDetailBtn;

  @NonNull
  public final TextView recordLectureDetailBtn;

  @NonNull
  public final TextView replyStatisticalNumTv;

  @NonNull
  public final TextView replyStatisticalTv;

  @NonNull
  public final TextView reviewEvaluateLectureDetailBtn;

  @NonNull
  public final View signInfoBottomLine;

  @NonNull
  public final TextView signStatisticalBigLectureTv;

  /**
   * A constraint Group, which applies changes such as visibility to all of its referenced views
   * together.
   */
  @NonNull
  public final Group singInGroup;

  @NonNull
  public final TextView singInNumTv;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final LinearLayout teachBottomBtnLL;

  @NonNull
  public final TextView teachDocCaseDetailBtn;

  /**
   * The title bar's binding class comes from another module's databinding package. Its views are
   * reached through this object.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * Read by the subclass when it rebinds, so it must be set before the views show bean data.
   */
  @Bindable
  protected TeachingTaskBean mItem;

  /**
   * A helper object passed to the layout as a variable, whose use is decided by the subclass's
   * bindings.
   */
  @Bindable
  protected DataUtils2xml mDataUtil;

  /**
   * Stores the views and nested bindings that the subclass locates, in this parameter order.
   */
  protected LectureTaskDetailActiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton approveRightBtn, TextView contentLectureTask,
      TextView descTitle, Guideline endGuideLine, ImageVideoFileListBinding fileLectureList,
      LectureTitleLayoutBinding lectureTitle, TextView qrCodeLectureDetailBtn,
      TextView recordLectureDetailBtn, TextView replyStatisticalNumTv, TextView replyStatisticalTv,
      TextView reviewEvaluateLectureDetailBtn, View signInfoBottomLine,
      TextView signStatisticalBigLectureTv, Group singInGroup, TextView singInNumTv,
      Guideline startGuideLine, LinearLayout teachBottomBtnLL, TextView teachDocCaseDetailBtn,
      BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveRightBtn = approveRightBtn;
    this.contentLectureTask = contentLectureTask;
    this.descTitle = descTitle;
    this.endGuideLine = endGuideLine;
    this.fileLectureList = fileLectureList;
    this.lectureTitle = lectureTitle;
    this.qrCodeLectureDetailBtn = qrCodeLectureDetailBtn;
    this.recordLectureDetailBtn = recordLectureDetailBtn;
    this.replyStatisticalNumTv = replyStatisticalNumTv;
    this.replyStatisticalTv = replyStatisticalTv;
    this.reviewEvaluateLectureDetailBtn = reviewEvaluateLectureDetailBtn;
    this.signInfoBottomLine = signInfoBottomLine;
    this.signStatisticalBigLectureTv = signStatisticalBigLectureTv;
    this.singInGroup = singInGroup;
    this.singInNumTv = singInNumTv;
    this.startGuideLine = startGuideLine;
    this.teachBottomBtnLL = teachBottomBtnLL;
    this.teachDocCaseDetailBtn = teachDocCaseDetailBtn;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the subclass, which must store the bean and request a rebind for the views that
   * depend on it.
   */
  public abstract void setItem(@Nullable TeachingTaskBean item);

  @Nullable
  public TeachingTaskBean getItem() {
    return mItem;
  }

  /**
   * Implemented by the subclass like setItem, but for the helper variable.
   */
  public abstract void setDataUtil(@Nullable DataUtils2xml dataUtil);

  @Nullable
  public DataUtils2xml getDataUtil() {
    return mDataUtil;
  }

  /**
   * With attachToRoot true, the view is added to root; otherwise root only provides layout
   * parameters. The default component is used.
   */
  @NonNull
  public static LectureTaskDetailActiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lecture_task_detail_acti, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LectureTaskDetailActiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lecture_task_detail_acti, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root, for example through an
   * activity's setContentView.
   */
  @NonNull
  public static LectureTaskDetailActiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lecture_task_detail_acti, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LectureTaskDetailActiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LectureTaskDetailActiBinding>inflateInternal(inflater, R.layout.lecture_task_detail_acti, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and uses the default component.
   */
  public static LectureTaskDetailActiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LectureTaskDetailActiBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this class.
    return (LectureTaskDetailActiBinding)bind(component, view, R.layout.lecture_task_detail_acti);
  }
}
