/*
 * Resolves this module's data binding layouts. It turns a layout resource id plus an inflated root
 * view into the matching binding object, turns a root view tag back into a layout resource id, and
 * gives the name for a binding variable id. getDataBinder first maps the R.layout id to a local
 * number from 1 to 40 through a SparseIntArray. It then switches on that number, checks the view
 * tag against the one string that layout expects, and constructs the binding. getLayoutId and
 * convertBrIdToString read two nested lookup tables, and collectDependencies returns mappers for
 * other modules. All tables are filled once during class initialization and are only read
 * afterwards.
 */
package com.ek.clinicalinternship;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalinternship.databinding.AboutUsActivityBindingImpl;
import com.ek.clinicalinternship.databinding.AccountInfoBindingImpl;
import com.ek.clinicalinternship.databinding.ActivityForgetPasswordBindingImpl;
import com.ek.clinicalinternship.databinding.ActivityLoginBindingImpl;
import com.ek.clinicalinternship.databinding.ActivityMainBindingImpl;
import com.ek.clinicalinternship.databinding.ActivityStuInfoBindingImpl;
import com.ek.clinicalinternship.databinding.ChangeRoleBindingImpl;
import com.ek.clinicalinternship.databinding.CompleteInfoLayoutBindingImpl;
import com.ek.clinicalinternship.databinding.CourseInfoItemBindingImpl;
import com.ek.clinicalinternship.databinding.DormInfoDetailActivityBindingImpl;
import com.ek.clinicalinternship.databinding.FragmentHomeBindingImpl;
import com.ek.clinicalinternship.databinding.FragmentInfoBindingImpl;
import com.ek.clinicalinternship.databinding.FragmentMyBindingImpl;
import com.ek.clinicalinternship.databinding.FragmentWorkbench2BindingImpl;
import com.ek.clinicalinternship.databinding.FragmentWorkbenchBindingImpl;
import com.ek.clinicalinternship.databinding.ItemActivityRemainBindingImpl;
import com.ek.clinicalinternship.databinding.ItemChangeRoleBindingImpl;
import com.ek.clinicalinternship.databinding.ItemChannelBindingImpl;
import com.ek.clinicalinternship.databinding.ItemDormInfoBindingImpl;
import com.ek.clinicalinternship.databinding.ItemExamInfoBindingImpl;
import com.ek.clinicalinternship.databinding.ItemInfoBindingImpl;
import com.ek.clinicalinternship.databinding.ItemInfoNoticeBindingImpl;
import com.ek.clinicalinternship.databinding.ItemMenuWorkbenchBindingImpl;
import com.ek.clinicalinternship.databinding.ItemNoticeBindingImpl;
import com.ek.clinicalinternship.databinding.ItemNoticeMessageBindingImpl;
import com.ek.clinicalinternship.databinding.ItemTeachInfoBindingImpl;
import com.ek.clinicalinternship.databinding.ItemToDoDormBindingImpl;
import com.ek.clinicalinternship.databinding.ItemToDoLeaveBindingImpl;
import com.ek.clinicalinternship.databinding.LogoutActivityBindingImpl;
import com.ek.clinicalinternship.databinding.MoreMenuActivityBindingImpl;
import com.ek.clinicalinternship.databinding.PopupLayoutBindingImpl;
import com.ek.clinicalinternship.databinding.PrivacyPolicyDialogBindingImpl;
import com.ek.clinicalinternship.databinding.RemainDateLayoutBindingImpl;
import com.ek.clinicalinternship.databinding.ScanLoginActivityBindingImpl;
import com.ek.clinicalinternship.databinding.TitlebarMainLayoutBindingImpl;
import com.ek.clinicalinternship.databinding.ToDoneActivityBindingImpl;
import com.ek.clinicalinternship.databinding.UpdateAppVersionDialogBindingImpl;
import com.ek.clinicalinternship.databinding.UpdateDormCodeBindingImpl;
import com.ek.clinicalinternship.databinding.UpdatePasswordBindingImpl;
import com.ek.clinicalinternship.databinding.UploadLocationActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookups declared by the library's DataBinderMapper. Four tables must stay in
 * step. A layout handled here needs a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case in getDataBinder and a tag entry in InnerLayoutIdLookup. If any of these is missing,
 * the lookups disagree about that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder reads 0 as "not one of these layouts", so a constant of 0 would make
   * its layout unreachable. The values only need to be distinct and positive; here they run from 1
   * to 40 in alphabetical order of the layout names.
   */
  private static final int LAYOUT_ABOUTUSACTIVITY = 1;

  private static final int LAYOUT_ACCOUNTINFO = 2;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSTUINFO = 6;

  private static final int LAYOUT_CHANGEROLE = 7;

  private static final int LAYOUT_COMPLETEINFOLAYOUT = 8;

  private static final int LAYOUT_COURSEINFOITEM = 9;

  private static final int LAYOUT_DORMINFODETAILACTIVITY = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTINFO = 12;

  private static final int LAYOUT_FRAGMENTMY = 13;

  private static final int LAYOUT_FRAGMENTWORKBENCH = 14;

  /**
   * Kept distinct from LAYOUT_FRAGMENTWORKBENCH (14) even though one layout name is a prefix of
   * the other. The tag checks compare whole strings, so fragment_workbench and fragment_workbench2
   * never match each other's case.
   */
  private static final int LAYOUT_FRAGMENTWORKBENCH2 = 15;

  private static final int LAYOUT_ITEMACTIVITYREMAIN = 16;

  private static final int LAYOUT_ITEMCHANGEROLE = 17;

  private static final int LAYOUT_ITEMCHANNEL = 18;

  private static final int LAYOUT_ITEMDORMINFO = 19;

  private static final int LAYOUT_ITEMEXAMINFO = 20;

  private static final int LAYOUT_ITEMINFO = 21;

  private static final int LAYOUT_ITEMINFONOTICE = 22;

  private static final int LAYOUT_ITEMMENUWORKBENCH = 23;

  private static final int LAYOUT_ITEMNOTICE = 24;

  private static final int LAYOUT_ITEMNOTICEMESSAGE = 25;

  private static final int LAYOUT_ITEMTEACHINFO = 26;

  private static final int LAYOUT_ITEMTODODORM = 27;

  private static final int LAYOUT_ITEMTODOLEAVE = 28;

  private static final int LAYOUT_LOGOUTACTIVITY = 29;

  private static final int LAYOUT_MOREMENUACTIVITY = 30;

  private static final int LAYOUT_POPUPLAYOUT = 31;

  private static final int LAYOUT_PRIVACYPOLICYDIALOG = 32;

  private static final int LAYOUT_REMAINDATELAYOUT = 33;

  private static final int LAYOUT_SCANLOGINACTIVITY = 34;

  private static final int LAYOUT_TITLEBARMAINLAYOUT = 35;

  private static final int LAYOUT_TODONEACTIVITY = 36;

  private static final int LAYOUT_UPDATEAPPVERSIONDIALOG = 37;

  private static final int LAYOUT_UPDATEDORMCODE = 38;

  private static final int LAYOUT_UPDATEPASSWORD = 39;

  /**
   * Highest constant. The value 40 also equals the number of put calls below and the initial
   * capacity of both lookup tables. That capacity is only a sizing hint and does not cap the size.
   */
  private static final int LAYOUT_UPLOADLOCATIONACTIVITY = 40;

  /**
   * Keys are R.layout resource ids, whose values come from the resource build and are neither
   * small nor contiguous. Values are the dense local numbers that the switch in getDataBinder
   * needs. A sparse array holds these pairs without reserving a slot for every possible id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Runs once when the class is initialized, before any override can read the table. A layout id
    // that is not put here, such as one belonging to a dependency module, reads back as 0. That 0
    // makes both getDataBinder overloads return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.about_us_activity, LAYOUT_ABOUTUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.account_info, LAYOUT_ACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.activity_stu_info, LAYOUT_ACTIVITYSTUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.change_role, LAYOUT_CHANGEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.complete_info_layout, LAYOUT_COMPLETEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.course_info_item, LAYOUT_COURSEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.dorm_info_detail_activity, LAYOUT_DORMINFODETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.fragment_workbench, LAYOUT_FRAGMENTWORKBENCH);
    // fragment_workbench2 gets its own constant, 15. If it were mapped to 14, it would reach the
    // fragment_workbench case and always fail that case's tag check with an
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.fragment_workbench2, LAYOUT_FRAGMENTWORKBENCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_activity_remain, LAYOUT_ITEMACTIVITYREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_change_role, LAYOUT_ITEMCHANGEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_dorm_info, LAYOUT_ITEMDORMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_exam_info, LAYOUT_ITEMEXAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_info_notice, LAYOUT_ITEMINFONOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_menu_workbench, LAYOUT_ITEMMENUWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_notice_message, LAYOUT_ITEMNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_teach_info, LAYOUT_ITEMTEACHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_to_do_dorm, LAYOUT_ITEMTODODORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.item_to_do_leave, LAYOUT_ITEMTODOLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.logout_activity, LAYOUT_LOGOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.more_menu_activity, LAYOUT_MOREMENUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.popup_layout, LAYOUT_POPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.privacy_policy_dialog, LAYOUT_PRIVACYPOLICYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.remain_date_layout, LAYOUT_REMAINDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.scan_login_activity, LAYOUT_SCANLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.titlebar_main_layout, LAYOUT_TITLEBARMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.to_done_activity, LAYOUT_TODONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.update_app_version_dialog, LAYOUT_UPDATEAPPVERSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.update_dorm_code, LAYOUT_UPDATEDORMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.update_password, LAYOUT_UPDATEPASSWORD);
    // Last of the 40 entries. After this block, any R.layout id reads back as either its constant
    // or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.clinicalinternship.R.layout.upload_location_activity, LAYOUT_UPLOADLOCATIONACTIVITY);
  }

  /**
   * Builds the binding for a layout with a single root view. Worked path: layoutId
   * R.layout.fragment_home looks up to 11, so case LAYOUT_FRAGMENTHOME runs. The root tag must
   * then equal "layout/fragment_home_0", and a new FragmentHomeBindingImpl is returned for that
   * component and view. The result is null only when the layout id is unknown here; a known id
   * always ends in a binding or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check entirely. An untagged view passed with a foreign layout id
    // therefore yields null rather than an exception.
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to name the layout it was inflated from, in the form
      // layout/<name>_0. It is read once and compared only in the matching case.
      final Object tag = view.getTag();
      // A missing tag is rejected before any case runs. The error is a RuntimeException, not the
      // IllegalArgumentException used for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its string literal. A tag that is not a String, or a String for
      // another layout, never matches and reaches that case's throw. Every case ends in return or
      // throw, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSACTIVITY: {
          // Exact, case-sensitive comparison. The same string is this layout's key in
          // InnerLayoutIdLookup, and the two must be changed together.
          if ("layout/about_us_activity_0".equals(tag)) {
            return new AboutUsActivityBindingImpl(component, view);
          }
          // A known layout id paired with a view tagged for something else is reported with the
          // received tag, instead of returning null the way an unknown id does.
          throw new IllegalArgumentException("The tag for about_us_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTINFO: {
          if ("layout/account_info_0".equals(tag)) {
            return new AccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUINFO: {
          if ("layout/activity_stu_info_0".equals(tag)) {
            return new ActivityStuInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stu_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEROLE: {
          if ("layout/change_role_0".equals(tag)) {
            return new ChangeRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_role is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETEINFOLAYOUT: {
          if ("layout/complete_info_layout_0".equals(tag)) {
            return new CompleteInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complete_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEINFOITEM: {
          if ("layout/course_info_item_0".equals(tag)) {
            return new CourseInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DORMINFODETAILACTIVITY: {
          if ("layout/dorm_info_detail_activity_0".equals(tag)) {
            return new DormInfoDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dorm_info_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKBENCH: {
          if ("layout/fragment_workbench_0".equals(tag)) {
            return new FragmentWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workbench is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKBENCH2: {
          if ("layout/fragment_workbench2_0".equals(tag)) {
            return new FragmentWorkbench2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workbench2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYREMAIN: {
          if ("layout/item_activity_remain_0".equals(tag)) {
            return new ItemActivityRemainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_remain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEROLE: {
          if ("layout/item_change_role_0".equals(tag)) {
            return new ItemChangeRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDORMINFO: {
          if ("layout/item_dorm_info_0".equals(tag)) {
            return new ItemDormInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dorm_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMINFO: {
          if ("layout/item_exam_info_0".equals(tag)) {
            return new ItemExamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFO: {
          if ("layout/item_info_0".equals(tag)) {
            return new ItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
        // "layout/item_info_0" from the case above does not match here even though the two names
        // share a prefix. Only the full string "layout/item_info_notice_0" reaches
        // ItemInfoNoticeBindingImpl.
        case  LAYOUT_ITEMINFONOTICE: {
          if ("layout/item_info_notice_0".equals(tag)) {
            return new ItemInfoNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUWORKBENCH: {
          if ("layout/item_menu_workbench_0".equals(tag)) {
            return new ItemMenuWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_workbench is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEMESSAGE: {
          if ("layout/item_notice_message_0".equals(tag)) {
            return new ItemNoticeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHINFO: {
          if ("layout/item_teach_info_0".equals(tag)) {
            return new ItemTeachInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teach_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODODORM: {
          if ("layout/item_to_do_dorm_0".equals(tag)) {
            return new ItemToDoDormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_to_do_dorm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODOLEAVE: {
          if ("layout/item_to_do_leave_0".equals(tag)) {
            return new ItemToDoLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_to_do_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTACTIVITY: {
          if ("layout/logout_activity_0".equals(tag)) {
            return new LogoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logout_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUACTIVITY: {
          if ("layout/more_menu_activity_0".equals(tag)) {
            return new MoreMenuActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLAYOUT: {
          if ("layout/popup_layout_0".equals(tag)) {
            return new PopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYPOLICYDIALOG: {
          if ("layout/privacy_policy_dialog_0".equals(tag)) {
            return new PrivacyPolicyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_policy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REMAINDATELAYOUT: {
          if ("layout/remain_date_layout_0".equals(tag)) {
            return new RemainDateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remain_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANLOGINACTIVITY: {
          if ("layout/scan_login_activity_0".equals(tag)) {
            return new ScanLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARMAINLAYOUT: {
          if ("layout/titlebar_main_layout_0".equals(tag)) {
            return new TitlebarMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TODONEACTIVITY: {
          if ("layout/to_done_activity_0".equals(tag)) {
            return new ToDoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for to_done_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEAPPVERSIONDIALOG: {
          if ("layout/update_app_version_dialog_0".equals(tag)) {
            return new UpdateAppVersionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_app_version_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEDORMCODE: {
          if ("layout/update_dorm_code_0".equals(tag)) {
            return new UpdateDormCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_dorm_code is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEPASSWORD: {
          if ("layout/update_password_0".equals(tag)) {
            return new UpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_password is invalid. Received: " + tag);
        }
        // Last case. With the 40 cases above, every positive value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a branch, so the switch never ends without returning or
        // throwing.
        case  LAYOUT_UPLOADLOCATIONACTIVITY: {
          if ("layout/upload_location_activity_0".equals(tag)) {
            return new UploadLocationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_location_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, for a layout id not registered in this
    // class.
    return null;
  }

  /**
   * Variant that takes an array of root views. A null or empty array gives null, and so does an
   * unknown id. A known id whose first view has no tag throws. The switch below has no cases, so
   * every other call also returns null and none of the 40 layouts is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw a NullPointerException on null
    // or an ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that gets past the checks above.
    return null;
  }

  /**
   * Inverse of the tag checks: given a root tag string, it returns the R.layout id that tag
   * belongs to. For example, "layout/item_notice_0" gives R.layout.item_notice. Null, an unknown
   * string, or a tag that differs only in letter case gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 an unknown tag would, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The variable is an Integer, not an int, because a missing key yields null. The null test on
    // the next line is what keeps auto-unboxing from throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding variable id from InnerBrLookup. For example, 8 gives "item" and
   * 23 gives "user". Any id outside 0 to 23, such as 24 or -1, gives null because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of 13 other modules and libraries whose layouts this class does not map
   * itself. A new list and new mapper instances are created on every call. The initial capacity of
   * 13 equals the number of add calls but does not limit the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // First entry is the androidx base adapters mapper; the remaining twelve belong to application
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ek.attendance.DataBinderMapperImpl());
    result.add(new com.ek.clinicalteachinghos.DataBinderMapperImpl());
    result.add(new com.ek.commenlib.DataBinderMapperImpl());
    result.add(new com.ek.commonbusiness.DataBinderMapperImpl());
    result.add(new com.ek.databaselib.DataBinderMapperImpl());
    result.add(new com.ek.dormlib.DataBinderMapperImpl());
    result.add(new com.ek.ekstatisticlib.DataBinderMapperImpl());
    result.add(new com.ek.examination.DataBinderMapperImpl());
    result.add(new com.ek.lcsxs.modellib.DataBinderMapperImpl());
    result.add(new com.ek.other.DataBinderMapperImpl());
    result.add(new com.ek.personmanager.DataBinderMapperImpl());
    result.add(new com.ek.stu.furtherstudy.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names, indexed by id. As a nested static class, it is initialized
   * only when sKeys is first read, which is the first convertBrIdToString call. Its table is
   * therefore not built when only the layout lookups are used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 24 matches ids 0 through 23 below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 holds "_all". The remaining 23 names follow in alphabetical order with consecutive
      // ids 1 to 23.
      sKeys.put(0, "_all");
      sKeys.put(1, "condition");
      sKeys.put(2, "content");
      sKeys.put(3, "dataUtil");
      sKeys.put(4, "depart");
      sKeys.put(5, "eh");
      sKeys.put(6, "evaluatePer");
      sKeys.put(7, "event");
      sKeys.put(8, "item");
      sKeys.put(9, "letter");
      sKeys.put(10, "menu");
      sKeys.put(11, "message");
      sKeys.put(12, "noticeItem");
      sKeys.put(13, "option");
      sKeys.put(14, "parentPosition");
      sKeys.put(15, "patient");
      sKeys.put(16, "person");
      sKeys.put(17, "record");
      sKeys.put(18, "stu");
      sKeys.put(19, "teachTask");
      sKeys.put(20, "teachingTask");
      sKeys.put(21, "template");
      sKeys.put(22, "title");
      sKeys.put(23, "user");
    }
  }

  /**
   * Holds the tag-to-layout map that getLayoutId reads, initialized on first use in the same way
   * as InnerBrLookup. Its 40 keys are exactly the strings the switch in getDataBinder accepts, so
   * a tag accepted there always maps back to the same layout here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized 40 for the 40 tags below. Keys are compared with String.equals, matching the
     * comparison used in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP also uses as a key. Calling
      // getDataBinder with the id from getLayoutId(tag) therefore lands in the case that accepts
      // that same tag; for example, "layout/about_us_activity_0" leads to constant 1 and
      // AboutUsActivityBindingImpl.
      sKeys.put("layout/about_us_activity_0", com.ek.clinicalinternship.R.layout.about_us_activity);
      sKeys.put("layout/account_info_0", com.ek.clinicalinternship.R.layout.account_info);
      sKeys.put("layout/activity_forget_password_0", com.ek.clinicalinternship.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", com.ek.clinicalinternship.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ek.clinicalinternship.R.layout.activity_main);
      sKeys.put("layout/activity_stu_info_0", com.ek.clinicalinternship.R.layout.activity_stu_info);
      sKeys.put("layout/change_role_0", com.ek.clinicalinternship.R.layout.change_role);
      sKeys.put("layout/complete_info_layout_0", com.ek.clinicalinternship.R.layout.complete_info_layout);
      sKeys.put("layout/course_info_item_0", com.ek.clinicalinternship.R.layout.course_info_item);
      sKeys.put("layout/dorm_info_detail_activity_0", com.ek.clinicalinternship.R.layout.dorm_info_detail_activity);
      sKeys.put("layout/fragment_home_0", com.ek.clinicalinternship.R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", com.ek.clinicalinternship.R.layout.fragment_info);
      sKeys.put("layout/fragment_my_0", com.ek.clinicalinternship.R.layout.fragment_my);
      sKeys.put("layout/fragment_workbench_0", com.ek.clinicalinternship.R.layout.fragment_workbench);
      sKeys.put("layout/fragment_workbench2_0", com.ek.clinicalinternship.R.layout.fragment_workbench2);
      sKeys.put("layout/item_activity_remain_0", com.ek.clinicalinternship.R.layout.item_activity_remain);
      sKeys.put("layout/item_change_role_0", com.ek.clinicalinternship.R.layout.item_change_role);
      sKeys.put("layout/item_channel_0", com.ek.clinicalinternship.R.layout.item_channel);
      sKeys.put("layout/item_dorm_info_0", com.ek.clinicalinternship.R.layout.item_dorm_info);
      sKeys.put("layout/item_exam_info_0", com.ek.clinicalinternship.R.layout.item_exam_info);
      sKeys.put("layout/item_info_0", com.ek.clinicalinternship.R.layout.item_info);
      sKeys.put("layout/item_info_notice_0", com.ek.clinicalinternship.R.layout.item_info_notice);
      sKeys.put("layout/item_menu_workbench_0", com.ek.clinicalinternship.R.layout.item_menu_workbench);
      sKeys.put("layout/item_notice_0", com.ek.clinicalinternship.R.layout.item_notice);
      sKeys.put("layout/item_notice_message_0", com.ek.clinicalinternship.R.layout.item_notice_message);
      sKeys.put("layout/item_teach_info_0", com.ek.clinicalinternship.R.layout.item_teach_info);
      sKeys.put("layout/item_to_do_dorm_0", com.ek.clinicalinternship.R.layout.item_to_do_dorm);
      sKeys.put("layout/item_to_do_leave_0", com.ek.clinicalinternship.R.layout.item_to_do_leave);
      sKeys.put("layout/logout_activity_0", com.ek.clinicalinternship.R.layout.logout_activity);
      sKeys.put("layout/more_menu_activity_0", com.ek.clinicalinternship.R.layout.more_menu_activity);
      sKeys.put("layout/popup_layout_0", com.ek.clinicalinternship.R.layout.popup_layout);
      sKeys.put("layout/privacy_policy_dialog_0", com.ek.clinicalinternship.R.layout.privacy_policy_dialog);
      sKeys.put("layout/remain_date_layout_0", com.ek.clinicalinternship.R.layout.remain_date_layout);
      sKeys.put("layout/scan_login_activity_0", com.ek.clinicalinternship.R.layout.scan_login_activity);
      sKeys.put("layout/titlebar_main_layout_0", com.ek.clinicalinternship.R.layout.titlebar_main_layout);
      sKeys.put("layout/to_done_activity_0", com.ek.clinicalinternship.R.layout.to_done_activity);
      sKeys.put("layout/update_app_version_dialog_0", com.ek.clinicalinternship.R.layout.update_app_version_dialog);
      sKeys.put("layout/update_dorm_code_0", com.ek.clinicalinternship.R.layout.update_dorm_code);
      sKeys.put("layout/update_password_0", com.ek.clinicalinternship.R.layout.update_password);
      sKeys.put("layout/upload_location_activity_0", com.ek.clinicalinternship.R.layout.upload_location_activity);
    }
  }
}
