/*
 * Declares typed references to the views of the attendance_setting_add_activity layout, plus the
 * binding of its included title bar, and the static inflate and bind factories for that layout. A
 * subclass passes every view to the protected constructor, which stores each one in a public final
 * field that never changes afterwards. Every factory routes to ViewDataBinding with
 * R.layout.attendance_setting_add_activity. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields mix an edit text, text views, switches, a
 * ConstraintLayout Group, a RecyclerView, buttons and plain View lines.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.attendance.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.google.android.material.button.MaterialButton;

public abstract class AttendanceSettingAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText classMeetingCompereEt;

  @NonNull
  public final TextView clockingInNumTipTv;

  @NonNull
  public final TextView clockingInNumTitleTv;

  @NonNull
  public final TextView clockingInNumTv;

  @NonNull
  public final MaterialButton deleteAttendanceBtn;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references. Hiding it hides those members together rather than one by one.
   */
  @NonNull
  public final Group lateAheadNormGroup;

  /**
   * It is one of three SwitchCompat fields, along with lateAheadRemarkSC and
   * offWorkNoAttendanceSC. This class attaches no change listeners, so the owning screen must set
   * any it needs.
   */
  @NonNull
  public final SwitchCompat lateAheadNormSC;

  @NonNull
  public final SwitchCompat lateAheadRemarkSC;

  @NonNull
  public final TextView lateAheadRemarkTipTv;

  @NonNull
  public final TextView lateAheadRemarkTv;

  @NonNull
  public final TextView lateAheadTitleTv;

  /**
   * line1 to line5 are held as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView offWorkAheadTimeFlag;

  @NonNull
  public final TextView offWorkAheadTimeTv;

  @NonNull
  public final TextView offWorkAheadTitleTv;

  @NonNull
  public final SwitchCompat offWorkNoAttendanceSC;

  @NonNull
  public final TextView offWorkNoAttendanceTipTv;

  @NonNull
  public final TextView offWorkNoAttendanceTv;

  @NonNull
  public final TextView onWorkLateTimeFlag;

  @NonNull
  public final TextView onWorkLateTimeTv;

  @NonNull
  public final TextView onWorkLateTitleTv;

  /**
   * This class sets neither an adapter nor a layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerNorm;

  @NonNull
  public final MaterialButton submitAttendanceBtn;

  @NonNull
  public final TextView summerSeasonTimeTitleTv;

  @NonNull
  public final TextView summerSeasonTimeTv;

  /**
   * This is the binding of the included title bar layout rather than a view, and its own views are
   * reached through it.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  @NonNull
  public final TextView useTipTv;

  @NonNull
  public final TextView winterSeasonTimeTitleTv;

  @NonNull
  public final TextView winterSeasonTimeTv;

  /**
   * Parameters follow alphabetical order of field name, not layout order. With this many TextView
   * arguments, a swapped pair compiles and quietly binds the wrong views. A new view must go in at
   * its sorted position in both this list and the subclass's call.
   */
  protected AttendanceSettingAddActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText classMeetingCompereEt, TextView clockingInNumTipTv,
      TextView clockingInNumTitleTv, TextView clockingInNumTv, MaterialButton deleteAttendanceBtn,
      Group lateAheadNormGroup, SwitchCompat lateAheadNormSC, SwitchCompat lateAheadRemarkSC,
      TextView lateAheadRemarkTipTv, TextView lateAheadRemarkTv, TextView lateAheadTitleTv,
      View line1, View line2, View line3, View line4, View line5, TextView offWorkAheadTimeFlag,
      TextView offWorkAheadTimeTv, TextView offWorkAheadTitleTv, SwitchCompat offWorkNoAttendanceSC,
      TextView offWorkNoAttendanceTipTv, TextView offWorkNoAttendanceTv, TextView onWorkLateTimeFlag,
      TextView onWorkLateTimeTv, TextView onWorkLateTitleTv, RecyclerView recyclerNorm,
      MaterialButton submitAttendanceBtn, TextView summerSeasonTimeTitleTv,
      TextView summerSeasonTimeTv, TitlebarCommenLayoutBinding titleBar, TextView useTipTv,
      TextView winterSeasonTimeTitleTv, TextView winterSeasonTimeTv) {
    // _localFieldCount tells the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.classMeetingCompereEt = classMeetingCompereEt;
    this.clockingInNumTipTv = clockingInNumTipTv;
    this.clockingInNumTitleTv = clockingInNumTitleTv;
    this.clockingInNumTv = clockingInNumTv;
    this.deleteAttendanceBtn = deleteAttendanceBtn;
    this.lateAheadNormGroup = lateAheadNormGroup;
    this.lateAheadNormSC = lateAheadNormSC;
    this.lateAheadRemarkSC = lateAheadRemarkSC;
    this.lateAheadRemarkTipTv = lateAheadRemarkTipTv;
    this.lateAheadRemarkTv = lateAheadRemarkTv;
    this.lateAheadTitleTv = lateAheadTitleTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.offWorkAheadTimeFlag = offWorkAheadTimeFlag;
    this.offWorkAheadTimeTv = offWorkAheadTimeTv;
    this.offWorkAheadTitleTv = offWorkAheadTitleTv;
    this.offWorkNoAttendanceSC = offWorkNoAttendanceSC;
    this.offWorkNoAttendanceTipTv = offWorkNoAttendanceTipTv;
    this.offWorkNoAttendanceTv = offWorkNoAttendanceTv;
    this.onWorkLateTimeFlag = onWorkLateTimeFlag;
    this.onWorkLateTimeTv = onWorkLateTimeTv;
    this.onWorkLateTitleTv = onWorkLateTitleTv;
    this.recyclerNorm = recyclerNorm;
    this.submitAttendanceBtn = submitAttendanceBtn;
    this.summerSeasonTimeTitleTv = summerSeasonTimeTitleTv;
    this.summerSeasonTimeTv = summerSeasonTimeTv;
    this.titleBar = titleBar;
    this.useTipTv = useTipTv;
    this.winterSeasonTimeTitleTv = winterSeasonTimeTitleTv;
    this.winterSeasonTimeTv = winterSeasonTimeTv;
  }

  @NonNull
  public static AttendanceSettingAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds getRoot()
    // itself, for instance with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attendance_setting_add_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AttendanceSettingAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceSettingAddActivityBinding>inflateInternal(inflater, R.layout.attendance_setting_add_activity, null, false, component);
  }

  @NonNull
  public static AttendanceSettingAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and attachToRoot true also adds the view
    // to it. getRoot() still returns the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attendance_setting_add_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AttendanceSettingAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceSettingAddActivityBinding>inflateInternal(inflater, R.layout.attendance_setting_add_activity, root, attachToRoot, component);
  }

  public static AttendanceSettingAddActivityBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AttendanceSettingAddActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the view must come from
    // attendance_setting_add_activity for the cast to hold.
    return (AttendanceSettingAddActivityBinding)bind(component, view, R.layout.attendance_setting_add_activity);
  }
}
