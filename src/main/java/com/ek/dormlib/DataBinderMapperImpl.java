/*
 * Maps this module's Android layout resource ids to the data-binding classes that wrap their
 * inflated views. It also maps in reverse, from a view's tag string to a layout id and from a
 * small integer to a bindable property name. A static table first turns an R.layout id into a
 * local number from 1 to 61. getDataBinder switches on that number, checks that the view's tag
 * equals the one string expected for that layout, and constructs the matching binding. getLayoutId
 * goes the other way through a tag-to-id map, and convertBrIdToString reads a six-entry name
 * table. The lookup table, the switch and the tag map must all list the same 61 layouts for the
 * two directions to agree.
 */
package com.ek.dormlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.databinding.AddRepairActivityBindingImpl;
import com.ek.dormlib.databinding.AddRepairDormActivityBindingImpl;
import com.ek.dormlib.databinding.ApplyForDormActivityBindingImpl;
import com.ek.dormlib.databinding.ApplyForDormBindingImpl;
import com.ek.dormlib.databinding.ApproveInfoDormActivityBindingImpl;
import com.ek.dormlib.databinding.ApproveResultLayoutBindingImpl;
import com.ek.dormlib.databinding.ChangeDormActivityBindingImpl;
import com.ek.dormlib.databinding.ChangeDormBindingImpl;
import com.ek.dormlib.databinding.CheckBedtimeActivityBindingImpl;
import com.ek.dormlib.databinding.CompleteRepairActivityBindingImpl;
import com.ek.dormlib.databinding.DormAllotRoomActivityBindingImpl;
import com.ek.dormlib.databinding.DormApproveListLayoutBindingImpl;
import com.ek.dormlib.databinding.DormCompletedOutTypeLayoutBindingImpl;
import com.ek.dormlib.databinding.DormDetailActivityBindingImpl;
import com.ek.dormlib.databinding.DormEmptyLayoutBindingImpl;
import com.ek.dormlib.databinding.DormInfoLayoutBindingImpl;
import com.ek.dormlib.databinding.DormLeaveInfoDialogBindingImpl;
import com.ek.dormlib.databinding.DormManagerActivityBindingImpl;
import com.ek.dormlib.databinding.DormStuActivityBindingImpl;
import com.ek.dormlib.databinding.DrawerDormLayoutBindingImpl;
import com.ek.dormlib.databinding.EditDormAllotActivityBindingImpl;
import com.ek.dormlib.databinding.ItemApplyDromBindingImpl;
import com.ek.dormlib.databinding.ItemBuildLevelBindingImpl;
import com.ek.dormlib.databinding.ItemChangeDormBindingImpl;
import com.ek.dormlib.databinding.ItemCheckBedtimeBindingImpl;
import com.ek.dormlib.databinding.ItemCheckBedtimeRecordBindingImpl;
import com.ek.dormlib.databinding.ItemCheckRecordBindingImpl;
import com.ek.dormlib.databinding.ItemDormAllotRoomNumBindingImpl;
import com.ek.dormlib.databinding.ItemDormAllotStuBindingImpl;
import com.ek.dormlib.databinding.ItemDormApproveStatusBindingImpl;
import com.ek.dormlib.databinding.ItemDormBindingImpl;
import com.ek.dormlib.databinding.ItemDormListBindingImpl;
import com.ek.dormlib.databinding.ItemDormPerson2BindingImpl;
import com.ek.dormlib.databinding.ItemDormPersonBindingImpl;
import com.ek.dormlib.databinding.ItemDormStuBindingImpl;
import com.ek.dormlib.databinding.ItemOutSchoolPerBindingImpl;
import com.ek.dormlib.databinding.ItemRejectReasonBindingImpl;
import com.ek.dormlib.databinding.ItemRepairDormBindingImpl;
import com.ek.dormlib.databinding.ItemRepairManagerBindingImpl;
import com.ek.dormlib.databinding.ItemSecondLevelEvaluateBindingImpl;
import com.ek.dormlib.databinding.ItemSecondLevelOptionBindingImpl;
import com.ek.dormlib.databinding.ItemSmallImageBindingImpl;
import com.ek.dormlib.databinding.ItemTranslateDormBindingImpl;
import com.ek.dormlib.databinding.ItemVisitBindingImpl;
import com.ek.dormlib.databinding.MyDormActivityBindingImpl;
import com.ek.dormlib.databinding.OutSchoolPerActivityBindingImpl;
import com.ek.dormlib.databinding.QuitDormActivityBindingImpl;
import com.ek.dormlib.databinding.RegisterDormActivityBindingImpl;
import com.ek.dormlib.databinding.RegisterFirstDormActivityBindingImpl;
import com.ek.dormlib.databinding.RejectReasonLayoutBindingImpl;
import com.ek.dormlib.databinding.SecondDormInfoLayoutBindingImpl;
import com.ek.dormlib.databinding.SecondLevelDetailActivityBindingImpl;
import com.ek.dormlib.databinding.SecondLevelEvaluteActivityBindingImpl;
import com.ek.dormlib.databinding.SelfDormInfoFragmentBindingImpl;
import com.ek.dormlib.databinding.SmsManagerLayoutBindingImpl;
import com.ek.dormlib.databinding.StuApplyForDormActivityBindingImpl;
import com.ek.dormlib.databinding.StuInfoDormFragmentBindingImpl;
import com.ek.dormlib.databinding.TransferDormActivityBindingImpl;
import com.ek.dormlib.databinding.TranslateDormActivityBindingImpl;
import com.ek.dormlib.databinding.TranslateDormAllotActivityBindingImpl;
import com.ek.dormlib.databinding.TranslateDormDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base and keeps no per-instance state. Every lookup reads
 * static tables that are filled once, when this class or one of its nested holder classes is first
 * initialized, and within this class they are only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 stays free to mean "not a layout of this module". The numbers run from 1 to 61 in
   * alphabetical order of the layout file names.
   */
  private static final int LAYOUT_ADDREPAIRACTIVITY = 1;

  /**
   * A layout needs its own number here plus matching entries in INTERNAL_LAYOUT_ID_LOOKUP, the
   * switch in getDataBinder and InnerLayoutIdLookup. Leaving out any one of them leaves that
   * layout unresolved in one direction: null from getDataBinder or 0 from getLayoutId.
   */
  private static final int LAYOUT_ADDREPAIRDORMACTIVITY = 2;

  /**
   * apply_for_dorm and apply_for_dorm_activity are separate layouts with separate numbers, 3 and
   * 4; alphabetical sorting puts the shorter name first.
   */
  private static final int LAYOUT_APPLYFORDORM = 3;

  private static final int LAYOUT_APPLYFORDORMACTIVITY = 4;

  private static final int LAYOUT_APPROVEINFODORMACTIVITY = 5;

  private static final int LAYOUT_APPROVERESULTLAYOUT = 6;

  /**
   * As with 3 and 4, change_dorm (7) and change_dorm_activity (8) are two distinct layouts with
   * two distinct binding classes.
   */
  private static final int LAYOUT_CHANGEDORM = 7;

  private static final int LAYOUT_CHANGEDORMACTIVITY = 8;

  private static final int LAYOUT_CHECKBEDTIMEACTIVITY = 9;

  private static final int LAYOUT_COMPLETEREPAIRACTIVITY = 10;

  private static final int LAYOUT_DORMALLOTROOMACTIVITY = 11;

  private static final int LAYOUT_DORMAPPROVELISTLAYOUT = 12;

  private static final int LAYOUT_DORMCOMPLETEDOUTTYPELAYOUT = 13;

  private static final int LAYOUT_DORMDETAILACTIVITY = 14;

  private static final int LAYOUT_DORMEMPTYLAYOUT = 15;

  private static final int LAYOUT_DORMINFOLAYOUT = 16;

  private static final int LAYOUT_DORMLEAVEINFODIALOG = 17;

  private static final int LAYOUT_DORMMANAGERACTIVITY = 18;

  private static final int LAYOUT_DORMSTUACTIVITY = 19;

  private static final int LAYOUT_DRAWERDORMLAYOUT = 20;

  private static final int LAYOUT_EDITDORMALLOTACTIVITY = 21;

  /**
   * item_apply_drom is the layout name exactly as spelled. Its tag literal and its binding class
   * use the same spelling, so renaming one without the others breaks the match.
   */
  private static final int LAYOUT_ITEMAPPLYDROM = 22;

  private static final int LAYOUT_ITEMBUILDLEVEL = 23;

  private static final int LAYOUT_ITEMCHANGEDORM = 24;

  private static final int LAYOUT_ITEMCHECKBEDTIME = 25;

  private static final int LAYOUT_ITEMCHECKBEDTIMERECORD = 26;

  private static final int LAYOUT_ITEMCHECKRECORD = 27;

  /**
   * item_dorm gets 28, and the layouts sharing the item_dorm prefix follow it from 29 to 35, since
   * longer names with the same prefix sort after it.
   */
  private static final int LAYOUT_ITEMDORM = 28;

  private static final int LAYOUT_ITEMDORMALLOTROOMNUM = 29;

  private static final int LAYOUT_ITEMDORMALLOTSTU = 30;

  private static final int LAYOUT_ITEMDORMAPPROVESTATUS = 31;

  private static final int LAYOUT_ITEMDORMLIST = 32;

  private static final int LAYOUT_ITEMDORMPERSON = 33;

  /**
   * item_dorm_person (33) and item_dorm_person2 (34) are two layouts with two binding classes; the
   * trailing 2 is part of the name.
   */
  private static final int LAYOUT_ITEMDORMPERSON2 = 34;

  private static final int LAYOUT_ITEMDORMSTU = 35;

  private static final int LAYOUT_ITEMOUTSCHOOLPER = 36;

  private static final int LAYOUT_ITEMREJECTREASON = 37;

  private static final int LAYOUT_ITEMREPAIRDORM = 38;

  private static final int LAYOUT_ITEMREPAIRMANAGER = 39;

  /**
   * item_second_level_evaluate (40) and second_level_evalute_activity (53) are spelled differently
   * and are different layouts. Keep each spelling as it stands, because the tag strings below must
   * match them exactly.
   */
  private static final int LAYOUT_ITEMSECONDLEVELEVALUATE = 40;

  private static final int LAYOUT_ITEMSECONDLEVELOPTION = 41;

  private static final int LAYOUT_ITEMSMALLIMAGE = 42;

  private static final int LAYOUT_ITEMTRANSLATEDORM = 43;

  private static final int LAYOUT_ITEMVISIT = 44;

  private static final int LAYOUT_MYDORMACTIVITY = 45;

  private static final int LAYOUT_OUTSCHOOLPERACTIVITY = 46;

  private static final int LAYOUT_QUITDORMACTIVITY = 47;

  private static final int LAYOUT_REGISTERDORMACTIVITY = 48;

  private static final int LAYOUT_REGISTERFIRSTDORMACTIVITY = 49;

  private static final int LAYOUT_REJECTREASONLAYOUT = 50;

  private static final int LAYOUT_SECONDDORMINFOLAYOUT = 51;

  private static final int LAYOUT_SECONDLEVELDETAILACTIVITY = 52;

  private static final int LAYOUT_SECONDLEVELEVALUTEACTIVITY = 53;

  private static final int LAYOUT_SELFDORMINFOFRAGMENT = 54;

  private static final int LAYOUT_SMSMANAGERLAYOUT = 55;

  private static final int LAYOUT_STUAPPLYFORDORMACTIVITY = 56;

  private static final int LAYOUT_STUINFODORMFRAGMENT = 57;

  private static final int LAYOUT_TRANSFERDORMACTIVITY = 58;

  /**
   * translate_dorm_activity (59), translate_dorm_allot_activity (60) and translate_dorm_detail
   * (61) are three separate layouts. transfer_dorm_activity (58) is a fourth, distinct from them
   * despite the similar name.
   */
  private static final int LAYOUT_TRANSLATEDORMACTIVITY = 59;

  private static final int LAYOUT_TRANSLATEDORMALLOTACTIVITY = 60;

  /**
   * 61 is both the highest local number and the count of layouts, which is why the lookup tables
   * below are sized 61.
   */
  private static final int LAYOUT_TRANSLATEDORMDETAIL = 61;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Because the values are
   * compile-time constants, the switch in getDataBinder can use them as case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Filled once during class initialization, before any method of this class can run. Each put
    // pairs a resource id with its local number; for example, R.layout.add_repair_activity maps to
    // 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_repair_activity, LAYOUT_ADDREPAIRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_repair_dorm_activity, LAYOUT_ADDREPAIRDORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_for_dorm, LAYOUT_APPLYFORDORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_for_dorm_activity, LAYOUT_APPLYFORDORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.approve_info_dorm_activity, LAYOUT_APPROVEINFODORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.approve_result_layout, LAYOUT_APPROVERESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_dorm, LAYOUT_CHANGEDORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_dorm_activity, LAYOUT_CHANGEDORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_bedtime_activity, LAYOUT_CHECKBEDTIMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complete_repair_activity, LAYOUT_COMPLETEREPAIRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorm_allot_room_activity, LAYOUT_DORMALLOTROOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorm_approve_list_layout, LAYOUT_DORMAPPROVELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorm_completed_out_type_layout, LAYOUT_DORMCOMPLETEDOUTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorm_detail_activity, LAYOUT_DORMDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorm_empty_layout, LAYOUT_DORMEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorm_info_layout, LAYOUT_DORMINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorm_leave_info_dialog, LAYOUT_DORMLEAVEINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorm_manager_activity, LAYOUT_DORMMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorm_stu_activity, LAYOUT_DORMSTUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_dorm_layout, LAYOUT_DRAWERDORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_dorm_allot_activity, LAYOUT_EDITDORMALLOTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_drom, LAYOUT_ITEMAPPLYDROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_build_level, LAYOUT_ITEMBUILDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_dorm, LAYOUT_ITEMCHANGEDORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_bedtime, LAYOUT_ITEMCHECKBEDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_bedtime_record, LAYOUT_ITEMCHECKBEDTIMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_record, LAYOUT_ITEMCHECKRECORD);
    // Example: a lookup of R.layout.item_dorm yields 28, which selects the LAYOUT_ITEMDORM case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dorm, LAYOUT_ITEMDORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dorm_allot_room_num, LAYOUT_ITEMDORMALLOTROOMNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dorm_allot_stu, LAYOUT_ITEMDORMALLOTSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dorm_approve_status, LAYOUT_ITEMDORMAPPROVESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dorm_list, LAYOUT_ITEMDORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dorm_person, LAYOUT_ITEMDORMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dorm_person2, LAYOUT_ITEMDORMPERSON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dorm_stu, LAYOUT_ITEMDORMSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_school_per, LAYOUT_ITEMOUTSCHOOLPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reject_reason, LAYOUT_ITEMREJECTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_dorm, LAYOUT_ITEMREPAIRDORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_manager, LAYOUT_ITEMREPAIRMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_level_evaluate, LAYOUT_ITEMSECONDLEVELEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_level_option, LAYOUT_ITEMSECONDLEVELOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_image, LAYOUT_ITEMSMALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate_dorm, LAYOUT_ITEMTRANSLATEDORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit, LAYOUT_ITEMVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_dorm_activity, LAYOUT_MYDORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.out_school_per_activity, LAYOUT_OUTSCHOOLPERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quit_dorm_activity, LAYOUT_QUITDORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_dorm_activity, LAYOUT_REGISTERDORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_first_dorm_activity, LAYOUT_REGISTERFIRSTDORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reject_reason_layout, LAYOUT_REJECTREASONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_dorm_info_layout, LAYOUT_SECONDDORMINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_level_detail_activity, LAYOUT_SECONDLEVELDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_level_evalute_activity, LAYOUT_SECONDLEVELEVALUTEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_dorm_info_fragment, LAYOUT_SELFDORMINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_manager_layout, LAYOUT_SMSMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_apply_for_dorm_activity, LAYOUT_STUAPPLYFORDORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_info_dorm_fragment, LAYOUT_STUINFODORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_dorm_activity, LAYOUT_TRANSFERDORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_dorm_activity, LAYOUT_TRANSLATEDORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_dorm_allot_activity, LAYOUT_TRANSLATEDORMALLOTACTIVITY);
    // After this last entry, all 61 layouts resolve to numbers 1 to 61, and any id not put here
    // still yields the default 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_dorm_detail, LAYOUT_TRANSLATEDORMDETAIL);
  }

  /**
   * Builds the binding for a single root view. It resolves the layout id to a local number,
   * requires a non-null tag, and returns a new binding only when the tag equals the exact string
   * expected for that layout. For ids not in the table it returns null without reading the tag;
   * for a known id with a wrong tag it throws IllegalArgumentException naming the layout and the
   * tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is absent, so any id not listed in the static
    // block ends up as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard skips the tag check entirely for ids the table does not hold, so such views may
    // carry no tag at all without failing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to the table. A null tag fails here,
      // before any case is tried, rather than being reported as an invalid tag for some layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // The message is the same for every layout and does not say which one was expected; the
        // layoutId argument is what identifies it.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal of the form layout/<name>_0 for its own
      // layout. The literal is the receiver of equals, so a tag that is not a String, such as an
      // Integer, fails the comparison and reaches that case's exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDREPAIRACTIVITY: {
          // Example: for R.layout.add_repair_activity the local number is 1, and a view tagged
          // "layout/add_repair_activity_0" yields an AddRepairActivityBindingImpl built from the
          // given component and view.
          if ("layout/add_repair_activity_0".equals(tag)) {
            return new AddRepairActivityBindingImpl(component, view);
          }
          // Any other tag ends here, including the tag of a different layout in this table. The
          // message includes the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for add_repair_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDREPAIRDORMACTIVITY: {
          if ("layout/add_repair_dorm_activity_0".equals(tag)) {
            return new AddRepairDormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_repair_dorm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYFORDORM: {
          // The comparison is exact, so the tag "layout/apply_for_dorm_activity_0" does not
          // satisfy this case even though it shares the same leading words. That tag is accepted
          // only under local number 4.
          if ("layout/apply_for_dorm_0".equals(tag)) {
            return new ApplyForDormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_for_dorm is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYFORDORMACTIVITY: {
          if ("layout/apply_for_dorm_activity_0".equals(tag)) {
            return new ApplyForDormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_for_dorm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_APPROVEINFODORMACTIVITY: {
          if ("layout/approve_info_dorm_activity_0".equals(tag)) {
            return new ApproveInfoDormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for approve_info_dorm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_APPROVERESULTLAYOUT: {
          if ("layout/approve_result_layout_0".equals(tag)) {
            return new ApproveResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for approve_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEDORM: {
          if ("layout/change_dorm_0".equals(tag)) {
            return new ChangeDormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_dorm is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEDORMACTIVITY: {
          if ("layout/change_dorm_activity_0".equals(tag)) {
            return new ChangeDormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_dorm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBEDTIMEACTIVITY: {
          if ("layout/check_bedtime_activity_0".equals(tag)) {
            return new CheckBedtimeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_bedtime_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETEREPAIRACTIVITY: {
          if ("layout/complete_repair_activity_0".equals(tag)) {
            return new CompleteRepairActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complete_repair_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DORMALLOTROOMACTIVITY: {
          if ("layout/dorm_allot_room_activity_0".equals(tag)) {
            return new DormAllotRoomActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorm_allot_room_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DORMAPPROVELISTLAYOUT: {
          if ("layout/dorm_approve_list_layout_0".equals(tag)) {
            return new DormApproveListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorm_approve_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DORMCOMPLETEDOUTTYPELAYOUT: {
          if ("layout/dorm_completed_out_type_layout_0".equals(tag)) {
            return new DormCompletedOutTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorm_completed_out_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DORMDETAILACTIVITY: {
          if ("layout/dorm_detail_activity_0".equals(tag)) {
            return new DormDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorm_detail_activity is invalid. Received: " + tag);
        }
        // Each case body either returns or throws, so no case can fall through into the next
        // label.
        case  LAYOUT_DORMEMPTYLAYOUT: {
          if ("layout/dorm_empty_layout_0".equals(tag)) {
            return new DormEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorm_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DORMINFOLAYOUT: {
          if ("layout/dorm_info_layout_0".equals(tag)) {
            return new DormInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorm_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DORMLEAVEINFODIALOG: {
          if ("layout/dorm_leave_info_dialog_0".equals(tag)) {
            return new DormLeaveInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorm_leave_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DORMMANAGERACTIVITY: {
          if ("layout/dorm_manager_activity_0".equals(tag)) {
            return new DormManagerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorm_manager_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DORMSTUACTIVITY: {
          if ("layout/dorm_stu_activity_0".equals(tag)) {
            return new DormStuActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorm_stu_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERDORMLAYOUT: {
          if ("layout/drawer_dorm_layout_0".equals(tag)) {
            return new DrawerDormLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_dorm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITDORMALLOTACTIVITY: {
          if ("layout/edit_dorm_allot_activity_0".equals(tag)) {
            return new EditDormAllotActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_dorm_allot_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYDROM: {
          // The literal uses the item_apply_drom spelling of the layout name, which matches the
          // key put in InnerLayoutIdLookup.
          if ("layout/item_apply_drom_0".equals(tag)) {
            return new ItemApplyDromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_drom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUILDLEVEL: {
          if ("layout/item_build_level_0".equals(tag)) {
            return new ItemBuildLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_build_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEDORM: {
          if ("layout/item_change_dorm_0".equals(tag)) {
            return new ItemChangeDormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_dorm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKBEDTIME: {
          if ("layout/item_check_bedtime_0".equals(tag)) {
            return new ItemCheckBedtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_bedtime is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKBEDTIMERECORD: {
          if ("layout/item_check_bedtime_record_0".equals(tag)) {
            return new ItemCheckBedtimeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_bedtime_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKRECORD: {
          if ("layout/item_check_record_0".equals(tag)) {
            return new ItemCheckRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDORM: {
          // Only the exact string layout/item_dorm_0 passes here. Tags of the longer item_dorm_
          // layouts, such as item_dorm_list, are rejected, because equals does not match prefixes.
          if ("layout/item_dorm_0".equals(tag)) {
            return new ItemDormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dorm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDORMALLOTROOMNUM: {
          if ("layout/item_dorm_allot_room_num_0".equals(tag)) {
            return new ItemDormAllotRoomNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dorm_allot_room_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDORMALLOTSTU: {
          if ("layout/item_dorm_allot_stu_0".equals(tag)) {
            return new ItemDormAllotStuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dorm_allot_stu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDORMAPPROVESTATUS: {
          if ("layout/item_dorm_approve_status_0".equals(tag)) {
            return new ItemDormApproveStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dorm_approve_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDORMLIST: {
          if ("layout/item_dorm_list_0".equals(tag)) {
            return new ItemDormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dorm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDORMPERSON: {
          if ("layout/item_dorm_person_0".equals(tag)) {
            return new ItemDormPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dorm_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDORMPERSON2: {
          // ItemDormPerson2BindingImpl is a different class from ItemDormPersonBindingImpl in the
          // case above, just as their layouts differ.
          if ("layout/item_dorm_person2_0".equals(tag)) {
            return new ItemDormPerson2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dorm_person2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDORMSTU: {
          if ("layout/item_dorm_stu_0".equals(tag)) {
            return new ItemDormStuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dorm_stu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTSCHOOLPER: {
          if ("layout/item_out_school_per_0".equals(tag)) {
            return new ItemOutSchoolPerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_out_school_per is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREJECTREASON: {
          if ("layout/item_reject_reason_0".equals(tag)) {
            return new ItemRejectReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reject_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRDORM: {
          if ("layout/item_repair_dorm_0".equals(tag)) {
            return new ItemRepairDormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_dorm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRMANAGER: {
          if ("layout/item_repair_manager_0".equals(tag)) {
            return new ItemRepairManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDLEVELEVALUATE: {
          if ("layout/item_second_level_evaluate_0".equals(tag)) {
            return new ItemSecondLevelEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_level_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDLEVELOPTION: {
          if ("layout/item_second_level_option_0".equals(tag)) {
            return new ItemSecondLevelOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_level_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLIMAGE: {
          if ("layout/item_small_image_0".equals(tag)) {
            return new ItemSmallImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSLATEDORM: {
          if ("layout/item_translate_dorm_0".equals(tag)) {
            return new ItemTranslateDormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_translate_dorm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISIT: {
          if ("layout/item_visit_0".equals(tag)) {
            return new ItemVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDORMACTIVITY: {
          if ("layout/my_dorm_activity_0".equals(tag)) {
            return new MyDormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_dorm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTSCHOOLPERACTIVITY: {
          if ("layout/out_school_per_activity_0".equals(tag)) {
            return new OutSchoolPerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for out_school_per_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QUITDORMACTIVITY: {
          if ("layout/quit_dorm_activity_0".equals(tag)) {
            return new QuitDormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quit_dorm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERDORMACTIVITY: {
          if ("layout/register_dorm_activity_0".equals(tag)) {
            return new RegisterDormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_dorm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERFIRSTDORMACTIVITY: {
          if ("layout/register_first_dorm_activity_0".equals(tag)) {
            return new RegisterFirstDormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_first_dorm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REJECTREASONLAYOUT: {
          if ("layout/reject_reason_layout_0".equals(tag)) {
            return new RejectReasonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reject_reason_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDDORMINFOLAYOUT: {
          if ("layout/second_dorm_info_layout_0".equals(tag)) {
            return new SecondDormInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for second_dorm_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDLEVELDETAILACTIVITY: {
          if ("layout/second_level_detail_activity_0".equals(tag)) {
            return new SecondLevelDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for second_level_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDLEVELEVALUTEACTIVITY: {
          // The evalute spelling must match this layout's name; this is not the same layout as
          // item_second_level_evaluate.
          if ("layout/second_level_evalute_activity_0".equals(tag)) {
            return new SecondLevelEvaluteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for second_level_evalute_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELFDORMINFOFRAGMENT: {
          if ("layout/self_dorm_info_fragment_0".equals(tag)) {
            return new SelfDormInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for self_dorm_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMSMANAGERLAYOUT: {
          if ("layout/sms_manager_layout_0".equals(tag)) {
            return new SmsManagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sms_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUAPPLYFORDORMACTIVITY: {
          if ("layout/stu_apply_for_dorm_activity_0".equals(tag)) {
            return new StuApplyForDormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stu_apply_for_dorm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STUINFODORMFRAGMENT: {
          if ("layout/stu_info_dorm_fragment_0".equals(tag)) {
            return new StuInfoDormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stu_info_dorm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFERDORMACTIVITY: {
          // transfer_dorm_activity and the translate_dorm layouts below differ in name, so their
          // tags and binding classes are not interchangeable.
          if ("layout/transfer_dorm_activity_0".equals(tag)) {
            return new TransferDormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_dorm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATEDORMACTIVITY: {
          if ("layout/translate_dorm_activity_0".equals(tag)) {
            return new TranslateDormActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translate_dorm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATEDORMALLOTACTIVITY: {
          if ("layout/translate_dorm_allot_activity_0".equals(tag)) {
            return new TranslateDormAllotActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translate_dorm_allot_activity is invalid. Received: " + tag);
        }
        // This is the last case. Every number from 1 to 61 has its own case, so a number taken
        // from the table always either returns a binding or throws.
        case  LAYOUT_TRANSLATEDORMDETAIL: {
          if ("layout/translate_dorm_detail_0".equals(tag)) {
            return new TranslateDormDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translate_dorm_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, because every number the table holds leads
    // to a case that returns or throws.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. A null or empty array returns null
   * before any lookup takes place.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Resolves the id exactly as the single-view overload does; 0 means the id is not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For an id in the table, a missing tag throws
      // RuntimeException, the same failure as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/item_visit_0"
   * into R.layout.item_visit. It returns 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so such calls never trigger initialization
    // of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's initialization.
    // The 61-entry map is therefore built on the first non-null lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values. The null check avoids an unboxing NullPointerException
    // for an unknown tag and turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a local property number from 0 to 5. SparseArray.get returns null for
   * any other number instead of throwing; for example, 2 yields "item" and 6 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call, holding one new instance each of the mappers from four other
   * packages; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never grows. The order of the result
    // follows the order of those adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ek.commenlib.DataBinderMapperImpl());
    result.add(new com.ek.databaselib.DataBinderMapperImpl());
    result.add(new com.ek.lcsxs.modellib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. As a nested static class, it is initialized on first use,
   * which comes from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the six entries, 0 to 5, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Index 0 holds "_all", and indices 1 to 5 hold the property names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "condition");
      sKeys.put(2, "item");
      sKeys.put(3, "letter");
      sKeys.put(4, "menu");
      sKeys.put(5, "person");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Its static block runs the first time
   * sKeys is accessed, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals that getDataBinder compares against. A tag that passes a case
     * there therefore resolves here to the layout id of that same case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Example: "layout/add_repair_activity_0" maps to R.layout.add_repair_activity, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local number 1. That completes the round trip from
      // tag to binding.
      sKeys.put("layout/add_repair_activity_0", R.layout.add_repair_activity);
      sKeys.put("layout/add_repair_dorm_activity_0", R.layout.add_repair_dorm_activity);
      sKeys.put("layout/apply_for_dorm_0", R.layout.apply_for_dorm);
      sKeys.put("layout/apply_for_dorm_activity_0", R.layout.apply_for_dorm_activity);
      sKeys.put("layout/approve_info_dorm_activity_0", R.layout.approve_info_dorm_activity);
      sKeys.put("layout/approve_result_layout_0", R.layout.approve_result_layout);
      sKeys.put("layout/change_dorm_0", R.layout.change_dorm);
      sKeys.put("layout/change_dorm_activity_0", R.layout.change_dorm_activity);
      sKeys.put("layout/check_bedtime_activity_0", R.layout.check_bedtime_activity);
      sKeys.put("layout/complete_repair_activity_0", R.layout.complete_repair_activity);
      sKeys.put("layout/dorm_allot_room_activity_0", R.layout.dorm_allot_room_activity);
      sKeys.put("layout/dorm_approve_list_layout_0", R.layout.dorm_approve_list_layout);
      sKeys.put("layout/dorm_completed_out_type_layout_0", R.layout.dorm_completed_out_type_layout);
      sKeys.put("layout/dorm_detail_activity_0", R.layout.dorm_detail_activity);
      sKeys.put("layout/dorm_empty_layout_0", R.layout.dorm_empty_layout);
      sKeys.put("layout/dorm_info_layout_0", R.layout.dorm_info_layout);
      sKeys.put("layout/dorm_leave_info_dialog_0", R.layout.dorm_leave_info_dialog);
      sKeys.put("layout/dorm_manager_activity_0", R.layout.dorm_manager_activity);
      sKeys.put("layout/dorm_stu_activity_0", R.layout.dorm_stu_activity);
      sKeys.put("layout/drawer_dorm_layout_0", R.layout.drawer_dorm_layout);
      sKeys.put("layout/edit_dorm_allot_activity_0", R.layout.edit_dorm_allot_activity);
      sKeys.put("layout/item_apply_drom_0", R.layout.item_apply_drom);
      sKeys.put("layout/item_build_level_0", R.layout.item_build_level);
      sKeys.put("layout/item_change_dorm_0", R.layout.item_change_dorm);
      sKeys.put("layout/item_check_bedtime_0", R.layout.item_check_bedtime);
      sKeys.put("layout/item_check_bedtime_record_0", R.layout.item_check_bedtime_record);
      sKeys.put("layout/item_check_record_0", R.layout.item_check_record);
      // HashMap lookup uses the whole string, so "layout/item_dorm_0" and
      // "layout/item_dorm_list_0" resolve to different ids with no prefix overlap.
      sKeys.put("layout/item_dorm_0", R.layout.item_dorm);
      sKeys.put("layout/item_dorm_allot_room_num_0", R.layout.item_dorm_allot_room_num);
      sKeys.put("layout/item_dorm_allot_stu_0", R.layout.item_dorm_allot_stu);
      sKeys.put("layout/item_dorm_approve_status_0", R.layout.item_dorm_approve_status);
      sKeys.put("layout/item_dorm_list_0", R.layout.item_dorm_list);
      sKeys.put("layout/item_dorm_person_0", R.layout.item_dorm_person);
      sKeys.put("layout/item_dorm_person2_0", R.layout.item_dorm_person2);
      sKeys.put("layout/item_dorm_stu_0", R.layout.item_dorm_stu);
      sKeys.put("layout/item_out_school_per_0", R.layout.item_out_school_per);
      sKeys.put("layout/item_reject_reason_0", R.layout.item_reject_reason);
      sKeys.put("layout/item_repair_dorm_0", R.layout.item_repair_dorm);
      sKeys.put("layout/item_repair_manager_0", R.layout.item_repair_manager);
      sKeys.put("layout/item_second_level_evaluate_0", R.layout.item_second_level_evaluate);
      sKeys.put("layout/item_second_level_option_0", R.layout.item_second_level_option);
      sKeys.put("layout/item_small_image_0", R.layout.item_small_image);
      sKeys.put("layout/item_translate_dorm_0", R.layout.item_translate_dorm);
      sKeys.put("layout/item_visit_0", R.layout.item_visit);
      sKeys.put("layout/my_dorm_activity_0", R.layout.my_dorm_activity);
      sKeys.put("layout/out_school_per_activity_0", R.layout.out_school_per_activity);
      sKeys.put("layout/quit_dorm_activity_0", R.layout.quit_dorm_activity);
      sKeys.put("layout/register_dorm_activity_0", R.layout.register_dorm_activity);
      sKeys.put("layout/register_first_dorm_activity_0", R.layout.register_first_dorm_activity);
      sKeys.put("layout/reject_reason_layout_0", R.layout.reject_reason_layout);
      sKeys.put("layout/second_dorm_info_layout_0", R.layout.second_dorm_info_layout);
      sKeys.put("layout/second_level_detail_activity_0", R.layout.second_level_detail_activity);
      sKeys.put("layout/second_level_evalute_activity_0", R.layout.second_level_evalute_activity);
      sKeys.put("layout/self_dorm_info_fragment_0", R.layout.self_dorm_info_fragment);
      sKeys.put("layout/sms_manager_layout_0", R.layout.sms_manager_layout);
      sKeys.put("layout/stu_apply_for_dorm_activity_0", R.layout.stu_apply_for_dorm_activity);
      sKeys.put("layout/stu_info_dorm_fragment_0", R.layout.stu_info_dorm_fragment);
      sKeys.put("layout/transfer_dorm_activity_0", R.layout.transfer_dorm_activity);
      sKeys.put("layout/translate_dorm_activity_0", R.layout.translate_dorm_activity);
      sKeys.put("layout/translate_dorm_allot_activity_0", R.layout.translate_dorm_allot_activity);
      // This is the last of 61 entries. Any key not put here returns null from get, which
      // getLayoutId converts to 0.
      sKeys.put("layout/translate_dorm_detail_0", R.layout.translate_dorm_detail);
    }
  }
}
