/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views,
 * and maps the layouts' root tag strings and binding variable ids to and from the values the data
 * binding runtime uses. Each layout resource id is first turned into a dense internal number from
 * 1 to 57 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the view's tag and
 * dispatches to one of two switch methods, chosen by that number in blocks of 50. The switch
 * checks the tag again against the exact expected string before it builds the binding. getLayoutId
 * runs the reverse path from tag string to resource id. convertBrIdToString and
 * collectDependencies answer lookups from two lazily filled nested tables and name four more
 * mappers from other modules.
 */
package com.ek.attendance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.attendance.databinding.ActivityLeaveManagerBindingImpl;
import com.ek.attendance.databinding.ActivityMyAttendanceBindingImpl;
import com.ek.attendance.databinding.AttendanceBubblePopupBindingImpl;
import com.ek.attendance.databinding.AttendanceClockingSelectFragmentBindingImpl;
import com.ek.attendance.databinding.AttendanceMethodActivityBindingImpl;
import com.ek.attendance.databinding.AttendanceOutsideReasonDialogBindingImpl;
import com.ek.attendance.databinding.AttendanceQrcodeHaveListActivityBindingImpl;
import com.ek.attendance.databinding.AttendanceReissueActivityBindingImpl;
import com.ek.attendance.databinding.AttendanceReissueDialogFragmentBindingImpl;
import com.ek.attendance.databinding.AttendanceSettingAddActivityBindingImpl;
import com.ek.attendance.databinding.AttendanceSettingAddTipDialogBindingImpl;
import com.ek.attendance.databinding.AttendanceSettingCycleAddActivityBindingImpl;
import com.ek.attendance.databinding.AttendanceSettingDateActivityBindingImpl;
import com.ek.attendance.databinding.AttendanceSettingDeptActivityBindingImpl;
import com.ek.attendance.databinding.AttendanceSettingListActivityBindingImpl;
import com.ek.attendance.databinding.AttendanceTitlebarLayoutBindingImpl;
import com.ek.attendance.databinding.AttendanceTypeBindingImpl;
import com.ek.attendance.databinding.ItemAddTrafficToolsFooterBindingImpl;
import com.ek.attendance.databinding.ItemApproveProcessBindingImpl;
import com.ek.attendance.databinding.ItemAttendanceClockinginNormBindingImpl;
import com.ek.attendance.databinding.ItemAttendanceCycleSelectInfoBindingImpl;
import com.ek.attendance.databinding.ItemAttendanceCycleWorkBindingImpl;
import com.ek.attendance.databinding.ItemAttendanceOutsideReasonBindingImpl;
import com.ek.attendance.databinding.ItemAttendanceQrcodeListBindingImpl;
import com.ek.attendance.databinding.ItemAttendanceReissueListBindingImpl;
import com.ek.attendance.databinding.ItemAttendanceSelectInfoBindingImpl;
import com.ek.attendance.databinding.ItemAttendanceSettingListBindingImpl;
import com.ek.attendance.databinding.ItemAttendanceSettingRowBindingImpl;
import com.ek.attendance.databinding.ItemCompletedLeaveBindingImpl;
import com.ek.attendance.databinding.ItemDepartAttendanceBindingImpl;
import com.ek.attendance.databinding.ItemLeaveLayoutBindingImpl;
import com.ek.attendance.databinding.ItemMyClockInBindingImpl;
import com.ek.attendance.databinding.ItemOfflineCheckPostBindingImpl;
import com.ek.attendance.databinding.ItemOfflineCheckPostRecordBindingImpl;
import com.ek.attendance.databinding.ItemOfflineCheckPostRecordTypeBindingImpl;
import com.ek.attendance.databinding.ItemOnlineCheckPostBindingImpl;
import com.ek.attendance.databinding.ItemPassLeaveBindingImpl;
import com.ek.attendance.databinding.ItemStuClockInInfoBindingImpl;
import com.ek.attendance.databinding.ItemStuLeaveReturnInfoBindingImpl;
import com.ek.attendance.databinding.ItemTrafficToolsBindingImpl;
import com.ek.attendance.databinding.ItemWaitDestoryBindingImpl;
import com.ek.attendance.databinding.LeaveApproveProcessBindingImpl;
import com.ek.attendance.databinding.LeaveHosActivityBindingImpl;
import com.ek.attendance.databinding.LeaveHosTimeWarningDialogBindingImpl;
import com.ek.attendance.databinding.LeaveRecordActivityBindingImpl;
import com.ek.attendance.databinding.LeaveRequestActivityBindingImpl;
import com.ek.attendance.databinding.LeaveReturnHosActivityBindingImpl;
import com.ek.attendance.databinding.LeaveReturnHosBtnLayoutBindingImpl;
import com.ek.attendance.databinding.LeaveReturnHosTeachActivityBindingImpl;
import com.ek.attendance.databinding.MyAttendanceFragmentBindingImpl;
import com.ek.attendance.databinding.MyScheduleFragmentBindingImpl;
import com.ek.attendance.databinding.OfflineCheckPostTeachActivityBindingImpl;
import com.ek.attendance.databinding.OfflineCheckTeachRecordActivityBindingImpl;
import com.ek.attendance.databinding.OnlineCheckPostStuActivityBindingImpl;
import com.ek.attendance.databinding.ReturnHosActivityBindingImpl;
import com.ek.attendance.databinding.SwipeRecyclerLayoutBindingImpl;
import com.ek.attendance.databinding.TrafficToolsSelectFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is written only inside static initializers,
 * so after class initialization the mapper only reads shared data and any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers are consecutive from 1 to 57, and 0 is never used. getDataBinder
   * relies on both facts: 0 is what SparseIntArray.get returns for an unknown key, and the (n - 1)
   * / 50 split assumes there are no gaps.
   */
  private static final int LAYOUT_ACTIVITYLEAVEMANAGER = 1;

  private static final int LAYOUT_ACTIVITYMYATTENDANCE = 2;

  private static final int LAYOUT_ATTENDANCEBUBBLEPOPUP = 3;

  private static final int LAYOUT_ATTENDANCECLOCKINGSELECTFRAGMENT = 4;

  private static final int LAYOUT_ATTENDANCEMETHODACTIVITY = 5;

  private static final int LAYOUT_ATTENDANCEOUTSIDEREASONDIALOG = 6;

  private static final int LAYOUT_ATTENDANCEQRCODEHAVELISTACTIVITY = 7;

  private static final int LAYOUT_ATTENDANCEREISSUEACTIVITY = 8;

  private static final int LAYOUT_ATTENDANCEREISSUEDIALOGFRAGMENT = 9;

  private static final int LAYOUT_ATTENDANCESETTINGADDACTIVITY = 10;

  private static final int LAYOUT_ATTENDANCESETTINGADDTIPDIALOG = 11;

  private static final int LAYOUT_ATTENDANCESETTINGCYCLEADDACTIVITY = 12;

  private static final int LAYOUT_ATTENDANCESETTINGDATEACTIVITY = 13;

  private static final int LAYOUT_ATTENDANCESETTINGDEPTACTIVITY = 14;

  private static final int LAYOUT_ATTENDANCESETTINGLISTACTIVITY = 15;

  private static final int LAYOUT_ATTENDANCETITLEBARLAYOUT = 16;

  private static final int LAYOUT_ATTENDANCETYPE = 17;

  private static final int LAYOUT_ITEMADDTRAFFICTOOLSFOOTER = 18;

  private static final int LAYOUT_ITEMAPPROVEPROCESS = 19;

  private static final int LAYOUT_ITEMATTENDANCECLOCKINGINNORM = 20;

  private static final int LAYOUT_ITEMATTENDANCECYCLESELECTINFO = 21;

  private static final int LAYOUT_ITEMATTENDANCECYCLEWORK = 22;

  private static final int LAYOUT_ITEMATTENDANCEOUTSIDEREASON = 23;

  private static final int LAYOUT_ITEMATTENDANCEQRCODELIST = 24;

  private static final int LAYOUT_ITEMATTENDANCEREISSUELIST = 25;

  private static final int LAYOUT_ITEMATTENDANCESELECTINFO = 26;

  private static final int LAYOUT_ITEMATTENDANCESETTINGLIST = 27;

  private static final int LAYOUT_ITEMATTENDANCESETTINGROW = 28;

  private static final int LAYOUT_ITEMCOMPLETEDLEAVE = 29;

  private static final int LAYOUT_ITEMDEPARTATTENDANCE = 30;

  private static final int LAYOUT_ITEMLEAVELAYOUT = 31;

  private static final int LAYOUT_ITEMMYCLOCKIN = 32;

  private static final int LAYOUT_ITEMOFFLINECHECKPOST = 33;

  private static final int LAYOUT_ITEMOFFLINECHECKPOSTRECORD = 34;

  private static final int LAYOUT_ITEMOFFLINECHECKPOSTRECORDTYPE = 35;

  private static final int LAYOUT_ITEMONLINECHECKPOST = 36;

  private static final int LAYOUT_ITEMPASSLEAVE = 37;

  private static final int LAYOUT_ITEMSTUCLOCKININFO = 38;

  private static final int LAYOUT_ITEMSTULEAVERETURNINFO = 39;

  private static final int LAYOUT_ITEMTRAFFICTOOLS = 40;

  private static final int LAYOUT_ITEMWAITDESTORY = 41;

  private static final int LAYOUT_LEAVEAPPROVEPROCESS = 42;

  private static final int LAYOUT_LEAVEHOSACTIVITY = 43;

  private static final int LAYOUT_LEAVEHOSTIMEWARNINGDIALOG = 44;

  private static final int LAYOUT_LEAVERECORDACTIVITY = 45;

  private static final int LAYOUT_LEAVEREQUESTACTIVITY = 46;

  private static final int LAYOUT_LEAVERETURNHOSACTIVITY = 47;

  private static final int LAYOUT_LEAVERETURNHOSBTNLAYOUT = 48;

  private static final int LAYOUT_LEAVERETURNHOSTEACHACTIVITY = 49;

  /**
   * 50 is the highest number whose (n - 1) / 50 is 0, so this is the last layout handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_MYATTENDANCEFRAGMENT = 50;

  /**
   * 51 is the first number that lands in block 1, since (51 - 1) / 50 = 1, so this layout and
   * every one after it is built by internalGetViewDataBinding1 instead.
   */
  private static final int LAYOUT_MYSCHEDULEFRAGMENT = 51;

  private static final int LAYOUT_OFFLINECHECKPOSTTEACHACTIVITY = 52;

  private static final int LAYOUT_OFFLINECHECKTEACHRECORDACTIVITY = 53;

  private static final int LAYOUT_ONLINECHECKPOSTSTUACTIVITY = 54;

  private static final int LAYOUT_RETURNHOSACTIVITY = 55;

  private static final int LAYOUT_SWIPERECYCLERLAYOUT = 56;

  /**
   * The highest internal number. A new layout would take 58. Numbers up to 100 still fall into
   * block 1, but 101 would need a third switch method and a case 2 in getDataBinder.
   */
  private static final int LAYOUT_TRAFFICTOOLSSELECTFRAGMENT = 57;

  /**
   * Translates the resource ids in the R.layout table into the internal numbers above. The 57
   * passed in is only the initial capacity, so the table grows if more entries are put. Any layout
   * id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Every put pairs one R.layout id with its own constant. The same layout must also appear with
    // the same name in the switch and in InnerLayoutIdLookup, or one of the lookup paths will not
    // find it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.activity_leave_manager, LAYOUT_ACTIVITYLEAVEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.activity_my_attendance, LAYOUT_ACTIVITYMYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_bubble_popup, LAYOUT_ATTENDANCEBUBBLEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_clocking_select_fragment, LAYOUT_ATTENDANCECLOCKINGSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_method_activity, LAYOUT_ATTENDANCEMETHODACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_outside_reason_dialog, LAYOUT_ATTENDANCEOUTSIDEREASONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_qrcode_have_list_activity, LAYOUT_ATTENDANCEQRCODEHAVELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_reissue_activity, LAYOUT_ATTENDANCEREISSUEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_reissue_dialog_fragment, LAYOUT_ATTENDANCEREISSUEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_setting_add_activity, LAYOUT_ATTENDANCESETTINGADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_setting_add_tip_dialog, LAYOUT_ATTENDANCESETTINGADDTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_setting_cycle_add_activity, LAYOUT_ATTENDANCESETTINGCYCLEADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_setting_date_activity, LAYOUT_ATTENDANCESETTINGDATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_setting_dept_activity, LAYOUT_ATTENDANCESETTINGDEPTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_setting_list_activity, LAYOUT_ATTENDANCESETTINGLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_titlebar_layout, LAYOUT_ATTENDANCETITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.attendance_type, LAYOUT_ATTENDANCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_add_traffic_tools_footer, LAYOUT_ITEMADDTRAFFICTOOLSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_approve_process, LAYOUT_ITEMAPPROVEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_attendance_clockingin_norm, LAYOUT_ITEMATTENDANCECLOCKINGINNORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_attendance_cycle_select_info, LAYOUT_ITEMATTENDANCECYCLESELECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_attendance_cycle_work, LAYOUT_ITEMATTENDANCECYCLEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_attendance_outside_reason, LAYOUT_ITEMATTENDANCEOUTSIDEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_attendance_qrcode_list, LAYOUT_ITEMATTENDANCEQRCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_attendance_reissue_list, LAYOUT_ITEMATTENDANCEREISSUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_attendance_select_info, LAYOUT_ITEMATTENDANCESELECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_attendance_setting_list, LAYOUT_ITEMATTENDANCESETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_attendance_setting_row, LAYOUT_ITEMATTENDANCESETTINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_completed_leave, LAYOUT_ITEMCOMPLETEDLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_depart_attendance, LAYOUT_ITEMDEPARTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_leave_layout, LAYOUT_ITEMLEAVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_my_clock_in, LAYOUT_ITEMMYCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_offline_check_post, LAYOUT_ITEMOFFLINECHECKPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_offline_check_post_record, LAYOUT_ITEMOFFLINECHECKPOSTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_offline_check_post_record_type, LAYOUT_ITEMOFFLINECHECKPOSTRECORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_online_check_post, LAYOUT_ITEMONLINECHECKPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_pass_leave, LAYOUT_ITEMPASSLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_stu_clock_in_info, LAYOUT_ITEMSTUCLOCKININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_stu_leave_return_info, LAYOUT_ITEMSTULEAVERETURNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_traffic_tools, LAYOUT_ITEMTRAFFICTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.item_wait_destory, LAYOUT_ITEMWAITDESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.leave_approve_process, LAYOUT_LEAVEAPPROVEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.leave_hos_activity, LAYOUT_LEAVEHOSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.leave_hos_time_warning_dialog, LAYOUT_LEAVEHOSTIMEWARNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.leave_record_activity, LAYOUT_LEAVERECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.leave_request_activity, LAYOUT_LEAVEREQUESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.leave_return_hos_activity, LAYOUT_LEAVERETURNHOSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.leave_return_hos_btn_layout, LAYOUT_LEAVERETURNHOSBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.leave_return_hos_teach_activity, LAYOUT_LEAVERETURNHOSTEACHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.my_attendance_fragment, LAYOUT_MYATTENDANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.my_schedule_fragment, LAYOUT_MYSCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.offline_check_post_teach_activity, LAYOUT_OFFLINECHECKPOSTTEACHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.offline_check_teach_record_activity, LAYOUT_OFFLINECHECKTEACHRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.online_check_post_stu_activity, LAYOUT_ONLINECHECKPOSTSTUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.return_hos_activity, LAYOUT_RETURNHOSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.swipe_recycler_layout, LAYOUT_SWIPERECYCLERLAYOUT);
    // After this last put the table holds 57 entries, one per constant, and none of them maps to
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.attendance.R.layout.traffic_tools_select_fragment, LAYOUT_TRAFFICTOOLSSELECTFRAGMENT);
  }

  /**
   * Handles internal numbers 1 to 50 (block 0 of the split in getDataBinder). For a known number
   * it checks the tag and constructs that layout's binding from the component and root view; any
   * other number falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case compares the tag with the string "layout/<layout name>_0". The layout name in that
    // string is the same one used for the R.layout key and in InnerLayoutIdLookup.
    switch(internalId) {
      // Every case has the same shape: an exact tag match returns a new binding object, and any
      // mismatch throws. The same check is repeated in all cases below.
      case  LAYOUT_ACTIVITYLEAVEMANAGER: {
        // The literal is the receiver of equals, so a null tag would simply fail the match instead
        // of throwing NullPointerException. getDataBinder has already rejected a null tag before
        // calling here.
        if ("layout/activity_leave_manager_0".equals(tag)) {
          return new ActivityLeaveManagerBindingImpl(component, view);
        }
        // Reached when the view was inflated from something other than the expected layout
        // variant. For example, a view tagged "layout/item_pass_leave_0" passed with the id of
        // activity_leave_manager fails here, and the message includes the tag actually received.
        throw new IllegalArgumentException("The tag for activity_leave_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYATTENDANCE: {
        if ("layout/activity_my_attendance_0".equals(tag)) {
          return new ActivityMyAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCEBUBBLEPOPUP: {
        if ("layout/attendance_bubble_popup_0".equals(tag)) {
          return new AttendanceBubblePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_bubble_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCECLOCKINGSELECTFRAGMENT: {
        if ("layout/attendance_clocking_select_fragment_0".equals(tag)) {
          return new AttendanceClockingSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_clocking_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCEMETHODACTIVITY: {
        if ("layout/attendance_method_activity_0".equals(tag)) {
          return new AttendanceMethodActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_method_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCEOUTSIDEREASONDIALOG: {
        if ("layout/attendance_outside_reason_dialog_0".equals(tag)) {
          return new AttendanceOutsideReasonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_outside_reason_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCEQRCODEHAVELISTACTIVITY: {
        if ("layout/attendance_qrcode_have_list_activity_0".equals(tag)) {
          return new AttendanceQrcodeHaveListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_qrcode_have_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCEREISSUEACTIVITY: {
        if ("layout/attendance_reissue_activity_0".equals(tag)) {
          return new AttendanceReissueActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_reissue_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCEREISSUEDIALOGFRAGMENT: {
        if ("layout/attendance_reissue_dialog_fragment_0".equals(tag)) {
          return new AttendanceReissueDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_reissue_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCESETTINGADDACTIVITY: {
        if ("layout/attendance_setting_add_activity_0".equals(tag)) {
          return new AttendanceSettingAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_setting_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCESETTINGADDTIPDIALOG: {
        if ("layout/attendance_setting_add_tip_dialog_0".equals(tag)) {
          return new AttendanceSettingAddTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_setting_add_tip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCESETTINGCYCLEADDACTIVITY: {
        if ("layout/attendance_setting_cycle_add_activity_0".equals(tag)) {
          return new AttendanceSettingCycleAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_setting_cycle_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCESETTINGDATEACTIVITY: {
        if ("layout/attendance_setting_date_activity_0".equals(tag)) {
          return new AttendanceSettingDateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_setting_date_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCESETTINGDEPTACTIVITY: {
        if ("layout/attendance_setting_dept_activity_0".equals(tag)) {
          return new AttendanceSettingDeptActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_setting_dept_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCESETTINGLISTACTIVITY: {
        if ("layout/attendance_setting_list_activity_0".equals(tag)) {
          return new AttendanceSettingListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_setting_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCETITLEBARLAYOUT: {
        if ("layout/attendance_titlebar_layout_0".equals(tag)) {
          return new AttendanceTitlebarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_titlebar_layout is invalid. Received: " + tag);
      }
      // Same pattern as the other cases. The layout name attendance_type has no suffix, but its
      // tag still ends in "_0", giving "layout/attendance_type_0".
      case  LAYOUT_ATTENDANCETYPE: {
        if ("layout/attendance_type_0".equals(tag)) {
          return new AttendanceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDTRAFFICTOOLSFOOTER: {
        if ("layout/item_add_traffic_tools_footer_0".equals(tag)) {
          return new ItemAddTrafficToolsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_traffic_tools_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPROVEPROCESS: {
        if ("layout/item_approve_process_0".equals(tag)) {
          return new ItemApproveProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approve_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCECLOCKINGINNORM: {
        if ("layout/item_attendance_clockingin_norm_0".equals(tag)) {
          return new ItemAttendanceClockinginNormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_clockingin_norm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCECYCLESELECTINFO: {
        if ("layout/item_attendance_cycle_select_info_0".equals(tag)) {
          return new ItemAttendanceCycleSelectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_cycle_select_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCECYCLEWORK: {
        if ("layout/item_attendance_cycle_work_0".equals(tag)) {
          return new ItemAttendanceCycleWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_cycle_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCEOUTSIDEREASON: {
        if ("layout/item_attendance_outside_reason_0".equals(tag)) {
          return new ItemAttendanceOutsideReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_outside_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCEQRCODELIST: {
        if ("layout/item_attendance_qrcode_list_0".equals(tag)) {
          return new ItemAttendanceQrcodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_qrcode_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCEREISSUELIST: {
        if ("layout/item_attendance_reissue_list_0".equals(tag)) {
          return new ItemAttendanceReissueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_reissue_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCESELECTINFO: {
        if ("layout/item_attendance_select_info_0".equals(tag)) {
          return new ItemAttendanceSelectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_select_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCESETTINGLIST: {
        if ("layout/item_attendance_setting_list_0".equals(tag)) {
          return new ItemAttendanceSettingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_setting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCESETTINGROW: {
        if ("layout/item_attendance_setting_row_0".equals(tag)) {
          return new ItemAttendanceSettingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_setting_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLETEDLEAVE: {
        if ("layout/item_completed_leave_0".equals(tag)) {
          return new ItemCompletedLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_completed_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPARTATTENDANCE: {
        if ("layout/item_depart_attendance_0".equals(tag)) {
          return new ItemDepartAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_depart_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEAVELAYOUT: {
        if ("layout/item_leave_layout_0".equals(tag)) {
          return new ItemLeaveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCLOCKIN: {
        if ("layout/item_my_clock_in_0".equals(tag)) {
          return new ItemMyClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_clock_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINECHECKPOST: {
        if ("layout/item_offline_check_post_0".equals(tag)) {
          return new ItemOfflineCheckPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_check_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINECHECKPOSTRECORD: {
        if ("layout/item_offline_check_post_record_0".equals(tag)) {
          return new ItemOfflineCheckPostRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_check_post_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINECHECKPOSTRECORDTYPE: {
        if ("layout/item_offline_check_post_record_type_0".equals(tag)) {
          return new ItemOfflineCheckPostRecordTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_check_post_record_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINECHECKPOST: {
        if ("layout/item_online_check_post_0".equals(tag)) {
          return new ItemOnlineCheckPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_check_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSLEAVE: {
        if ("layout/item_pass_leave_0".equals(tag)) {
          return new ItemPassLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUCLOCKININFO: {
        if ("layout/item_stu_clock_in_info_0".equals(tag)) {
          return new ItemStuClockInInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stu_clock_in_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTULEAVERETURNINFO: {
        if ("layout/item_stu_leave_return_info_0".equals(tag)) {
          return new ItemStuLeaveReturnInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stu_leave_return_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICTOOLS: {
        if ("layout/item_traffic_tools_0".equals(tag)) {
          return new ItemTrafficToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAITDESTORY: {
        if ("layout/item_wait_destory_0".equals(tag)) {
          return new ItemWaitDestoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_destory is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVEAPPROVEPROCESS: {
        if ("layout/leave_approve_process_0".equals(tag)) {
          return new LeaveApproveProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_approve_process is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVEHOSACTIVITY: {
        if ("layout/leave_hos_activity_0".equals(tag)) {
          return new LeaveHosActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_hos_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVEHOSTIMEWARNINGDIALOG: {
        if ("layout/leave_hos_time_warning_dialog_0".equals(tag)) {
          return new LeaveHosTimeWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_hos_time_warning_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVERECORDACTIVITY: {
        if ("layout/leave_record_activity_0".equals(tag)) {
          return new LeaveRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_record_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVEREQUESTACTIVITY: {
        if ("layout/leave_request_activity_0".equals(tag)) {
          return new LeaveRequestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_request_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVERETURNHOSACTIVITY: {
        if ("layout/leave_return_hos_activity_0".equals(tag)) {
          return new LeaveReturnHosActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_return_hos_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVERETURNHOSBTNLAYOUT: {
        if ("layout/leave_return_hos_btn_layout_0".equals(tag)) {
          return new LeaveReturnHosBtnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_return_hos_btn_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVERETURNHOSTEACHACTIVITY: {
        if ("layout/leave_return_hos_teach_activity_0".equals(tag)) {
          return new LeaveReturnHosTeachActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_return_hos_teach_activity is invalid. Received: " + tag);
      }
      // Internal number 50, the last case in this method. my_schedule_fragment, numbered 51, is
      // handled in internalGetViewDataBinding1.
      case  LAYOUT_MYATTENDANCEFRAGMENT: {
        if ("layout/my_attendance_fragment_0".equals(tag)) {
          return new MyAttendanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_attendance_fragment is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal number with no case here. getDataBinder sends only numbers 1 to
    // 50 to this method, and every one of them has a case, so through that caller this return is
    // not hit.
    return null;
  }

  /**
   * Handles internal numbers 51 to 57 (block 1) with the same check-tag-then-construct logic as
   * internalGetViewDataBinding0. Its cases stay valid up to number 100 as layouts are added.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // For example, R.layout.my_schedule_fragment maps to 51, (51 - 1) / 50 = 1 sends it here,
      // and the view's tag must be exactly "layout/my_schedule_fragment_0" to get a
      // MyScheduleFragmentBindingImpl.
      case  LAYOUT_MYSCHEDULEFRAGMENT: {
        if ("layout/my_schedule_fragment_0".equals(tag)) {
          return new MyScheduleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_schedule_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINECHECKPOSTTEACHACTIVITY: {
        if ("layout/offline_check_post_teach_activity_0".equals(tag)) {
          return new OfflineCheckPostTeachActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_check_post_teach_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINECHECKTEACHRECORDACTIVITY: {
        if ("layout/offline_check_teach_record_activity_0".equals(tag)) {
          return new OfflineCheckTeachRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_check_teach_record_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLINECHECKPOSTSTUACTIVITY: {
        if ("layout/online_check_post_stu_activity_0".equals(tag)) {
          return new OnlineCheckPostStuActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_check_post_stu_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RETURNHOSACTIVITY: {
        if ("layout/return_hos_activity_0".equals(tag)) {
          return new ReturnHosActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for return_hos_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPERECYCLERLAYOUT: {
        if ("layout/swipe_recycler_layout_0".equals(tag)) {
          return new SwipeRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_recycler_layout is invalid. Received: " + tag);
      }
      // Internal number 57, the highest currently in use.
      case  LAYOUT_TRAFFICTOOLSSELECTFRAGMENT: {
        if ("layout/traffic_tools_select_fragment_0".equals(tag)) {
          return new TrafficToolsSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_tools_select_fragment is invalid. Received: " + tag);
      }
    }
    // Falls through only for a number outside 51 to 57. getDataBinder sends only those numbers
    // here, so through that caller this line is not reached.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. The result is null when layoutId does not
   * belong to this module, so the caller can try other mappers; a RuntimeException is thrown when
   * the view is untagged; and an IllegalArgumentException comes from the switch when the tag
   * belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Because no layout is numbered 0, a result of
    // 0 means "not one of this module's layouts".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules skip the tag check completely and return null, so an untagged
    // foreign view does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read only once and then passed down, so both the null check and the exact-match
      // check in the switch use the same value.
      final Object tag = view.getTag();
      // A layout known to this module without a root tag cannot be matched to a binding, so this
      // is treated as an error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers into blocks of 50: 1 to 50 give 0, and 51 to 57 give 1. For example, (1
      // - 1) / 50 = 0 and (57 - 1) / 50 = 1. Subtracting 1 first keeps 50 in block 0, since 50 /
      // 50 alone would be 1.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers internal numbers 51 to 57 today, and can take more up to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for a block number with no case here. With 57 layouts,
    // every known id is caught by case 0 or case 1.
    return null;
  }

  /**
   * Overload for layouts whose root holds several views. The tag of the first view is the one that
   * counts: if it is missing for a known layout, a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null right away, before views[0] is read, so no
    // ArrayIndexOutOfBoundsException can occur below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag on the first view is read; views[1] onward are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here and returns null, whether or not the layout id was
    // known.
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as "layout/item_my_clock_in_0", to the R.layout id
   * for that layout. It returns 0 when the tag is null or not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup. The result is 0, the same value used for an unknown tag, so
    // callers see a single "not found" value.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup, so it triggers that class's static
    // initializer. The table is filled only the first time getLayoutId is called, and Java class
    // initialization makes that happen once, even across threads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name. Only ids 0 to 5 are known; any other id gets
   * null, which SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 2 gives "item" and 0 gives "_all". Nothing is computed; the result comes
    // straight from the table in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of four other modules, so that layouts and variable ids declared there can
   * also be resolved next to this module's own. A new list and new mapper objects are built on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the androidx data binding library comes first in the list,
    // followed by the project's own library modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ek.commenlib.DataBinderMapperImpl());
    result.add(new com.ek.databaselib.DataBinderMapperImpl());
    result.add(new com.ek.lcsxs.modellib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id table. It is initialized only when convertBrIdToString first
   * touches sKeys, so the table costs nothing until it is needed.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the small integer variable id. The initial capacity of 6 matches the six puts
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // The ids are consecutive from 0 to 5 and paired with their names in alphabetical order
      // after "_all". convertBrIdToString returns these strings unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "condition");
      sKeys.put(2, "item");
      sKeys.put(3, "letter");
      sKeys.put(4, "menu");
      sKeys.put(5, "person");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId. It is filled lazily on the first
   * call and only read after that.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 57 given here is only the initial capacity hint; the map still resizes itself as needed
     * while the entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Keys are the same tag strings that the switch methods compare against, and values are the
      // R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP maps to internal numbers. So getLayoutId of a
      // tag, fed back into getDataBinder, selects the case that accepts that same tag.
      sKeys.put("layout/activity_leave_manager_0", com.ek.attendance.R.layout.activity_leave_manager);
      sKeys.put("layout/activity_my_attendance_0", com.ek.attendance.R.layout.activity_my_attendance);
      sKeys.put("layout/attendance_bubble_popup_0", com.ek.attendance.R.layout.attendance_bubble_popup);
      sKeys.put("layout/attendance_clocking_select_fragment_0", com.ek.attendance.R.layout.attendance_clocking_select_fragment);
      sKeys.put("layout/attendance_method_activity_0", com.ek.attendance.R.layout.attendance_method_activity);
      sKeys.put("layout/attendance_outside_reason_dialog_0", com.ek.attendance.R.layout.attendance_outside_reason_dialog);
      sKeys.put("layout/attendance_qrcode_have_list_activity_0", com.ek.attendance.R.layout.attendance_qrcode_have_list_activity);
      sKeys.put("layout/attendance_reissue_activity_0", com.ek.attendance.R.layout.attendance_reissue_activity);
      sKeys.put("layout/attendance_reissue_dialog_fragment_0", com.ek.attendance.R.layout.attendance_reissue_dialog_fragment);
      sKeys.put("layout/attendance_setting_add_activity_0", com.ek.attendance.R.layout.attendance_setting_add_activity);
      sKeys.put("layout/attendance_setting_add_tip_dialog_0", com.ek.attendance.R.layout.attendance_setting_add_tip_dialog);
      sKeys.put("layout/attendance_setting_cycle_add_activity_0", com.ek.attendance.R.layout.attendance_setting_cycle_add_activity);
      sKeys.put("layout/attendance_setting_date_activity_0", com.ek.attendance.R.layout.attendance_setting_date_activity);
      sKeys.put("layout/attendance_setting_dept_activity_0", com.ek.attendance.R.layout.attendance_setting_dept_activity);
      sKeys.put("layout/attendance_setting_list_activity_0", com.ek.attendance.R.layout.attendance_setting_list_activity);
      sKeys.put("layout/attendance_titlebar_layout_0", com.ek.attendance.R.layout.attendance_titlebar_layout);
      sKeys.put("layout/attendance_type_0", com.ek.attendance.R.layout.attendance_type);
      sKeys.put("layout/item_add_traffic_tools_footer_0", com.ek.attendance.R.layout.item_add_traffic_tools_footer);
      sKeys.put("layout/item_approve_process_0", com.ek.attendance.R.layout.item_approve_process);
      sKeys.put("layout/item_attendance_clockingin_norm_0", com.ek.attendance.R.layout.item_attendance_clockingin_norm);
      sKeys.put("layout/item_attendance_cycle_select_info_0", com.ek.attendance.R.layout.item_attendance_cycle_select_info);
      sKeys.put("layout/item_attendance_cycle_work_0", com.ek.attendance.R.layout.item_attendance_cycle_work);
      sKeys.put("layout/item_attendance_outside_reason_0", com.ek.attendance.R.layout.item_attendance_outside_reason);
      sKeys.put("layout/item_attendance_qrcode_list_0", com.ek.attendance.R.layout.item_attendance_qrcode_list);
      sKeys.put("layout/item_attendance_reissue_list_0", com.ek.attendance.R.layout.item_attendance_reissue_list);
      sKeys.put("layout/item_attendance_select_info_0", com.ek.attendance.R.layout.item_attendance_select_info);
      sKeys.put("layout/item_attendance_setting_list_0", com.ek.attendance.R.layout.item_attendance_setting_list);
      sKeys.put("layout/item_attendance_setting_row_0", com.ek.attendance.R.layout.item_attendance_setting_row);
      sKeys.put("layout/item_completed_leave_0", com.ek.attendance.R.layout.item_completed_leave);
      sKeys.put("layout/item_depart_attendance_0", com.ek.attendance.R.layout.item_depart_attendance);
      sKeys.put("layout/item_leave_layout_0", com.ek.attendance.R.layout.item_leave_layout);
      sKeys.put("layout/item_my_clock_in_0", com.ek.attendance.R.layout.item_my_clock_in);
      sKeys.put("layout/item_offline_check_post_0", com.ek.attendance.R.layout.item_offline_check_post);
      sKeys.put("layout/item_offline_check_post_record_0", com.ek.attendance.R.layout.item_offline_check_post_record);
      sKeys.put("layout/item_offline_check_post_record_type_0", com.ek.attendance.R.layout.item_offline_check_post_record_type);
      sKeys.put("layout/item_online_check_post_0", com.ek.attendance.R.layout.item_online_check_post);
      sKeys.put("layout/item_pass_leave_0", com.ek.attendance.R.layout.item_pass_leave);
      sKeys.put("layout/item_stu_clock_in_info_0", com.ek.attendance.R.layout.item_stu_clock_in_info);
      sKeys.put("layout/item_stu_leave_return_info_0", com.ek.attendance.R.layout.item_stu_leave_return_info);
      sKeys.put("layout/item_traffic_tools_0", com.ek.attendance.R.layout.item_traffic_tools);
      sKeys.put("layout/item_wait_destory_0", com.ek.attendance.R.layout.item_wait_destory);
      sKeys.put("layout/leave_approve_process_0", com.ek.attendance.R.layout.leave_approve_process);
      sKeys.put("layout/leave_hos_activity_0", com.ek.attendance.R.layout.leave_hos_activity);
      sKeys.put("layout/leave_hos_time_warning_dialog_0", com.ek.attendance.R.layout.leave_hos_time_warning_dialog);
      sKeys.put("layout/leave_record_activity_0", com.ek.attendance.R.layout.leave_record_activity);
      sKeys.put("layout/leave_request_activity_0", com.ek.attendance.R.layout.leave_request_activity);
      sKeys.put("layout/leave_return_hos_activity_0", com.ek.attendance.R.layout.leave_return_hos_activity);
      sKeys.put("layout/leave_return_hos_btn_layout_0", com.ek.attendance.R.layout.leave_return_hos_btn_layout);
      sKeys.put("layout/leave_return_hos_teach_activity_0", com.ek.attendance.R.layout.leave_return_hos_teach_activity);
      sKeys.put("layout/my_attendance_fragment_0", com.ek.attendance.R.layout.my_attendance_fragment);
      sKeys.put("layout/my_schedule_fragment_0", com.ek.attendance.R.layout.my_schedule_fragment);
      sKeys.put("layout/offline_check_post_teach_activity_0", com.ek.attendance.R.layout.offline_check_post_teach_activity);
      sKeys.put("layout/offline_check_teach_record_activity_0", com.ek.attendance.R.layout.offline_check_teach_record_activity);
      sKeys.put("layout/online_check_post_stu_activity_0", com.ek.attendance.R.layout.online_check_post_stu_activity);
      sKeys.put("layout/return_hos_activity_0", com.ek.attendance.R.layout.return_hos_activity);
      sKeys.put("layout/swipe_recycler_layout_0", com.ek.attendance.R.layout.swipe_recycler_layout);
      // The last of 57 entries, one per layout constant. Every layout added to this module needs
      // an entry here as well as in INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
      sKeys.put("layout/traffic_tools_select_fragment_0", com.ek.attendance.R.layout.traffic_tools_select_fragment);
    }
  }
}
