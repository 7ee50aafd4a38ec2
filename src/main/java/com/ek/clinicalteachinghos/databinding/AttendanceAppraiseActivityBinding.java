/*
 * Gives typed access to the views of layout attendance_appraise_activity. The static inflate and
 * bind methods create or attach the tree through ViewDataBinding, and the protected constructor
 * stores each located view in a final field. Three fields are bindings of included layouts rather
 * than plain views, so their children are reached through those nested objects. No data variable
 * is declared, so callers fill the text views, recycler lists and edit text directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;

public abstract class AttendanceAppraiseActivityBinding extends ViewDataBinding {
  @NonNull
  public final View abnormalAppraiseBg;

  @NonNull
  public final TextView abnormalPreAppraiseTv;

  @NonNull
  public final TextView absenteeismAppraiseTv;

  @NonNull
  public final TextView absenteeismPreAppraiseTv;

  @NonNull
  public final TextView absenteeismPreAttendanceTv;

  /**
   * This is the binding object of an included layout, not a View; reach its children through its
   * own fields.
   */
  @NonNull
  public final AppraiseApproveLayoutBinding approveAttendance;

  /**
   * Likewise an included layout's binding, typed as BottomDoubleBtnBinding from this package.
   */
  @NonNull
  public final BottomDoubleBtnBinding btnAttendance;

  @NonNull
  public final View centerLineAppraise;

  @NonNull
  public final TextView dateAbsenteeismAppraiseTv;

  @NonNull
  public final TextView dateLateAppraiseTv;

  @NonNull
  public final TextView daysAppraiseTv;

  /**
   * The only editable view in the binding. Its contents are tied to no variable, so typed text
   * must be read back from this field directly.
   */
  @NonNull
  public final EditText descAttendanceAppraiseEt;

  @NonNull
  public final TextView descNumAttendanceAppraiseTv;

  @NonNull
  public final TextView descPreAttendanceAppraiseTv;

  @NonNull
  public final View dividerAbnormalAppraise;

  @NonNull
  public final TextView lateAttendanceTv;

  @NonNull
  public final TextView lateNumAppraiseTv;

  @NonNull
  public final TextView latePreAppraiseTv;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references
   * at once. Its member views are chosen in the layout, not here.
   */
  @NonNull
  public final Group leaveAppraiseGroup;

  @NonNull
  public final View leaveBg;

  @NonNull
  public final TextView leavePreAppraiseTv;

  /**
   * None of the three RecyclerView fields gets an adapter or layout manager from this class; the
   * caller sets them.
   */
  @NonNull
  public final RecyclerView recyclerAbsenteeismAppraise;

  @NonNull
  public final RecyclerView recyclerLateAppraise;

  @NonNull
  public final RecyclerView recyclerLeaveAppraise;

  @NonNull
  public final TextView rotationDateAppraiseTv;

  @NonNull
  public final TextView tabAbnormalAppraise;

  @NonNull
  public final TextView tabLeaveAppraise;

  /**
   * The included binding type comes from the com.ek.commenlib.databinding package rather than this
   * one.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleAttendanceAppraise;

  @NonNull
  public final View topBgAttendanceAppraise;

  @NonNull
  public final View totalDataBgAppraise;

  @NonNull
  public final View totalDataBottomBlank;

  @NonNull
  public final TextView warningAttendanceTv;

  @NonNull
  public final TextView weekAppraiseTv;

  /**
   * Protected, so instances are obtained through the static inflate and bind methods rather than
   * built directly. The parameters arrive in the same order as the fields they fill.
   */
  protected AttendanceAppraiseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View abnormalAppraiseBg, TextView abnormalPreAppraiseTv,
      TextView absenteeismAppraiseTv, TextView absenteeismPreAppraiseTv,
      TextView absenteeismPreAttendanceTv, AppraiseApproveLayoutBinding approveAttendance,
      BottomDoubleBtnBinding btnAttendance, View centerLineAppraise,
      TextView dateAbsenteeismAppraiseTv, TextView dateLateAppraiseTv, TextView daysAppraiseTv,
      EditText descAttendanceAppraiseEt, TextView descNumAttendanceAppraiseTv,
      TextView descPreAttendanceAppraiseTv, View dividerAbnormalAppraise,
      TextView lateAttendanceTv, TextView lateNumAppraiseTv, TextView latePreAppraiseTv,
      Group leaveAppraiseGroup, View leaveBg, TextView leavePreAppraiseTv,
      RecyclerView recyclerAbsenteeismAppraise, RecyclerView recyclerLateAppraise,
      RecyclerView recyclerLeaveAppraise, TextView rotationDateAppraiseTv,
      TextView tabAbnormalAppraise, TextView tabLeaveAppraise,
      TitlebarCommenLayoutBinding titleAttendanceAppraise, View topBgAttendanceAppraise,
      View totalDataBgAppraise, View totalDataBottomBlank, TextView warningAttendanceTv,
      TextView weekAppraiseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalAppraiseBg = abnormalAppraiseBg;
    this.abnormalPreAppraiseTv = abnormalPreAppraiseTv;
    this.absenteeismAppraiseTv = absenteeismAppraiseTv;
    this.absenteeismPreAppraiseTv = absenteeismPreAppraiseTv;
    this.absenteeismPreAttendanceTv = absenteeismPreAttendanceTv;
    this.approveAttendance = approveAttendance;
    this.btnAttendance = btnAttendance;
    this.centerLineAppraise = centerLineAppraise;
    this.dateAbsenteeismAppraiseTv = dateAbsenteeismAppraiseTv;
    this.dateLateAppraiseTv = dateLateAppraiseTv;
    this.daysAppraiseTv = daysAppraiseTv;
    this.descAttendanceAppraiseEt = descAttendanceAppraiseEt;
    this.descNumAttendanceAppraiseTv = descNumAttendanceAppraiseTv;
    this.descPreAttendanceAppraiseTv = descPreAttendanceAppraiseTv;
    this.dividerAbnormalAppraise = dividerAbnormalAppraise;
    this.lateAttendanceTv = lateAttendanceTv;
    this.lateNumAppraiseTv = lateNumAppraiseTv;
    this.latePreAppraiseTv = latePreAppraiseTv;
    this.leaveAppraiseGroup = leaveAppraiseGroup;
    this.leaveBg = leaveBg;
    this.leavePreAppraiseTv = leavePreAppraiseTv;
    this.recyclerAbsenteeismAppraise = recyclerAbsenteeismAppraise;
    this.recyclerLateAppraise = recyclerLateAppraise;
    this.recyclerLeaveAppraise = recyclerLeaveAppraise;
    this.rotationDateAppraiseTv = rotationDateAppraiseTv;
    this.tabAbnormalAppraise = tabAbnormalAppraise;
    this.tabLeaveAppraise = tabLeaveAppraise;
    this.titleAttendanceAppraise = titleAttendanceAppraise;
    this.topBgAttendanceAppraise = topBgAttendanceAppraise;
    this.totalDataBgAppraise = totalDataBgAppraise;
    this.totalDataBottomBlank = totalDataBottomBlank;
    this.warningAttendanceTv = warningAttendanceTv;
    this.weekAppraiseTv = weekAppraiseTv;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller adds the returned view.
   */
  @NonNull
  public static AttendanceAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceAppraiseActivityBinding>inflateInternal(inflater, R.layout.attendance_appraise_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static AttendanceAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceAppraiseActivityBinding>inflateInternal(inflater, R.layout.attendance_appraise_activity, null, false, component);
  }

  public static AttendanceAppraiseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing root view of attendance_appraise_activity instead of inflating a new tree.
   */
  @Deprecated
  public static AttendanceAppraiseActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttendanceAppraiseActivityBinding)bind(component, view, R.layout.attendance_appraise_activity);
  }
}
