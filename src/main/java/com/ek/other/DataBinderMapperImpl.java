/*
 * Maps this module's data-binding layouts to their binding classes, in both directions. A layout
 * resource ID is first turned into a dense internal ID from 1 to 168 through a sparse table filled
 * in the static block. getDataBinder then splits that ID into blocks of fifty and hands it to one
 * of four switch methods, where the matching case checks the root view's tag string before it
 * constructs the binding. getLayoutId works the other way, from that same tag string back to the
 * resource ID, through a hash map built on first use, and convertBrIdToString turns a small
 * binding-variable index into its name. collectDependencies returns fresh mappers for five other
 * modules, which the data binding runtime consults alongside this one.
 */
package com.ek.other;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.other.databinding.AddClassMeetingActivityBindingImpl;
import com.ek.other.databinding.AddFeedbackActivityBindingImpl;
import com.ek.other.databinding.AddPerformanceProjectActivityBindingImpl;
import com.ek.other.databinding.AddPerformanceProjectHeaderBindingImpl;
import com.ek.other.databinding.AppealInfoActivityBindingImpl;
import com.ek.other.databinding.BigQrCodeLayoutBindingImpl;
import com.ek.other.databinding.BottomBtn4BindingImpl;
import com.ek.other.databinding.ChangeCourseActivityBindingImpl;
import com.ek.other.databinding.ClassMeetingListActivityBindingImpl;
import com.ek.other.databinding.ClassMeetingStuActivityBindingImpl;
import com.ek.other.databinding.ClassMeetingStuHeaderBindingImpl;
import com.ek.other.databinding.ClassScheduleActivityBindingImpl;
import com.ek.other.databinding.ClassScheduleFragmentBindingImpl;
import com.ek.other.databinding.ClassScheduleListActivityBindingImpl;
import com.ek.other.databinding.CourseApprovalActivityBindingImpl;
import com.ek.other.databinding.CourseApproveTipLayoutBindingImpl;
import com.ek.other.databinding.CourseConditionBindingImpl;
import com.ek.other.databinding.CourseConflictDialogBindingImpl;
import com.ek.other.databinding.CourseDetail2ActivityBindingImpl;
import com.ek.other.databinding.CourseDetailActivityBindingImpl;
import com.ek.other.databinding.CourseDetailDialogBindingImpl;
import com.ek.other.databinding.CourseDetailHeaderLayoutBindingImpl;
import com.ek.other.databinding.CourseDetailInfoFragmentBindingImpl;
import com.ek.other.databinding.CourseDetailStuActivityBindingImpl;
import com.ek.other.databinding.CourseDetailTeacherActivityBindingImpl;
import com.ek.other.databinding.CourseEvaluateEditActivityBindingImpl;
import com.ek.other.databinding.CourseEvaluateEditFragmentBindingImpl;
import com.ek.other.databinding.CourseEvaluateListActivityBindingImpl;
import com.ek.other.databinding.CourseEvaluateScoreDialogBindingImpl;
import com.ek.other.databinding.CourseEvaluateTeacherFragmentBindingImpl;
import com.ek.other.databinding.CourseMakeCardDetailFragmentBindingImpl;
import com.ek.other.databinding.CourseMakeCardFragmentBindingImpl;
import com.ek.other.databinding.CourseProcessEvaluateBindingImpl;
import com.ek.other.databinding.CourseProcessEvaluateFragmentBindingImpl;
import com.ek.other.databinding.CourseRemarkBindingImpl;
import com.ek.other.databinding.CourseSignInApproveActivityBindingImpl;
import com.ek.other.databinding.CourseSignInFragmentBindingImpl;
import com.ek.other.databinding.CourseStuSignInHeaderBindingImpl;
import com.ek.other.databinding.CourseSupervisionBindingImpl;
import com.ek.other.databinding.CourseSupervisionListActivityBindingImpl;
import com.ek.other.databinding.CourseTeacherEvaluateContentLayoutBindingImpl;
import com.ek.other.databinding.CourseTeacherSignInHeaderBindingImpl;
import com.ek.other.databinding.DailySupRecordStatisticViewBindingImpl;
import com.ek.other.databinding.DeptSupervisorResultBindingImpl;
import com.ek.other.databinding.EvaluateExcelFromStuFragmentBindingImpl;
import com.ek.other.databinding.EvaluateTeachLearnFragmentBindingImpl;
import com.ek.other.databinding.FeedbackRecordActivityBindingImpl;
import com.ek.other.databinding.GraduationActivityBindingImpl;
import com.ek.other.databinding.HeaderProcessEvaluateIndicatorBindingImpl;
import com.ek.other.databinding.HeaderPublishWorkBindingImpl;
import com.ek.other.databinding.HeaderViewHomeworkBindingImpl;
import com.ek.other.databinding.HomeworkDetailDialogBindingImpl;
import com.ek.other.databinding.ItemAppealRecordBindingImpl;
import com.ek.other.databinding.ItemClassMeetingBindingImpl;
import com.ek.other.databinding.ItemClassMeetingStuBindingImpl;
import com.ek.other.databinding.ItemContactBindingImpl;
import com.ek.other.databinding.ItemCourseBindingImpl;
import com.ek.other.databinding.ItemCourseEvalOptionBindingImpl;
import com.ek.other.databinding.ItemCourseEvaluateTeachBindingImpl;
import com.ek.other.databinding.ItemCourseHomeworkInfoBindingImpl;
import com.ek.other.databinding.ItemCourseSectionBindingImpl;
import com.ek.other.databinding.ItemCourseSignInApproveBindingImpl;
import com.ek.other.databinding.ItemCourseTeacherEvalScoreBindingImpl;
import com.ek.other.databinding.ItemCourseTeacherEvaluateBindingImpl;
import com.ek.other.databinding.ItemCourseTextEvaluateBindingImpl;
import com.ek.other.databinding.ItemCourseTypeBindingImpl;
import com.ek.other.databinding.ItemDailySupSelectDeptBindingImpl;
import com.ek.other.databinding.ItemDailySupervisorBindingImpl;
import com.ek.other.databinding.ItemFeedbackBindingImpl;
import com.ek.other.databinding.ItemFeedbackRecordBindingImpl;
import com.ek.other.databinding.ItemFeedbackSectionBindingImpl;
import com.ek.other.databinding.ItemGraduationBindingImpl;
import com.ek.other.databinding.ItemGraduationOptionBindingImpl;
import com.ek.other.databinding.ItemHospScopeBindingImpl;
import com.ek.other.databinding.ItemHospScopeFirstBindingImpl;
import com.ek.other.databinding.ItemListenCourseRecordBindingImpl;
import com.ek.other.databinding.ItemListeneCourseBindingImpl;
import com.ek.other.databinding.ItemNewsImageBindingImpl;
import com.ek.other.databinding.ItemNodeStatisticFirstBindingImpl;
import com.ek.other.databinding.ItemNodeStatisticSecondBindingImpl;
import com.ek.other.databinding.ItemNoticeListBindingImpl;
import com.ek.other.databinding.ItemNoticeTypeBindingImpl;
import com.ek.other.databinding.ItemNovitiateRecordListBindingImpl;
import com.ek.other.databinding.ItemPerFileImgeVideoBindingImpl;
import com.ek.other.databinding.ItemPerFileTextBindingImpl;
import com.ek.other.databinding.ItemPerFileTextSingleBindingImpl;
import com.ek.other.databinding.ItemPerformanceLevelBindingImpl;
import com.ek.other.databinding.ItemPerformanceMyProjectBindingImpl;
import com.ek.other.databinding.ItemPerformanceProjectBindingImpl;
import com.ek.other.databinding.ItemPerformanceProjectProfileBindingImpl;
import com.ek.other.databinding.ItemPerformanceRecordBindingImpl;
import com.ek.other.databinding.ItemPerformanceTypeBindingImpl;
import com.ek.other.databinding.ItemProcessEvaluateBindingImpl;
import com.ek.other.databinding.ItemProcessIndicatorBindingImpl;
import com.ek.other.databinding.ItemPublishWorkBindingImpl;
import com.ek.other.databinding.ItemReadHomeworkBindingImpl;
import com.ek.other.databinding.ItemSampleCourseInfoBindingImpl;
import com.ek.other.databinding.ItemSignInCourseBindingImpl;
import com.ek.other.databinding.ItemSmsManagerBindingImpl;
import com.ek.other.databinding.ItemStatisticalTypeBindingImpl;
import com.ek.other.databinding.ItemStuCourseDataLayoutBindingImpl;
import com.ek.other.databinding.ItemStuViewHomeworkBindingImpl;
import com.ek.other.databinding.ItemSupEvaluateTeacherBindingImpl;
import com.ek.other.databinding.ItemSupFeedbackBindingImpl;
import com.ek.other.databinding.ItemSupPersonBindingImpl;
import com.ek.other.databinding.ItemSupervisionTeacherBindingImpl;
import com.ek.other.databinding.ItemTeachPerformanceBindingImpl;
import com.ek.other.databinding.ItemTeacherEvaluateBindingImpl;
import com.ek.other.databinding.ItemTiaokeProgressBindingImpl;
import com.ek.other.databinding.ItemViewHomeworkBindingImpl;
import com.ek.other.databinding.ItemWeekDectectBindingImpl;
import com.ek.other.databinding.ListenCourseBindingImpl;
import com.ek.other.databinding.ListenCourseRecordActivityBindingImpl;
import com.ek.other.databinding.ListenCourseSearchActivityBindingImpl;
import com.ek.other.databinding.NoticeActivityBindingImpl;
import com.ek.other.databinding.NoticeDetailActivityBindingImpl;
import com.ek.other.databinding.NoticeTypeListActivityBindingImpl;
import com.ek.other.databinding.NovitiateRecordImageActivityBindingImpl;
import com.ek.other.databinding.NovitiateRecordListActivityBindingImpl;
import com.ek.other.databinding.NovitiateRecordScoreFragmentBindingImpl;
import com.ek.other.databinding.NovitiateRecordTextActivityBindingImpl;
import com.ek.other.databinding.NovitiateTopCourseInfoLayoutBindingImpl;
import com.ek.other.databinding.NovitiateTopStuInfoLayoutBindingImpl;
import com.ek.other.databinding.NucleicAcidActivityBindingImpl;
import com.ek.other.databinding.PerformanceActivityBindingImpl;
import com.ek.other.databinding.PerformanceReportActivityBindingImpl;
import com.ek.other.databinding.PerformanceReportHeaderBindingImpl;
import com.ek.other.databinding.PerformanceSelectLevelActivityBindingImpl;
import com.ek.other.databinding.ProcessHeaderBindingImpl;
import com.ek.other.databinding.ProcessIndicatorHeaderBindingImpl;
import com.ek.other.databinding.ProgressEvaluateHeaderBindingImpl;
import com.ek.other.databinding.PublishWorkActivityBindingImpl;
import com.ek.other.databinding.QrCodeCourseActivityBindingImpl;
import com.ek.other.databinding.ReadHomeworkDialogBindingImpl;
import com.ek.other.databinding.ReadStuHomeworkHeaderBindingImpl;
import com.ek.other.databinding.RecognizeAbnormalLayoutBindingImpl;
import com.ek.other.databinding.ReviewPerProjectHeaderBindingImpl;
import com.ek.other.databinding.SelectScopeActivityBindingImpl;
import com.ek.other.databinding.SelectSupervisorDeptActivityBindingImpl;
import com.ek.other.databinding.SignInListCourseFragmentBindingImpl;
import com.ek.other.databinding.SmsManagerLayoutBindingImpl;
import com.ek.other.databinding.StatisticalActivityBindingImpl;
import com.ek.other.databinding.StatisticalTypeActivityBindingImpl;
import com.ek.other.databinding.StuEvaluateTeacherActivityBindingImpl;
import com.ek.other.databinding.StuHeaderViewHomeworkBindingImpl;
import com.ek.other.databinding.SubmitAppealActivityBindingImpl;
import com.ek.other.databinding.SubmitHomeworkActivityBindingImpl;
import com.ek.other.databinding.SupEvaluateLastLayoutBindingImpl;
import com.ek.other.databinding.SupEvaluateListViewBindingImpl;
import com.ek.other.databinding.SupEvaluateTableActivityBindingImpl;
import com.ek.other.databinding.SupFeedbackActivityBindingImpl;
import com.ek.other.databinding.SupStatisticsFragmentBindingImpl;
import com.ek.other.databinding.SupervisorAddPersonViewBindingImpl;
import com.ek.other.databinding.SupervisorDailyActivityBindingImpl;
import com.ek.other.databinding.SupervisorDetailActivityBindingImpl;
import com.ek.other.databinding.SupervisorDetailInfoViewBindingImpl;
import com.ek.other.databinding.SupervisorEvaluateActivityBindingImpl;
import com.ek.other.databinding.TabCourseEvaluateTeacherBindingImpl;
import com.ek.other.databinding.TabScoreEvaluateBindingImpl;
import com.ek.other.databinding.TabTextGrayLayoutBindingImpl;
import com.ek.other.databinding.TeachDetailPerformanceBindingImpl;
import com.ek.other.databinding.TeacherReviewCourseEvaluateHeaderBindingImpl;
import com.ek.other.databinding.TeachingBookBindingImpl;
import com.ek.other.databinding.TeachingBookSelectActivityBindingImpl;
import com.ek.other.databinding.TiaokeApplyActivityBindingImpl;
import com.ek.other.databinding.TiaokeDetailActivityBindingImpl;
import com.ek.other.databinding.TiaokeDetailLayoutBindingImpl;
import com.ek.other.databinding.TiaokeProgressLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Of the overrides, only getDataBinder creates objects, returning a new binding on each successful
 * call; the others just read tables. All lookup state is static and is filled while the classes
 * initialise. The outer table is private and written only in the static block below, and instances
 * have no fields of their own, so any number of mapper instances share one set of tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal IDs start at 1, not 0, because SparseIntArray.get returns 0 for a key it doesn't hold
   * and getDataBinder treats 0 as an unknown layout. An entry numbered 0 could not be told apart
   * from a miss, so its layout would never reach a switch case.
   */
  private static final int LAYOUT_ADDCLASSMEETINGACTIVITY = 1;

  /**
   * The constants are declared in alphabetical order of their own names, but their numbers follow
   * the layout file names with the underscores kept. The two orders agree almost everywhere and
   * part only where an underscore in a file name is compared against a letter, as with the daily
   * supervisor, supervision teacher, teacher and supervisor entries further down.
   */
  private static final int LAYOUT_ADDFEEDBACKACTIVITY = 2;

  /**
   * ID 3 falls in block (3 - 1) / 50 = 0, so getDataBinder routes it to
   * internalGetViewDataBinding0, as it does every ID from 1 to 50.
   */
  private static final int LAYOUT_ADDPERFORMANCEPROJECTACTIVITY = 3;

  private static final int LAYOUT_ADDPERFORMANCEPROJECTHEADER = 4;

  /**
   * Each constant is used twice: as the value stored against its R.layout ID in the static block,
   * and as a case label in one dispatch method. Renumbering a constant changes both uses at once,
   * but its case stays in the method where it is written; if the new number lands in another block
   * of fifty, getDataBinder calls the other method, finds no case there, and returns null.
   */
  private static final int LAYOUT_APPEALINFOACTIVITY = 5;

  /**
   * Values must stay distinct. If two constants shared a number and their cases sat in one switch,
   * Java would reject the duplicate labels. If they sat in different methods, the lookup would
   * send both layouts to whichever method the block number picks.
   */
  private static final int LAYOUT_BIGQRCODELAYOUT = 6;

  private static final int LAYOUT_BOTTOMBTN4 = 7;

  /**
   * The IDs run densely from 1 to 168, which is what lets integer division by 50 choose a method:
   * 168 IDs need four blocks, and the last block holds only 151 to 168.
   */
  private static final int LAYOUT_CHANGECOURSEACTIVITY = 8;

  private static final int LAYOUT_CLASSMEETINGLISTACTIVITY = 9;

  private static final int LAYOUT_CLASSMEETINGSTUACTIVITY = 10;

  private static final int LAYOUT_CLASSMEETINGSTUHEADER = 11;

  /**
   * The tag expected for this entry is layout/class_schedule_activity_0. The same string is the
   * key in InnerLayoutIdLookup, so getLayoutId and getDataBinder agree on which layout a tag
   * names.
   */
  private static final int LAYOUT_CLASSSCHEDULEACTIVITY = 12;

  private static final int LAYOUT_CLASSSCHEDULEFRAGMENT = 13;

  private static final int LAYOUT_CLASSSCHEDULELISTACTIVITY = 14;

  private static final int LAYOUT_COURSEAPPROVALACTIVITY = 15;

  private static final int LAYOUT_COURSEAPPROVETIPLAYOUT = 16;

  private static final int LAYOUT_COURSECONDITION = 17;

  private static final int LAYOUT_COURSECONFLICTDIALOG = 18;

  /**
   * course_detail2_activity sorts before course_detail_activity because the character '2' (0x32)
   * comes before '_' (0x5F), so this entry gets 19 and the next one 20. The constant names agree,
   * since '2' also precedes 'A'.
   */
  private static final int LAYOUT_COURSEDETAIL2ACTIVITY = 19;

  /**
   * ID 20 gives (20 - 1) / 50 = 0 and is built in the first method, directly after the case for
   * 19.
   */
  private static final int LAYOUT_COURSEDETAILACTIVITY = 20;

  private static final int LAYOUT_COURSEDETAILDIALOG = 21;

  private static final int LAYOUT_COURSEDETAILHEADERLAYOUT = 22;

  private static final int LAYOUT_COURSEDETAILINFOFRAGMENT = 23;

  private static final int LAYOUT_COURSEDETAILSTUACTIVITY = 24;

  private static final int LAYOUT_COURSEDETAILTEACHERACTIVITY = 25;

  private static final int LAYOUT_COURSEEVALUATEEDITACTIVITY = 26;

  private static final int LAYOUT_COURSEEVALUATEEDITFRAGMENT = 27;

  private static final int LAYOUT_COURSEEVALUATELISTACTIVITY = 28;

  private static final int LAYOUT_COURSEEVALUATESCOREDIALOG = 29;

  private static final int LAYOUT_COURSEEVALUATETEACHERFRAGMENT = 30;

  private static final int LAYOUT_COURSEMAKECARDDETAILFRAGMENT = 31;

  private static final int LAYOUT_COURSEMAKECARDFRAGMENT = 32;

  /**
   * When one layout name is a prefix of another, as course_process_evaluate is of its _fragment
   * sibling numbered 34, the shorter name sorts first and takes the lower number.
   */
  private static final int LAYOUT_COURSEPROCESSEVALUATE = 33;

  private static final int LAYOUT_COURSEPROCESSEVALUATEFRAGMENT = 34;

  private static final int LAYOUT_COURSEREMARK = 35;

  private static final int LAYOUT_COURSESIGNINAPPROVEACTIVITY = 36;

  private static final int LAYOUT_COURSESIGNINFRAGMENT = 37;

  private static final int LAYOUT_COURSESTUSIGNINHEADER = 38;

  private static final int LAYOUT_COURSESUPERVISION = 39;

  private static final int LAYOUT_COURSESUPERVISIONLISTACTIVITY = 40;

  private static final int LAYOUT_COURSETEACHEREVALUATECONTENTLAYOUT = 41;

  private static final int LAYOUT_COURSETEACHERSIGNINHEADER = 42;

  private static final int LAYOUT_DAILYSUPRECORDSTATISTICVIEW = 43;

  private static final int LAYOUT_DEPTSUPERVISORRESULT = 44;

  private static final int LAYOUT_EVALUATEEXCELFROMSTUFRAGMENT = 45;

  private static final int LAYOUT_EVALUATETEACHLEARNFRAGMENT = 46;

  private static final int LAYOUT_FEEDBACKRECORDACTIVITY = 47;

  private static final int LAYOUT_GRADUATIONACTIVITY = 48;

  private static final int LAYOUT_HEADERPROCESSEVALUATEINDICATOR = 49;

  /**
   * 50 is the last ID of the first block: (50 - 1) / 50 = 0, so it still goes to
   * internalGetViewDataBinding0, whose final case handles it.
   */
  private static final int LAYOUT_HEADERPUBLISHWORK = 50;

  /**
   * (51 - 1) / 50 = 1, so from this ID on, dispatch moves to internalGetViewDataBinding1, and this
   * is that method's first case.
   */
  private static final int LAYOUT_HEADERVIEWHOMEWORK = 51;

  private static final int LAYOUT_HOMEWORKDETAILDIALOG = 52;

  private static final int LAYOUT_ITEMAPPEALRECORD = 53;

  private static final int LAYOUT_ITEMCLASSMEETING = 54;

  private static final int LAYOUT_ITEMCLASSMEETINGSTU = 55;

  private static final int LAYOUT_ITEMCONTACT = 56;

  /**
   * ID 57 lands in block (57 - 1) / 50 = 1, so internalGetViewDataBinding1 builds it. The static
   * block keys it by R.layout.item_course.
   */
  private static final int LAYOUT_ITEMCOURSE = 57;

  private static final int LAYOUT_ITEMCOURSEEVALOPTION = 58;

  private static final int LAYOUT_ITEMCOURSEEVALUATETEACH = 59;

  private static final int LAYOUT_ITEMCOURSEHOMEWORKINFO = 60;

  private static final int LAYOUT_ITEMCOURSESECTION = 61;

  private static final int LAYOUT_ITEMCOURSESIGNINAPPROVE = 62;

  private static final int LAYOUT_ITEMCOURSETEACHEREVALSCORE = 63;

  private static final int LAYOUT_ITEMCOURSETEACHEREVALUATE = 64;

  private static final int LAYOUT_ITEMCOURSETEXTEVALUATE = 65;

  private static final int LAYOUT_ITEMCOURSETYPE = 66;

  /**
   * Numbered 68 although it is declared above the 67 on the next constant. In the file names,
   * item_daily_sup_select_dept sorts ahead of item_daily_supervisor because '_' (0x5F) precedes
   * 'e' (0x65). In the constant names, with the underscores removed, SUPE sorts before SUPS, which
   * reverses the pair.
   */
  private static final int LAYOUT_ITEMDAILYSUPERVISOR = 68;

  /**
   * Both of the swapped pair fall in the same block, since (67 - 1) / 50 and (68 - 1) / 50 are
   * both 1, so the swap has no effect on which method builds them. The cases appear in numeric
   * order, 67 before 68.
   */
  private static final int LAYOUT_ITEMDAILYSUPSELECTDEPT = 67;

  private static final int LAYOUT_ITEMFEEDBACK = 69;

  private static final int LAYOUT_ITEMFEEDBACKRECORD = 70;

  private static final int LAYOUT_ITEMFEEDBACKSECTION = 71;

  private static final int LAYOUT_ITEMGRADUATION = 72;

  private static final int LAYOUT_ITEMGRADUATIONOPTION = 73;

  private static final int LAYOUT_ITEMHOSPSCOPE = 74;

  private static final int LAYOUT_ITEMHOSPSCOPEFIRST = 75;

  private static final int LAYOUT_ITEMLISTENCOURSERECORD = 76;

  private static final int LAYOUT_ITEMLISTENECOURSE = 77;

  private static final int LAYOUT_ITEMNEWSIMAGE = 78;

  private static final int LAYOUT_ITEMNODESTATISTICFIRST = 79;

  private static final int LAYOUT_ITEMNODESTATISTICSECOND = 80;

  private static final int LAYOUT_ITEMNOTICELIST = 81;

  private static final int LAYOUT_ITEMNOTICETYPE = 82;

  private static final int LAYOUT_ITEMNOVITIATERECORDLIST = 83;

  private static final int LAYOUT_ITEMPERFILEIMGEVIDEO = 84;

  private static final int LAYOUT_ITEMPERFILETEXT = 85;

  private static final int LAYOUT_ITEMPERFILETEXTSINGLE = 86;

  private static final int LAYOUT_ITEMPERFORMANCELEVEL = 87;

  private static final int LAYOUT_ITEMPERFORMANCEMYPROJECT = 88;

  private static final int LAYOUT_ITEMPERFORMANCEPROJECT = 89;

  private static final int LAYOUT_ITEMPERFORMANCEPROJECTPROFILE = 90;

  private static final int LAYOUT_ITEMPERFORMANCERECORD = 91;

  private static final int LAYOUT_ITEMPERFORMANCETYPE = 92;

  private static final int LAYOUT_ITEMPROCESSEVALUATE = 93;

  private static final int LAYOUT_ITEMPROCESSINDICATOR = 94;

  private static final int LAYOUT_ITEMPUBLISHWORK = 95;

  private static final int LAYOUT_ITEMREADHOMEWORK = 96;

  private static final int LAYOUT_ITEMSAMPLECOURSEINFO = 97;

  private static final int LAYOUT_ITEMSIGNINCOURSE = 98;

  private static final int LAYOUT_ITEMSMSMANAGER = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so its case is the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSTATISTICALTYPE = 100;

  /**
   * (101 - 1) / 50 = 2, which makes 101 the first ID handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSTUCOURSEDATALAYOUT = 101;

  private static final int LAYOUT_ITEMSTUVIEWHOMEWORK = 102;

  /**
   * item_supervision_teacher gets 106, after the three item_sup_ layouts numbered 103 to 105,
   * because in the file names '_' sorts before 'e'. In the constant names SUPE is shared and 'R'
   * precedes 'V', so this constant is declared ahead of the three lower numbers.
   */
  private static final int LAYOUT_ITEMSUPERVISIONTEACHER = 106;

  /**
   * 103, 104 and 105 go to the item_sup_ layouts in file-name order (evaluate_teacher, feedback,
   * person). All four of these IDs stay in block 2, so the reordering doesn't move them between
   * methods.
   */
  private static final int LAYOUT_ITEMSUPEVALUATETEACHER = 103;

  private static final int LAYOUT_ITEMSUPFEEDBACK = 104;

  private static final int LAYOUT_ITEMSUPPERSON = 105;

  /**
   * 108, one above the next constant: in the file names item_teach_performance precedes
   * item_teacher_evaluate because '_' sorts before 'e' right after "item_teach". In the constant
   * names 'E' precedes 'P', which reverses the pair.
   */
  private static final int LAYOUT_ITEMTEACHEREVALUATE = 108;

  /**
   * 107 and 108 both give block (ID - 1) / 50 = 2, so the pair is built in
   * internalGetViewDataBinding2, with the cases in numeric order.
   */
  private static final int LAYOUT_ITEMTEACHPERFORMANCE = 107;

  private static final int LAYOUT_ITEMTIAOKEPROGRESS = 109;

  private static final int LAYOUT_ITEMVIEWHOMEWORK = 110;

  private static final int LAYOUT_ITEMWEEKDECTECT = 111;

  /**
   * listen_course is a prefix of the two listen_course_ activity layouts, so it takes 112, the
   * lowest of the three numbers.
   */
  private static final int LAYOUT_LISTENCOURSE = 112;

  private static final int LAYOUT_LISTENCOURSERECORDACTIVITY = 113;

  private static final int LAYOUT_LISTENCOURSESEARCHACTIVITY = 114;

  private static final int LAYOUT_NOTICEACTIVITY = 115;

  private static final int LAYOUT_NOTICEDETAILACTIVITY = 116;

  private static final int LAYOUT_NOTICETYPELISTACTIVITY = 117;

  private static final int LAYOUT_NOVITIATERECORDIMAGEACTIVITY = 118;

  private static final int LAYOUT_NOVITIATERECORDLISTACTIVITY = 119;

  private static final int LAYOUT_NOVITIATERECORDSCOREFRAGMENT = 120;

  private static final int LAYOUT_NOVITIATERECORDTEXTACTIVITY = 121;

  private static final int LAYOUT_NOVITIATETOPCOURSEINFOLAYOUT = 122;

  private static final int LAYOUT_NOVITIATETOPSTUINFOLAYOUT = 123;

  private static final int LAYOUT_NUCLEICACIDACTIVITY = 124;

  private static final int LAYOUT_PERFORMANCEACTIVITY = 125;

  private static final int LAYOUT_PERFORMANCEREPORTACTIVITY = 126;

  private static final int LAYOUT_PERFORMANCEREPORTHEADER = 127;

  private static final int LAYOUT_PERFORMANCESELECTLEVELACTIVITY = 128;

  private static final int LAYOUT_PROCESSHEADER = 129;

  private static final int LAYOUT_PROCESSINDICATORHEADER = 130;

  private static final int LAYOUT_PROGRESSEVALUATEHEADER = 131;

  private static final int LAYOUT_PUBLISHWORKACTIVITY = 132;

  private static final int LAYOUT_QRCODECOURSEACTIVITY = 133;

  private static final int LAYOUT_READHOMEWORKDIALOG = 134;

  private static final int LAYOUT_READSTUHOMEWORKHEADER = 135;

  private static final int LAYOUT_RECOGNIZEABNORMALLAYOUT = 136;

  private static final int LAYOUT_REVIEWPERPROJECTHEADER = 137;

  private static final int LAYOUT_SELECTSCOPEACTIVITY = 138;

  private static final int LAYOUT_SELECTSUPERVISORDEPTACTIVITY = 139;

  private static final int LAYOUT_SIGNINLISTCOURSEFRAGMENT = 140;

  private static final int LAYOUT_SMSMANAGERLAYOUT = 141;

  private static final int LAYOUT_STATISTICALACTIVITY = 142;

  private static final int LAYOUT_STATISTICALTYPEACTIVITY = 143;

  private static final int LAYOUT_STUEVALUATETEACHERACTIVITY = 144;

  private static final int LAYOUT_STUHEADERVIEWHOMEWORK = 145;

  private static final int LAYOUT_SUBMITAPPEALACTIVITY = 146;

  private static final int LAYOUT_SUBMITHOMEWORKACTIVITY = 147;

  /**
   * The five supervisor_ layouts take 153 to 157, after the sup_ layouts at 148 to 152, because in
   * the file names "sup" is followed by '_' in one group and 'e' in the other. Their constants are
   * declared first because SUPER sorts before SUPEV.
   */
  private static final int LAYOUT_SUPERVISORADDPERSONVIEW = 153;

  private static final int LAYOUT_SUPERVISORDAILYACTIVITY = 154;

  private static final int LAYOUT_SUPERVISORDETAILACTIVITY = 155;

  private static final int LAYOUT_SUPERVISORDETAILINFOVIEW = 156;

  private static final int LAYOUT_SUPERVISOREVALUATEACTIVITY = 157;

  /**
   * 148 is in block (148 - 1) / 50 = 2, whereas the supervisor_ entries above, from 153, fall in
   * block 3. The two groups are therefore built by different methods despite sitting next to each
   * other here.
   */
  private static final int LAYOUT_SUPEVALUATELASTLAYOUT = 148;

  private static final int LAYOUT_SUPEVALUATELISTVIEW = 149;

  /**
   * 150 is the last ID of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SUPEVALUATETABLEACTIVITY = 150;

  /**
   * (151 - 1) / 50 = 3, so this is the first ID of the last block and the first case in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SUPFEEDBACKACTIVITY = 151;

  private static final int LAYOUT_SUPSTATISTICSFRAGMENT = 152;

  /**
   * The tab_, teach, teaching_book and tiaoke_ entries from 158 up follow one order in both naming
   * schemes. Each gives (ID - 1) / 50 = 3.
   */
  private static final int LAYOUT_TABCOURSEEVALUATETEACHER = 158;

  private static final int LAYOUT_TABSCOREEVALUATE = 159;

  private static final int LAYOUT_TABTEXTGRAYLAYOUT = 160;

  private static final int LAYOUT_TEACHDETAILPERFORMANCE = 161;

  private static final int LAYOUT_TEACHERREVIEWCOURSEEVALUATEHEADER = 162;

  private static final int LAYOUT_TEACHINGBOOK = 163;

  private static final int LAYOUT_TEACHINGBOOKSELECTACTIVITY = 164;

  private static final int LAYOUT_TIAOKEAPPLYACTIVITY = 165;

  private static final int LAYOUT_TIAOKEDETAILACTIVITY = 166;

  private static final int LAYOUT_TIAOKEDETAILLAYOUT = 167;

  /**
   * The highest ID: (168 - 1) / 50 = 3. New IDs up to 200 still give block 3, but 201 would give
   * (201 - 1) / 50 = 4, and the switch in getDataBinder has no case for 4, so it would return null
   * for that layout.
   */
  private static final int LAYOUT_TIAOKEPROGRESSLAYOUT = 168;

  /**
   * Keyed by R.layout resource ID and valued by internal ID. It is sized for the 168 entries, so
   * the static block fills it without the arrays growing. SparseIntArray keeps its keys sorted,
   * finds them by binary search, and answers 0 for any key it lacks, which is the miss value
   * getDataBinder tests for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(168);

  static {
    // Runs once when the class initialises, so the table is complete before any getDataBinder call
    // can read it. Entries go in by layout file name, but SparseIntArray.put keeps its keys sorted
    // by resource ID, so insertion order has no effect on lookups. R here is com.ek.other.R
    // through the package, the same class InnerLayoutIdLookup names in full.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_class_meeting_activity, LAYOUT_ADDCLASSMEETINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_feedback_activity, LAYOUT_ADDFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_performance_project_activity, LAYOUT_ADDPERFORMANCEPROJECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_performance_project_header, LAYOUT_ADDPERFORMANCEPROJECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appeal_info_activity, LAYOUT_APPEALINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_qr_code_layout, LAYOUT_BIGQRCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_btn4, LAYOUT_BOTTOMBTN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_course_activity, LAYOUT_CHANGECOURSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_meeting_list_activity, LAYOUT_CLASSMEETINGLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_meeting_stu_activity, LAYOUT_CLASSMEETINGSTUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_meeting_stu_header, LAYOUT_CLASSMEETINGSTUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_schedule_activity, LAYOUT_CLASSSCHEDULEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_schedule_fragment, LAYOUT_CLASSSCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_schedule_list_activity, LAYOUT_CLASSSCHEDULELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_approval_activity, LAYOUT_COURSEAPPROVALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_approve_tip_layout, LAYOUT_COURSEAPPROVETIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_condition, LAYOUT_COURSECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_conflict_dialog, LAYOUT_COURSECONFLICTDIALOG);
    // Stores 19 for course_detail2_activity. The next line stores 20 for course_detail_activity,
    // matching the '2' before '_' ordering of the file names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail2_activity, LAYOUT_COURSEDETAIL2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_activity, LAYOUT_COURSEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_dialog, LAYOUT_COURSEDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_header_layout, LAYOUT_COURSEDETAILHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_info_fragment, LAYOUT_COURSEDETAILINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_stu_activity, LAYOUT_COURSEDETAILSTUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_teacher_activity, LAYOUT_COURSEDETAILTEACHERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_evaluate_edit_activity, LAYOUT_COURSEEVALUATEEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_evaluate_edit_fragment, LAYOUT_COURSEEVALUATEEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_evaluate_list_activity, LAYOUT_COURSEEVALUATELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_evaluate_score_dialog, LAYOUT_COURSEEVALUATESCOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_evaluate_teacher_fragment, LAYOUT_COURSEEVALUATETEACHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_make_card_detail_fragment, LAYOUT_COURSEMAKECARDDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_make_card_fragment, LAYOUT_COURSEMAKECARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_process_evaluate, LAYOUT_COURSEPROCESSEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_process_evaluate_fragment, LAYOUT_COURSEPROCESSEVALUATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_remark, LAYOUT_COURSEREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_sign_in_approve_activity, LAYOUT_COURSESIGNINAPPROVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_sign_in_fragment, LAYOUT_COURSESIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_stu_sign_in_header, LAYOUT_COURSESTUSIGNINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_supervision, LAYOUT_COURSESUPERVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_supervision_list_activity, LAYOUT_COURSESUPERVISIONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_teacher_evaluate_content_layout, LAYOUT_COURSETEACHEREVALUATECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_teacher_sign_in_header, LAYOUT_COURSETEACHERSIGNINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_sup_record_statistic_view, LAYOUT_DAILYSUPRECORDSTATISTICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dept_supervisor_result, LAYOUT_DEPTSUPERVISORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_excel_from_stu_fragment, LAYOUT_EVALUATEEXCELFROMSTUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_teach_learn_fragment, LAYOUT_EVALUATETEACHLEARNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_record_activity, LAYOUT_FEEDBACKRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graduation_activity, LAYOUT_GRADUATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_process_evaluate_indicator, LAYOUT_HEADERPROCESSEVALUATEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_publish_work, LAYOUT_HEADERPUBLISHWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view_homework, LAYOUT_HEADERVIEWHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_detail_dialog, LAYOUT_HOMEWORKDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appeal_record, LAYOUT_ITEMAPPEALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_meeting, LAYOUT_ITEMCLASSMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_meeting_stu, LAYOUT_ITEMCLASSMEETINGSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    // Worked example: R.layout.item_course maps to 57. getDataBinder computes (57 - 1) / 50 = 1
    // and calls internalGetViewDataBinding1, whose case 57 accepts only the tag
    // layout/item_course_0 before building ItemCourseBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_eval_option, LAYOUT_ITEMCOURSEEVALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_evaluate_teach, LAYOUT_ITEMCOURSEEVALUATETEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_homework_info, LAYOUT_ITEMCOURSEHOMEWORKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_section, LAYOUT_ITEMCOURSESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_sign_in_approve, LAYOUT_ITEMCOURSESIGNINAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_teacher_eval_score, LAYOUT_ITEMCOURSETEACHEREVALSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_teacher_evaluate, LAYOUT_ITEMCOURSETEACHEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_text_evaluate, LAYOUT_ITEMCOURSETEXTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_type, LAYOUT_ITEMCOURSETYPE);
    // This put and the next store 67 and then 68, following the file-name order, even though the
    // constants holding those values are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_sup_select_dept, LAYOUT_ITEMDAILYSUPSELECTDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_supervisor, LAYOUT_ITEMDAILYSUPERVISOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_record, LAYOUT_ITEMFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_section, LAYOUT_ITEMFEEDBACKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_graduation, LAYOUT_ITEMGRADUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_graduation_option, LAYOUT_ITEMGRADUATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hosp_scope, LAYOUT_ITEMHOSPSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hosp_scope_first, LAYOUT_ITEMHOSPSCOPEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listen_course_record, LAYOUT_ITEMLISTENCOURSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listene_course, LAYOUT_ITEMLISTENECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_image, LAYOUT_ITEMNEWSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_node_statistic_first, LAYOUT_ITEMNODESTATISTICFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_node_statistic_second, LAYOUT_ITEMNODESTATISTICSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_list, LAYOUT_ITEMNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_type, LAYOUT_ITEMNOTICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novitiate_record_list, LAYOUT_ITEMNOVITIATERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_per_file_imge_video, LAYOUT_ITEMPERFILEIMGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_per_file_text, LAYOUT_ITEMPERFILETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_per_file_text_single, LAYOUT_ITEMPERFILETEXTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_level, LAYOUT_ITEMPERFORMANCELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_my_project, LAYOUT_ITEMPERFORMANCEMYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_project, LAYOUT_ITEMPERFORMANCEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_project_profile, LAYOUT_ITEMPERFORMANCEPROJECTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_record, LAYOUT_ITEMPERFORMANCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_type, LAYOUT_ITEMPERFORMANCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_evaluate, LAYOUT_ITEMPROCESSEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_indicator, LAYOUT_ITEMPROCESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_work, LAYOUT_ITEMPUBLISHWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_homework, LAYOUT_ITEMREADHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sample_course_info, LAYOUT_ITEMSAMPLECOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_course, LAYOUT_ITEMSIGNINCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sms_manager, LAYOUT_ITEMSMSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistical_type, LAYOUT_ITEMSTATISTICALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stu_course_data_layout, LAYOUT_ITEMSTUCOURSEDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stu_view_homework, LAYOUT_ITEMSTUVIEWHOMEWORK);
    // These three item_sup_ entries receive 103, 104 and 105, and the item_supervision_teacher
    // entry after them receives 106.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_evaluate_teacher, LAYOUT_ITEMSUPEVALUATETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_feedback, LAYOUT_ITEMSUPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_person, LAYOUT_ITEMSUPPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervision_teacher, LAYOUT_ITEMSUPERVISIONTEACHER);
    // Stores 107 and, on the next line, 108, so item_teach_performance is numbered below
    // item_teacher_evaluate.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_performance, LAYOUT_ITEMTEACHPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_evaluate, LAYOUT_ITEMTEACHEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tiaoke_progress, LAYOUT_ITEMTIAOKEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_homework, LAYOUT_ITEMVIEWHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_dectect, LAYOUT_ITEMWEEKDECTECT);
    // 112, 113 and 114 go in for listen_course and its two longer-named layouts, in prefix-first
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listen_course, LAYOUT_LISTENCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listen_course_record_activity, LAYOUT_LISTENCOURSERECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listen_course_search_activity, LAYOUT_LISTENCOURSESEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_activity, LAYOUT_NOTICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_detail_activity, LAYOUT_NOTICEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_type_list_activity, LAYOUT_NOTICETYPELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.novitiate_record_image_activity, LAYOUT_NOVITIATERECORDIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.novitiate_record_list_activity, LAYOUT_NOVITIATERECORDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.novitiate_record_score_fragment, LAYOUT_NOVITIATERECORDSCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.novitiate_record_text_activity, LAYOUT_NOVITIATERECORDTEXTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.novitiate_top_course_info_layout, LAYOUT_NOVITIATETOPCOURSEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.novitiate_top_stu_info_layout, LAYOUT_NOVITIATETOPSTUINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nucleic_acid_activity, LAYOUT_NUCLEICACIDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.performance_activity, LAYOUT_PERFORMANCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.performance_report_activity, LAYOUT_PERFORMANCEREPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.performance_report_header, LAYOUT_PERFORMANCEREPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.performance_select_level_activity, LAYOUT_PERFORMANCESELECTLEVELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.process_header, LAYOUT_PROCESSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.process_indicator_header, LAYOUT_PROCESSINDICATORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_evaluate_header, LAYOUT_PROGRESSEVALUATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_work_activity, LAYOUT_PUBLISHWORKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_course_activity, LAYOUT_QRCODECOURSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_homework_dialog, LAYOUT_READHOMEWORKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_stu_homework_header, LAYOUT_READSTUHOMEWORKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recognize_abnormal_layout, LAYOUT_RECOGNIZEABNORMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_per_project_header, LAYOUT_REVIEWPERPROJECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_scope_activity, LAYOUT_SELECTSCOPEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_supervisor_dept_activity, LAYOUT_SELECTSUPERVISORDEPTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_list_course_fragment, LAYOUT_SIGNINLISTCOURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_manager_layout, LAYOUT_SMSMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistical_activity, LAYOUT_STATISTICALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistical_type_activity, LAYOUT_STATISTICALTYPEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_evaluate_teacher_activity, LAYOUT_STUEVALUATETEACHERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_header_view_homework, LAYOUT_STUHEADERVIEWHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_appeal_activity, LAYOUT_SUBMITAPPEALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_homework_activity, LAYOUT_SUBMITHOMEWORKACTIVITY);
    // The five sup_ layouts from here take 148 to 152. Because 148, 149 and 150 fall in block 2
    // and 151 and 152 in block 3, their cases are split across the last two methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sup_evaluate_last_layout, LAYOUT_SUPEVALUATELASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sup_evaluate_list_view, LAYOUT_SUPEVALUATELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sup_evaluate_table_activity, LAYOUT_SUPEVALUATETABLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sup_feedback_activity, LAYOUT_SUPFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sup_statistics_fragment, LAYOUT_SUPSTATISTICSFRAGMENT);
    // The supervisor_ layouts take 153 to 157 and all fall in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervisor_add_person_view, LAYOUT_SUPERVISORADDPERSONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervisor_daily_activity, LAYOUT_SUPERVISORDAILYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervisor_detail_activity, LAYOUT_SUPERVISORDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervisor_detail_info_view, LAYOUT_SUPERVISORDETAILINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervisor_evaluate_activity, LAYOUT_SUPERVISOREVALUATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_course_evaluate_teacher, LAYOUT_TABCOURSEEVALUATETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_score_evaluate, LAYOUT_TABSCOREEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_text_gray_layout, LAYOUT_TABTEXTGRAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_detail_performance, LAYOUT_TEACHDETAILPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_review_course_evaluate_header, LAYOUT_TEACHERREVIEWCOURSEEVALUATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teaching_book, LAYOUT_TEACHINGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teaching_book_select_activity, LAYOUT_TEACHINGBOOKSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tiaoke_apply_activity, LAYOUT_TIAOKEAPPLYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tiaoke_detail_activity, LAYOUT_TIAOKEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tiaoke_detail_layout, LAYOUT_TIAOKEDETAILLAYOUT);
    // The last of the 168 puts. After it the table holds one entry for each ID from 1 to 168,
    // matching the capacity passed to the constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tiaoke_progress_layout, LAYOUT_TIAOKEPROGRESSLAYOUT);
  }

  /**
   * Builds the binding for internal IDs 1 to 50, the block getDataBinder selects when (internalId
   * - 1) / 50 is 0. Each case checks that the root view's tag is exactly the layout/<name>_0
   * string of its own layout, then constructs the matching binding class with the given component
   * and view. A known ID with any other tag throws IllegalArgumentException, naming the layout and
   * the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The split across the four methods is purely by ID range, so a case must sit in the method
    // whose range covers its constant's value, or getDataBinder will never reach it.
    switch(internalId) {
      // The tag check comes first so that a view whose tag names another layout is rejected,
      // rather than being handed to this binding class under the wrong layout ID.
      case  LAYOUT_ADDCLASSMEETINGACTIVITY: {
        // equals is called on the literal, so a tag of another type simply compares false and ends
        // in the exception below. A null tag never gets this far, because getDataBinder rejects it
        // first.
        if ("layout/add_class_meeting_activity_0".equals(tag)) {
          // A new binding object is built on each call, and this mapper keeps no reference to it;
          // the caller owns the result.
          return new AddClassMeetingActivityBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, makes a known layout with a mismatched tag
        // fail at once. From getDataBinder, null comes back only for a layout ID that isn't in the
        // lookup table.
        throw new IllegalArgumentException("The tag for add_class_meeting_activity is invalid. Received: " + tag);
      }
      // Same three steps as the case above: compare the tag, construct the binding on a match,
      // throw otherwise. Every case in the four methods has this shape, so a new layout needs a
      // case written the same way.
      case  LAYOUT_ADDFEEDBACKACTIVITY: {
        if ("layout/add_feedback_activity_0".equals(tag)) {
          return new AddFeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_feedback_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPERFORMANCEPROJECTACTIVITY: {
        if ("layout/add_performance_project_activity_0".equals(tag)) {
          return new AddPerformanceProjectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_performance_project_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPERFORMANCEPROJECTHEADER: {
        if ("layout/add_performance_project_header_0".equals(tag)) {
          return new AddPerformanceProjectHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_performance_project_header is invalid. Received: " + tag);
      }
      case  LAYOUT_APPEALINFOACTIVITY: {
        if ("layout/appeal_info_activity_0".equals(tag)) {
          return new AppealInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appeal_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BIGQRCODELAYOUT: {
        if ("layout/big_qr_code_layout_0".equals(tag)) {
          return new BigQrCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for big_qr_code_layout is invalid. Received: " + tag);
      }
      // The digit is part of the layout name, and the tag tested is that name with the same _0
      // ending every case uses, giving layout/bottom_btn4_0.
      case  LAYOUT_BOTTOMBTN4: {
        if ("layout/bottom_btn4_0".equals(tag)) {
          return new BottomBtn4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_btn4 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGECOURSEACTIVITY: {
        if ("layout/change_course_activity_0".equals(tag)) {
          return new ChangeCourseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_course_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSMEETINGLISTACTIVITY: {
        if ("layout/class_meeting_list_activity_0".equals(tag)) {
          return new ClassMeetingListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_meeting_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSMEETINGSTUACTIVITY: {
        if ("layout/class_meeting_stu_activity_0".equals(tag)) {
          return new ClassMeetingStuActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_meeting_stu_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSMEETINGSTUHEADER: {
        if ("layout/class_meeting_stu_header_0".equals(tag)) {
          return new ClassMeetingStuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_meeting_stu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSSCHEDULEACTIVITY: {
        if ("layout/class_schedule_activity_0".equals(tag)) {
          return new ClassScheduleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_schedule_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSSCHEDULEFRAGMENT: {
        if ("layout/class_schedule_fragment_0".equals(tag)) {
          return new ClassScheduleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_schedule_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSSCHEDULELISTACTIVITY: {
        if ("layout/class_schedule_list_activity_0".equals(tag)) {
          return new ClassScheduleListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_schedule_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEAPPROVALACTIVITY: {
        if ("layout/course_approval_activity_0".equals(tag)) {
          return new CourseApprovalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_approval_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEAPPROVETIPLAYOUT: {
        if ("layout/course_approve_tip_layout_0".equals(tag)) {
          return new CourseApproveTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_approve_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSECONDITION: {
        if ("layout/course_condition_0".equals(tag)) {
          return new CourseConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSECONFLICTDIALOG: {
        if ("layout/course_conflict_dialog_0".equals(tag)) {
          return new CourseConflictDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_conflict_dialog is invalid. Received: " + tag);
      }
      // ID 19, placed before course_detail_activity at 20 because '2' sorts ahead of '_' in the
      // file names.
      case  LAYOUT_COURSEDETAIL2ACTIVITY: {
        if ("layout/course_detail2_activity_0".equals(tag)) {
          return new CourseDetail2ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_detail2_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILACTIVITY: {
        if ("layout/course_detail_activity_0".equals(tag)) {
          return new CourseDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILDIALOG: {
        if ("layout/course_detail_dialog_0".equals(tag)) {
          return new CourseDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILHEADERLAYOUT: {
        if ("layout/course_detail_header_layout_0".equals(tag)) {
          return new CourseDetailHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_detail_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILINFOFRAGMENT: {
        if ("layout/course_detail_info_fragment_0".equals(tag)) {
          return new CourseDetailInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_detail_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILSTUACTIVITY: {
        if ("layout/course_detail_stu_activity_0".equals(tag)) {
          return new CourseDetailStuActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_detail_stu_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEDETAILTEACHERACTIVITY: {
        if ("layout/course_detail_teacher_activity_0".equals(tag)) {
          return new CourseDetailTeacherActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_detail_teacher_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEEVALUATEEDITACTIVITY: {
        if ("layout/course_evaluate_edit_activity_0".equals(tag)) {
          return new CourseEvaluateEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_evaluate_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEEVALUATEEDITFRAGMENT: {
        if ("layout/course_evaluate_edit_fragment_0".equals(tag)) {
          return new CourseEvaluateEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_evaluate_edit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEEVALUATELISTACTIVITY: {
        if ("layout/course_evaluate_list_activity_0".equals(tag)) {
          return new CourseEvaluateListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_evaluate_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEEVALUATESCOREDIALOG: {
        if ("layout/course_evaluate_score_dialog_0".equals(tag)) {
          return new CourseEvaluateScoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_evaluate_score_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEEVALUATETEACHERFRAGMENT: {
        if ("layout/course_evaluate_teacher_fragment_0".equals(tag)) {
          return new CourseEvaluateTeacherFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_evaluate_teacher_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEMAKECARDDETAILFRAGMENT: {
        if ("layout/course_make_card_detail_fragment_0".equals(tag)) {
          return new CourseMakeCardDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_make_card_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEMAKECARDFRAGMENT: {
        if ("layout/course_make_card_fragment_0".equals(tag)) {
          return new CourseMakeCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_make_card_fragment is invalid. Received: " + tag);
      }
      // Tags are compared whole, not by prefix, so layout/course_process_evaluate_0 here and
      // layout/course_process_evaluate_fragment_0 in the next case can't be confused, even though
      // one layout name begins the other.
      case  LAYOUT_COURSEPROCESSEVALUATE: {
        if ("layout/course_process_evaluate_0".equals(tag)) {
          return new CourseProcessEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_process_evaluate is invalid. Received: " + tag);
      }
      // ID 34, one above its shorter-named sibling. A view tagged for that sibling fails this
      // comparison and throws, rather than being bound here.
      case  LAYOUT_COURSEPROCESSEVALUATEFRAGMENT: {
        if ("layout/course_process_evaluate_fragment_0".equals(tag)) {
          return new CourseProcessEvaluateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_process_evaluate_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEREMARK: {
        if ("layout/course_remark_0".equals(tag)) {
          return new CourseRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSESIGNINAPPROVEACTIVITY: {
        if ("layout/course_sign_in_approve_activity_0".equals(tag)) {
          return new CourseSignInApproveActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_sign_in_approve_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSESIGNINFRAGMENT: {
        if ("layout/course_sign_in_fragment_0".equals(tag)) {
          return new CourseSignInFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_sign_in_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSESTUSIGNINHEADER: {
        if ("layout/course_stu_sign_in_header_0".equals(tag)) {
          return new CourseStuSignInHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_stu_sign_in_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSESUPERVISION: {
        if ("layout/course_supervision_0".equals(tag)) {
          return new CourseSupervisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_supervision is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSESUPERVISIONLISTACTIVITY: {
        if ("layout/course_supervision_list_activity_0".equals(tag)) {
          return new CourseSupervisionListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_supervision_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSETEACHEREVALUATECONTENTLAYOUT: {
        if ("layout/course_teacher_evaluate_content_layout_0".equals(tag)) {
          return new CourseTeacherEvaluateContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_teacher_evaluate_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSETEACHERSIGNINHEADER: {
        if ("layout/course_teacher_sign_in_header_0".equals(tag)) {
          return new CourseTeacherSignInHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_teacher_sign_in_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYSUPRECORDSTATISTICVIEW: {
        if ("layout/daily_sup_record_statistic_view_0".equals(tag)) {
          return new DailySupRecordStatisticViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_sup_record_statistic_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEPTSUPERVISORRESULT: {
        if ("layout/dept_supervisor_result_0".equals(tag)) {
          return new DeptSupervisorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dept_supervisor_result is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALUATEEXCELFROMSTUFRAGMENT: {
        if ("layout/evaluate_excel_from_stu_fragment_0".equals(tag)) {
          return new EvaluateExcelFromStuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_excel_from_stu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALUATETEACHLEARNFRAGMENT: {
        if ("layout/evaluate_teach_learn_fragment_0".equals(tag)) {
          return new EvaluateTeachLearnFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_teach_learn_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKRECORDACTIVITY: {
        if ("layout/feedback_record_activity_0".equals(tag)) {
          return new FeedbackRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_record_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADUATIONACTIVITY: {
        if ("layout/graduation_activity_0".equals(tag)) {
          return new GraduationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graduation_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPROCESSEVALUATEINDICATOR: {
        if ("layout/header_process_evaluate_indicator_0".equals(tag)) {
          return new HeaderProcessEvaluateIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_process_evaluate_indicator is invalid. Received: " + tag);
      }
      // ID 50, the last case of block 0. The next ID, 51, gives (51 - 1) / 50 = 1 and is handled
      // by the second method.
      case  LAYOUT_HEADERPUBLISHWORK: {
        if ("layout/header_publish_work_0".equals(tag)) {
          return new HeaderPublishWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_publish_work is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder: it calls this method only for IDs 1 to 50, and each of those
    // has a case above that either returns or throws.
    return null;
  }

  /**
   * Builds bindings for internal IDs 51 to 100, the block where (internalId - 1) / 50 is 1, with
   * the same tag test and exception as the first method. An ID from another block would match no
   * case here and fall through to null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // ID 51 is the first of this block. Its tag is layout/header_view_homework_0, and any other
      // tag throws.
      case  LAYOUT_HEADERVIEWHOMEWORK: {
        if ("layout/header_view_homework_0".equals(tag)) {
          return new HeaderViewHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKDETAILDIALOG: {
        if ("layout/homework_detail_dialog_0".equals(tag)) {
          return new HomeworkDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPEALRECORD: {
        if ("layout/item_appeal_record_0".equals(tag)) {
          return new ItemAppealRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appeal_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSMEETING: {
        if ("layout/item_class_meeting_0".equals(tag)) {
          return new ItemClassMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSMEETINGSTU: {
        if ("layout/item_class_meeting_stu_0".equals(tag)) {
          return new ItemClassMeetingStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_meeting_stu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      // Case 57 from the worked example: the view must be tagged layout/item_course_0, and only
      // then is ItemCourseBindingImpl constructed.
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEEVALOPTION: {
        if ("layout/item_course_eval_option_0".equals(tag)) {
          return new ItemCourseEvalOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_eval_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEEVALUATETEACH: {
        if ("layout/item_course_evaluate_teach_0".equals(tag)) {
          return new ItemCourseEvaluateTeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_evaluate_teach is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMEWORKINFO: {
        if ("layout/item_course_homework_info_0".equals(tag)) {
          return new ItemCourseHomeworkInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_homework_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSESECTION: {
        if ("layout/item_course_section_0".equals(tag)) {
          return new ItemCourseSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSESIGNINAPPROVE: {
        if ("layout/item_course_sign_in_approve_0".equals(tag)) {
          return new ItemCourseSignInApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_sign_in_approve is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETEACHEREVALSCORE: {
        if ("layout/item_course_teacher_eval_score_0".equals(tag)) {
          return new ItemCourseTeacherEvalScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_teacher_eval_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETEACHEREVALUATE: {
        if ("layout/item_course_teacher_evaluate_0".equals(tag)) {
          return new ItemCourseTeacherEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_teacher_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETEXTEVALUATE: {
        if ("layout/item_course_text_evaluate_0".equals(tag)) {
          return new ItemCourseTextEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_text_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETYPE: {
        if ("layout/item_course_type_0".equals(tag)) {
          return new ItemCourseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_type is invalid. Received: " + tag);
      }
      // ID 67. It is listed before 68 in this switch even though its constant is declared after
      // 68's, because the cases follow the numbers.
      case  LAYOUT_ITEMDAILYSUPSELECTDEPT: {
        if ("layout/item_daily_sup_select_dept_0".equals(tag)) {
          return new ItemDailySupSelectDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_sup_select_dept is invalid. Received: " + tag);
      }
      // ID 68, the file-name order putting item_daily_supervisor after item_daily_sup_select_dept.
      case  LAYOUT_ITEMDAILYSUPERVISOR: {
        if ("layout/item_daily_supervisor_0".equals(tag)) {
          return new ItemDailySupervisorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_supervisor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACK: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKRECORD: {
        if ("layout/item_feedback_record_0".equals(tag)) {
          return new ItemFeedbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKSECTION: {
        if ("layout/item_feedback_section_0".equals(tag)) {
          return new ItemFeedbackSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRADUATION: {
        if ("layout/item_graduation_0".equals(tag)) {
          return new ItemGraduationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_graduation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRADUATIONOPTION: {
        if ("layout/item_graduation_option_0".equals(tag)) {
          return new ItemGraduationOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_graduation_option is invalid. Received: " + tag);
      }
      // item_hosp_scope at 74 is a prefix of item_hosp_scope_first at 75. The exact-match test
      // keeps the two tags from matching each other's cases.
      case  LAYOUT_ITEMHOSPSCOPE: {
        if ("layout/item_hosp_scope_0".equals(tag)) {
          return new ItemHospScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hosp_scope is invalid. Received: " + tag);
      }
      // ID 75. A view tagged layout/item_hosp_scope_0 reaching this case throws instead of being
      // bound.
      case  LAYOUT_ITEMHOSPSCOPEFIRST: {
        if ("layout/item_hosp_scope_first_0".equals(tag)) {
          return new ItemHospScopeFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hosp_scope_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTENCOURSERECORD: {
        if ("layout/item_listen_course_record_0".equals(tag)) {
          return new ItemListenCourseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listen_course_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTENECOURSE: {
        if ("layout/item_listene_course_0".equals(tag)) {
          return new ItemListeneCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listene_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSIMAGE: {
        if ("layout/item_news_image_0".equals(tag)) {
          return new ItemNewsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNODESTATISTICFIRST: {
        if ("layout/item_node_statistic_first_0".equals(tag)) {
          return new ItemNodeStatisticFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_node_statistic_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNODESTATISTICSECOND: {
        if ("layout/item_node_statistic_second_0".equals(tag)) {
          return new ItemNodeStatisticSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_node_statistic_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICELIST: {
        if ("layout/item_notice_list_0".equals(tag)) {
          return new ItemNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICETYPE: {
        if ("layout/item_notice_type_0".equals(tag)) {
          return new ItemNoticeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOVITIATERECORDLIST: {
        if ("layout/item_novitiate_record_list_0".equals(tag)) {
          return new ItemNovitiateRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_novitiate_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERFILEIMGEVIDEO: {
        if ("layout/item_per_file_imge_video_0".equals(tag)) {
          return new ItemPerFileImgeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_per_file_imge_video is invalid. Received: " + tag);
      }
      // item_per_file_text (85) is a prefix of item_per_file_text_single (86). The whole-string
      // comparison keeps each view in its own case.
      case  LAYOUT_ITEMPERFILETEXT: {
        if ("layout/item_per_file_text_0".equals(tag)) {
          return new ItemPerFileTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_per_file_text is invalid. Received: " + tag);
      }
      // ID 86, the longer of the two names, numbered after its prefix as the ordering rule
      // requires.
      case  LAYOUT_ITEMPERFILETEXTSINGLE: {
        if ("layout/item_per_file_text_single_0".equals(tag)) {
          return new ItemPerFileTextSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_per_file_text_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERFORMANCELEVEL: {
        if ("layout/item_performance_level_0".equals(tag)) {
          return new ItemPerformanceLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERFORMANCEMYPROJECT: {
        if ("layout/item_performance_my_project_0".equals(tag)) {
          return new ItemPerformanceMyProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_my_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERFORMANCEPROJECT: {
        if ("layout/item_performance_project_0".equals(tag)) {
          return new ItemPerformanceProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERFORMANCEPROJECTPROFILE: {
        if ("layout/item_performance_project_profile_0".equals(tag)) {
          return new ItemPerformanceProjectProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_project_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERFORMANCERECORD: {
        if ("layout/item_performance_record_0".equals(tag)) {
          return new ItemPerformanceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERFORMANCETYPE: {
        if ("layout/item_performance_type_0".equals(tag)) {
          return new ItemPerformanceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCESSEVALUATE: {
        if ("layout/item_process_evaluate_0".equals(tag)) {
          return new ItemProcessEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCESSINDICATOR: {
        if ("layout/item_process_indicator_0".equals(tag)) {
          return new ItemProcessIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLISHWORK: {
        if ("layout/item_publish_work_0".equals(tag)) {
          return new ItemPublishWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADHOMEWORK: {
        if ("layout/item_read_homework_0".equals(tag)) {
          return new ItemReadHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMPLECOURSEINFO: {
        if ("layout/item_sample_course_info_0".equals(tag)) {
          return new ItemSampleCourseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_course_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNINCOURSE: {
        if ("layout/item_sign_in_course_0".equals(tag)) {
          return new ItemSignInCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMSMANAGER: {
        if ("layout/item_sms_manager_0".equals(tag)) {
          return new ItemSmsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sms_manager is invalid. Received: " + tag);
      }
      // ID 100, the last case of this block, since (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMSTATISTICALTYPE: {
        if ("layout/item_statistical_type_0".equals(tag)) {
          return new ItemStatisticalTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistical_type is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which calls this method only for IDs 51 to 100, all of which
    // have cases above.
    return null;
  }

  /**
   * Builds bindings for internal IDs 101 to 150, the block where (internalId - 1) / 50 is 2, with
   * the same tag test and exception as the other methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // ID 101, the first of this block.
      case  LAYOUT_ITEMSTUCOURSEDATALAYOUT: {
        if ("layout/item_stu_course_data_layout_0".equals(tag)) {
          return new ItemStuCourseDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stu_course_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUVIEWHOMEWORK: {
        if ("layout/item_stu_view_homework_0".equals(tag)) {
          return new ItemStuViewHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stu_view_homework is invalid. Received: " + tag);
      }
      // Cases 103, 104 and 105 for the item_sup_ layouts come before case 106, following the
      // numbers rather than the declaration order of the constants.
      case  LAYOUT_ITEMSUPEVALUATETEACHER: {
        if ("layout/item_sup_evaluate_teacher_0".equals(tag)) {
          return new ItemSupEvaluateTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_evaluate_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPFEEDBACK: {
        if ("layout/item_sup_feedback_0".equals(tag)) {
          return new ItemSupFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPERSON: {
        if ("layout/item_sup_person_0".equals(tag)) {
          return new ItemSupPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sup_person is invalid. Received: " + tag);
      }
      // ID 106. Its constant is declared above those for 103 to 105, but its number, and so its
      // position here, comes after them.
      case  LAYOUT_ITEMSUPERVISIONTEACHER: {
        if ("layout/item_supervision_teacher_0".equals(tag)) {
          return new ItemSupervisionTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supervision_teacher is invalid. Received: " + tag);
      }
      // ID 107 for item_teach_performance, listed ahead of item_teacher_evaluate at 108.
      case  LAYOUT_ITEMTEACHPERFORMANCE: {
        if ("layout/item_teach_performance_0".equals(tag)) {
          return new ItemTeachPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_performance is invalid. Received: " + tag);
      }
      // ID 108. Both this case and the one above sit in block 2, so the naming swap doesn't move
      // them between methods.
      case  LAYOUT_ITEMTEACHEREVALUATE: {
        if ("layout/item_teacher_evaluate_0".equals(tag)) {
          return new ItemTeacherEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIAOKEPROGRESS: {
        if ("layout/item_tiaoke_progress_0".equals(tag)) {
          return new ItemTiaokeProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tiaoke_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWHOMEWORK: {
        if ("layout/item_view_homework_0".equals(tag)) {
          return new ItemViewHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKDECTECT: {
        if ("layout/item_week_dectect_0".equals(tag)) {
          return new ItemWeekDectectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_dectect is invalid. Received: " + tag);
      }
      // listen_course at 112. The tag must be layout/listen_course_0 exactly, so views of the two
      // listen_course_ activity layouts won't match here.
      case  LAYOUT_LISTENCOURSE: {
        if ("layout/listen_course_0".equals(tag)) {
          return new ListenCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listen_course is invalid. Received: " + tag);
      }
      // ID 113, the first of the two longer listen_course_ layouts.
      case  LAYOUT_LISTENCOURSERECORDACTIVITY: {
        if ("layout/listen_course_record_activity_0".equals(tag)) {
          return new ListenCourseRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listen_course_record_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTENCOURSESEARCHACTIVITY: {
        if ("layout/listen_course_search_activity_0".equals(tag)) {
          return new ListenCourseSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listen_course_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEACTIVITY: {
        if ("layout/notice_activity_0".equals(tag)) {
          return new NoticeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEDETAILACTIVITY: {
        if ("layout/notice_detail_activity_0".equals(tag)) {
          return new NoticeDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICETYPELISTACTIVITY: {
        if ("layout/notice_type_list_activity_0".equals(tag)) {
          return new NoticeTypeListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_type_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVITIATERECORDIMAGEACTIVITY: {
        if ("layout/novitiate_record_image_activity_0".equals(tag)) {
          return new NovitiateRecordImageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novitiate_record_image_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVITIATERECORDLISTACTIVITY: {
        if ("layout/novitiate_record_list_activity_0".equals(tag)) {
          return new NovitiateRecordListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novitiate_record_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVITIATERECORDSCOREFRAGMENT: {
        if ("layout/novitiate_record_score_fragment_0".equals(tag)) {
          return new NovitiateRecordScoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novitiate_record_score_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVITIATERECORDTEXTACTIVITY: {
        if ("layout/novitiate_record_text_activity_0".equals(tag)) {
          return new NovitiateRecordTextActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novitiate_record_text_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVITIATETOPCOURSEINFOLAYOUT: {
        if ("layout/novitiate_top_course_info_layout_0".equals(tag)) {
          return new NovitiateTopCourseInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novitiate_top_course_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVITIATETOPSTUINFOLAYOUT: {
        if ("layout/novitiate_top_stu_info_layout_0".equals(tag)) {
          return new NovitiateTopStuInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novitiate_top_stu_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NUCLEICACIDACTIVITY: {
        if ("layout/nucleic_acid_activity_0".equals(tag)) {
          return new NucleicAcidActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nucleic_acid_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERFORMANCEACTIVITY: {
        if ("layout/performance_activity_0".equals(tag)) {
          return new PerformanceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERFORMANCEREPORTACTIVITY: {
        if ("layout/performance_report_activity_0".equals(tag)) {
          return new PerformanceReportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_report_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERFORMANCEREPORTHEADER: {
        if ("layout/performance_report_header_0".equals(tag)) {
          return new PerformanceReportHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_report_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PERFORMANCESELECTLEVELACTIVITY: {
        if ("layout/performance_select_level_activity_0".equals(tag)) {
          return new PerformanceSelectLevelActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_select_level_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROCESSHEADER: {
        if ("layout/process_header_0".equals(tag)) {
          return new ProcessHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for process_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PROCESSINDICATORHEADER: {
        if ("layout/process_indicator_header_0".equals(tag)) {
          return new ProcessIndicatorHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for process_indicator_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSEVALUATEHEADER: {
        if ("layout/progress_evaluate_header_0".equals(tag)) {
          return new ProgressEvaluateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_evaluate_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHWORKACTIVITY: {
        if ("layout/publish_work_activity_0".equals(tag)) {
          return new PublishWorkActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_work_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODECOURSEACTIVITY: {
        if ("layout/qr_code_course_activity_0".equals(tag)) {
          return new QrCodeCourseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_course_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_READHOMEWORKDIALOG: {
        if ("layout/read_homework_dialog_0".equals(tag)) {
          return new ReadHomeworkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for read_homework_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_READSTUHOMEWORKHEADER: {
        if ("layout/read_stu_homework_header_0".equals(tag)) {
          return new ReadStuHomeworkHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for read_stu_homework_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOGNIZEABNORMALLAYOUT: {
        if ("layout/recognize_abnormal_layout_0".equals(tag)) {
          return new RecognizeAbnormalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recognize_abnormal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWPERPROJECTHEADER: {
        if ("layout/review_per_project_header_0".equals(tag)) {
          return new ReviewPerProjectHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_per_project_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSCOPEACTIVITY: {
        if ("layout/select_scope_activity_0".equals(tag)) {
          return new SelectScopeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_scope_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSUPERVISORDEPTACTIVITY: {
        if ("layout/select_supervisor_dept_activity_0".equals(tag)) {
          return new SelectSupervisorDeptActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_supervisor_dept_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNINLISTCOURSEFRAGMENT: {
        if ("layout/sign_in_list_course_fragment_0".equals(tag)) {
          return new SignInListCourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_list_course_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SMSMANAGERLAYOUT: {
        if ("layout/sms_manager_layout_0".equals(tag)) {
          return new SmsManagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sms_manager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STATISTICALACTIVITY: {
        if ("layout/statistical_activity_0".equals(tag)) {
          return new StatisticalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for statistical_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STATISTICALTYPEACTIVITY: {
        if ("layout/statistical_type_activity_0".equals(tag)) {
          return new StatisticalTypeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for statistical_type_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STUEVALUATETEACHERACTIVITY: {
        if ("layout/stu_evaluate_teacher_activity_0".equals(tag)) {
          return new StuEvaluateTeacherActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stu_evaluate_teacher_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STUHEADERVIEWHOMEWORK: {
        if ("layout/stu_header_view_homework_0".equals(tag)) {
          return new StuHeaderViewHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stu_header_view_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITAPPEALACTIVITY: {
        if ("layout/submit_appeal_activity_0".equals(tag)) {
          return new SubmitAppealActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_appeal_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITHOMEWORKACTIVITY: {
        if ("layout/submit_homework_activity_0".equals(tag)) {
          return new SubmitHomeworkActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_homework_activity is invalid. Received: " + tag);
      }
      // ID 148, the first sup_ layout. It sits here in the third method while the supervisor_
      // layouts, from 153, are in the fourth.
      case  LAYOUT_SUPEVALUATELASTLAYOUT: {
        if ("layout/sup_evaluate_last_layout_0".equals(tag)) {
          return new SupEvaluateLastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sup_evaluate_last_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPEVALUATELISTVIEW: {
        if ("layout/sup_evaluate_list_view_0".equals(tag)) {
          return new SupEvaluateListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sup_evaluate_list_view is invalid. Received: " + tag);
      }
      // ID 150, the last case of block 2. 151 and 152, the other two sup_ layouts, continue in
      // internalGetViewDataBinding3.
      case  LAYOUT_SUPEVALUATETABLEACTIVITY: {
        if ("layout/sup_evaluate_table_activity_0".equals(tag)) {
          return new SupEvaluateTableActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sup_evaluate_table_activity is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which calls this method only for IDs 101 to 150, each of
    // which has a case above.
    return null;
  }

  /**
   * Builds bindings for internal IDs 151 to 168, the block where (internalId - 1) / 50 is 3. It
   * holds only 18 cases, which leaves room for IDs up to 200 before a fifth method and a fifth
   * switch case in getDataBinder would be needed.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // ID 151, the fourth sup_ layout, continuing the group whose first three members are in the
      // third method.
      case  LAYOUT_SUPFEEDBACKACTIVITY: {
        if ("layout/sup_feedback_activity_0".equals(tag)) {
          return new SupFeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sup_feedback_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPSTATISTICSFRAGMENT: {
        if ("layout/sup_statistics_fragment_0".equals(tag)) {
          return new SupStatisticsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sup_statistics_fragment is invalid. Received: " + tag);
      }
      // ID 153, the first supervisor_ layout, numbered after sup_statistics_fragment at 152.
      case  LAYOUT_SUPERVISORADDPERSONVIEW: {
        if ("layout/supervisor_add_person_view_0".equals(tag)) {
          return new SupervisorAddPersonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supervisor_add_person_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERVISORDAILYACTIVITY: {
        if ("layout/supervisor_daily_activity_0".equals(tag)) {
          return new SupervisorDailyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supervisor_daily_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERVISORDETAILACTIVITY: {
        if ("layout/supervisor_detail_activity_0".equals(tag)) {
          return new SupervisorDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supervisor_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERVISORDETAILINFOVIEW: {
        if ("layout/supervisor_detail_info_view_0".equals(tag)) {
          return new SupervisorDetailInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supervisor_detail_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERVISOREVALUATEACTIVITY: {
        if ("layout/supervisor_evaluate_activity_0".equals(tag)) {
          return new SupervisorEvaluateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supervisor_evaluate_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCOURSEEVALUATETEACHER: {
        if ("layout/tab_course_evaluate_teacher_0".equals(tag)) {
          return new TabCourseEvaluateTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_course_evaluate_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSCOREEVALUATE: {
        if ("layout/tab_score_evaluate_0".equals(tag)) {
          return new TabScoreEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_score_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_TABTEXTGRAYLAYOUT: {
        if ("layout/tab_text_gray_layout_0".equals(tag)) {
          return new TabTextGrayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_text_gray_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHDETAILPERFORMANCE: {
        if ("layout/teach_detail_performance_0".equals(tag)) {
          return new TeachDetailPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_detail_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHERREVIEWCOURSEEVALUATEHEADER: {
        if ("layout/teacher_review_course_evaluate_header_0".equals(tag)) {
          return new TeacherReviewCourseEvaluateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_review_course_evaluate_header is invalid. Received: " + tag);
      }
      // teaching_book at 163 is a prefix of teaching_book_select_activity at 164. The full-string
      // equals keeps their tags apart.
      case  LAYOUT_TEACHINGBOOK: {
        if ("layout/teaching_book_0".equals(tag)) {
          return new TeachingBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teaching_book is invalid. Received: " + tag);
      }
      // ID 164, the longer-named layout, one above its prefix.
      case  LAYOUT_TEACHINGBOOKSELECTACTIVITY: {
        if ("layout/teaching_book_select_activity_0".equals(tag)) {
          return new TeachingBookSelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teaching_book_select_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TIAOKEAPPLYACTIVITY: {
        if ("layout/tiaoke_apply_activity_0".equals(tag)) {
          return new TiaokeApplyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tiaoke_apply_activity is invalid. Received: " + tag);
      }
      // ID 166. In the file names, tiaoke_detail_activity sorts before tiaoke_detail_layout
      // because 'a' comes before 'l'.
      case  LAYOUT_TIAOKEDETAILACTIVITY: {
        if ("layout/tiaoke_detail_activity_0".equals(tag)) {
          return new TiaokeDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tiaoke_detail_activity is invalid. Received: " + tag);
      }
      // ID 167. The two tiaoke_detail_ tags differ only after the shared prefix, and exact
      // matching is what tells them apart.
      case  LAYOUT_TIAOKEDETAILLAYOUT: {
        if ("layout/tiaoke_detail_layout_0".equals(tag)) {
          return new TiaokeDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tiaoke_detail_layout is invalid. Received: " + tag);
      }
      // ID 168, the highest in use and the last case of the last block.
      case  LAYOUT_TIAOKEPROGRESSLAYOUT: {
        if ("layout/tiaoke_progress_layout_0".equals(tag)) {
          return new TiaokeProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tiaoke_progress_layout is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which calls this method only for IDs 151 to 168, and each of
    // those has a case above.
    return null;
  }

  /**
   * Resolves a layout resource ID to a new binding for the given root view. The ID is translated
   * to an internal ID, the view's tag is required, and the block number picks one of the four
   * switch methods. Unknown layouts give null, an untagged view gives RuntimeException, and a tag
   * for the wrong layout gives IllegalArgumentException from the chosen method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID from another module, or any unknown value, reads as 0 from the SparseIntArray.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal IDs are 1 to 168, so 0 is the only miss value. Nothing in the table is negative.
    if(internalId > 0) {
      // The tag is read only after the layout is known, so an unknown layout returns null even
      // when its view has no tag.
      Object tag = view.getTag();
      // A known layout with no tag throws here, before any switch method runs. This is why none of
      // the cases needs a null check of its own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ID 1 gives 0, 50 gives 0, 51 gives 1, 150 gives 2 and 168 gives 3. Without first
      // subtracting 1, ID 50 would give 1 and be sent to the second method, which has no case for
      // it.
      switch((internalId - 1) / 50) {
        // IDs 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // IDs 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // IDs 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // IDs 151 to 168. A block number of 4 or more has no case here and falls through to the
        // null below.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for layouts missing from the table, and for any block number outside 0 to 3.
    return null;
  }

  /**
   * The overload for several root views. It looks up the layout and checks the first view's tag,
   * but none of the four switch methods is called from here. Every path that doesn't throw
   * therefore returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below can't go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the same layout IDs count as known.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined. The other views in the array aren't read.
      Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones with a tagged first view.
    return null;
  }

  /**
   * The inverse of the tag test in the switch methods: it maps a tag such as layout/item_course_0
   * back to R.layout.item_course. Tags from other modules' layouts, or strings that don't match a
   * key exactly, give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Reading InnerLayoutIdLookup.sKeys is what
    // triggers that class's static initialiser, so null input doesn't build the map.
    if (tag == null) {
      return 0;
    }
    // The key is the full tag. The first call here also initialises InnerLayoutIdLookup and fills
    // its 168 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing the Integer avoids a NullPointerException on a missing key
    // and turns a miss into 0, the same miss value the layout table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into its name using InnerBrLookup, whose six entries cover
   * indices 0 to 5.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it doesn't hold, so any index outside 0 to 5 gives
    // null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the mappers of the modules this one depends on, which the data binding runtime
   * consults alongside this mapper for layouts it doesn't map itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list, and new mapper objects, are built on each call. The capacity of 5 matches the
    // five adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first, followed by the mappers of the other four
    // modules, each a class of the same name in its own package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each of these is a separate DataBinderMapperImpl class chosen by its package, so the fully
    // qualified names are what tell them apart from this class.
    result.add(new com.ek.commenlib.DataBinderMapperImpl());
    result.add(new com.ek.commonbusiness.DataBinderMapperImpl());
    result.add(new com.ek.databaselib.DataBinderMapperImpl());
    result.add(new com.ek.lcsxs.modellib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding-variable indices in a nested class, so the table is built on the
   * first call to convertBrIdToString rather than when the outer class initialises.
   */
  private static class InnerBrLookup {
    /**
     * Sized 6 for the six names below, so filling it doesn't grow its arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Index 0 holds _all, the name the data binding library uses for the entry that stands for
      // every property. The other five are variable names, each under its own index.
      sKeys.put(0, "_all");
      sKeys.put(1, "condition");
      sKeys.put(2, "item");
      sKeys.put(3, "letter");
      sKeys.put(4, "menu");
      sKeys.put(5, "person");
    }
  }

  /**
   * The tag-to-layout table for getLayoutId. As a nested class, it is initialised on first access
   * to sKeys, so its 168 puts run only when a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 168 is rounded up to 256 buckets, with a resize threshold of 192 at
     * the default load factor of 0.75, so all 168 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(168);

    static {
      // Keys are the same literal tags the switch cases compare against, and values are the
      // resource IDs the outer table is keyed by. A layout added in one place must be added in all
      // three for the lookups to agree.
      sKeys.put("layout/add_class_meeting_activity_0", com.ek.other.R.layout.add_class_meeting_activity);
      sKeys.put("layout/add_feedback_activity_0", com.ek.other.R.layout.add_feedback_activity);
      sKeys.put("layout/add_performance_project_activity_0", com.ek.other.R.layout.add_performance_project_activity);
      sKeys.put("layout/add_performance_project_header_0", com.ek.other.R.layout.add_performance_project_header);
      sKeys.put("layout/appeal_info_activity_0", com.ek.other.R.layout.appeal_info_activity);
      sKeys.put("layout/big_qr_code_layout_0", com.ek.other.R.layout.big_qr_code_layout);
      sKeys.put("layout/bottom_btn4_0", com.ek.other.R.layout.bottom_btn4);
      sKeys.put("layout/change_course_activity_0", com.ek.other.R.layout.change_course_activity);
      sKeys.put("layout/class_meeting_list_activity_0", com.ek.other.R.layout.class_meeting_list_activity);
      sKeys.put("layout/class_meeting_stu_activity_0", com.ek.other.R.layout.class_meeting_stu_activity);
      sKeys.put("layout/class_meeting_stu_header_0", com.ek.other.R.layout.class_meeting_stu_header);
      sKeys.put("layout/class_schedule_activity_0", com.ek.other.R.layout.class_schedule_activity);
      sKeys.put("layout/class_schedule_fragment_0", com.ek.other.R.layout.class_schedule_fragment);
      sKeys.put("layout/class_schedule_list_activity_0", com.ek.other.R.layout.class_schedule_list_activity);
      sKeys.put("layout/course_approval_activity_0", com.ek.other.R.layout.course_approval_activity);
      sKeys.put("layout/course_approve_tip_layout_0", com.ek.other.R.layout.course_approve_tip_layout);
      sKeys.put("layout/course_condition_0", com.ek.other.R.layout.course_condition);
      sKeys.put("layout/course_conflict_dialog_0", com.ek.other.R.layout.course_conflict_dialog);
      sKeys.put("layout/course_detail2_activity_0", com.ek.other.R.layout.course_detail2_activity);
      sKeys.put("layout/course_detail_activity_0", com.ek.other.R.layout.course_detail_activity);
      sKeys.put("layout/course_detail_dialog_0", com.ek.other.R.layout.course_detail_dialog);
      sKeys.put("layout/course_detail_header_layout_0", com.ek.other.R.layout.course_detail_header_layout);
      sKeys.put("layout/course_detail_info_fragment_0", com.ek.other.R.layout.course_detail_info_fragment);
      sKeys.put("layout/course_detail_stu_activity_0", com.ek.other.R.layout.course_detail_stu_activity);
      sKeys.put("layout/course_detail_teacher_activity_0", com.ek.other.R.layout.course_detail_teacher_activity);
      sKeys.put("layout/course_evaluate_edit_activity_0", com.ek.other.R.layout.course_evaluate_edit_activity);
      sKeys.put("layout/course_evaluate_edit_fragment_0", com.ek.other.R.layout.course_evaluate_edit_fragment);
      sKeys.put("layout/course_evaluate_list_activity_0", com.ek.other.R.layout.course_evaluate_list_activity);
      sKeys.put("layout/course_evaluate_score_dialog_0", com.ek.other.R.layout.course_evaluate_score_dialog);
      sKeys.put("layout/course_evaluate_teacher_fragment_0", com.ek.other.R.layout.course_evaluate_teacher_fragment);
      sKeys.put("layout/course_make_card_detail_fragment_0", com.ek.other.R.layout.course_make_card_detail_fragment);
      sKeys.put("layout/course_make_card_fragment_0", com.ek.other.R.layout.course_make_card_fragment);
      sKeys.put("layout/course_process_evaluate_0", com.ek.other.R.layout.course_process_evaluate);
      sKeys.put("layout/course_process_evaluate_fragment_0", com.ek.other.R.layout.course_process_evaluate_fragment);
      sKeys.put("layout/course_remark_0", com.ek.other.R.layout.course_remark);
      sKeys.put("layout/course_sign_in_approve_activity_0", com.ek.other.R.layout.course_sign_in_approve_activity);
      sKeys.put("layout/course_sign_in_fragment_0", com.ek.other.R.layout.course_sign_in_fragment);
      sKeys.put("layout/course_stu_sign_in_header_0", com.ek.other.R.layout.course_stu_sign_in_header);
      sKeys.put("layout/course_supervision_0", com.ek.other.R.layout.course_supervision);
      sKeys.put("layout/course_supervision_list_activity_0", com.ek.other.R.layout.course_supervision_list_activity);
      sKeys.put("layout/course_teacher_evaluate_content_layout_0", com.ek.other.R.layout.course_teacher_evaluate_content_layout);
      sKeys.put("layout/course_teacher_sign_in_header_0", com.ek.other.R.layout.course_teacher_sign_in_header);
      sKeys.put("layout/daily_sup_record_statistic_view_0", com.ek.other.R.layout.daily_sup_record_statistic_view);
      sKeys.put("layout/dept_supervisor_result_0", com.ek.other.R.layout.dept_supervisor_result);
      sKeys.put("layout/evaluate_excel_from_stu_fragment_0", com.ek.other.R.layout.evaluate_excel_from_stu_fragment);
      sKeys.put("layout/evaluate_teach_learn_fragment_0", com.ek.other.R.layout.evaluate_teach_learn_fragment);
      sKeys.put("layout/feedback_record_activity_0", com.ek.other.R.layout.feedback_record_activity);
      sKeys.put("layout/graduation_activity_0", com.ek.other.R.layout.graduation_activity);
      sKeys.put("layout/header_process_evaluate_indicator_0", com.ek.other.R.layout.header_process_evaluate_indicator);
      sKeys.put("layout/header_publish_work_0", com.ek.other.R.layout.header_publish_work);
      sKeys.put("layout/header_view_homework_0", com.ek.other.R.layout.header_view_homework);
      sKeys.put("layout/homework_detail_dialog_0", com.ek.other.R.layout.homework_detail_dialog);
      sKeys.put("layout/item_appeal_record_0", com.ek.other.R.layout.item_appeal_record);
      sKeys.put("layout/item_class_meeting_0", com.ek.other.R.layout.item_class_meeting);
      sKeys.put("layout/item_class_meeting_stu_0", com.ek.other.R.layout.item_class_meeting_stu);
      sKeys.put("layout/item_contact_0", com.ek.other.R.layout.item_contact);
      sKeys.put("layout/item_course_0", com.ek.other.R.layout.item_course);
      sKeys.put("layout/item_course_eval_option_0", com.ek.other.R.layout.item_course_eval_option);
      sKeys.put("layout/item_course_evaluate_teach_0", com.ek.other.R.layout.item_course_evaluate_teach);
      sKeys.put("layout/item_course_homework_info_0", com.ek.other.R.layout.item_course_homework_info);
      sKeys.put("layout/item_course_section_0", com.ek.other.R.layout.item_course_section);
      sKeys.put("layout/item_course_sign_in_approve_0", com.ek.other.R.layout.item_course_sign_in_approve);
      sKeys.put("layout/item_course_teacher_eval_score_0", com.ek.other.R.layout.item_course_teacher_eval_score);
      sKeys.put("layout/item_course_teacher_evaluate_0", com.ek.other.R.layout.item_course_teacher_evaluate);
      sKeys.put("layout/item_course_text_evaluate_0", com.ek.other.R.layout.item_course_text_evaluate);
      sKeys.put("layout/item_course_type_0", com.ek.other.R.layout.item_course_type);
      sKeys.put("layout/item_daily_sup_select_dept_0", com.ek.other.R.layout.item_daily_sup_select_dept);
      sKeys.put("layout/item_daily_supervisor_0", com.ek.other.R.layout.item_daily_supervisor);
      sKeys.put("layout/item_feedback_0", com.ek.other.R.layout.item_feedback);
      sKeys.put("layout/item_feedback_record_0", com.ek.other.R.layout.item_feedback_record);
      sKeys.put("layout/item_feedback_section_0", com.ek.other.R.layout.item_feedback_section);
      sKeys.put("layout/item_graduation_0", com.ek.other.R.layout.item_graduation);
      sKeys.put("layout/item_graduation_option_0", com.ek.other.R.layout.item_graduation_option);
      sKeys.put("layout/item_hosp_scope_0", com.ek.other.R.layout.item_hosp_scope);
      sKeys.put("layout/item_hosp_scope_first_0", com.ek.other.R.layout.item_hosp_scope_first);
      sKeys.put("layout/item_listen_course_record_0", com.ek.other.R.layout.item_listen_course_record);
      sKeys.put("layout/item_listene_course_0", com.ek.other.R.layout.item_listene_course);
      sKeys.put("layout/item_news_image_0", com.ek.other.R.layout.item_news_image);
      sKeys.put("layout/item_node_statistic_first_0", com.ek.other.R.layout.item_node_statistic_first);
      sKeys.put("layout/item_node_statistic_second_0", com.ek.other.R.layout.item_node_statistic_second);
      sKeys.put("layout/item_notice_list_0", com.ek.other.R.layout.item_notice_list);
      sKeys.put("layout/item_notice_type_0", com.ek.other.R.layout.item_notice_type);
      sKeys.put("layout/item_novitiate_record_list_0", com.ek.other.R.layout.item_novitiate_record_list);
      sKeys.put("layout/item_per_file_imge_video_0", com.ek.other.R.layout.item_per_file_imge_video);
      sKeys.put("layout/item_per_file_text_0", com.ek.other.R.layout.item_per_file_text);
      sKeys.put("layout/item_per_file_text_single_0", com.ek.other.R.layout.item_per_file_text_single);
      sKeys.put("layout/item_performance_level_0", com.ek.other.R.layout.item_performance_level);
      sKeys.put("layout/item_performance_my_project_0", com.ek.other.R.layout.item_performance_my_project);
      sKeys.put("layout/item_performance_project_0", com.ek.other.R.layout.item_performance_project);
      sKeys.put("layout/item_performance_project_profile_0", com.ek.other.R.layout.item_performance_project_profile);
      sKeys.put("layout/item_performance_record_0", com.ek.other.R.layout.item_performance_record);
      sKeys.put("layout/item_performance_type_0", com.ek.other.R.layout.item_performance_type);
      sKeys.put("layout/item_process_evaluate_0", com.ek.other.R.layout.item_process_evaluate);
      sKeys.put("layout/item_process_indicator_0", com.ek.other.R.layout.item_process_indicator);
      sKeys.put("layout/item_publish_work_0", com.ek.other.R.layout.item_publish_work);
      sKeys.put("layout/item_read_homework_0", com.ek.other.R.layout.item_read_homework);
      sKeys.put("layout/item_sample_course_info_0", com.ek.other.R.layout.item_sample_course_info);
      sKeys.put("layout/item_sign_in_course_0", com.ek.other.R.layout.item_sign_in_course);
      sKeys.put("layout/item_sms_manager_0", com.ek.other.R.layout.item_sms_manager);
      sKeys.put("layout/item_statistical_type_0", com.ek.other.R.layout.item_statistical_type);
      sKeys.put("layout/item_stu_course_data_layout_0", com.ek.other.R.layout.item_stu_course_data_layout);
      sKeys.put("layout/item_stu_view_homework_0", com.ek.other.R.layout.item_stu_view_homework);
      sKeys.put("layout/item_sup_evaluate_teacher_0", com.ek.other.R.layout.item_sup_evaluate_teacher);
      sKeys.put("layout/item_sup_feedback_0", com.ek.other.R.layout.item_sup_feedback);
      sKeys.put("layout/item_sup_person_0", com.ek.other.R.layout.item_sup_person);
      sKeys.put("layout/item_supervision_teacher_0", com.ek.other.R.layout.item_supervision_teacher);
      sKeys.put("layout/item_teach_performance_0", com.ek.other.R.layout.item_teach_performance);
      sKeys.put("layout/item_teacher_evaluate_0", com.ek.other.R.layout.item_teacher_evaluate);
      sKeys.put("layout/item_tiaoke_progress_0", com.ek.other.R.layout.item_tiaoke_progress);
      sKeys.put("layout/item_view_homework_0", com.ek.other.R.layout.item_view_homework);
      sKeys.put("layout/item_week_dectect_0", com.ek.other.R.layout.item_week_dectect);
      sKeys.put("layout/listen_course_0", com.ek.other.R.layout.listen_course);
      sKeys.put("layout/listen_course_record_activity_0", com.ek.other.R.layout.listen_course_record_activity);
      sKeys.put("layout/listen_course_search_activity_0", com.ek.other.R.layout.listen_course_search_activity);
      sKeys.put("layout/notice_activity_0", com.ek.other.R.layout.notice_activity);
      sKeys.put("layout/notice_detail_activity_0", com.ek.other.R.layout.notice_detail_activity);
      sKeys.put("layout/notice_type_list_activity_0", com.ek.other.R.layout.notice_type_list_activity);
      sKeys.put("layout/novitiate_record_image_activity_0", com.ek.other.R.layout.novitiate_record_image_activity);
      sKeys.put("layout/novitiate_record_list_activity_0", com.ek.other.R.layout.novitiate_record_list_activity);
      sKeys.put("layout/novitiate_record_score_fragment_0", com.ek.other.R.layout.novitiate_record_score_fragment);
      sKeys.put("layout/novitiate_record_text_activity_0", com.ek.other.R.layout.novitiate_record_text_activity);
      sKeys.put("layout/novitiate_top_course_info_layout_0", com.ek.other.R.layout.novitiate_top_course_info_layout);
      sKeys.put("layout/novitiate_top_stu_info_layout_0", com.ek.other.R.layout.novitiate_top_stu_info_layout);
      sKeys.put("layout/nucleic_acid_activity_0", com.ek.other.R.layout.nucleic_acid_activity);
      sKeys.put("layout/performance_activity_0", com.ek.other.R.layout.performance_activity);
      sKeys.put("layout/performance_report_activity_0", com.ek.other.R.layout.performance_report_activity);
      sKeys.put("layout/performance_report_header_0", com.ek.other.R.layout.performance_report_header);
      sKeys.put("layout/performance_select_level_activity_0", com.ek.other.R.layout.performance_select_level_activity);
      sKeys.put("layout/process_header_0", com.ek.other.R.layout.process_header);
      sKeys.put("layout/process_indicator_header_0", com.ek.other.R.layout.process_indicator_header);
      sKeys.put("layout/progress_evaluate_header_0", com.ek.other.R.layout.progress_evaluate_header);
      sKeys.put("layout/publish_work_activity_0", com.ek.other.R.layout.publish_work_activity);
      sKeys.put("layout/qr_code_course_activity_0", com.ek.other.R.layout.qr_code_course_activity);
      sKeys.put("layout/read_homework_dialog_0", com.ek.other.R.layout.read_homework_dialog);
      sKeys.put("layout/read_stu_homework_header_0", com.ek.other.R.layout.read_stu_homework_header);
      sKeys.put("layout/recognize_abnormal_layout_0", com.ek.other.R.layout.recognize_abnormal_layout);
      sKeys.put("layout/review_per_project_header_0", com.ek.other.R.layout.review_per_project_header);
      sKeys.put("layout/select_scope_activity_0", com.ek.other.R.layout.select_scope_activity);
      sKeys.put("layout/select_supervisor_dept_activity_0", com.ek.other.R.layout.select_supervisor_dept_activity);
      sKeys.put("layout/sign_in_list_course_fragment_0", com.ek.other.R.layout.sign_in_list_course_fragment);
      sKeys.put("layout/sms_manager_layout_0", com.ek.other.R.layout.sms_manager_layout);
      sKeys.put("layout/statistical_activity_0", com.ek.other.R.layout.statistical_activity);
      sKeys.put("layout/statistical_type_activity_0", com.ek.other.R.layout.statistical_type_activity);
      sKeys.put("layout/stu_evaluate_teacher_activity_0", com.ek.other.R.layout.stu_evaluate_teacher_activity);
      sKeys.put("layout/stu_header_view_homework_0", com.ek.other.R.layout.stu_header_view_homework);
      sKeys.put("layout/submit_appeal_activity_0", com.ek.other.R.layout.submit_appeal_activity);
      sKeys.put("layout/submit_homework_activity_0", com.ek.other.R.layout.submit_homework_activity);
      sKeys.put("layout/sup_evaluate_last_layout_0", com.ek.other.R.layout.sup_evaluate_last_layout);
      sKeys.put("layout/sup_evaluate_list_view_0", com.ek.other.R.layout.sup_evaluate_list_view);
      sKeys.put("layout/sup_evaluate_table_activity_0", com.ek.other.R.layout.sup_evaluate_table_activity);
      sKeys.put("layout/sup_feedback_activity_0", com.ek.other.R.layout.sup_feedback_activity);
      sKeys.put("layout/sup_statistics_fragment_0", com.ek.other.R.layout.sup_statistics_fragment);
      sKeys.put("layout/supervisor_add_person_view_0", com.ek.other.R.layout.supervisor_add_person_view);
      sKeys.put("layout/supervisor_daily_activity_0", com.ek.other.R.layout.supervisor_daily_activity);
      sKeys.put("layout/supervisor_detail_activity_0", com.ek.other.R.layout.supervisor_detail_activity);
      sKeys.put("layout/supervisor_detail_info_view_0", com.ek.other.R.layout.supervisor_detail_info_view);
      sKeys.put("layout/supervisor_evaluate_activity_0", com.ek.other.R.layout.supervisor_evaluate_activity);
      sKeys.put("layout/tab_course_evaluate_teacher_0", com.ek.other.R.layout.tab_course_evaluate_teacher);
      sKeys.put("layout/tab_score_evaluate_0", com.ek.other.R.layout.tab_score_evaluate);
      sKeys.put("layout/tab_text_gray_layout_0", com.ek.other.R.layout.tab_text_gray_layout);
      sKeys.put("layout/teach_detail_performance_0", com.ek.other.R.layout.teach_detail_performance);
      sKeys.put("layout/teacher_review_course_evaluate_header_0", com.ek.other.R.layout.teacher_review_course_evaluate_header);
      sKeys.put("layout/teaching_book_0", com.ek.other.R.layout.teaching_book);
      sKeys.put("layout/teaching_book_select_activity_0", com.ek.other.R.layout.teaching_book_select_activity);
      sKeys.put("layout/tiaoke_apply_activity_0", com.ek.other.R.layout.tiaoke_apply_activity);
      sKeys.put("layout/tiaoke_detail_activity_0", com.ek.other.R.layout.tiaoke_detail_activity);
      sKeys.put("layout/tiaoke_detail_layout_0", com.ek.other.R.layout.tiaoke_detail_layout);
      // The last of the 168 entries, matching the 168 layouts in the outer table and the 168 cases
      // across the four switch methods.
      sKeys.put("layout/tiaoke_progress_layout_0", com.ek.other.R.layout.tiaoke_progress_layout);
    }
  }
}
