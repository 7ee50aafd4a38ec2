/*
 * Turns a layout's int id plus the tag on its root view into the matching ViewDataBinding
 * subclass, and answers the reverse lookups asked of a DataBinderMapper. getDataBinder converts
 * the layout id into a dense internal number from 1 to 218 through INTERNAL_LAYOUT_ID_LOOKUP and
 * insists the view carries a tag. It then cuts that range into blocks of fifty and hands off to
 * one of five switch methods, each of which builds the binding only when the tag is exactly
 * "layout/<name>_0" and throws otherwise. getLayoutId goes the other way, from that same tag
 * string to the R.layout value, through InnerLayoutIdLookup, while convertBrIdToString reads names
 * from InnerBrLookup. All tables are static and filled once in static initializers, so instances
 * hold no state and every later call only reads them.
 */
package com.ek.clinicalteachinghos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.databinding.AboutMedicalActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.AboutMedicalHisLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.ActivityAddPatientBindingImpl;
import com.ek.clinicalteachinghos.databinding.ActivityAddTeachingDocumentBindingImpl;
import com.ek.clinicalteachinghos.databinding.ActivityAddTeachingTaskBindingImpl;
import com.ek.clinicalteachinghos.databinding.AddLectureTaskBindingImpl;
import com.ek.clinicalteachinghos.databinding.AddMedicalAppraiseActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.AddMedicalWriteActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.AddSkillExamActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.AddSkillExamBindingImpl;
import com.ek.clinicalteachinghos.databinding.AddSkillRecordBindingImpl;
import com.ek.clinicalteachinghos.databinding.AddTeachHouseRecordActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.AddTeachPlanBindingImpl;
import com.ek.clinicalteachinghos.databinding.AddTeachRecordHospitalActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.AddTheoryTestBindingImpl;
import com.ek.clinicalteachinghos.databinding.AddTheoryTypeDialogBindingImpl;
import com.ek.clinicalteachinghos.databinding.AlphaRecyclerLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.AppraiseApproveBottomDialogBindingImpl;
import com.ek.clinicalteachinghos.databinding.AppraiseApproveLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.AppraisePagerActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.AttendPersonItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.AttendStuLeaveDialogBindingImpl;
import com.ek.clinicalteachinghos.databinding.AttendanceAppraiseActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.BottomDoubleBtn2BindingImpl;
import com.ek.clinicalteachinghos.databinding.BottomDoubleBtnBindingImpl;
import com.ek.clinicalteachinghos.databinding.CaseTalkDetailActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.CaseTalkItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.ChaFangEvaluateInfoHeaderLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.ChaFangScoreActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.ChipCloseItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.CondiStatusLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.EditTeachRecordActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.EvaluateActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.EvaluateListItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.EvaluateOutDeptActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.EvaluatePersonItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.EvaluatePersonListActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.EvaluateTeacherActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.EvaluateTeacherHeadLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.EvaluateTeacherHeaderBindingImpl;
import com.ek.clinicalteachinghos.databinding.EvaluateTextActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.GeneralOptionFragmentBindingImpl;
import com.ek.clinicalteachinghos.databinding.HosActivitySkillExamDetailBindingImpl;
import com.ek.clinicalteachinghos.databinding.ImageVideoFileListBindingImpl;
import com.ek.clinicalteachinghos.databinding.ImageVideoLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemActivityDetailAppraiseBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemAppraiseOptionBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemAttendStuLeaveBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemDateStrBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemDiseaseBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemEvaluateDeptBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemEvaluateStuOutDeptBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemExamContentBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemExamPaperBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemFileBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemFirstSkillExamBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemHealthCheckBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemHealthMenuBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemHospitalHisBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemMedicalAppraiseBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemMedicalWirteStuBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemMoreBtnBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemMyStuBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemOperationRecordBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemOtherEvaluateTeaBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemOutDeptGradeBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemPatientAddOptionBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemPatientInfoBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemPatientListBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemPersonTypeBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemRotationDept2BindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemRotationPlanBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemSelectDeptBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemSelectStuBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemSelectTeacherBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemSkillEvaluateResultBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemSkillExamPersonBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemSkillExmaineBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemSkillOptionBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemSkillTableScoreBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemSkillTypeEditLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemSkillTypeLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemStuAppraiseBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemStuSkillBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTaskTypeRecordBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachApproveItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachDatePlanBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachEvaluateStuBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachNumPlanBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachPlanBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachRecordImageTypeBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachRecordListBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachRecorderListBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachRemarkBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachStudentBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachedStuBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachedTeacherBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeacherBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeacherDistributeBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeacherToStuBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachingStu2BindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachingStuBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTeachingTeacherBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTestPersonBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTestScoreNumBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTestTaskBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTheoryLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTheoryResultBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTrainingRotateNoTeacherBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTrainingRotateTeachActBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTrainingRotateTeacherBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemTrainingRotationBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemUnexamHosBindingImpl;
import com.ek.clinicalteachinghos.databinding.ItemWaitEnterDeptWarningPersonBindingImpl;
import com.ek.clinicalteachinghos.databinding.LectureInfoHeaderLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.LectureTaskDetailActiBindingImpl;
import com.ek.clinicalteachinghos.databinding.LectureTeachRecordItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.LectureTitleLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.LevelItemLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.LtRecordDetailBindingImpl;
import com.ek.clinicalteachinghos.databinding.MedicalHisGaterHeadLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.MedicalWriteByStuBindingImpl;
import com.ek.clinicalteachinghos.databinding.MultiTeacherCofirmDialogBindingImpl;
import com.ek.clinicalteachinghos.databinding.MyQuestionnaireActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.MyRotationDetailDialogBindingImpl;
import com.ek.clinicalteachinghos.databinding.OnlyCornerTextviewBindingImpl;
import com.ek.clinicalteachinghos.databinding.OnlyEditTextBindingImpl;
import com.ek.clinicalteachinghos.databinding.OnlyImageviewLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.OnlyTextviewBindingImpl;
import com.ek.clinicalteachinghos.databinding.OptionsEvaluateActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.OptionsItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.OtherEvaluateTeaherBindingImpl;
import com.ek.clinicalteachinghos.databinding.OutDeptAssessDetailActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.OutDeptGradeActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.OutDeptSummarizeBindingImpl;
import com.ek.clinicalteachinghos.databinding.OutOrInDeptActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.PatientItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.PatientItemLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.PatientMedicalHisActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.PersonInfoItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.RadioGroupLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.RadioLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.ReplyStatisticalActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.ReviewEvaluate2ActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.ReviewEvaluateResultActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.RotationDeptLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.RotationPlanActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.RotationSuccessLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.SampleUploadScoreBindingImpl;
import com.ek.clinicalteachinghos.databinding.SearchSwipeRecyclerBindingImpl;
import com.ek.clinicalteachinghos.databinding.SelectDepatLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.SelectDeptMulteacherBindingImpl;
import com.ek.clinicalteachinghos.databinding.SelectOptionsLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.SelectPersonBindingImpl;
import com.ek.clinicalteachinghos.databinding.SelectPersonByThreeDeptBindingImpl;
import com.ek.clinicalteachinghos.databinding.SelectPersonThreeDeptBindingImpl;
import com.ek.clinicalteachinghos.databinding.SelectRoleLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.SelectStuOrTeacherLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.SelectStudentActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.ShareTeachActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.SignStatisticalActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillDetailExamNumLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillDetailExamTypeLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillDetailStuScoreBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillEvaluateTableActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillExamDetail2BindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillExamDetailBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillExamHeader2BindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillExamHeaderBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillExamSecondThreeDialogBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillExamUploadScoreBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillOptionActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillRecordActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillStuScoreActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillStuScoreConfirmDialogBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillStuScoreInfoBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillTableInfoBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillTableInfoStuBindingImpl;
import com.ek.clinicalteachinghos.databinding.SkillTableSuccessActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.StandardItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.StuToTeacherActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.StuToTeacherFragmentBindingImpl;
import com.ek.clinicalteachinghos.databinding.StudentListItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.TaskTypeRecordActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachActApproveRecordDialogBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachActNopassReasonDialogBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachApproveDetailActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachApproveRecordListActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachApproveStatusFragmentBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachChafangActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachPlanActivity2BindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachPlanActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachPlanFragmentBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachRecordContentLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachRecordEditFragmentBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachRecordItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachRecordSubmitterLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachRecordTheoryBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachTaskItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachTaskPatientLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachTaskTitleLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeachedStuBindingImpl;
import com.ek.clinicalteachinghos.databinding.TeacherDistributeActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.TestHisDialogBindingImpl;
import com.ek.clinicalteachinghos.databinding.TextViewHeaderBindingImpl;
import com.ek.clinicalteachinghos.databinding.TheoryDetailActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.TheoryExamInfoBindingImpl;
import com.ek.clinicalteachinghos.databinding.TheoryResultListBindingImpl;
import com.ek.clinicalteachinghos.databinding.TheoryTestDetailHeaderBindingImpl;
import com.ek.clinicalteachinghos.databinding.TopConditionSelectLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.TrainingRotTeachNumLayoutBindingImpl;
import com.ek.clinicalteachinghos.databinding.TrainingRotateActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.TrainingRotateTeacherActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.TrainingRotationDeptDetailBindingImpl;
import com.ek.clinicalteachinghos.databinding.UnattendPersonItemBindingImpl;
import com.ek.clinicalteachinghos.databinding.UploadImageActivityBindingImpl;
import com.ek.clinicalteachinghos.databinding.WaitEnterDeptWarningDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own; every table is static, so creating many mappers costs
 * nothing beyond the object and all of them share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as not found; they rise by one in layout-name order with an underscore
   * sorting before any letter, and getDataBinder relies on that numbering to pick a block method.
   */
  private static final int LAYOUT_ABOUTMEDICALACTIVITY = 1;

  private static final int LAYOUT_ABOUTMEDICALHISLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYADDPATIENT = 3;

  private static final int LAYOUT_ACTIVITYADDTEACHINGDOCUMENT = 4;

  private static final int LAYOUT_ACTIVITYADDTEACHINGTASK = 5;

  private static final int LAYOUT_ADDLECTURETASK = 6;

  private static final int LAYOUT_ADDMEDICALAPPRAISEACTIVITY = 7;

  private static final int LAYOUT_ADDMEDICALWRITEACTIVITY = 8;

  private static final int LAYOUT_ADDSKILLEXAM = 9;

  private static final int LAYOUT_ADDSKILLEXAMACTIVITY = 10;

  private static final int LAYOUT_ADDSKILLRECORD = 11;

  private static final int LAYOUT_ADDTEACHHOUSERECORDACTIVITY = 12;

  private static final int LAYOUT_ADDTEACHPLAN = 13;

  private static final int LAYOUT_ADDTEACHRECORDHOSPITALACTIVITY = 14;

  private static final int LAYOUT_ADDTHEORYTEST = 15;

  private static final int LAYOUT_ADDTHEORYTYPEDIALOG = 16;

  private static final int LAYOUT_ALPHARECYCLERLAYOUT = 17;

  private static final int LAYOUT_APPRAISEAPPROVEBOTTOMDIALOG = 18;

  private static final int LAYOUT_APPRAISEAPPROVELAYOUT = 19;

  private static final int LAYOUT_APPRAISEPAGERACTIVITY = 20;

  private static final int LAYOUT_ATTENDPERSONITEM = 21;

  private static final int LAYOUT_ATTENDSTULEAVEDIALOG = 22;

  private static final int LAYOUT_ATTENDANCEAPPRAISEACTIVITY = 23;

  /**
   * bottom_double_btn takes 24 and bottom_double_btn2 takes 25 because a name that is a prefix of
   * another sorts first.
   */
  private static final int LAYOUT_BOTTOMDOUBLEBTN = 24;

  private static final int LAYOUT_BOTTOMDOUBLEBTN2 = 25;

  private static final int LAYOUT_CASETALKDETAILACTIVITY = 26;

  private static final int LAYOUT_CASETALKITEM = 27;

  private static final int LAYOUT_CHAFANGEVALUATEINFOHEADERLAYOUT = 28;

  private static final int LAYOUT_CHAFANGSCOREACTIVITY = 29;

  private static final int LAYOUT_CHIPCLOSEITEM = 30;

  private static final int LAYOUT_CONDISTATUSLAYOUT = 31;

  private static final int LAYOUT_EDITTEACHRECORDACTIVITY = 32;

  private static final int LAYOUT_EVALUATEACTIVITY = 33;

  private static final int LAYOUT_EVALUATELISTITEM = 34;

  private static final int LAYOUT_EVALUATEOUTDEPTACTIVITY = 35;

  private static final int LAYOUT_EVALUATEPERSONITEM = 36;

  private static final int LAYOUT_EVALUATEPERSONLISTACTIVITY = 37;

  private static final int LAYOUT_EVALUATETEACHERACTIVITY = 38;

  private static final int LAYOUT_EVALUATETEACHERHEADLAYOUT = 39;

  private static final int LAYOUT_EVALUATETEACHERHEADER = 40;

  private static final int LAYOUT_EVALUATETEXTACTIVITY = 41;

  private static final int LAYOUT_GENERALOPTIONFRAGMENT = 42;

  private static final int LAYOUT_HOSACTIVITYSKILLEXAMDETAIL = 43;

  private static final int LAYOUT_IMAGEVIDEOFILELIST = 44;

  private static final int LAYOUT_IMAGEVIDEOLAYOUT = 45;

  private static final int LAYOUT_ITEMACTIVITYDETAILAPPRAISE = 46;

  private static final int LAYOUT_ITEMAPPRAISEOPTION = 47;

  private static final int LAYOUT_ITEMATTENDSTULEAVE = 48;

  private static final int LAYOUT_ITEMDATESTR = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so item_disease is the final case of
   * internalGetViewDataBinding0; renumbering it to 51 would send it to a method that has no case
   * for it.
   */
  private static final int LAYOUT_ITEMDISEASE = 50;

  /**
   * (51 - 1) / 50 = 1, so the second block starts here; inserting a constant anywhere above shifts
   * this and every later id by one and moves the boundary cases between the switch methods.
   */
  private static final int LAYOUT_ITEMEVALUATEDEPT = 51;

  private static final int LAYOUT_ITEMEVALUATESTUOUTDEPT = 52;

  private static final int LAYOUT_ITEMEXAMCONTENT = 53;

  private static final int LAYOUT_ITEMEXAMPAPER = 54;

  private static final int LAYOUT_ITEMFILE = 55;

  private static final int LAYOUT_ITEMFIRSTSKILLEXAM = 56;

  private static final int LAYOUT_ITEMHEALTHCHECK = 57;

  private static final int LAYOUT_ITEMHEALTHMENU = 58;

  private static final int LAYOUT_ITEMHOSPITALHIS = 59;

  private static final int LAYOUT_ITEMMEDICALAPPRAISE = 60;

  private static final int LAYOUT_ITEMMEDICALWIRTESTU = 61;

  private static final int LAYOUT_ITEMMOREBTN = 62;

  private static final int LAYOUT_ITEMMYSTU = 63;

  private static final int LAYOUT_ITEMOPERATIONRECORD = 64;

  private static final int LAYOUT_ITEMOTHEREVALUATETEA = 65;

  private static final int LAYOUT_ITEMOUTDEPTGRADE = 66;

  private static final int LAYOUT_ITEMPATIENTADDOPTION = 67;

  private static final int LAYOUT_ITEMPATIENTINFO = 68;

  private static final int LAYOUT_ITEMPATIENTLIST = 69;

  private static final int LAYOUT_ITEMPERSONTYPE = 70;

  private static final int LAYOUT_ITEMROTATIONDEPT2 = 71;

  private static final int LAYOUT_ITEMROTATIONPLAN = 72;

  private static final int LAYOUT_ITEMSELECTDEPT = 73;

  private static final int LAYOUT_ITEMSELECTSTU = 74;

  private static final int LAYOUT_ITEMSELECTTEACHER = 75;

  private static final int LAYOUT_ITEMSKILLEVALUATERESULT = 76;

  private static final int LAYOUT_ITEMSKILLEXAMPERSON = 77;

  private static final int LAYOUT_ITEMSKILLEXMAINE = 78;

  private static final int LAYOUT_ITEMSKILLOPTION = 79;

  private static final int LAYOUT_ITEMSKILLTABLESCORE = 80;

  private static final int LAYOUT_ITEMSKILLTYPEEDITLAYOUT = 81;

  private static final int LAYOUT_ITEMSKILLTYPELAYOUT = 82;

  private static final int LAYOUT_ITEMSTUAPPRAISE = 83;

  private static final int LAYOUT_ITEMSTUSKILL = 84;

  private static final int LAYOUT_ITEMTASKTYPERECORD = 85;

  private static final int LAYOUT_ITEMTEACHACTIVITY = 86;

  private static final int LAYOUT_ITEMTEACHAPPROVEITEM = 87;

  private static final int LAYOUT_ITEMTEACHDATEPLAN = 88;

  private static final int LAYOUT_ITEMTEACHEVALUATESTU = 89;

  private static final int LAYOUT_ITEMTEACHNUMPLAN = 90;

  private static final int LAYOUT_ITEMTEACHPLAN = 91;

  private static final int LAYOUT_ITEMTEACHRECORDIMAGETYPE = 92;

  private static final int LAYOUT_ITEMTEACHRECORDLIST = 93;

  private static final int LAYOUT_ITEMTEACHRECORDERLIST = 94;

  private static final int LAYOUT_ITEMTEACHREMARK = 95;

  private static final int LAYOUT_ITEMTEACHSTUDENT = 96;

  /**
   * item_teached_stu (97) comes after item_teach_student (96) because the underscore in teach_
   * sorts before the e in teache.
   */
  private static final int LAYOUT_ITEMTEACHEDSTU = 97;

  private static final int LAYOUT_ITEMTEACHEDTEACHER = 98;

  private static final int LAYOUT_ITEMTEACHER = 99;

  /**
   * Id 100 gives (100 - 1) / 50 = 1, the last id internalGetViewDataBinding1 handles.
   */
  private static final int LAYOUT_ITEMTEACHERDISTRIBUTE = 100;

  /**
   * Id 101 gives (101 - 1) / 50 = 2 and opens the third block, handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMTEACHERTOSTU = 101;

  private static final int LAYOUT_ITEMTEACHINGSTU = 102;

  private static final int LAYOUT_ITEMTEACHINGSTU2 = 103;

  private static final int LAYOUT_ITEMTEACHINGTEACHER = 104;

  private static final int LAYOUT_ITEMTESTPERSON = 105;

  private static final int LAYOUT_ITEMTESTSCORENUM = 106;

  private static final int LAYOUT_ITEMTESTTASK = 107;

  private static final int LAYOUT_ITEMTHEORYLAYOUT = 108;

  private static final int LAYOUT_ITEMTHEORYRESULT = 109;

  private static final int LAYOUT_ITEMTRAININGROTATENOTEACHER = 110;

  private static final int LAYOUT_ITEMTRAININGROTATETEACHACT = 111;

  private static final int LAYOUT_ITEMTRAININGROTATETEACHER = 112;

  private static final int LAYOUT_ITEMTRAININGROTATION = 113;

  private static final int LAYOUT_ITEMUNEXAMHOS = 114;

  private static final int LAYOUT_ITEMWAITENTERDEPTWARNINGPERSON = 115;

  private static final int LAYOUT_LECTUREINFOHEADERLAYOUT = 116;

  private static final int LAYOUT_LECTURETASKDETAILACTI = 117;

  private static final int LAYOUT_LECTURETEACHRECORDITEM = 118;

  private static final int LAYOUT_LECTURETITLELAYOUT = 119;

  private static final int LAYOUT_LEVELITEMLAYOUT = 120;

  private static final int LAYOUT_LTRECORDDETAIL = 121;

  private static final int LAYOUT_MEDICALHISGATERHEADLAYOUT = 122;

  private static final int LAYOUT_MEDICALWRITEBYSTU = 123;

  private static final int LAYOUT_MULTITEACHERCOFIRMDIALOG = 124;

  private static final int LAYOUT_MYQUESTIONNAIREACTIVITY = 125;

  private static final int LAYOUT_MYROTATIONDETAILDIALOG = 126;

  private static final int LAYOUT_ONLYCORNERTEXTVIEW = 127;

  private static final int LAYOUT_ONLYEDITTEXT = 128;

  private static final int LAYOUT_ONLYIMAGEVIEWLAYOUT = 129;

  private static final int LAYOUT_ONLYTEXTVIEW = 130;

  private static final int LAYOUT_OPTIONSEVALUATEACTIVITY = 131;

  private static final int LAYOUT_OPTIONSITEM = 132;

  private static final int LAYOUT_OTHEREVALUATETEAHER = 133;

  private static final int LAYOUT_OUTDEPTASSESSDETAILACTIVITY = 134;

  private static final int LAYOUT_OUTDEPTGRADEACTIVITY = 135;

  private static final int LAYOUT_OUTDEPTSUMMARIZE = 136;

  private static final int LAYOUT_OUTORINDEPTACTIVITY = 137;

  private static final int LAYOUT_PATIENTITEM = 138;

  private static final int LAYOUT_PATIENTITEMLAYOUT = 139;

  private static final int LAYOUT_PATIENTMEDICALHISACTIVITY = 140;

  private static final int LAYOUT_PERSONINFOITEM = 141;

  private static final int LAYOUT_RADIOGROUPLAYOUT = 142;

  private static final int LAYOUT_RADIOLAYOUT = 143;

  private static final int LAYOUT_REPLYSTATISTICALACTIVITY = 144;

  private static final int LAYOUT_REVIEWEVALUATE2ACTIVITY = 145;

  private static final int LAYOUT_REVIEWEVALUATERESULTACTIVITY = 146;

  private static final int LAYOUT_ROTATIONDEPTLAYOUT = 147;

  private static final int LAYOUT_ROTATIONPLANACTIVITY = 148;

  private static final int LAYOUT_ROTATIONSUCCESSLAYOUT = 149;

  /**
   * Id 150 gives 149 / 50 = 2, so sample_upload_score is the last case of the third block.
   */
  private static final int LAYOUT_SAMPLEUPLOADSCORE = 150;

  /**
   * Id 151 gives 150 / 50 = 3 and opens the fourth block.
   */
  private static final int LAYOUT_SEARCHSWIPERECYCLER = 151;

  private static final int LAYOUT_SELECTDEPATLAYOUT = 152;

  private static final int LAYOUT_SELECTDEPTMULTEACHER = 153;

  private static final int LAYOUT_SELECTOPTIONSLAYOUT = 154;

  private static final int LAYOUT_SELECTPERSON = 155;

  private static final int LAYOUT_SELECTPERSONBYTHREEDEPT = 156;

  private static final int LAYOUT_SELECTPERSONTHREEDEPT = 157;

  private static final int LAYOUT_SELECTROLELAYOUT = 158;

  private static final int LAYOUT_SELECTSTUORTEACHERLAYOUT = 159;

  private static final int LAYOUT_SELECTSTUDENTACTIVITY = 160;

  private static final int LAYOUT_SHARETEACHACTIVITY = 161;

  private static final int LAYOUT_SIGNSTATISTICALACTIVITY = 162;

  private static final int LAYOUT_SKILLDETAILEXAMNUMLAYOUT = 163;

  private static final int LAYOUT_SKILLDETAILEXAMTYPELAYOUT = 164;

  private static final int LAYOUT_SKILLDETAILSTUSCORE = 165;

  private static final int LAYOUT_SKILLEVALUATETABLEACTIVITY = 166;

  /**
   * skill_exam_detail (167) sorts before skill_exam_detail_2 (168) because it is the shorter
   * prefix.
   */
  private static final int LAYOUT_SKILLEXAMDETAIL = 167;

  private static final int LAYOUT_SKILLEXAMDETAIL2 = 168;

  private static final int LAYOUT_SKILLEXAMHEADER = 169;

  private static final int LAYOUT_SKILLEXAMHEADER2 = 170;

  private static final int LAYOUT_SKILLEXAMSECONDTHREEDIALOG = 171;

  private static final int LAYOUT_SKILLEXAMUPLOADSCORE = 172;

  private static final int LAYOUT_SKILLOPTIONACTIVITY = 173;

  private static final int LAYOUT_SKILLRECORDACTIVITY = 174;

  private static final int LAYOUT_SKILLSTUSCOREACTIVITY = 175;

  private static final int LAYOUT_SKILLSTUSCORECONFIRMDIALOG = 176;

  private static final int LAYOUT_SKILLSTUSCOREINFO = 177;

  private static final int LAYOUT_SKILLTABLEINFO = 178;

  private static final int LAYOUT_SKILLTABLEINFOSTU = 179;

  private static final int LAYOUT_SKILLTABLESUCCESSACTIVITY = 180;

  private static final int LAYOUT_STANDARDITEM = 181;

  private static final int LAYOUT_STUTOTEACHERACTIVITY = 182;

  private static final int LAYOUT_STUTOTEACHERFRAGMENT = 183;

  private static final int LAYOUT_STUDENTLISTITEM = 184;

  private static final int LAYOUT_TASKTYPERECORDACTIVITY = 185;

  private static final int LAYOUT_TEACHACTAPPROVERECORDDIALOG = 186;

  private static final int LAYOUT_TEACHACTNOPASSREASONDIALOG = 187;

  private static final int LAYOUT_TEACHAPPROVEDETAILACTIVITY = 188;

  private static final int LAYOUT_TEACHAPPROVERECORDLISTACTIVITY = 189;

  private static final int LAYOUT_TEACHAPPROVESTATUSFRAGMENT = 190;

  private static final int LAYOUT_TEACHCHAFANGACTIVITY = 191;

  private static final int LAYOUT_TEACHPLANACTIVITY = 192;

  private static final int LAYOUT_TEACHPLANACTIVITY2 = 193;

  private static final int LAYOUT_TEACHPLANFRAGMENT = 194;

  private static final int LAYOUT_TEACHRECORDCONTENTLAYOUT = 195;

  private static final int LAYOUT_TEACHRECORDEDITFRAGMENT = 196;

  private static final int LAYOUT_TEACHRECORDITEM = 197;

  private static final int LAYOUT_TEACHRECORDSUBMITTERLAYOUT = 198;

  private static final int LAYOUT_TEACHRECORDTHEORY = 199;

  /**
   * Id 200 gives 199 / 50 = 3, the last id of the fourth block.
   */
  private static final int LAYOUT_TEACHTASKITEM = 200;

  /**
   * Id 201 gives 200 / 50 = 4 and opens the fifth block, which runs only to 218.
   */
  private static final int LAYOUT_TEACHTASKPATIENTLAYOUT = 201;

  private static final int LAYOUT_TEACHTASKTITLELAYOUT = 202;

  private static final int LAYOUT_TEACHEDSTU = 203;

  private static final int LAYOUT_TEACHERDISTRIBUTEACTIVITY = 204;

  private static final int LAYOUT_TESTHISDIALOG = 205;

  private static final int LAYOUT_TEXTVIEWHEADER = 206;

  private static final int LAYOUT_THEORYDETAILACTIVITY = 207;

  private static final int LAYOUT_THEORYEXAMINFO = 208;

  private static final int LAYOUT_THEORYRESULTLIST = 209;

  private static final int LAYOUT_THEORYTESTDETAILHEADER = 210;

  private static final int LAYOUT_TOPCONDITIONSELECTLAYOUT = 211;

  /**
   * training_rot_teach_num_layout (212) precedes training_rotate_activity (213) because the
   * underscore after rot sorts before the a of rotate.
   */
  private static final int LAYOUT_TRAININGROTTEACHNUMLAYOUT = 212;

  private static final int LAYOUT_TRAININGROTATEACTIVITY = 213;

  private static final int LAYOUT_TRAININGROTATETEACHERACTIVITY = 214;

  private static final int LAYOUT_TRAININGROTATIONDEPTDETAIL = 215;

  private static final int LAYOUT_UNATTENDPERSONITEM = 216;

  private static final int LAYOUT_UPLOADIMAGEACTIVITY = 217;

  /**
   * Highest id; 218 matches the count of puts below and the capacity hints given to both lookup
   * tables.
   */
  private static final int LAYOUT_WAITENTERDEPTWARNINGDIALOG = 218;

  /**
   * Keys are the R.layout values and values are the internal ids above; SparseIntArray keeps keys
   * sorted and finds them by binary search without boxing, and 218 is only the starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(218);

  static {
    // Runs once at class initialisation, before any method can read the table; each R.layout key
    // must be distinct, because a second put with the same key would overwrite the earlier
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_medical_activity, LAYOUT_ABOUTMEDICALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_medical_his_layout, LAYOUT_ABOUTMEDICALHISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_patient, LAYOUT_ACTIVITYADDPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_teaching_document, LAYOUT_ACTIVITYADDTEACHINGDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_teaching_task, LAYOUT_ACTIVITYADDTEACHINGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_lecture_task, LAYOUT_ADDLECTURETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_medical_appraise_activity, LAYOUT_ADDMEDICALAPPRAISEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_medical_write_activity, LAYOUT_ADDMEDICALWRITEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_skill_exam, LAYOUT_ADDSKILLEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_skill_exam_activity, LAYOUT_ADDSKILLEXAMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_skill_record, LAYOUT_ADDSKILLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_teach_house_record_activity, LAYOUT_ADDTEACHHOUSERECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_teach_plan, LAYOUT_ADDTEACHPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_teach_record_hospital_activity, LAYOUT_ADDTEACHRECORDHOSPITALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_theory_test, LAYOUT_ADDTHEORYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_theory_type_dialog, LAYOUT_ADDTHEORYTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alpha_recycler_layout, LAYOUT_ALPHARECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appraise_approve_bottom_dialog, LAYOUT_APPRAISEAPPROVEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appraise_approve_layout, LAYOUT_APPRAISEAPPROVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appraise_pager_activity, LAYOUT_APPRAISEPAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attend_person_item, LAYOUT_ATTENDPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attend_stu_leave_dialog, LAYOUT_ATTENDSTULEAVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_appraise_activity, LAYOUT_ATTENDANCEAPPRAISEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_double_btn, LAYOUT_BOTTOMDOUBLEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_double_btn2, LAYOUT_BOTTOMDOUBLEBTN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_talk_detail_activity, LAYOUT_CASETALKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_talk_item, LAYOUT_CASETALKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cha_fang_evaluate_info_header_layout, LAYOUT_CHAFANGEVALUATEINFOHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cha_fang_score_activity, LAYOUT_CHAFANGSCOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_close_item, LAYOUT_CHIPCLOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.condi_status_layout, LAYOUT_CONDISTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_teach_record_activity, LAYOUT_EDITTEACHRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_activity, LAYOUT_EVALUATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_list_item, LAYOUT_EVALUATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_out_dept_activity, LAYOUT_EVALUATEOUTDEPTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_person_item, LAYOUT_EVALUATEPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_person_list_activity, LAYOUT_EVALUATEPERSONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_teacher_activity, LAYOUT_EVALUATETEACHERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_teacher_head_layout, LAYOUT_EVALUATETEACHERHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_teacher_header, LAYOUT_EVALUATETEACHERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_text_activity, LAYOUT_EVALUATETEXTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_option_fragment, LAYOUT_GENERALOPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hos_activity_skill_exam_detail, LAYOUT_HOSACTIVITYSKILLEXAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_video_file_list, LAYOUT_IMAGEVIDEOFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_video_layout, LAYOUT_IMAGEVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_detail_appraise, LAYOUT_ITEMACTIVITYDETAILAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appraise_option, LAYOUT_ITEMAPPRAISEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attend_stu_leave, LAYOUT_ITEMATTENDSTULEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_str, LAYOUT_ITEMDATESTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disease, LAYOUT_ITEMDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate_dept, LAYOUT_ITEMEVALUATEDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate_stu_out_dept, LAYOUT_ITEMEVALUATESTUOUTDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_content, LAYOUT_ITEMEXAMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_paper, LAYOUT_ITEMEXAMPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_skill_exam, LAYOUT_ITEMFIRSTSKILLEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_check, LAYOUT_ITEMHEALTHCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_menu, LAYOUT_ITEMHEALTHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hospital_his, LAYOUT_ITEMHOSPITALHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_appraise, LAYOUT_ITEMMEDICALAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_wirte_stu, LAYOUT_ITEMMEDICALWIRTESTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_btn, LAYOUT_ITEMMOREBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_stu, LAYOUT_ITEMMYSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_record, LAYOUT_ITEMOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_evaluate_tea, LAYOUT_ITEMOTHEREVALUATETEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_dept_grade, LAYOUT_ITEMOUTDEPTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_add_option, LAYOUT_ITEMPATIENTADDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_info, LAYOUT_ITEMPATIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_list, LAYOUT_ITEMPATIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_type, LAYOUT_ITEMPERSONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rotation_dept2, LAYOUT_ITEMROTATIONDEPT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rotation_plan, LAYOUT_ITEMROTATIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_dept, LAYOUT_ITEMSELECTDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_stu, LAYOUT_ITEMSELECTSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_teacher, LAYOUT_ITEMSELECTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_evaluate_result, LAYOUT_ITEMSKILLEVALUATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_exam_person, LAYOUT_ITEMSKILLEXAMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_exmaine, LAYOUT_ITEMSKILLEXMAINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_option, LAYOUT_ITEMSKILLOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_table_score, LAYOUT_ITEMSKILLTABLESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_type_edit_layout, LAYOUT_ITEMSKILLTYPEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_type_layout, LAYOUT_ITEMSKILLTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stu_appraise, LAYOUT_ITEMSTUAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stu_skill, LAYOUT_ITEMSTUSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_type_record, LAYOUT_ITEMTASKTYPERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_activity, LAYOUT_ITEMTEACHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_approve_item, LAYOUT_ITEMTEACHAPPROVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_date_plan, LAYOUT_ITEMTEACHDATEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_evaluate_stu, LAYOUT_ITEMTEACHEVALUATESTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_num_plan, LAYOUT_ITEMTEACHNUMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_plan, LAYOUT_ITEMTEACHPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_record_image_type, LAYOUT_ITEMTEACHRECORDIMAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_record_list, LAYOUT_ITEMTEACHRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_recorder_list, LAYOUT_ITEMTEACHRECORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_remark, LAYOUT_ITEMTEACHREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_student, LAYOUT_ITEMTEACHSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teached_stu, LAYOUT_ITEMTEACHEDSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teached_teacher, LAYOUT_ITEMTEACHEDTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher, LAYOUT_ITEMTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_distribute, LAYOUT_ITEMTEACHERDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_to_stu, LAYOUT_ITEMTEACHERTOSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaching_stu, LAYOUT_ITEMTEACHINGSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaching_stu2, LAYOUT_ITEMTEACHINGSTU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaching_teacher, LAYOUT_ITEMTEACHINGTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_person, LAYOUT_ITEMTESTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_score_num, LAYOUT_ITEMTESTSCORENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_task, LAYOUT_ITEMTESTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theory_layout, LAYOUT_ITEMTHEORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theory_result, LAYOUT_ITEMTHEORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_rotate_no_teacher, LAYOUT_ITEMTRAININGROTATENOTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_rotate_teach_act, LAYOUT_ITEMTRAININGROTATETEACHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_rotate_teacher, LAYOUT_ITEMTRAININGROTATETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_rotation, LAYOUT_ITEMTRAININGROTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unexam_hos, LAYOUT_ITEMUNEXAMHOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait_enter_dept_warning_person, LAYOUT_ITEMWAITENTERDEPTWARNINGPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lecture_info_header_layout, LAYOUT_LECTUREINFOHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lecture_task_detail_acti, LAYOUT_LECTURETASKDETAILACTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lecture_teach_record_item, LAYOUT_LECTURETEACHRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lecture_title_layout, LAYOUT_LECTURETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_item_layout, LAYOUT_LEVELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lt_record_detail, LAYOUT_LTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_his_gater_head_layout, LAYOUT_MEDICALHISGATERHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_write_by_stu, LAYOUT_MEDICALWRITEBYSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_teacher_cofirm_dialog, LAYOUT_MULTITEACHERCOFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_questionnaire_activity, LAYOUT_MYQUESTIONNAIREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_rotation_detail_dialog, LAYOUT_MYROTATIONDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_corner_textview, LAYOUT_ONLYCORNERTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_edit_text, LAYOUT_ONLYEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_imageview_layout, LAYOUT_ONLYIMAGEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_textview, LAYOUT_ONLYTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_evaluate_activity, LAYOUT_OPTIONSEVALUATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_item, LAYOUT_OPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_evaluate_teaher, LAYOUT_OTHEREVALUATETEAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.out_dept_assess_detail_activity, LAYOUT_OUTDEPTASSESSDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.out_dept_grade_activity, LAYOUT_OUTDEPTGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.out_dept_summarize, LAYOUT_OUTDEPTSUMMARIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.out_or_in_dept_activity, LAYOUT_OUTORINDEPTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_item, LAYOUT_PATIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_item_layout, LAYOUT_PATIENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_medical_his_activity, LAYOUT_PATIENTMEDICALHISACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_info_item, LAYOUT_PERSONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_group_layout, LAYOUT_RADIOGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_layout, LAYOUT_RADIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_statistical_activity, LAYOUT_REPLYSTATISTICALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_evaluate2_activity, LAYOUT_REVIEWEVALUATE2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_evaluate_result_activity, LAYOUT_REVIEWEVALUATERESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rotation_dept_layout, LAYOUT_ROTATIONDEPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rotation_plan_activity, LAYOUT_ROTATIONPLANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rotation_success_layout, LAYOUT_ROTATIONSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_upload_score, LAYOUT_SAMPLEUPLOADSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_swipe_recycler, LAYOUT_SEARCHSWIPERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_depat_layout, LAYOUT_SELECTDEPATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_dept_multeacher, LAYOUT_SELECTDEPTMULTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_options_layout, LAYOUT_SELECTOPTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_person, LAYOUT_SELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_person_by_three_dept, LAYOUT_SELECTPERSONBYTHREEDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_person_three_dept, LAYOUT_SELECTPERSONTHREEDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_role_layout, LAYOUT_SELECTROLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_stu_or_teacher_layout, LAYOUT_SELECTSTUORTEACHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_student_activity, LAYOUT_SELECTSTUDENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_teach_activity, LAYOUT_SHARETEACHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_statistical_activity, LAYOUT_SIGNSTATISTICALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_detail_exam_num_layout, LAYOUT_SKILLDETAILEXAMNUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_detail_exam_type_layout, LAYOUT_SKILLDETAILEXAMTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_detail_stu_score, LAYOUT_SKILLDETAILSTUSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_evaluate_table_activity, LAYOUT_SKILLEVALUATETABLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_exam_detail, LAYOUT_SKILLEXAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_exam_detail_2, LAYOUT_SKILLEXAMDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_exam_header, LAYOUT_SKILLEXAMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_exam_header2, LAYOUT_SKILLEXAMHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_exam_second_three_dialog, LAYOUT_SKILLEXAMSECONDTHREEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_exam_upload_score, LAYOUT_SKILLEXAMUPLOADSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_option_activity, LAYOUT_SKILLOPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_record_activity, LAYOUT_SKILLRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_stu_score_activity, LAYOUT_SKILLSTUSCOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_stu_score_confirm_dialog, LAYOUT_SKILLSTUSCORECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_stu_score_info, LAYOUT_SKILLSTUSCOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_table_info, LAYOUT_SKILLTABLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_table_info_stu, LAYOUT_SKILLTABLEINFOSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_table_success_activity, LAYOUT_SKILLTABLESUCCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_item, LAYOUT_STANDARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_to_teacher_activity, LAYOUT_STUTOTEACHERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_to_teacher_fragment, LAYOUT_STUTOTEACHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_list_item, LAYOUT_STUDENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_type_record_activity, LAYOUT_TASKTYPERECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_act_approve_record_dialog, LAYOUT_TEACHACTAPPROVERECORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_act_nopass_reason_dialog, LAYOUT_TEACHACTNOPASSREASONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_approve_detail_activity, LAYOUT_TEACHAPPROVEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_approve_record_list_activity, LAYOUT_TEACHAPPROVERECORDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_approve_status_fragment, LAYOUT_TEACHAPPROVESTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_chafang_activity, LAYOUT_TEACHCHAFANGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_plan_activity, LAYOUT_TEACHPLANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_plan_activity2, LAYOUT_TEACHPLANACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_plan_fragment, LAYOUT_TEACHPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_record_content_layout, LAYOUT_TEACHRECORDCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_record_edit_fragment, LAYOUT_TEACHRECORDEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_record_item, LAYOUT_TEACHRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_record_submitter_layout, LAYOUT_TEACHRECORDSUBMITTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_record_theory, LAYOUT_TEACHRECORDTHEORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_task_item, LAYOUT_TEACHTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_task_patient_layout, LAYOUT_TEACHTASKPATIENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_task_title_layout, LAYOUT_TEACHTASKTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teached_stu, LAYOUT_TEACHEDSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_distribute_activity, LAYOUT_TEACHERDISTRIBUTEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_his_dialog, LAYOUT_TESTHISDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_view_header, LAYOUT_TEXTVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theory_detail_activity, LAYOUT_THEORYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theory_exam_info, LAYOUT_THEORYEXAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theory_result_list, LAYOUT_THEORYRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theory_test_detail_header, LAYOUT_THEORYTESTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_condition_select_layout, LAYOUT_TOPCONDITIONSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_rot_teach_num_layout, LAYOUT_TRAININGROTTEACHNUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_rotate_activity, LAYOUT_TRAININGROTATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_rotate_teacher_activity, LAYOUT_TRAININGROTATETEACHERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_rotation_dept_detail, LAYOUT_TRAININGROTATIONDEPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unattend_person_item, LAYOUT_UNATTENDPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_image_activity, LAYOUT_UPLOADIMAGEACTIVITY);
    // A layout with a constant but no put here would never be reached: get would return 0 and
    // getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wait_enter_dept_warning_dialog, LAYOUT_WAITENTERDEPTWARNINGDIALOG);
  }

  /**
   * Handles ids 1 to 50, the block chosen when (internalId - 1) / 50 is 0. The caller has already
   * rejected a null tag; each case builds its binding from the shared component and the root view
   * when the tag matches, and otherwise throws an IllegalArgumentException that names the layout
   * and echoes the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns a new binding or throws, so no break statements are needed and no
    // case falls through into the next.
    switch(internalId) {
      // Id 1 is the smallest internal id: (1 - 1) / 50 = 0 sends about_medical_activity here, and
      // only the exact tag string below builds the binding; any other tag throws.
      case  LAYOUT_ABOUTMEDICALACTIVITY: {
        if ("layout/about_medical_activity_0".equals(tag)) {
          return new AboutMedicalActivityBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, so whatever object it is
        // appears through its toString, for example "Received: layout/about_medical_activity_1".
        throw new IllegalArgumentException("The tag for about_medical_activity is invalid. Received: " + tag);
      }
      // Id 2 falls in block 0. The tag tested here is the same key InnerLayoutIdLookup maps back
      // to R.layout.about_medical_his_layout, keeping getLayoutId and this check in step.
      case  LAYOUT_ABOUTMEDICALHISLAYOUT: {
        if ("layout/about_medical_his_layout_0".equals(tag)) {
          return new AboutMedicalHisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_medical_his_layout is invalid. Received: " + tag);
      }
      // R.layout.activity_add_patient maps to id 3, so getDataBinder picks block (3 - 1) / 50 = 0;
      // a tag such as "layout/activity_add_patient_1" fails and the message names
      // activity_add_patient.
      case  LAYOUT_ACTIVITYADDPATIENT: {
        if ("layout/activity_add_patient_0".equals(tag)) {
          return new ActivityAddPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_patient is invalid. Received: " + tag);
      }
      // Id 4, block 0. equals is called on the literal, so a tag of another type, an Integer for
      // instance, counts as unequal and ends in the throw.
      case  LAYOUT_ACTIVITYADDTEACHINGDOCUMENT: {
        if ("layout/activity_add_teaching_document_0".equals(tag)) {
          return new ActivityAddTeachingDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_teaching_document is invalid. Received: " + tag);
      }
      // Id 5 lands in block (5 - 1) / 50 = 0; the case ends in a return or a throw, so nothing
      // runs on into the next case.
      case  LAYOUT_ACTIVITYADDTEACHINGTASK: {
        if ("layout/activity_add_teaching_task_0".equals(tag)) {
          return new ActivityAddTeachingTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_teaching_task is invalid. Received: " + tag);
      }
      // Id 6 sits between activity_add_teaching_task (5) and add_medical_appraise_activity (7) in
      // name order; (6 - 1) / 50 = 0 keeps it in this method.
      case  LAYOUT_ADDLECTURETASK: {
        if ("layout/add_lecture_task_0".equals(tag)) {
          return new AddLectureTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_lecture_task is invalid. Received: " + tag);
      }
      // Id 7: (7 - 1) / 50 = 0 routes it here; a tag other than the exact string below throws
      // rather than returning null.
      case  LAYOUT_ADDMEDICALAPPRAISEACTIVITY: {
        if ("layout/add_medical_appraise_activity_0".equals(tag)) {
          return new AddMedicalAppraiseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_medical_appraise_activity is invalid. Received: " + tag);
      }
      // Id 8 falls in block 0; its tag string is also the InnerLayoutIdLookup key for
      // R.layout.add_medical_write_activity, so both directions must change together.
      case  LAYOUT_ADDMEDICALWRITEACTIVITY: {
        if ("layout/add_medical_write_activity_0".equals(tag)) {
          return new AddMedicalWriteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_medical_write_activity is invalid. Received: " + tag);
      }
      // R.layout.add_skill_exam maps to id 9, giving block (9 - 1) / 50 = 0;
      // "layout/add_skill_exam_1" would fail and the message would name add_skill_exam.
      case  LAYOUT_ADDSKILLEXAM: {
        if ("layout/add_skill_exam_0".equals(tag)) {
          return new AddSkillExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_skill_exam is invalid. Received: " + tag);
      }
      // Id 10, block 0. The comparison is exact and case-sensitive, so
      // "layout/Add_skill_exam_activity_0" would not match and would throw.
      case  LAYOUT_ADDSKILLEXAMACTIVITY: {
        if ("layout/add_skill_exam_activity_0".equals(tag)) {
          return new AddSkillExamActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_skill_exam_activity is invalid. Received: " + tag);
      }
      // Id 11 lands in block (11 - 1) / 50 = 0; the only exits are the new binding or the
      // exception.
      case  LAYOUT_ADDSKILLRECORD: {
        if ("layout/add_skill_record_0".equals(tag)) {
          return new AddSkillRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_skill_record is invalid. Received: " + tag);
      }
      // Id 12 sits between add_skill_record (11) and add_teach_house_record_activity's neighbour
      // add_teach_plan (13); (12 - 1) / 50 = 0.
      case  LAYOUT_ADDTEACHHOUSERECORDACTIVITY: {
        if ("layout/add_teach_house_record_activity_0".equals(tag)) {
          return new AddTeachHouseRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_teach_house_record_activity is invalid. Received: " + tag);
      }
      // Id 13: (13 - 1) / 50 = 0 routes add_teach_plan here; any other tag throws rather than
      // returning null.
      case  LAYOUT_ADDTEACHPLAN: {
        if ("layout/add_teach_plan_0".equals(tag)) {
          return new AddTeachPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_teach_plan is invalid. Received: " + tag);
      }
      // Id 14 falls in block 0; the string below is also the InnerLayoutIdLookup key for
      // R.layout.add_teach_record_hospital_activity.
      case  LAYOUT_ADDTEACHRECORDHOSPITALACTIVITY: {
        if ("layout/add_teach_record_hospital_activity_0".equals(tag)) {
          return new AddTeachRecordHospitalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_teach_record_hospital_activity is invalid. Received: " + tag);
      }
      // R.layout.add_theory_test maps to id 15, so block (15 - 1) / 50 = 0; a tag ending in _1
      // instead of _0 fails and the message names add_theory_test.
      case  LAYOUT_ADDTHEORYTEST: {
        if ("layout/add_theory_test_0".equals(tag)) {
          return new AddTheoryTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_theory_test is invalid. Received: " + tag);
      }
      // Id 16, block 0. equals on the literal means a non-String tag is simply unequal and leads
      // to the throw.
      case  LAYOUT_ADDTHEORYTYPEDIALOG: {
        if ("layout/add_theory_type_dialog_0".equals(tag)) {
          return new AddTheoryTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_theory_type_dialog is invalid. Received: " + tag);
      }
      // Id 17 lands in block (17 - 1) / 50 = 0; return or throw, never a fall-through to the next
      // case.
      case  LAYOUT_ALPHARECYCLERLAYOUT: {
        if ("layout/alpha_recycler_layout_0".equals(tag)) {
          return new AlphaRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alpha_recycler_layout is invalid. Received: " + tag);
      }
      // Id 18 sits between alpha_recycler_layout (17) and appraise_approve_layout (19) in name
      // order; (18 - 1) / 50 = 0.
      case  LAYOUT_APPRAISEAPPROVEBOTTOMDIALOG: {
        if ("layout/appraise_approve_bottom_dialog_0".equals(tag)) {
          return new AppraiseApproveBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appraise_approve_bottom_dialog is invalid. Received: " + tag);
      }
      // Id 19: (19 - 1) / 50 = 0 routes it here; a mismatched tag throws rather than returning
      // null.
      case  LAYOUT_APPRAISEAPPROVELAYOUT: {
        if ("layout/appraise_approve_layout_0".equals(tag)) {
          return new AppraiseApproveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appraise_approve_layout is invalid. Received: " + tag);
      }
      // Id 20 falls in block 0; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.appraise_pager_activity.
      case  LAYOUT_APPRAISEPAGERACTIVITY: {
        if ("layout/appraise_pager_activity_0".equals(tag)) {
          return new AppraisePagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appraise_pager_activity is invalid. Received: " + tag);
      }
      // R.layout.attend_person_item maps to id 21, so block (21 - 1) / 50 = 0;
      // "layout/attend_person_item_1" would fail with a message naming attend_person_item.
      case  LAYOUT_ATTENDPERSONITEM: {
        if ("layout/attend_person_item_0".equals(tag)) {
          return new AttendPersonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attend_person_item is invalid. Received: " + tag);
      }
      // Id 22, block 0. A tag of another type, such as an Integer, is unequal to the literal and
      // ends in the throw.
      case  LAYOUT_ATTENDSTULEAVEDIALOG: {
        if ("layout/attend_stu_leave_dialog_0".equals(tag)) {
          return new AttendStuLeaveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attend_stu_leave_dialog is invalid. Received: " + tag);
      }
      // Id 23 follows attend_stu_leave_dialog (22) because the underscore after attend sorts
      // before the a of attendance; (23 - 1) / 50 = 0.
      case  LAYOUT_ATTENDANCEAPPRAISEACTIVITY: {
        if ("layout/attendance_appraise_activity_0".equals(tag)) {
          return new AttendanceAppraiseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_appraise_activity is invalid. Received: " + tag);
      }
      // Id 24: (24 - 1) / 50 = 0 routes it here; bottom_double_btn and bottom_double_btn2 each
      // accept only their own tag.
      case  LAYOUT_BOTTOMDOUBLEBTN: {
        if ("layout/bottom_double_btn_0".equals(tag)) {
          return new BottomDoubleBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_double_btn is invalid. Received: " + tag);
      }
      // Id 25, block 0; "layout/bottom_double_btn_0" does not equal this string, so a view tagged
      // for id 24 but looked up as 25 throws here.
      case  LAYOUT_BOTTOMDOUBLEBTN2: {
        if ("layout/bottom_double_btn2_0".equals(tag)) {
          return new BottomDoubleBtn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_double_btn2 is invalid. Received: " + tag);
      }
      // R.layout.case_talk_detail_activity maps to id 26, giving block (26 - 1) / 50 = 0; a tag
      // with any other suffix fails and the message names case_talk_detail_activity.
      case  LAYOUT_CASETALKDETAILACTIVITY: {
        if ("layout/case_talk_detail_activity_0".equals(tag)) {
          return new CaseTalkDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_talk_detail_activity is invalid. Received: " + tag);
      }
      // Id 27, block 0. equals on the literal keeps a non-String tag from ever matching; it leads
      // to the throw.
      case  LAYOUT_CASETALKITEM: {
        if ("layout/case_talk_item_0".equals(tag)) {
          return new CaseTalkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_talk_item is invalid. Received: " + tag);
      }
      // Id 28 lands in block (28 - 1) / 50 = 0; return or throw, no fall-through.
      case  LAYOUT_CHAFANGEVALUATEINFOHEADERLAYOUT: {
        if ("layout/cha_fang_evaluate_info_header_layout_0".equals(tag)) {
          return new ChaFangEvaluateInfoHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cha_fang_evaluate_info_header_layout is invalid. Received: " + tag);
      }
      // Id 29 sits between cha_fang_evaluate_info_header_layout (28) and chip_close_item (30) in
      // name order; (29 - 1) / 50 = 0.
      case  LAYOUT_CHAFANGSCOREACTIVITY: {
        if ("layout/cha_fang_score_activity_0".equals(tag)) {
          return new ChaFangScoreActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cha_fang_score_activity is invalid. Received: " + tag);
      }
      // Id 30: (30 - 1) / 50 = 0 routes it here; a tag other than the exact string below throws
      // rather than returning null.
      case  LAYOUT_CHIPCLOSEITEM: {
        if ("layout/chip_close_item_0".equals(tag)) {
          return new ChipCloseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_close_item is invalid. Received: " + tag);
      }
      // Id 31 falls in block 0; the string below is also the InnerLayoutIdLookup key for
      // R.layout.condi_status_layout.
      case  LAYOUT_CONDISTATUSLAYOUT: {
        if ("layout/condi_status_layout_0".equals(tag)) {
          return new CondiStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condi_status_layout is invalid. Received: " + tag);
      }
      // R.layout.edit_teach_record_activity maps to id 32, so block (32 - 1) / 50 = 0;
      // "layout/edit_teach_record_activity_1" fails and the message names the layout.
      case  LAYOUT_EDITTEACHRECORDACTIVITY: {
        if ("layout/edit_teach_record_activity_0".equals(tag)) {
          return new EditTeachRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_teach_record_activity is invalid. Received: " + tag);
      }
      // Id 33, block 0. The comparison is exact, so surrounding spaces or a different case in the
      // tag also throw.
      case  LAYOUT_EVALUATEACTIVITY: {
        if ("layout/evaluate_activity_0".equals(tag)) {
          return new EvaluateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_activity is invalid. Received: " + tag);
      }
      // Id 34 lands in block (34 - 1) / 50 = 0; the only exits are the new binding or the
      // exception.
      case  LAYOUT_EVALUATELISTITEM: {
        if ("layout/evaluate_list_item_0".equals(tag)) {
          return new EvaluateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_list_item is invalid. Received: " + tag);
      }
      // Id 35 sits between evaluate_list_item (34) and evaluate_person_item (36) in name order;
      // (35 - 1) / 50 = 0.
      case  LAYOUT_EVALUATEOUTDEPTACTIVITY: {
        if ("layout/evaluate_out_dept_activity_0".equals(tag)) {
          return new EvaluateOutDeptActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_out_dept_activity is invalid. Received: " + tag);
      }
      // Id 36: (36 - 1) / 50 = 0 routes it here; a mismatched tag throws rather than returning
      // null.
      case  LAYOUT_EVALUATEPERSONITEM: {
        if ("layout/evaluate_person_item_0".equals(tag)) {
          return new EvaluatePersonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_person_item is invalid. Received: " + tag);
      }
      // Id 37 falls in block 0; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.evaluate_person_list_activity.
      case  LAYOUT_EVALUATEPERSONLISTACTIVITY: {
        if ("layout/evaluate_person_list_activity_0".equals(tag)) {
          return new EvaluatePersonListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_person_list_activity is invalid. Received: " + tag);
      }
      // R.layout.evaluate_teacher_activity maps to id 38, giving block (38 - 1) / 50 = 0; a tag
      // ending in _1 fails and the message names evaluate_teacher_activity.
      case  LAYOUT_EVALUATETEACHERACTIVITY: {
        if ("layout/evaluate_teacher_activity_0".equals(tag)) {
          return new EvaluateTeacherActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_teacher_activity is invalid. Received: " + tag);
      }
      // Id 39, block 0. evaluate_teacher_head_layout (39) sorts before evaluate_teacher_header
      // (40) because _ comes before e.
      case  LAYOUT_EVALUATETEACHERHEADLAYOUT: {
        if ("layout/evaluate_teacher_head_layout_0".equals(tag)) {
          return new EvaluateTeacherHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_teacher_head_layout is invalid. Received: " + tag);
      }
      // Id 40 lands in block (40 - 1) / 50 = 0; return or throw, never a fall-through.
      case  LAYOUT_EVALUATETEACHERHEADER: {
        if ("layout/evaluate_teacher_header_0".equals(tag)) {
          return new EvaluateTeacherHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_teacher_header is invalid. Received: " + tag);
      }
      // Id 41 sits between evaluate_teacher_header (40) and general_option_fragment (42) in name
      // order; (41 - 1) / 50 = 0.
      case  LAYOUT_EVALUATETEXTACTIVITY: {
        if ("layout/evaluate_text_activity_0".equals(tag)) {
          return new EvaluateTextActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_text_activity is invalid. Received: " + tag);
      }
      // Id 42: (42 - 1) / 50 = 0 routes it here; any other tag throws rather than returning null.
      case  LAYOUT_GENERALOPTIONFRAGMENT: {
        if ("layout/general_option_fragment_0".equals(tag)) {
          return new GeneralOptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_option_fragment is invalid. Received: " + tag);
      }
      // Id 43 falls in block 0; the string below is also the InnerLayoutIdLookup key for
      // R.layout.hos_activity_skill_exam_detail.
      case  LAYOUT_HOSACTIVITYSKILLEXAMDETAIL: {
        if ("layout/hos_activity_skill_exam_detail_0".equals(tag)) {
          return new HosActivitySkillExamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hos_activity_skill_exam_detail is invalid. Received: " + tag);
      }
      // R.layout.image_video_file_list maps to id 44, so block (44 - 1) / 50 = 0;
      // "layout/image_video_file_list_1" fails and the message names image_video_file_list.
      case  LAYOUT_IMAGEVIDEOFILELIST: {
        if ("layout/image_video_file_list_0".equals(tag)) {
          return new ImageVideoFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_video_file_list is invalid. Received: " + tag);
      }
      // Id 45, block 0. A non-String tag is unequal to the literal and ends in the throw.
      case  LAYOUT_IMAGEVIDEOLAYOUT: {
        if ("layout/image_video_layout_0".equals(tag)) {
          return new ImageVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_video_layout is invalid. Received: " + tag);
      }
      // Id 46 lands in block (46 - 1) / 50 = 0; return or throw, no fall-through.
      case  LAYOUT_ITEMACTIVITYDETAILAPPRAISE: {
        if ("layout/item_activity_detail_appraise_0".equals(tag)) {
          return new ItemActivityDetailAppraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_detail_appraise is invalid. Received: " + tag);
      }
      // Id 47 sits between item_activity_detail_appraise (46) and item_attend_stu_leave (48) in
      // name order; (47 - 1) / 50 = 0.
      case  LAYOUT_ITEMAPPRAISEOPTION: {
        if ("layout/item_appraise_option_0".equals(tag)) {
          return new ItemAppraiseOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appraise_option is invalid. Received: " + tag);
      }
      // Id 48: (48 - 1) / 50 = 0 routes it here; a tag other than the exact string below throws
      // rather than returning null.
      case  LAYOUT_ITEMATTENDSTULEAVE: {
        if ("layout/item_attend_stu_leave_0".equals(tag)) {
          return new ItemAttendStuLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attend_stu_leave is invalid. Received: " + tag);
      }
      // Id 49 falls in block 0; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.item_date_str.
      case  LAYOUT_ITEMDATESTR: {
        if ("layout/item_date_str_0".equals(tag)) {
          return new ItemDateStrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_str is invalid. Received: " + tag);
      }
      // Id 50 is the last of this block: (50 - 1) / 50 = 0, while id 51 already moves to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMDISEASE: {
        if ("layout/item_disease_0".equals(tag)) {
          return new ItemDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_disease is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so with the current numbering this null is reached
    // only if an id outside this block is passed in.
    return null;
  }

  /**
   * Covers ids 51 to 100, chosen when (internalId - 1) / 50 is 1, with the same match-or-throw
   * rule as the first block; the tag is already known to be non-null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens this block: (51 - 1) / 50 = 1; item_evaluate_dept accepts only the exact
      // string below.
      case  LAYOUT_ITEMEVALUATEDEPT: {
        if ("layout/item_evaluate_dept_0".equals(tag)) {
          return new ItemEvaluateDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate_dept is invalid. Received: " + tag);
      }
      // Id 52 falls in block 1; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.item_evaluate_stu_out_dept.
      case  LAYOUT_ITEMEVALUATESTUOUTDEPT: {
        if ("layout/item_evaluate_stu_out_dept_0".equals(tag)) {
          return new ItemEvaluateStuOutDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate_stu_out_dept is invalid. Received: " + tag);
      }
      // R.layout.item_exam_content maps to id 53, so block (53 - 1) / 50 = 1;
      // "layout/item_exam_content_1" fails and the message names item_exam_content.
      case  LAYOUT_ITEMEXAMCONTENT: {
        if ("layout/item_exam_content_0".equals(tag)) {
          return new ItemExamContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_content is invalid. Received: " + tag);
      }
      // Id 54, block 1. equals is called on the literal, so a tag of another type is unequal and
      // ends in the throw.
      case  LAYOUT_ITEMEXAMPAPER: {
        if ("layout/item_exam_paper_0".equals(tag)) {
          return new ItemExamPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_paper is invalid. Received: " + tag);
      }
      // Id 55 lands in block (55 - 1) / 50 = 1; return or throw, never a fall-through.
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        // For a view tagged "layout/item_file_1" the message reads "The tag for item_file is
        // invalid. Received: layout/item_file_1".
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      // Id 56 sits between item_file (55) and item_health_check (57) in name order; (56 - 1) / 50
      // = 1.
      case  LAYOUT_ITEMFIRSTSKILLEXAM: {
        if ("layout/item_first_skill_exam_0".equals(tag)) {
          return new ItemFirstSkillExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_skill_exam is invalid. Received: " + tag);
      }
      // Id 57: (57 - 1) / 50 = 1 routes it here; a mismatched tag throws rather than returning
      // null.
      case  LAYOUT_ITEMHEALTHCHECK: {
        if ("layout/item_health_check_0".equals(tag)) {
          return new ItemHealthCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_check is invalid. Received: " + tag);
      }
      // Id 58 falls in block 1; the string below is also the InnerLayoutIdLookup key for
      // R.layout.item_health_menu.
      case  LAYOUT_ITEMHEALTHMENU: {
        if ("layout/item_health_menu_0".equals(tag)) {
          return new ItemHealthMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_menu is invalid. Received: " + tag);
      }
      // R.layout.item_hospital_his maps to id 59, giving block (59 - 1) / 50 = 1; a tag ending in
      // _1 fails and the message names item_hospital_his.
      case  LAYOUT_ITEMHOSPITALHIS: {
        if ("layout/item_hospital_his_0".equals(tag)) {
          return new ItemHospitalHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hospital_his is invalid. Received: " + tag);
      }
      // Id 60, block 1. The comparison is exact and case-sensitive, so a differently cased tag
      // throws.
      case  LAYOUT_ITEMMEDICALAPPRAISE: {
        if ("layout/item_medical_appraise_0".equals(tag)) {
          return new ItemMedicalAppraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_appraise is invalid. Received: " + tag);
      }
      // Id 61 lands in block (61 - 1) / 50 = 1; the only exits are the new binding or the
      // exception.
      case  LAYOUT_ITEMMEDICALWIRTESTU: {
        if ("layout/item_medical_wirte_stu_0".equals(tag)) {
          return new ItemMedicalWirteStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_wirte_stu is invalid. Received: " + tag);
      }
      // Id 62 sits between item_medical_wirte_stu (61) and item_my_stu (63) in name order; (62 -
      // 1) / 50 = 1.
      case  LAYOUT_ITEMMOREBTN: {
        if ("layout/item_more_btn_0".equals(tag)) {
          return new ItemMoreBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_btn is invalid. Received: " + tag);
      }
      // Id 63: (63 - 1) / 50 = 1 routes it here; a tag other than the exact string below throws
      // rather than returning null.
      case  LAYOUT_ITEMMYSTU: {
        if ("layout/item_my_stu_0".equals(tag)) {
          return new ItemMyStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_stu is invalid. Received: " + tag);
      }
      // Id 64 falls in block 1; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.item_operation_record.
      case  LAYOUT_ITEMOPERATIONRECORD: {
        if ("layout/item_operation_record_0".equals(tag)) {
          return new ItemOperationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_record is invalid. Received: " + tag);
      }
      // R.layout.item_other_evaluate_tea maps to id 65, so block (65 - 1) / 50 = 1;
      // "layout/item_other_evaluate_tea_1" fails and the message names the layout.
      case  LAYOUT_ITEMOTHEREVALUATETEA: {
        if ("layout/item_other_evaluate_tea_0".equals(tag)) {
          return new ItemOtherEvaluateTeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_evaluate_tea is invalid. Received: " + tag);
      }
      // Id 66, block 1. A non-String tag never equals the literal and leads to the throw.
      case  LAYOUT_ITEMOUTDEPTGRADE: {
        if ("layout/item_out_dept_grade_0".equals(tag)) {
          return new ItemOutDeptGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_dept_grade is invalid. Received: " + tag);
      }
      // Id 67 lands in block (67 - 1) / 50 = 1; return or throw, no fall-through.
      case  LAYOUT_ITEMPATIENTADDOPTION: {
        if ("layout/item_patient_add_option_0".equals(tag)) {
          return new ItemPatientAddOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_add_option is invalid. Received: " + tag);
      }
      // Id 68 sits between item_patient_add_option (67) and item_patient_list (69) in name order;
      // (68 - 1) / 50 = 1.
      case  LAYOUT_ITEMPATIENTINFO: {
        if ("layout/item_patient_info_0".equals(tag)) {
          return new ItemPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_info is invalid. Received: " + tag);
      }
      // Id 69: (69 - 1) / 50 = 1 routes it here; any other tag throws rather than returning null.
      case  LAYOUT_ITEMPATIENTLIST: {
        if ("layout/item_patient_list_0".equals(tag)) {
          return new ItemPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_list is invalid. Received: " + tag);
      }
      // Id 70 falls in block 1; the string below is also the InnerLayoutIdLookup key for
      // R.layout.item_person_type.
      case  LAYOUT_ITEMPERSONTYPE: {
        if ("layout/item_person_type_0".equals(tag)) {
          return new ItemPersonTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_type is invalid. Received: " + tag);
      }
      // R.layout.item_rotation_dept2 maps to id 71, giving block (71 - 1) / 50 = 1; a tag ending
      // in _1 fails and the message names item_rotation_dept2.
      case  LAYOUT_ITEMROTATIONDEPT2: {
        if ("layout/item_rotation_dept2_0".equals(tag)) {
          return new ItemRotationDept2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rotation_dept2 is invalid. Received: " + tag);
      }
      // Id 72, block 1. equals on the literal means a tag of another type counts as unequal and
      // throws.
      case  LAYOUT_ITEMROTATIONPLAN: {
        if ("layout/item_rotation_plan_0".equals(tag)) {
          return new ItemRotationPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rotation_plan is invalid. Received: " + tag);
      }
      // Id 73 lands in block (73 - 1) / 50 = 1; return or throw, never a fall-through.
      case  LAYOUT_ITEMSELECTDEPT: {
        if ("layout/item_select_dept_0".equals(tag)) {
          return new ItemSelectDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_dept is invalid. Received: " + tag);
      }
      // Id 74 sits between item_select_dept (73) and item_select_teacher (75) in name order; (74 -
      // 1) / 50 = 1.
      case  LAYOUT_ITEMSELECTSTU: {
        if ("layout/item_select_stu_0".equals(tag)) {
          return new ItemSelectStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_stu is invalid. Received: " + tag);
      }
      // Id 75: (75 - 1) / 50 = 1 routes it here; a mismatched tag throws rather than returning
      // null.
      case  LAYOUT_ITEMSELECTTEACHER: {
        if ("layout/item_select_teacher_0".equals(tag)) {
          return new ItemSelectTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_teacher is invalid. Received: " + tag);
      }
      // Id 76 falls in block 1; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.item_skill_evaluate_result.
      case  LAYOUT_ITEMSKILLEVALUATERESULT: {
        if ("layout/item_skill_evaluate_result_0".equals(tag)) {
          return new ItemSkillEvaluateResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_evaluate_result is invalid. Received: " + tag);
      }
      // R.layout.item_skill_exam_person maps to id 77, so block (77 - 1) / 50 = 1;
      // "layout/item_skill_exam_person_1" fails and the message names the layout.
      case  LAYOUT_ITEMSKILLEXAMPERSON: {
        if ("layout/item_skill_exam_person_0".equals(tag)) {
          return new ItemSkillExamPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_exam_person is invalid. Received: " + tag);
      }
      // Id 78, block 1. The name item_skill_exmaine is matched exactly as spelled, so a tag
      // spelled any other way throws.
      case  LAYOUT_ITEMSKILLEXMAINE: {
        if ("layout/item_skill_exmaine_0".equals(tag)) {
          return new ItemSkillExmaineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_exmaine is invalid. Received: " + tag);
      }
      // Id 79 lands in block (79 - 1) / 50 = 1; the only exits are the new binding or the
      // exception.
      case  LAYOUT_ITEMSKILLOPTION: {
        if ("layout/item_skill_option_0".equals(tag)) {
          return new ItemSkillOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_option is invalid. Received: " + tag);
      }
      // Id 80 sits between item_skill_option (79) and item_skill_type_edit_layout (81) in name
      // order; (80 - 1) / 50 = 1.
      case  LAYOUT_ITEMSKILLTABLESCORE: {
        if ("layout/item_skill_table_score_0".equals(tag)) {
          return new ItemSkillTableScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_table_score is invalid. Received: " + tag);
      }
      // Id 81: (81 - 1) / 50 = 1 routes it here; a tag other than the exact string below throws
      // rather than returning null.
      case  LAYOUT_ITEMSKILLTYPEEDITLAYOUT: {
        if ("layout/item_skill_type_edit_layout_0".equals(tag)) {
          return new ItemSkillTypeEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_type_edit_layout is invalid. Received: " + tag);
      }
      // Id 82 falls in block 1; the string below is also the InnerLayoutIdLookup key for
      // R.layout.item_skill_type_layout.
      case  LAYOUT_ITEMSKILLTYPELAYOUT: {
        if ("layout/item_skill_type_layout_0".equals(tag)) {
          return new ItemSkillTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_type_layout is invalid. Received: " + tag);
      }
      // R.layout.item_stu_appraise maps to id 83, giving block (83 - 1) / 50 = 1; a tag ending in
      // _1 fails and the message names item_stu_appraise.
      case  LAYOUT_ITEMSTUAPPRAISE: {
        if ("layout/item_stu_appraise_0".equals(tag)) {
          return new ItemStuAppraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stu_appraise is invalid. Received: " + tag);
      }
      // Id 84, block 1. A non-String tag is unequal to the literal and ends in the throw.
      case  LAYOUT_ITEMSTUSKILL: {
        if ("layout/item_stu_skill_0".equals(tag)) {
          return new ItemStuSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stu_skill is invalid. Received: " + tag);
      }
      // Id 85 lands in block (85 - 1) / 50 = 1; return or throw, no fall-through.
      case  LAYOUT_ITEMTASKTYPERECORD: {
        if ("layout/item_task_type_record_0".equals(tag)) {
          return new ItemTaskTypeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_type_record is invalid. Received: " + tag);
      }
      // Id 86 sits between item_task_type_record (85) and item_teach_approve_item (87) in name
      // order; (86 - 1) / 50 = 1.
      case  LAYOUT_ITEMTEACHACTIVITY: {
        if ("layout/item_teach_activity_0".equals(tag)) {
          return new ItemTeachActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_activity is invalid. Received: " + tag);
      }
      // Id 87: (87 - 1) / 50 = 1 routes it here; any other tag throws rather than returning null.
      case  LAYOUT_ITEMTEACHAPPROVEITEM: {
        if ("layout/item_teach_approve_item_0".equals(tag)) {
          return new ItemTeachApproveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_approve_item is invalid. Received: " + tag);
      }
      // Id 88 falls in block 1; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.item_teach_date_plan.
      case  LAYOUT_ITEMTEACHDATEPLAN: {
        if ("layout/item_teach_date_plan_0".equals(tag)) {
          return new ItemTeachDatePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_date_plan is invalid. Received: " + tag);
      }
      // R.layout.item_teach_evaluate_stu maps to id 89, so block (89 - 1) / 50 = 1;
      // "layout/item_teach_evaluate_stu_1" fails and the message names the layout.
      case  LAYOUT_ITEMTEACHEVALUATESTU: {
        if ("layout/item_teach_evaluate_stu_0".equals(tag)) {
          return new ItemTeachEvaluateStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_evaluate_stu is invalid. Received: " + tag);
      }
      // Id 90, block 1. The comparison is exact, so a tag with extra characters, even trailing
      // spaces, throws.
      case  LAYOUT_ITEMTEACHNUMPLAN: {
        if ("layout/item_teach_num_plan_0".equals(tag)) {
          return new ItemTeachNumPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_num_plan is invalid. Received: " + tag);
      }
      // Id 91 lands in block (91 - 1) / 50 = 1; return or throw, never a fall-through.
      case  LAYOUT_ITEMTEACHPLAN: {
        if ("layout/item_teach_plan_0".equals(tag)) {
          return new ItemTeachPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_plan is invalid. Received: " + tag);
      }
      // Id 92 sits between item_teach_plan (91) and item_teach_record_list (93) in name order; (92
      // - 1) / 50 = 1.
      case  LAYOUT_ITEMTEACHRECORDIMAGETYPE: {
        if ("layout/item_teach_record_image_type_0".equals(tag)) {
          return new ItemTeachRecordImageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_record_image_type is invalid. Received: " + tag);
      }
      // Id 93: (93 - 1) / 50 = 1 routes it here; a mismatched tag throws rather than returning
      // null.
      case  LAYOUT_ITEMTEACHRECORDLIST: {
        if ("layout/item_teach_record_list_0".equals(tag)) {
          return new ItemTeachRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_record_list is invalid. Received: " + tag);
      }
      // Id 94 falls in block 1; item_teach_recorder_list follows item_teach_record_list (93)
      // because the shorter word record ends at the underscore, which sorts first.
      case  LAYOUT_ITEMTEACHRECORDERLIST: {
        if ("layout/item_teach_recorder_list_0".equals(tag)) {
          return new ItemTeachRecorderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_recorder_list is invalid. Received: " + tag);
      }
      // R.layout.item_teach_remark maps to id 95, giving block (95 - 1) / 50 = 1; a tag ending in
      // _1 fails and the message names item_teach_remark.
      case  LAYOUT_ITEMTEACHREMARK: {
        if ("layout/item_teach_remark_0".equals(tag)) {
          return new ItemTeachRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_remark is invalid. Received: " + tag);
      }
      // Id 96, block 1. equals on the literal means a tag of another type is unequal and throws.
      case  LAYOUT_ITEMTEACHSTUDENT: {
        if ("layout/item_teach_student_0".equals(tag)) {
          return new ItemTeachStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_student is invalid. Received: " + tag);
      }
      // item_teached_stu is 97, after item_teach_student (96) because _ sorts before e; block (97
      // - 1) / 50 = 1.
      case  LAYOUT_ITEMTEACHEDSTU: {
        if ("layout/item_teached_stu_0".equals(tag)) {
          return new ItemTeachedStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teached_stu is invalid. Received: " + tag);
      }
      // Id 98: (98 - 1) / 50 = 1 routes it here; item_teached_teacher comes before item_teacher
      // (99) because d sorts before r.
      case  LAYOUT_ITEMTEACHEDTEACHER: {
        if ("layout/item_teached_teacher_0".equals(tag)) {
          return new ItemTeachedTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teached_teacher is invalid. Received: " + tag);
      }
      // Id 99 falls in block 1; the string below is also the InnerLayoutIdLookup key for
      // R.layout.item_teacher.
      case  LAYOUT_ITEMTEACHER: {
        if ("layout/item_teacher_0".equals(tag)) {
          return new ItemTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher is invalid. Received: " + tag);
      }
      // Id 100 is the last of this block: (100 - 1) / 50 = 1, while id 101 already belongs to
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMTEACHERDISTRIBUTE: {
        if ("layout/item_teacher_distribute_0".equals(tag)) {
          return new ItemTeacherDistributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_distribute is invalid. Received: " + tag);
      }
    }
    // Ids 51 to 100 all have cases above, so a null here means an id outside this block was passed
    // in.
    return null;
  }

  /**
   * Covers ids 101 to 150, chosen when (internalId - 1) / 50 is 2; each case builds its binding on
   * an exact tag match and throws IllegalArgumentException otherwise.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 opens this block: (101 - 1) / 50 = 2; item_teacher_to_stu accepts only the exact
      // string below.
      case  LAYOUT_ITEMTEACHERTOSTU: {
        if ("layout/item_teacher_to_stu_0".equals(tag)) {
          return new ItemTeacherToStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_to_stu is invalid. Received: " + tag);
      }
      // Id 102 falls in block 2; item_teaching_stu follows item_teacher_to_stu (101) because e
      // sorts before i.
      case  LAYOUT_ITEMTEACHINGSTU: {
        if ("layout/item_teaching_stu_0".equals(tag)) {
          return new ItemTeachingStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teaching_stu is invalid. Received: " + tag);
      }
      // R.layout.item_teaching_stu2 maps to id 103, so block (103 - 1) / 50 = 2;
      // "layout/item_teaching_stu_0" is a different tag and throws here.
      case  LAYOUT_ITEMTEACHINGSTU2: {
        if ("layout/item_teaching_stu2_0".equals(tag)) {
          return new ItemTeachingStu2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teaching_stu2 is invalid. Received: " + tag);
      }
      // Id 104, block 2. equals is called on the literal, so a non-String tag counts as unequal
      // and ends in the throw.
      case  LAYOUT_ITEMTEACHINGTEACHER: {
        if ("layout/item_teaching_teacher_0".equals(tag)) {
          return new ItemTeachingTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teaching_teacher is invalid. Received: " + tag);
      }
      // Id 105 lands in block (105 - 1) / 50 = 2; return or throw, never a fall-through.
      case  LAYOUT_ITEMTESTPERSON: {
        if ("layout/item_test_person_0".equals(tag)) {
          return new ItemTestPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_person is invalid. Received: " + tag);
      }
      // Id 106 sits between item_test_person (105) and item_test_task (107) in name order; (106 -
      // 1) / 50 = 2.
      case  LAYOUT_ITEMTESTSCORENUM: {
        if ("layout/item_test_score_num_0".equals(tag)) {
          return new ItemTestScoreNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_score_num is invalid. Received: " + tag);
      }
      // Id 107: (107 - 1) / 50 = 2 routes it here; a tag other than the exact string below throws
      // rather than returning null.
      case  LAYOUT_ITEMTESTTASK: {
        if ("layout/item_test_task_0".equals(tag)) {
          return new ItemTestTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_task is invalid. Received: " + tag);
      }
      // Id 108 falls in block 2; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.item_theory_layout.
      case  LAYOUT_ITEMTHEORYLAYOUT: {
        if ("layout/item_theory_layout_0".equals(tag)) {
          return new ItemTheoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theory_layout is invalid. Received: " + tag);
      }
      // R.layout.item_theory_result maps to id 109, giving block (109 - 1) / 50 = 2; a tag ending
      // in _1 fails and the message names item_theory_result.
      case  LAYOUT_ITEMTHEORYRESULT: {
        if ("layout/item_theory_result_0".equals(tag)) {
          return new ItemTheoryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theory_result is invalid. Received: " + tag);
      }
      // Id 110, block 2. The comparison is exact and case-sensitive, so any variation of the tag
      // throws.
      case  LAYOUT_ITEMTRAININGROTATENOTEACHER: {
        if ("layout/item_training_rotate_no_teacher_0".equals(tag)) {
          return new ItemTrainingRotateNoTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_rotate_no_teacher is invalid. Received: " + tag);
      }
      // Id 111 lands in block (111 - 1) / 50 = 2; the only exits are the new binding or the
      // exception.
      case  LAYOUT_ITEMTRAININGROTATETEACHACT: {
        if ("layout/item_training_rotate_teach_act_0".equals(tag)) {
          return new ItemTrainingRotateTeachActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_rotate_teach_act is invalid. Received: " + tag);
      }
      // Id 112 sits between item_training_rotate_teach_act (111) and item_training_rotation (113)
      // in name order; (112 - 1) / 50 = 2.
      case  LAYOUT_ITEMTRAININGROTATETEACHER: {
        if ("layout/item_training_rotate_teacher_0".equals(tag)) {
          return new ItemTrainingRotateTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_rotate_teacher is invalid. Received: " + tag);
      }
      // Id 113: (113 - 1) / 50 = 2 routes it here; item_training_rotation follows the rotate_
      // names because _ sorts before i.
      case  LAYOUT_ITEMTRAININGROTATION: {
        if ("layout/item_training_rotation_0".equals(tag)) {
          return new ItemTrainingRotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_rotation is invalid. Received: " + tag);
      }
      // Id 114 falls in block 2; the string below is also the InnerLayoutIdLookup key for
      // R.layout.item_unexam_hos.
      case  LAYOUT_ITEMUNEXAMHOS: {
        if ("layout/item_unexam_hos_0".equals(tag)) {
          return new ItemUnexamHosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unexam_hos is invalid. Received: " + tag);
      }
      // R.layout.item_wait_enter_dept_warning_person maps to id 115, so block (115 - 1) / 50 = 2;
      // a tag ending in _1 fails and the message names the layout.
      case  LAYOUT_ITEMWAITENTERDEPTWARNINGPERSON: {
        if ("layout/item_wait_enter_dept_warning_person_0".equals(tag)) {
          return new ItemWaitEnterDeptWarningPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_enter_dept_warning_person is invalid. Received: " + tag);
      }
      // Id 116, block 2. A non-String tag is unequal to the literal and leads to the throw.
      case  LAYOUT_LECTUREINFOHEADERLAYOUT: {
        if ("layout/lecture_info_header_layout_0".equals(tag)) {
          return new LectureInfoHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_info_header_layout is invalid. Received: " + tag);
      }
      // Id 117 lands in block (117 - 1) / 50 = 2; return or throw, no fall-through.
      case  LAYOUT_LECTURETASKDETAILACTI: {
        if ("layout/lecture_task_detail_acti_0".equals(tag)) {
          return new LectureTaskDetailActiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_task_detail_acti is invalid. Received: " + tag);
      }
      // Id 118 sits between lecture_task_detail_acti (117) and lecture_title_layout (119) in name
      // order; (118 - 1) / 50 = 2.
      case  LAYOUT_LECTURETEACHRECORDITEM: {
        if ("layout/lecture_teach_record_item_0".equals(tag)) {
          return new LectureTeachRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_teach_record_item is invalid. Received: " + tag);
      }
      // Id 119: (119 - 1) / 50 = 2 routes it here; any other tag throws rather than returning
      // null.
      case  LAYOUT_LECTURETITLELAYOUT: {
        if ("layout/lecture_title_layout_0".equals(tag)) {
          return new LectureTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_title_layout is invalid. Received: " + tag);
      }
      // Id 120 falls in block 2; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.level_item_layout.
      case  LAYOUT_LEVELITEMLAYOUT: {
        if ("layout/level_item_layout_0".equals(tag)) {
          return new LevelItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for level_item_layout is invalid. Received: " + tag);
      }
      // R.layout.lt_record_detail maps to id 121, giving block (121 - 1) / 50 = 2;
      // "layout/lt_record_detail_1" fails and the message names lt_record_detail.
      case  LAYOUT_LTRECORDDETAIL: {
        if ("layout/lt_record_detail_0".equals(tag)) {
          return new LtRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lt_record_detail is invalid. Received: " + tag);
      }
      // Id 122, block 2. The name medical_his_gater_head_layout is matched exactly as spelled; any
      // other spelling throws.
      case  LAYOUT_MEDICALHISGATERHEADLAYOUT: {
        if ("layout/medical_his_gater_head_layout_0".equals(tag)) {
          return new MedicalHisGaterHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_his_gater_head_layout is invalid. Received: " + tag);
      }
      // Id 123 lands in block (123 - 1) / 50 = 2; the only exits are the new binding or the
      // exception.
      case  LAYOUT_MEDICALWRITEBYSTU: {
        if ("layout/medical_write_by_stu_0".equals(tag)) {
          return new MedicalWriteByStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_write_by_stu is invalid. Received: " + tag);
      }
      // Id 124 sits between medical_write_by_stu (123) and my_questionnaire_activity (125) in name
      // order; (124 - 1) / 50 = 2.
      case  LAYOUT_MULTITEACHERCOFIRMDIALOG: {
        if ("layout/multi_teacher_cofirm_dialog_0".equals(tag)) {
          return new MultiTeacherCofirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_teacher_cofirm_dialog is invalid. Received: " + tag);
      }
      // Id 125: (125 - 1) / 50 = 2 routes it here; a mismatched tag throws rather than returning
      // null.
      case  LAYOUT_MYQUESTIONNAIREACTIVITY: {
        if ("layout/my_questionnaire_activity_0".equals(tag)) {
          return new MyQuestionnaireActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_questionnaire_activity is invalid. Received: " + tag);
      }
      // Id 126 falls in block 2; the string below is also the InnerLayoutIdLookup key for
      // R.layout.my_rotation_detail_dialog.
      case  LAYOUT_MYROTATIONDETAILDIALOG: {
        if ("layout/my_rotation_detail_dialog_0".equals(tag)) {
          return new MyRotationDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_rotation_detail_dialog is invalid. Received: " + tag);
      }
      // R.layout.only_corner_textview maps to id 127, so block (127 - 1) / 50 = 2; a tag ending in
      // _1 fails and the message names only_corner_textview.
      case  LAYOUT_ONLYCORNERTEXTVIEW: {
        if ("layout/only_corner_textview_0".equals(tag)) {
          return new OnlyCornerTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for only_corner_textview is invalid. Received: " + tag);
      }
      // Id 128, block 2. equals on the literal means a tag of another type is unequal and throws.
      case  LAYOUT_ONLYEDITTEXT: {
        if ("layout/only_edit_text_0".equals(tag)) {
          return new OnlyEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for only_edit_text is invalid. Received: " + tag);
      }
      // Id 129 lands in block (129 - 1) / 50 = 2; return or throw, never a fall-through.
      case  LAYOUT_ONLYIMAGEVIEWLAYOUT: {
        if ("layout/only_imageview_layout_0".equals(tag)) {
          return new OnlyImageviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for only_imageview_layout is invalid. Received: " + tag);
      }
      // Id 130 sits between only_imageview_layout (129) and options_evaluate_activity (131) in
      // name order; (130 - 1) / 50 = 2.
      case  LAYOUT_ONLYTEXTVIEW: {
        if ("layout/only_textview_0".equals(tag)) {
          return new OnlyTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for only_textview is invalid. Received: " + tag);
      }
      // Id 131: (131 - 1) / 50 = 2 routes it here; a tag other than the exact string below throws
      // rather than returning null.
      case  LAYOUT_OPTIONSEVALUATEACTIVITY: {
        if ("layout/options_evaluate_activity_0".equals(tag)) {
          return new OptionsEvaluateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_evaluate_activity is invalid. Received: " + tag);
      }
      // Id 132 falls in block 2; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.options_item.
      case  LAYOUT_OPTIONSITEM: {
        if ("layout/options_item_0".equals(tag)) {
          return new OptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_item is invalid. Received: " + tag);
      }
      // R.layout.other_evaluate_teaher maps to id 133, giving block (133 - 1) / 50 = 2;
      // "layout/other_evaluate_teaher_1" fails and the message names the layout.
      case  LAYOUT_OTHEREVALUATETEAHER: {
        if ("layout/other_evaluate_teaher_0".equals(tag)) {
          return new OtherEvaluateTeaherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_evaluate_teaher is invalid. Received: " + tag);
      }
      // Id 134, block 2. A non-String tag never equals the literal and leads to the throw.
      case  LAYOUT_OUTDEPTASSESSDETAILACTIVITY: {
        if ("layout/out_dept_assess_detail_activity_0".equals(tag)) {
          return new OutDeptAssessDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for out_dept_assess_detail_activity is invalid. Received: " + tag);
      }
      // Id 135 lands in block (135 - 1) / 50 = 2; the only exits are the new binding or the
      // exception.
      case  LAYOUT_OUTDEPTGRADEACTIVITY: {
        if ("layout/out_dept_grade_activity_0".equals(tag)) {
          return new OutDeptGradeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for out_dept_grade_activity is invalid. Received: " + tag);
      }
      // Id 136 sits between out_dept_grade_activity (135) and out_or_in_dept_activity (137) in
      // name order; (136 - 1) / 50 = 2.
      case  LAYOUT_OUTDEPTSUMMARIZE: {
        if ("layout/out_dept_summarize_0".equals(tag)) {
          return new OutDeptSummarizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for out_dept_summarize is invalid. Received: " + tag);
      }
      // Id 137: (137 - 1) / 50 = 2 routes it here; any other tag throws rather than returning
      // null.
      case  LAYOUT_OUTORINDEPTACTIVITY: {
        if ("layout/out_or_in_dept_activity_0".equals(tag)) {
          return new OutOrInDeptActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for out_or_in_dept_activity is invalid. Received: " + tag);
      }
      // Id 138 falls in block 2; patient_item sorts before patient_item_layout (139) because it is
      // the shorter prefix.
      case  LAYOUT_PATIENTITEM: {
        if ("layout/patient_item_0".equals(tag)) {
          return new PatientItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_item is invalid. Received: " + tag);
      }
      // R.layout.patient_item_layout maps to id 139, so block (139 - 1) / 50 = 2;
      // "layout/patient_item_0" belongs to id 138 and throws here.
      case  LAYOUT_PATIENTITEMLAYOUT: {
        if ("layout/patient_item_layout_0".equals(tag)) {
          return new PatientItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_item_layout is invalid. Received: " + tag);
      }
      // Id 140, block 2. The comparison is exact, so a tag with any extra or missing character
      // throws.
      case  LAYOUT_PATIENTMEDICALHISACTIVITY: {
        if ("layout/patient_medical_his_activity_0".equals(tag)) {
          return new PatientMedicalHisActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_medical_his_activity is invalid. Received: " + tag);
      }
      // Id 141 lands in block (141 - 1) / 50 = 2; return or throw, no fall-through.
      case  LAYOUT_PERSONINFOITEM: {
        if ("layout/person_info_item_0".equals(tag)) {
          return new PersonInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_item is invalid. Received: " + tag);
      }
      // Id 142 sits between person_info_item (141) and radio_layout (143); radio_group_layout
      // sorts first because g comes before l.
      case  LAYOUT_RADIOGROUPLAYOUT: {
        if ("layout/radio_group_layout_0".equals(tag)) {
          return new RadioGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_group_layout is invalid. Received: " + tag);
      }
      // Id 143: (143 - 1) / 50 = 2 routes it here; a mismatched tag throws rather than returning
      // null.
      case  LAYOUT_RADIOLAYOUT: {
        if ("layout/radio_layout_0".equals(tag)) {
          return new RadioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_layout is invalid. Received: " + tag);
      }
      // Id 144 falls in block 2; the string below is also the InnerLayoutIdLookup key for
      // R.layout.reply_statistical_activity.
      case  LAYOUT_REPLYSTATISTICALACTIVITY: {
        if ("layout/reply_statistical_activity_0".equals(tag)) {
          return new ReplyStatisticalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_statistical_activity is invalid. Received: " + tag);
      }
      // R.layout.review_evaluate2_activity maps to id 145, giving block (145 - 1) / 50 = 2; it
      // precedes review_evaluate_result_activity (146) because the digit 2 sorts before _.
      case  LAYOUT_REVIEWEVALUATE2ACTIVITY: {
        if ("layout/review_evaluate2_activity_0".equals(tag)) {
          return new ReviewEvaluate2ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_evaluate2_activity is invalid. Received: " + tag);
      }
      // Id 146, block 2. equals on the literal means a tag of another type is unequal and ends in
      // the throw.
      case  LAYOUT_REVIEWEVALUATERESULTACTIVITY: {
        if ("layout/review_evaluate_result_activity_0".equals(tag)) {
          return new ReviewEvaluateResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_evaluate_result_activity is invalid. Received: " + tag);
      }
      // Id 147 lands in block (147 - 1) / 50 = 2; return or throw, never a fall-through.
      case  LAYOUT_ROTATIONDEPTLAYOUT: {
        if ("layout/rotation_dept_layout_0".equals(tag)) {
          return new RotationDeptLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rotation_dept_layout is invalid. Received: " + tag);
      }
      // Id 148 sits between rotation_dept_layout (147) and rotation_success_layout (149) in name
      // order; (148 - 1) / 50 = 2.
      case  LAYOUT_ROTATIONPLANACTIVITY: {
        if ("layout/rotation_plan_activity_0".equals(tag)) {
          return new RotationPlanActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rotation_plan_activity is invalid. Received: " + tag);
      }
      // Id 149: (149 - 1) / 50 = 2 routes it here; a tag other than the exact string below throws
      // rather than returning null.
      case  LAYOUT_ROTATIONSUCCESSLAYOUT: {
        if ("layout/rotation_success_layout_0".equals(tag)) {
          return new RotationSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rotation_success_layout is invalid. Received: " + tag);
      }
      // Id 150 is the last of this block: (150 - 1) / 50 = 2, while id 151 moves to
      // internalGetViewDataBinding3.
      case  LAYOUT_SAMPLEUPLOADSCORE: {
        if ("layout/sample_upload_score_0".equals(tag)) {
          return new SampleUploadScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_upload_score is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 150 all have cases above, so this null is reached only when an id from another
    // block is passed in.
    return null;
  }

  /**
   * Covers ids 151 to 200, chosen when (internalId - 1) / 50 is 3; the match-or-throw rule of the
   * other blocks applies to every case.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151 opens this block: (151 - 1) / 50 = 3; search_swipe_recycler accepts only the exact
      // string below.
      case  LAYOUT_SEARCHSWIPERECYCLER: {
        if ("layout/search_swipe_recycler_0".equals(tag)) {
          return new SearchSwipeRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_swipe_recycler is invalid. Received: " + tag);
      }
      // Id 152 falls in block 3; the name select_depat_layout is matched exactly as spelled, and
      // the same string is the InnerLayoutIdLookup key for it.
      case  LAYOUT_SELECTDEPATLAYOUT: {
        if ("layout/select_depat_layout_0".equals(tag)) {
          return new SelectDepatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_depat_layout is invalid. Received: " + tag);
      }
      // R.layout.select_dept_multeacher maps to id 153, so block (153 - 1) / 50 = 3; a tag ending
      // in _1 fails and the message names select_dept_multeacher.
      case  LAYOUT_SELECTDEPTMULTEACHER: {
        if ("layout/select_dept_multeacher_0".equals(tag)) {
          return new SelectDeptMulteacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_dept_multeacher is invalid. Received: " + tag);
      }
      // Id 154, block 3. equals is called on the literal, so a non-String tag counts as unequal
      // and throws.
      case  LAYOUT_SELECTOPTIONSLAYOUT: {
        if ("layout/select_options_layout_0".equals(tag)) {
          return new SelectOptionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_options_layout is invalid. Received: " + tag);
      }
      // Id 155 lands in block (155 - 1) / 50 = 3; return or throw, never a fall-through.
      case  LAYOUT_SELECTPERSON: {
        if ("layout/select_person_0".equals(tag)) {
          return new SelectPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_person is invalid. Received: " + tag);
      }
      // Id 156 sits between select_person (155) and select_person_three_dept (157); by_ sorts
      // before three_ because b comes before t.
      case  LAYOUT_SELECTPERSONBYTHREEDEPT: {
        if ("layout/select_person_by_three_dept_0".equals(tag)) {
          return new SelectPersonByThreeDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_person_by_three_dept is invalid. Received: " + tag);
      }
      // Id 157: (157 - 1) / 50 = 3 routes it here; "layout/select_person_by_three_dept_0" is id
      // 156's tag and throws here.
      case  LAYOUT_SELECTPERSONTHREEDEPT: {
        if ("layout/select_person_three_dept_0".equals(tag)) {
          return new SelectPersonThreeDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_person_three_dept is invalid. Received: " + tag);
      }
      // Id 158 falls in block 3; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.select_role_layout.
      case  LAYOUT_SELECTROLELAYOUT: {
        if ("layout/select_role_layout_0".equals(tag)) {
          return new SelectRoleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_role_layout is invalid. Received: " + tag);
      }
      // R.layout.select_stu_or_teacher_layout maps to id 159, giving block (159 - 1) / 50 = 3; a
      // tag ending in _1 fails and the message names the layout.
      case  LAYOUT_SELECTSTUORTEACHERLAYOUT: {
        if ("layout/select_stu_or_teacher_layout_0".equals(tag)) {
          return new SelectStuOrTeacherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_stu_or_teacher_layout is invalid. Received: " + tag);
      }
      // select_student_activity is 160, after select_stu_or_teacher_layout (159) because _ sorts
      // before d; block (160 - 1) / 50 = 3.
      case  LAYOUT_SELECTSTUDENTACTIVITY: {
        if ("layout/select_student_activity_0".equals(tag)) {
          return new SelectStudentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_student_activity is invalid. Received: " + tag);
      }
      // Id 161 lands in block (161 - 1) / 50 = 3; the only exits are the new binding or the
      // exception.
      case  LAYOUT_SHARETEACHACTIVITY: {
        if ("layout/share_teach_activity_0".equals(tag)) {
          return new ShareTeachActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_teach_activity is invalid. Received: " + tag);
      }
      // Id 162 sits between share_teach_activity (161) and skill_detail_exam_num_layout (163) in
      // name order; (162 - 1) / 50 = 3.
      case  LAYOUT_SIGNSTATISTICALACTIVITY: {
        if ("layout/sign_statistical_activity_0".equals(tag)) {
          return new SignStatisticalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_statistical_activity is invalid. Received: " + tag);
      }
      // Id 163: (163 - 1) / 50 = 3 routes it here; a mismatched tag throws rather than returning
      // null.
      case  LAYOUT_SKILLDETAILEXAMNUMLAYOUT: {
        if ("layout/skill_detail_exam_num_layout_0".equals(tag)) {
          return new SkillDetailExamNumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_detail_exam_num_layout is invalid. Received: " + tag);
      }
      // Id 164 falls in block 3; the string below is also the InnerLayoutIdLookup key for
      // R.layout.skill_detail_exam_type_layout.
      case  LAYOUT_SKILLDETAILEXAMTYPELAYOUT: {
        if ("layout/skill_detail_exam_type_layout_0".equals(tag)) {
          return new SkillDetailExamTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_detail_exam_type_layout is invalid. Received: " + tag);
      }
      // R.layout.skill_detail_stu_score maps to id 165, so block (165 - 1) / 50 = 3;
      // "layout/skill_detail_stu_score_1" fails and the message names the layout.
      case  LAYOUT_SKILLDETAILSTUSCORE: {
        if ("layout/skill_detail_stu_score_0".equals(tag)) {
          return new SkillDetailStuScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_detail_stu_score is invalid. Received: " + tag);
      }
      // Id 166, block 3. A non-String tag is unequal to the literal and ends in the throw.
      case  LAYOUT_SKILLEVALUATETABLEACTIVITY: {
        if ("layout/skill_evaluate_table_activity_0".equals(tag)) {
          return new SkillEvaluateTableActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_evaluate_table_activity is invalid. Received: " + tag);
      }
      // Id 167 lands in block (167 - 1) / 50 = 3; "layout/skill_exam_detail_2_0" belongs to id 168
      // and does not match here.
      case  LAYOUT_SKILLEXAMDETAIL: {
        if ("layout/skill_exam_detail_0".equals(tag)) {
          return new SkillExamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_exam_detail is invalid. Received: " + tag);
      }
      // skill_exam_detail_2 is 168; its tag is "layout/skill_exam_detail_2_0", the _2 being part
      // of the name and _0 the suffix every tag here ends with.
      case  LAYOUT_SKILLEXAMDETAIL2: {
        if ("layout/skill_exam_detail_2_0".equals(tag)) {
          return new SkillExamDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_exam_detail_2 is invalid. Received: " + tag);
      }
      // Id 169: (169 - 1) / 50 = 3 routes it here; a tag other than the exact string below throws
      // rather than returning null.
      case  LAYOUT_SKILLEXAMHEADER: {
        if ("layout/skill_exam_header_0".equals(tag)) {
          return new SkillExamHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_exam_header is invalid. Received: " + tag);
      }
      // skill_exam_header2 is 170, right after skill_exam_header (169) because a prefix sorts
      // first; block (170 - 1) / 50 = 3.
      case  LAYOUT_SKILLEXAMHEADER2: {
        if ("layout/skill_exam_header2_0".equals(tag)) {
          return new SkillExamHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_exam_header2 is invalid. Received: " + tag);
      }
      // R.layout.skill_exam_second_three_dialog maps to id 171, giving block (171 - 1) / 50 = 3; a
      // tag ending in _1 fails and the message names the layout.
      case  LAYOUT_SKILLEXAMSECONDTHREEDIALOG: {
        if ("layout/skill_exam_second_three_dialog_0".equals(tag)) {
          return new SkillExamSecondThreeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_exam_second_three_dialog is invalid. Received: " + tag);
      }
      // Id 172, block 3. The comparison is exact and case-sensitive, so any variation of the tag
      // throws.
      case  LAYOUT_SKILLEXAMUPLOADSCORE: {
        if ("layout/skill_exam_upload_score_0".equals(tag)) {
          return new SkillExamUploadScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_exam_upload_score is invalid. Received: " + tag);
      }
      // Id 173 lands in block (173 - 1) / 50 = 3; return or throw, no fall-through.
      case  LAYOUT_SKILLOPTIONACTIVITY: {
        if ("layout/skill_option_activity_0".equals(tag)) {
          return new SkillOptionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_option_activity is invalid. Received: " + tag);
      }
      // Id 174 sits between skill_option_activity (173) and skill_stu_score_activity (175) in name
      // order; (174 - 1) / 50 = 3.
      case  LAYOUT_SKILLRECORDACTIVITY: {
        if ("layout/skill_record_activity_0".equals(tag)) {
          return new SkillRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_record_activity is invalid. Received: " + tag);
      }
      // Id 175: (175 - 1) / 50 = 3 routes it here; any other tag throws rather than returning
      // null.
      case  LAYOUT_SKILLSTUSCOREACTIVITY: {
        if ("layout/skill_stu_score_activity_0".equals(tag)) {
          return new SkillStuScoreActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_stu_score_activity is invalid. Received: " + tag);
      }
      // Id 176 falls in block 3; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.skill_stu_score_confirm_dialog.
      case  LAYOUT_SKILLSTUSCORECONFIRMDIALOG: {
        if ("layout/skill_stu_score_confirm_dialog_0".equals(tag)) {
          return new SkillStuScoreConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_stu_score_confirm_dialog is invalid. Received: " + tag);
      }
      // R.layout.skill_stu_score_info maps to id 177, so block (177 - 1) / 50 = 3;
      // "layout/skill_stu_score_info_1" fails and the message names the layout.
      case  LAYOUT_SKILLSTUSCOREINFO: {
        if ("layout/skill_stu_score_info_0".equals(tag)) {
          return new SkillStuScoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_stu_score_info is invalid. Received: " + tag);
      }
      // Id 178, block 3. skill_table_info sorts before skill_table_info_stu (179) as its prefix,
      // and each accepts only its own tag.
      case  LAYOUT_SKILLTABLEINFO: {
        if ("layout/skill_table_info_0".equals(tag)) {
          return new SkillTableInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_table_info is invalid. Received: " + tag);
      }
      // Id 179 lands in block (179 - 1) / 50 = 3; "layout/skill_table_info_0" belongs to id 178
      // and throws here.
      case  LAYOUT_SKILLTABLEINFOSTU: {
        if ("layout/skill_table_info_stu_0".equals(tag)) {
          return new SkillTableInfoStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_table_info_stu is invalid. Received: " + tag);
      }
      // Id 180 sits between skill_table_info_stu (179) and standard_item (181) in name order; (180
      // - 1) / 50 = 3.
      case  LAYOUT_SKILLTABLESUCCESSACTIVITY: {
        if ("layout/skill_table_success_activity_0".equals(tag)) {
          return new SkillTableSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_table_success_activity is invalid. Received: " + tag);
      }
      // Id 181: (181 - 1) / 50 = 3 routes it here; a mismatched tag throws rather than returning
      // null.
      case  LAYOUT_STANDARDITEM: {
        if ("layout/standard_item_0".equals(tag)) {
          return new StandardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_item is invalid. Received: " + tag);
      }
      // Id 182 falls in block 3; the string below is also the InnerLayoutIdLookup key for
      // R.layout.stu_to_teacher_activity.
      case  LAYOUT_STUTOTEACHERACTIVITY: {
        if ("layout/stu_to_teacher_activity_0".equals(tag)) {
          return new StuToTeacherActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stu_to_teacher_activity is invalid. Received: " + tag);
      }
      // R.layout.stu_to_teacher_fragment maps to id 183, giving block (183 - 1) / 50 = 3; a tag
      // ending in _1 fails and the message names the layout.
      case  LAYOUT_STUTOTEACHERFRAGMENT: {
        if ("layout/stu_to_teacher_fragment_0".equals(tag)) {
          return new StuToTeacherFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stu_to_teacher_fragment is invalid. Received: " + tag);
      }
      // student_list_item is 184, after the stu_to_ names because _ sorts before d; block (184 -
      // 1) / 50 = 3.
      case  LAYOUT_STUDENTLISTITEM: {
        if ("layout/student_list_item_0".equals(tag)) {
          return new StudentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_list_item is invalid. Received: " + tag);
      }
      // Id 185 lands in block (185 - 1) / 50 = 3; the only exits are the new binding or the
      // exception.
      case  LAYOUT_TASKTYPERECORDACTIVITY: {
        if ("layout/task_type_record_activity_0".equals(tag)) {
          return new TaskTypeRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_type_record_activity is invalid. Received: " + tag);
      }
      // Id 186 sits between task_type_record_activity (185) and teach_act_nopass_reason_dialog
      // (187) in name order; (186 - 1) / 50 = 3.
      case  LAYOUT_TEACHACTAPPROVERECORDDIALOG: {
        if ("layout/teach_act_approve_record_dialog_0".equals(tag)) {
          return new TeachActApproveRecordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_act_approve_record_dialog is invalid. Received: " + tag);
      }
      // Id 187: (187 - 1) / 50 = 3 routes it here; a tag other than the exact string below throws
      // rather than returning null.
      case  LAYOUT_TEACHACTNOPASSREASONDIALOG: {
        if ("layout/teach_act_nopass_reason_dialog_0".equals(tag)) {
          return new TeachActNopassReasonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_act_nopass_reason_dialog is invalid. Received: " + tag);
      }
      // Id 188 falls in block 3; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.teach_approve_detail_activity.
      case  LAYOUT_TEACHAPPROVEDETAILACTIVITY: {
        if ("layout/teach_approve_detail_activity_0".equals(tag)) {
          return new TeachApproveDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_approve_detail_activity is invalid. Received: " + tag);
      }
      // R.layout.teach_approve_record_list_activity maps to id 189, so block (189 - 1) / 50 = 3; a
      // tag ending in _1 fails and the message names the layout.
      case  LAYOUT_TEACHAPPROVERECORDLISTACTIVITY: {
        if ("layout/teach_approve_record_list_activity_0".equals(tag)) {
          return new TeachApproveRecordListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_approve_record_list_activity is invalid. Received: " + tag);
      }
      // Id 190, block 3. equals on the literal means a non-String tag is unequal and leads to the
      // throw.
      case  LAYOUT_TEACHAPPROVESTATUSFRAGMENT: {
        if ("layout/teach_approve_status_fragment_0".equals(tag)) {
          return new TeachApproveStatusFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_approve_status_fragment is invalid. Received: " + tag);
      }
      // Id 191 lands in block (191 - 1) / 50 = 3; return or throw, never a fall-through.
      case  LAYOUT_TEACHCHAFANGACTIVITY: {
        if ("layout/teach_chafang_activity_0".equals(tag)) {
          return new TeachChafangActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_chafang_activity is invalid. Received: " + tag);
      }
      // Id 192 sits between teach_chafang_activity (191) and teach_plan_activity2 (193); the
      // shorter teach_plan_activity sorts first.
      case  LAYOUT_TEACHPLANACTIVITY: {
        if ("layout/teach_plan_activity_0".equals(tag)) {
          return new TeachPlanActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_plan_activity is invalid. Received: " + tag);
      }
      // teach_plan_activity2 is 193; its tag "layout/teach_plan_activity2_0" differs from id
      // 192's, so swapping the two views' tags throws in both cases.
      case  LAYOUT_TEACHPLANACTIVITY2: {
        if ("layout/teach_plan_activity2_0".equals(tag)) {
          return new TeachPlanActivity2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_plan_activity2 is invalid. Received: " + tag);
      }
      // Id 194: (194 - 1) / 50 = 3 routes it here; any other tag throws rather than returning
      // null.
      case  LAYOUT_TEACHPLANFRAGMENT: {
        if ("layout/teach_plan_fragment_0".equals(tag)) {
          return new TeachPlanFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_plan_fragment is invalid. Received: " + tag);
      }
      // Id 195 falls in block 3; the string below is also the InnerLayoutIdLookup key for
      // R.layout.teach_record_content_layout.
      case  LAYOUT_TEACHRECORDCONTENTLAYOUT: {
        if ("layout/teach_record_content_layout_0".equals(tag)) {
          return new TeachRecordContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_record_content_layout is invalid. Received: " + tag);
      }
      // R.layout.teach_record_edit_fragment maps to id 196, giving block (196 - 1) / 50 = 3;
      // "layout/teach_record_edit_fragment_1" fails and the message names the layout.
      case  LAYOUT_TEACHRECORDEDITFRAGMENT: {
        if ("layout/teach_record_edit_fragment_0".equals(tag)) {
          return new TeachRecordEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_record_edit_fragment is invalid. Received: " + tag);
      }
      // Id 197, block 3. The comparison is exact, so a tag with extra characters throws.
      case  LAYOUT_TEACHRECORDITEM: {
        if ("layout/teach_record_item_0".equals(tag)) {
          return new TeachRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_record_item is invalid. Received: " + tag);
      }
      // Id 198 lands in block (198 - 1) / 50 = 3; the only exits are the new binding or the
      // exception.
      case  LAYOUT_TEACHRECORDSUBMITTERLAYOUT: {
        if ("layout/teach_record_submitter_layout_0".equals(tag)) {
          return new TeachRecordSubmitterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_record_submitter_layout is invalid. Received: " + tag);
      }
      // Id 199 sits between teach_record_submitter_layout (198) and teach_task_item (200) in name
      // order; (199 - 1) / 50 = 3.
      case  LAYOUT_TEACHRECORDTHEORY: {
        if ("layout/teach_record_theory_0".equals(tag)) {
          return new TeachRecordTheoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_record_theory is invalid. Received: " + tag);
      }
      // Id 200 is the last of this block: (200 - 1) / 50 = 3, while id 201 moves to
      // internalGetViewDataBinding4.
      case  LAYOUT_TEACHTASKITEM: {
        if ("layout/teach_task_item_0".equals(tag)) {
          return new TeachTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_task_item is invalid. Received: " + tag);
      }
    }
    // Ids 151 to 200 all have cases above, so this null is reached only when an id outside this
    // block is passed in.
    return null;
  }

  /**
   * Covers ids 201 to 218, chosen when (internalId - 1) / 50 is 4; this block holds 18 cases
   * rather than 50 because the numbering stops at 218.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201 opens this block: (201 - 1) / 50 = 4; teach_task_patient_layout accepts only the
      // exact string below.
      case  LAYOUT_TEACHTASKPATIENTLAYOUT: {
        if ("layout/teach_task_patient_layout_0".equals(tag)) {
          return new TeachTaskPatientLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_task_patient_layout is invalid. Received: " + tag);
      }
      // Id 202 falls in block 4; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.teach_task_title_layout.
      case  LAYOUT_TEACHTASKTITLELAYOUT: {
        if ("layout/teach_task_title_layout_0".equals(tag)) {
          return new TeachTaskTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_task_title_layout is invalid. Received: " + tag);
      }
      // R.layout.teached_stu maps to id 203, so block (203 - 1) / 50 = 4; it follows the teach_
      // names because _ sorts before e.
      case  LAYOUT_TEACHEDSTU: {
        if ("layout/teached_stu_0".equals(tag)) {
          return new TeachedStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teached_stu is invalid. Received: " + tag);
      }
      // Id 204, block 4. equals is called on the literal, so a tag of another type counts as
      // unequal and throws.
      case  LAYOUT_TEACHERDISTRIBUTEACTIVITY: {
        if ("layout/teacher_distribute_activity_0".equals(tag)) {
          return new TeacherDistributeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_distribute_activity is invalid. Received: " + tag);
      }
      // Id 205 lands in block (205 - 1) / 50 = 4; return or throw, never a fall-through.
      case  LAYOUT_TESTHISDIALOG: {
        if ("layout/test_his_dialog_0".equals(tag)) {
          return new TestHisDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_his_dialog is invalid. Received: " + tag);
      }
      // Id 206 sits between test_his_dialog (205) and theory_detail_activity (207) in name order;
      // (206 - 1) / 50 = 4.
      case  LAYOUT_TEXTVIEWHEADER: {
        if ("layout/text_view_header_0".equals(tag)) {
          return new TextViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_view_header is invalid. Received: " + tag);
      }
      // Id 207: (207 - 1) / 50 = 4 routes it here; a tag other than the exact string below throws
      // rather than returning null.
      case  LAYOUT_THEORYDETAILACTIVITY: {
        if ("layout/theory_detail_activity_0".equals(tag)) {
          return new TheoryDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theory_detail_activity is invalid. Received: " + tag);
      }
      // Id 208 falls in block 4; the string below is also the InnerLayoutIdLookup key for
      // R.layout.theory_exam_info.
      case  LAYOUT_THEORYEXAMINFO: {
        if ("layout/theory_exam_info_0".equals(tag)) {
          return new TheoryExamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theory_exam_info is invalid. Received: " + tag);
      }
      // R.layout.theory_result_list maps to id 209, giving block (209 - 1) / 50 = 4; a tag ending
      // in _1 fails and the message names theory_result_list.
      case  LAYOUT_THEORYRESULTLIST: {
        if ("layout/theory_result_list_0".equals(tag)) {
          return new TheoryResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theory_result_list is invalid. Received: " + tag);
      }
      // Id 210, block 4. A non-String tag never equals the literal and ends in the throw.
      case  LAYOUT_THEORYTESTDETAILHEADER: {
        if ("layout/theory_test_detail_header_0".equals(tag)) {
          return new TheoryTestDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theory_test_detail_header is invalid. Received: " + tag);
      }
      // Id 211 lands in block (211 - 1) / 50 = 4; the only exits are the new binding or the
      // exception.
      case  LAYOUT_TOPCONDITIONSELECTLAYOUT: {
        if ("layout/top_condition_select_layout_0".equals(tag)) {
          return new TopConditionSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_condition_select_layout is invalid. Received: " + tag);
      }
      // Id 212 sits between top_condition_select_layout (211) and training_rotate_activity (213)
      // in name order; (212 - 1) / 50 = 4.
      case  LAYOUT_TRAININGROTTEACHNUMLAYOUT: {
        if ("layout/training_rot_teach_num_layout_0".equals(tag)) {
          return new TrainingRotTeachNumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for training_rot_teach_num_layout is invalid. Received: " + tag);
      }
      // training_rotate_activity is 213, after training_rot_teach_num_layout because _ sorts
      // before a; block (213 - 1) / 50 = 4.
      case  LAYOUT_TRAININGROTATEACTIVITY: {
        if ("layout/training_rotate_activity_0".equals(tag)) {
          return new TrainingRotateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for training_rotate_activity is invalid. Received: " + tag);
      }
      // Id 214 falls in block 4; the tag tested is the same key InnerLayoutIdLookup maps back to
      // R.layout.training_rotate_teacher_activity.
      case  LAYOUT_TRAININGROTATETEACHERACTIVITY: {
        if ("layout/training_rotate_teacher_activity_0".equals(tag)) {
          return new TrainingRotateTeacherActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for training_rotate_teacher_activity is invalid. Received: " + tag);
      }
      // R.layout.training_rotation_dept_detail maps to id 215, so block (215 - 1) / 50 = 4; a tag
      // ending in _1 fails and the message names the layout.
      case  LAYOUT_TRAININGROTATIONDEPTDETAIL: {
        if ("layout/training_rotation_dept_detail_0".equals(tag)) {
          return new TrainingRotationDeptDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for training_rotation_dept_detail is invalid. Received: " + tag);
      }
      // Id 216, block 4. The comparison is exact and case-sensitive, so any variation of the tag
      // throws.
      case  LAYOUT_UNATTENDPERSONITEM: {
        if ("layout/unattend_person_item_0".equals(tag)) {
          return new UnattendPersonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unattend_person_item is invalid. Received: " + tag);
      }
      // Id 217 lands in block (217 - 1) / 50 = 4; return or throw, no fall-through.
      case  LAYOUT_UPLOADIMAGEACTIVITY: {
        if ("layout/upload_image_activity_0".equals(tag)) {
          return new UploadImageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_image_activity is invalid. Received: " + tag);
      }
      // Id 218 is the highest: (218 - 1) / 50 = 4, and a new layout numbered 219 would still give
      // 4 and need its case added here.
      case  LAYOUT_WAITENTERDEPTWARNINGDIALOG: {
        if ("layout/wait_enter_dept_warning_dialog_0".equals(tag)) {
          return new WaitEnterDeptWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wait_enter_dept_warning_dialog is invalid. Received: " + tag);
      }
    }
    // Ids 201 to 218 all have cases above, so this null is reached only when an id outside this
    // block is passed in.
    return null;
  }

  /**
   * Entry point for a single root view: an unlisted layout id returns null, while a listed one
   * needs a non-null tag and then yields a new binding or an exception from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layoutId that was never put, such as one from another
    // module, which the test below treats as not handled here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only once the layout is known, so views of unlisted layouts never need to
      // carry one.
      final Object tag = view.getTag();
      // A missing tag fails here as a RuntimeException, separately from a wrong tag, which the
      // block methods report as IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1..218 into five blocks: id 1 gives 0, id 50 gives 49 / 50 = 0, id
      // 51 gives 1, id 150 gives 2, id 200 gives 3 and id 218 gives 217 / 50 = 4. Subtracting 1
      // first keeps 50, 100, 150 and 200 in the lower block.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout id is unknown; since the highest id 218 maps to block 4, no listed
    // id falls through the switch.
    return null;
  }

  /**
   * Variant that receives an array of views instead of one; it shares the same id lookup but never
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a listed layout only the first view's tag is examined; a null tag throws the same
    // RuntimeException as the single-view method, and the other views are not read.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout id was found.
    return null;
  }

  /**
   * Inverse of the tag check in the block methods: a root tag gives back its R.layout value, e.g.
   * "layout/item_file_0" gives R.layout.item_file.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same result as an unknown tag, and
    // without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unlisted tag, such as one with a suffix other than _0; the
    // ternary maps that to 0 instead of unboxing null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name stored for a small int id, e.g. 8 gives "item" and 0 gives "_all"; any id
   * outside 0..21 returns null, since SparseArray.get falls back to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns five further mapper instances, built anew on every call, in a list sized for exactly
   * five; callers see them in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first comes from the androidx data binding library's baseAdapters package; the other
    // four are classes with this same simple name in packages of their own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ek.commenlib.DataBinderMapperImpl());
    result.add(new com.ek.commonbusiness.DataBinderMapperImpl());
    result.add(new com.ek.databaselib.DataBinderMapperImpl());
    result.add(new com.ek.lcsxs.modellib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initialises a nested class on first use of its static field, so this table
   * is filled only the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 22 entries, matching keys 0 to 21 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Key 0 holds "_all"; keys 1 to 21 follow the alphabetical order of their names, one name
      // per id.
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
      sKeys.put(12, "option");
      sKeys.put(13, "parentPosition");
      sKeys.put(14, "patient");
      sKeys.put(15, "person");
      sKeys.put(16, "record");
      sKeys.put(17, "stu");
      sKeys.put(18, "teachTask");
      sKeys.put(19, "teachingTask");
      sKeys.put(20, "template");
      // Last key is 21; any larger id is absent and convertBrIdToString returns null for it.
      sKeys.put(21, "title");
    }
  }

  /**
   * Loaded lazily like InnerBrLookup, on the first getLayoutId call whose tag is not null; its
   * keys are exactly the strings the block methods compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 218 entries, one per layout constant; the value passed is only the starting capacity, and
     * HashMap grows as needed to hold them all.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(218);

    static {
      // Same string the about_medical_activity case tests, so a tag accepted there always resolves
      // here to R.layout.about_medical_activity, and the reverse.
      sKeys.put("layout/about_medical_activity_0", com.ek.clinicalteachinghos.R.layout.about_medical_activity);
      sKeys.put("layout/about_medical_his_layout_0", com.ek.clinicalteachinghos.R.layout.about_medical_his_layout);
      sKeys.put("layout/activity_add_patient_0", com.ek.clinicalteachinghos.R.layout.activity_add_patient);
      sKeys.put("layout/activity_add_teaching_document_0", com.ek.clinicalteachinghos.R.layout.activity_add_teaching_document);
      sKeys.put("layout/activity_add_teaching_task_0", com.ek.clinicalteachinghos.R.layout.activity_add_teaching_task);
      sKeys.put("layout/add_lecture_task_0", com.ek.clinicalteachinghos.R.layout.add_lecture_task);
      sKeys.put("layout/add_medical_appraise_activity_0", com.ek.clinicalteachinghos.R.layout.add_medical_appraise_activity);
      sKeys.put("layout/add_medical_write_activity_0", com.ek.clinicalteachinghos.R.layout.add_medical_write_activity);
      sKeys.put("layout/add_skill_exam_0", com.ek.clinicalteachinghos.R.layout.add_skill_exam);
      sKeys.put("layout/add_skill_exam_activity_0", com.ek.clinicalteachinghos.R.layout.add_skill_exam_activity);
      sKeys.put("layout/add_skill_record_0", com.ek.clinicalteachinghos.R.layout.add_skill_record);
      sKeys.put("layout/add_teach_house_record_activity_0", com.ek.clinicalteachinghos.R.layout.add_teach_house_record_activity);
      sKeys.put("layout/add_teach_plan_0", com.ek.clinicalteachinghos.R.layout.add_teach_plan);
      sKeys.put("layout/add_teach_record_hospital_activity_0", com.ek.clinicalteachinghos.R.layout.add_teach_record_hospital_activity);
      sKeys.put("layout/add_theory_test_0", com.ek.clinicalteachinghos.R.layout.add_theory_test);
      sKeys.put("layout/add_theory_type_dialog_0", com.ek.clinicalteachinghos.R.layout.add_theory_type_dialog);
      sKeys.put("layout/alpha_recycler_layout_0", com.ek.clinicalteachinghos.R.layout.alpha_recycler_layout);
      sKeys.put("layout/appraise_approve_bottom_dialog_0", com.ek.clinicalteachinghos.R.layout.appraise_approve_bottom_dialog);
      sKeys.put("layout/appraise_approve_layout_0", com.ek.clinicalteachinghos.R.layout.appraise_approve_layout);
      sKeys.put("layout/appraise_pager_activity_0", com.ek.clinicalteachinghos.R.layout.appraise_pager_activity);
      sKeys.put("layout/attend_person_item_0", com.ek.clinicalteachinghos.R.layout.attend_person_item);
      sKeys.put("layout/attend_stu_leave_dialog_0", com.ek.clinicalteachinghos.R.layout.attend_stu_leave_dialog);
      sKeys.put("layout/attendance_appraise_activity_0", com.ek.clinicalteachinghos.R.layout.attendance_appraise_activity);
      sKeys.put("layout/bottom_double_btn_0", com.ek.clinicalteachinghos.R.layout.bottom_double_btn);
      sKeys.put("layout/bottom_double_btn2_0", com.ek.clinicalteachinghos.R.layout.bottom_double_btn2);
      sKeys.put("layout/case_talk_detail_activity_0", com.ek.clinicalteachinghos.R.layout.case_talk_detail_activity);
      sKeys.put("layout/case_talk_item_0", com.ek.clinicalteachinghos.R.layout.case_talk_item);
      sKeys.put("layout/cha_fang_evaluate_info_header_layout_0", com.ek.clinicalteachinghos.R.layout.cha_fang_evaluate_info_header_layout);
      sKeys.put("layout/cha_fang_score_activity_0", com.ek.clinicalteachinghos.R.layout.cha_fang_score_activity);
      sKeys.put("layout/chip_close_item_0", com.ek.clinicalteachinghos.R.layout.chip_close_item);
      sKeys.put("layout/condi_status_layout_0", com.ek.clinicalteachinghos.R.layout.condi_status_layout);
      sKeys.put("layout/edit_teach_record_activity_0", com.ek.clinicalteachinghos.R.layout.edit_teach_record_activity);
      sKeys.put("layout/evaluate_activity_0", com.ek.clinicalteachinghos.R.layout.evaluate_activity);
      sKeys.put("layout/evaluate_list_item_0", com.ek.clinicalteachinghos.R.layout.evaluate_list_item);
      sKeys.put("layout/evaluate_out_dept_activity_0", com.ek.clinicalteachinghos.R.layout.evaluate_out_dept_activity);
      sKeys.put("layout/evaluate_person_item_0", com.ek.clinicalteachinghos.R.layout.evaluate_person_item);
      sKeys.put("layout/evaluate_person_list_activity_0", com.ek.clinicalteachinghos.R.layout.evaluate_person_list_activity);
      sKeys.put("layout/evaluate_teacher_activity_0", com.ek.clinicalteachinghos.R.layout.evaluate_teacher_activity);
      sKeys.put("layout/evaluate_teacher_head_layout_0", com.ek.clinicalteachinghos.R.layout.evaluate_teacher_head_layout);
      sKeys.put("layout/evaluate_teacher_header_0", com.ek.clinicalteachinghos.R.layout.evaluate_teacher_header);
      sKeys.put("layout/evaluate_text_activity_0", com.ek.clinicalteachinghos.R.layout.evaluate_text_activity);
      sKeys.put("layout/general_option_fragment_0", com.ek.clinicalteachinghos.R.layout.general_option_fragment);
      sKeys.put("layout/hos_activity_skill_exam_detail_0", com.ek.clinicalteachinghos.R.layout.hos_activity_skill_exam_detail);
      sKeys.put("layout/image_video_file_list_0", com.ek.clinicalteachinghos.R.layout.image_video_file_list);
      sKeys.put("layout/image_video_layout_0", com.ek.clinicalteachinghos.R.layout.image_video_layout);
      sKeys.put("layout/item_activity_detail_appraise_0", com.ek.clinicalteachinghos.R.layout.item_activity_detail_appraise);
      sKeys.put("layout/item_appraise_option_0", com.ek.clinicalteachinghos.R.layout.item_appraise_option);
      sKeys.put("layout/item_attend_stu_leave_0", com.ek.clinicalteachinghos.R.layout.item_attend_stu_leave);
      sKeys.put("layout/item_date_str_0", com.ek.clinicalteachinghos.R.layout.item_date_str);
      // Entry for internal id 50, the end of the first block; the order of puts here has no effect
      // on lookups, since HashMap ignores insertion order.
      sKeys.put("layout/item_disease_0", com.ek.clinicalteachinghos.R.layout.item_disease);
      // item_evaluate_dept's tag, the first layout handled by internalGetViewDataBinding1 (id 51).
      sKeys.put("layout/item_evaluate_dept_0", com.ek.clinicalteachinghos.R.layout.item_evaluate_dept);
      sKeys.put("layout/item_evaluate_stu_out_dept_0", com.ek.clinicalteachinghos.R.layout.item_evaluate_stu_out_dept);
      sKeys.put("layout/item_exam_content_0", com.ek.clinicalteachinghos.R.layout.item_exam_content);
      sKeys.put("layout/item_exam_paper_0", com.ek.clinicalteachinghos.R.layout.item_exam_paper);
      sKeys.put("layout/item_file_0", com.ek.clinicalteachinghos.R.layout.item_file);
      sKeys.put("layout/item_first_skill_exam_0", com.ek.clinicalteachinghos.R.layout.item_first_skill_exam);
      sKeys.put("layout/item_health_check_0", com.ek.clinicalteachinghos.R.layout.item_health_check);
      sKeys.put("layout/item_health_menu_0", com.ek.clinicalteachinghos.R.layout.item_health_menu);
      sKeys.put("layout/item_hospital_his_0", com.ek.clinicalteachinghos.R.layout.item_hospital_his);
      sKeys.put("layout/item_medical_appraise_0", com.ek.clinicalteachinghos.R.layout.item_medical_appraise);
      sKeys.put("layout/item_medical_wirte_stu_0", com.ek.clinicalteachinghos.R.layout.item_medical_wirte_stu);
      sKeys.put("layout/item_more_btn_0", com.ek.clinicalteachinghos.R.layout.item_more_btn);
      sKeys.put("layout/item_my_stu_0", com.ek.clinicalteachinghos.R.layout.item_my_stu);
      sKeys.put("layout/item_operation_record_0", com.ek.clinicalteachinghos.R.layout.item_operation_record);
      sKeys.put("layout/item_other_evaluate_tea_0", com.ek.clinicalteachinghos.R.layout.item_other_evaluate_tea);
      sKeys.put("layout/item_out_dept_grade_0", com.ek.clinicalteachinghos.R.layout.item_out_dept_grade);
      sKeys.put("layout/item_patient_add_option_0", com.ek.clinicalteachinghos.R.layout.item_patient_add_option);
      sKeys.put("layout/item_patient_info_0", com.ek.clinicalteachinghos.R.layout.item_patient_info);
      sKeys.put("layout/item_patient_list_0", com.ek.clinicalteachinghos.R.layout.item_patient_list);
      sKeys.put("layout/item_person_type_0", com.ek.clinicalteachinghos.R.layout.item_person_type);
      sKeys.put("layout/item_rotation_dept2_0", com.ek.clinicalteachinghos.R.layout.item_rotation_dept2);
      sKeys.put("layout/item_rotation_plan_0", com.ek.clinicalteachinghos.R.layout.item_rotation_plan);
      sKeys.put("layout/item_select_dept_0", com.ek.clinicalteachinghos.R.layout.item_select_dept);
      sKeys.put("layout/item_select_stu_0", com.ek.clinicalteachinghos.R.layout.item_select_stu);
      sKeys.put("layout/item_select_teacher_0", com.ek.clinicalteachinghos.R.layout.item_select_teacher);
      sKeys.put("layout/item_skill_evaluate_result_0", com.ek.clinicalteachinghos.R.layout.item_skill_evaluate_result);
      sKeys.put("layout/item_skill_exam_person_0", com.ek.clinicalteachinghos.R.layout.item_skill_exam_person);
      sKeys.put("layout/item_skill_exmaine_0", com.ek.clinicalteachinghos.R.layout.item_skill_exmaine);
      sKeys.put("layout/item_skill_option_0", com.ek.clinicalteachinghos.R.layout.item_skill_option);
      sKeys.put("layout/item_skill_table_score_0", com.ek.clinicalteachinghos.R.layout.item_skill_table_score);
      sKeys.put("layout/item_skill_type_edit_layout_0", com.ek.clinicalteachinghos.R.layout.item_skill_type_edit_layout);
      sKeys.put("layout/item_skill_type_layout_0", com.ek.clinicalteachinghos.R.layout.item_skill_type_layout);
      sKeys.put("layout/item_stu_appraise_0", com.ek.clinicalteachinghos.R.layout.item_stu_appraise);
      sKeys.put("layout/item_stu_skill_0", com.ek.clinicalteachinghos.R.layout.item_stu_skill);
      sKeys.put("layout/item_task_type_record_0", com.ek.clinicalteachinghos.R.layout.item_task_type_record);
      sKeys.put("layout/item_teach_activity_0", com.ek.clinicalteachinghos.R.layout.item_teach_activity);
      sKeys.put("layout/item_teach_approve_item_0", com.ek.clinicalteachinghos.R.layout.item_teach_approve_item);
      sKeys.put("layout/item_teach_date_plan_0", com.ek.clinicalteachinghos.R.layout.item_teach_date_plan);
      sKeys.put("layout/item_teach_evaluate_stu_0", com.ek.clinicalteachinghos.R.layout.item_teach_evaluate_stu);
      sKeys.put("layout/item_teach_num_plan_0", com.ek.clinicalteachinghos.R.layout.item_teach_num_plan);
      sKeys.put("layout/item_teach_plan_0", com.ek.clinicalteachinghos.R.layout.item_teach_plan);
      sKeys.put("layout/item_teach_record_image_type_0", com.ek.clinicalteachinghos.R.layout.item_teach_record_image_type);
      sKeys.put("layout/item_teach_record_list_0", com.ek.clinicalteachinghos.R.layout.item_teach_record_list);
      sKeys.put("layout/item_teach_recorder_list_0", com.ek.clinicalteachinghos.R.layout.item_teach_recorder_list);
      sKeys.put("layout/item_teach_remark_0", com.ek.clinicalteachinghos.R.layout.item_teach_remark);
      sKeys.put("layout/item_teach_student_0", com.ek.clinicalteachinghos.R.layout.item_teach_student);
      sKeys.put("layout/item_teached_stu_0", com.ek.clinicalteachinghos.R.layout.item_teached_stu);
      sKeys.put("layout/item_teached_teacher_0", com.ek.clinicalteachinghos.R.layout.item_teached_teacher);
      sKeys.put("layout/item_teacher_0", com.ek.clinicalteachinghos.R.layout.item_teacher);
      // item_teacher_distribute's tag, id 100, the last layout of the second block.
      sKeys.put("layout/item_teacher_distribute_0", com.ek.clinicalteachinghos.R.layout.item_teacher_distribute);
      sKeys.put("layout/item_teacher_to_stu_0", com.ek.clinicalteachinghos.R.layout.item_teacher_to_stu);
      sKeys.put("layout/item_teaching_stu_0", com.ek.clinicalteachinghos.R.layout.item_teaching_stu);
      sKeys.put("layout/item_teaching_stu2_0", com.ek.clinicalteachinghos.R.layout.item_teaching_stu2);
      sKeys.put("layout/item_teaching_teacher_0", com.ek.clinicalteachinghos.R.layout.item_teaching_teacher);
      sKeys.put("layout/item_test_person_0", com.ek.clinicalteachinghos.R.layout.item_test_person);
      sKeys.put("layout/item_test_score_num_0", com.ek.clinicalteachinghos.R.layout.item_test_score_num);
      sKeys.put("layout/item_test_task_0", com.ek.clinicalteachinghos.R.layout.item_test_task);
      sKeys.put("layout/item_theory_layout_0", com.ek.clinicalteachinghos.R.layout.item_theory_layout);
      sKeys.put("layout/item_theory_result_0", com.ek.clinicalteachinghos.R.layout.item_theory_result);
      sKeys.put("layout/item_training_rotate_no_teacher_0", com.ek.clinicalteachinghos.R.layout.item_training_rotate_no_teacher);
      sKeys.put("layout/item_training_rotate_teach_act_0", com.ek.clinicalteachinghos.R.layout.item_training_rotate_teach_act);
      sKeys.put("layout/item_training_rotate_teacher_0", com.ek.clinicalteachinghos.R.layout.item_training_rotate_teacher);
      sKeys.put("layout/item_training_rotation_0", com.ek.clinicalteachinghos.R.layout.item_training_rotation);
      sKeys.put("layout/item_unexam_hos_0", com.ek.clinicalteachinghos.R.layout.item_unexam_hos);
      sKeys.put("layout/item_wait_enter_dept_warning_person_0", com.ek.clinicalteachinghos.R.layout.item_wait_enter_dept_warning_person);
      sKeys.put("layout/lecture_info_header_layout_0", com.ek.clinicalteachinghos.R.layout.lecture_info_header_layout);
      sKeys.put("layout/lecture_task_detail_acti_0", com.ek.clinicalteachinghos.R.layout.lecture_task_detail_acti);
      sKeys.put("layout/lecture_teach_record_item_0", com.ek.clinicalteachinghos.R.layout.lecture_teach_record_item);
      sKeys.put("layout/lecture_title_layout_0", com.ek.clinicalteachinghos.R.layout.lecture_title_layout);
      sKeys.put("layout/level_item_layout_0", com.ek.clinicalteachinghos.R.layout.level_item_layout);
      sKeys.put("layout/lt_record_detail_0", com.ek.clinicalteachinghos.R.layout.lt_record_detail);
      sKeys.put("layout/medical_his_gater_head_layout_0", com.ek.clinicalteachinghos.R.layout.medical_his_gater_head_layout);
      sKeys.put("layout/medical_write_by_stu_0", com.ek.clinicalteachinghos.R.layout.medical_write_by_stu);
      sKeys.put("layout/multi_teacher_cofirm_dialog_0", com.ek.clinicalteachinghos.R.layout.multi_teacher_cofirm_dialog);
      sKeys.put("layout/my_questionnaire_activity_0", com.ek.clinicalteachinghos.R.layout.my_questionnaire_activity);
      sKeys.put("layout/my_rotation_detail_dialog_0", com.ek.clinicalteachinghos.R.layout.my_rotation_detail_dialog);
      sKeys.put("layout/only_corner_textview_0", com.ek.clinicalteachinghos.R.layout.only_corner_textview);
      sKeys.put("layout/only_edit_text_0", com.ek.clinicalteachinghos.R.layout.only_edit_text);
      sKeys.put("layout/only_imageview_layout_0", com.ek.clinicalteachinghos.R.layout.only_imageview_layout);
      sKeys.put("layout/only_textview_0", com.ek.clinicalteachinghos.R.layout.only_textview);
      sKeys.put("layout/options_evaluate_activity_0", com.ek.clinicalteachinghos.R.layout.options_evaluate_activity);
      sKeys.put("layout/options_item_0", com.ek.clinicalteachinghos.R.layout.options_item);
      sKeys.put("layout/other_evaluate_teaher_0", com.ek.clinicalteachinghos.R.layout.other_evaluate_teaher);
      sKeys.put("layout/out_dept_assess_detail_activity_0", com.ek.clinicalteachinghos.R.layout.out_dept_assess_detail_activity);
      sKeys.put("layout/out_dept_grade_activity_0", com.ek.clinicalteachinghos.R.layout.out_dept_grade_activity);
      sKeys.put("layout/out_dept_summarize_0", com.ek.clinicalteachinghos.R.layout.out_dept_summarize);
      sKeys.put("layout/out_or_in_dept_activity_0", com.ek.clinicalteachinghos.R.layout.out_or_in_dept_activity);
      sKeys.put("layout/patient_item_0", com.ek.clinicalteachinghos.R.layout.patient_item);
      sKeys.put("layout/patient_item_layout_0", com.ek.clinicalteachinghos.R.layout.patient_item_layout);
      sKeys.put("layout/patient_medical_his_activity_0", com.ek.clinicalteachinghos.R.layout.patient_medical_his_activity);
      sKeys.put("layout/person_info_item_0", com.ek.clinicalteachinghos.R.layout.person_info_item);
      sKeys.put("layout/radio_group_layout_0", com.ek.clinicalteachinghos.R.layout.radio_group_layout);
      sKeys.put("layout/radio_layout_0", com.ek.clinicalteachinghos.R.layout.radio_layout);
      sKeys.put("layout/reply_statistical_activity_0", com.ek.clinicalteachinghos.R.layout.reply_statistical_activity);
      sKeys.put("layout/review_evaluate2_activity_0", com.ek.clinicalteachinghos.R.layout.review_evaluate2_activity);
      sKeys.put("layout/review_evaluate_result_activity_0", com.ek.clinicalteachinghos.R.layout.review_evaluate_result_activity);
      sKeys.put("layout/rotation_dept_layout_0", com.ek.clinicalteachinghos.R.layout.rotation_dept_layout);
      sKeys.put("layout/rotation_plan_activity_0", com.ek.clinicalteachinghos.R.layout.rotation_plan_activity);
      sKeys.put("layout/rotation_success_layout_0", com.ek.clinicalteachinghos.R.layout.rotation_success_layout);
      // sample_upload_score's tag, id 150; a tag missing from this map returns 0 from getLayoutId
      // even if a case exists for it.
      sKeys.put("layout/sample_upload_score_0", com.ek.clinicalteachinghos.R.layout.sample_upload_score);
      sKeys.put("layout/search_swipe_recycler_0", com.ek.clinicalteachinghos.R.layout.search_swipe_recycler);
      sKeys.put("layout/select_depat_layout_0", com.ek.clinicalteachinghos.R.layout.select_depat_layout);
      sKeys.put("layout/select_dept_multeacher_0", com.ek.clinicalteachinghos.R.layout.select_dept_multeacher);
      sKeys.put("layout/select_options_layout_0", com.ek.clinicalteachinghos.R.layout.select_options_layout);
      sKeys.put("layout/select_person_0", com.ek.clinicalteachinghos.R.layout.select_person);
      sKeys.put("layout/select_person_by_three_dept_0", com.ek.clinicalteachinghos.R.layout.select_person_by_three_dept);
      sKeys.put("layout/select_person_three_dept_0", com.ek.clinicalteachinghos.R.layout.select_person_three_dept);
      sKeys.put("layout/select_role_layout_0", com.ek.clinicalteachinghos.R.layout.select_role_layout);
      sKeys.put("layout/select_stu_or_teacher_layout_0", com.ek.clinicalteachinghos.R.layout.select_stu_or_teacher_layout);
      sKeys.put("layout/select_student_activity_0", com.ek.clinicalteachinghos.R.layout.select_student_activity);
      sKeys.put("layout/share_teach_activity_0", com.ek.clinicalteachinghos.R.layout.share_teach_activity);
      sKeys.put("layout/sign_statistical_activity_0", com.ek.clinicalteachinghos.R.layout.sign_statistical_activity);
      sKeys.put("layout/skill_detail_exam_num_layout_0", com.ek.clinicalteachinghos.R.layout.skill_detail_exam_num_layout);
      sKeys.put("layout/skill_detail_exam_type_layout_0", com.ek.clinicalteachinghos.R.layout.skill_detail_exam_type_layout);
      sKeys.put("layout/skill_detail_stu_score_0", com.ek.clinicalteachinghos.R.layout.skill_detail_stu_score);
      sKeys.put("layout/skill_evaluate_table_activity_0", com.ek.clinicalteachinghos.R.layout.skill_evaluate_table_activity);
      sKeys.put("layout/skill_exam_detail_0", com.ek.clinicalteachinghos.R.layout.skill_exam_detail);
      sKeys.put("layout/skill_exam_detail_2_0", com.ek.clinicalteachinghos.R.layout.skill_exam_detail_2);
      sKeys.put("layout/skill_exam_header_0", com.ek.clinicalteachinghos.R.layout.skill_exam_header);
      sKeys.put("layout/skill_exam_header2_0", com.ek.clinicalteachinghos.R.layout.skill_exam_header2);
      sKeys.put("layout/skill_exam_second_three_dialog_0", com.ek.clinicalteachinghos.R.layout.skill_exam_second_three_dialog);
      sKeys.put("layout/skill_exam_upload_score_0", com.ek.clinicalteachinghos.R.layout.skill_exam_upload_score);
      sKeys.put("layout/skill_option_activity_0", com.ek.clinicalteachinghos.R.layout.skill_option_activity);
      sKeys.put("layout/skill_record_activity_0", com.ek.clinicalteachinghos.R.layout.skill_record_activity);
      sKeys.put("layout/skill_stu_score_activity_0", com.ek.clinicalteachinghos.R.layout.skill_stu_score_activity);
      sKeys.put("layout/skill_stu_score_confirm_dialog_0", com.ek.clinicalteachinghos.R.layout.skill_stu_score_confirm_dialog);
      sKeys.put("layout/skill_stu_score_info_0", com.ek.clinicalteachinghos.R.layout.skill_stu_score_info);
      sKeys.put("layout/skill_table_info_0", com.ek.clinicalteachinghos.R.layout.skill_table_info);
      sKeys.put("layout/skill_table_info_stu_0", com.ek.clinicalteachinghos.R.layout.skill_table_info_stu);
      sKeys.put("layout/skill_table_success_activity_0", com.ek.clinicalteachinghos.R.layout.skill_table_success_activity);
      sKeys.put("layout/standard_item_0", com.ek.clinicalteachinghos.R.layout.standard_item);
      sKeys.put("layout/stu_to_teacher_activity_0", com.ek.clinicalteachinghos.R.layout.stu_to_teacher_activity);
      sKeys.put("layout/stu_to_teacher_fragment_0", com.ek.clinicalteachinghos.R.layout.stu_to_teacher_fragment);
      sKeys.put("layout/student_list_item_0", com.ek.clinicalteachinghos.R.layout.student_list_item);
      sKeys.put("layout/task_type_record_activity_0", com.ek.clinicalteachinghos.R.layout.task_type_record_activity);
      sKeys.put("layout/teach_act_approve_record_dialog_0", com.ek.clinicalteachinghos.R.layout.teach_act_approve_record_dialog);
      sKeys.put("layout/teach_act_nopass_reason_dialog_0", com.ek.clinicalteachinghos.R.layout.teach_act_nopass_reason_dialog);
      sKeys.put("layout/teach_approve_detail_activity_0", com.ek.clinicalteachinghos.R.layout.teach_approve_detail_activity);
      sKeys.put("layout/teach_approve_record_list_activity_0", com.ek.clinicalteachinghos.R.layout.teach_approve_record_list_activity);
      sKeys.put("layout/teach_approve_status_fragment_0", com.ek.clinicalteachinghos.R.layout.teach_approve_status_fragment);
      sKeys.put("layout/teach_chafang_activity_0", com.ek.clinicalteachinghos.R.layout.teach_chafang_activity);
      sKeys.put("layout/teach_plan_activity_0", com.ek.clinicalteachinghos.R.layout.teach_plan_activity);
      sKeys.put("layout/teach_plan_activity2_0", com.ek.clinicalteachinghos.R.layout.teach_plan_activity2);
      sKeys.put("layout/teach_plan_fragment_0", com.ek.clinicalteachinghos.R.layout.teach_plan_fragment);
      sKeys.put("layout/teach_record_content_layout_0", com.ek.clinicalteachinghos.R.layout.teach_record_content_layout);
      sKeys.put("layout/teach_record_edit_fragment_0", com.ek.clinicalteachinghos.R.layout.teach_record_edit_fragment);
      sKeys.put("layout/teach_record_item_0", com.ek.clinicalteachinghos.R.layout.teach_record_item);
      sKeys.put("layout/teach_record_submitter_layout_0", com.ek.clinicalteachinghos.R.layout.teach_record_submitter_layout);
      sKeys.put("layout/teach_record_theory_0", com.ek.clinicalteachinghos.R.layout.teach_record_theory);
      // teach_task_item's tag, id 200, the last layout of the fourth block.
      sKeys.put("layout/teach_task_item_0", com.ek.clinicalteachinghos.R.layout.teach_task_item);
      sKeys.put("layout/teach_task_patient_layout_0", com.ek.clinicalteachinghos.R.layout.teach_task_patient_layout);
      sKeys.put("layout/teach_task_title_layout_0", com.ek.clinicalteachinghos.R.layout.teach_task_title_layout);
      sKeys.put("layout/teached_stu_0", com.ek.clinicalteachinghos.R.layout.teached_stu);
      sKeys.put("layout/teacher_distribute_activity_0", com.ek.clinicalteachinghos.R.layout.teacher_distribute_activity);
      sKeys.put("layout/test_his_dialog_0", com.ek.clinicalteachinghos.R.layout.test_his_dialog);
      sKeys.put("layout/text_view_header_0", com.ek.clinicalteachinghos.R.layout.text_view_header);
      sKeys.put("layout/theory_detail_activity_0", com.ek.clinicalteachinghos.R.layout.theory_detail_activity);
      sKeys.put("layout/theory_exam_info_0", com.ek.clinicalteachinghos.R.layout.theory_exam_info);
      sKeys.put("layout/theory_result_list_0", com.ek.clinicalteachinghos.R.layout.theory_result_list);
      sKeys.put("layout/theory_test_detail_header_0", com.ek.clinicalteachinghos.R.layout.theory_test_detail_header);
      sKeys.put("layout/top_condition_select_layout_0", com.ek.clinicalteachinghos.R.layout.top_condition_select_layout);
      sKeys.put("layout/training_rot_teach_num_layout_0", com.ek.clinicalteachinghos.R.layout.training_rot_teach_num_layout);
      sKeys.put("layout/training_rotate_activity_0", com.ek.clinicalteachinghos.R.layout.training_rotate_activity);
      sKeys.put("layout/training_rotate_teacher_activity_0", com.ek.clinicalteachinghos.R.layout.training_rotate_teacher_activity);
      sKeys.put("layout/training_rotation_dept_detail_0", com.ek.clinicalteachinghos.R.layout.training_rotation_dept_detail);
      sKeys.put("layout/unattend_person_item_0", com.ek.clinicalteachinghos.R.layout.unattend_person_item);
      sKeys.put("layout/upload_image_activity_0", com.ek.clinicalteachinghos.R.layout.upload_image_activity);
      // Last entry, wait_enter_dept_warning_dialog, id 218; a layout added to the switch blocks
      // but not here could be bound but not resolved from its tag.
      sKeys.put("layout/wait_enter_dept_warning_dialog_0", com.ek.clinicalteachinghos.R.layout.wait_enter_dept_warning_dialog);
    }
  }
}
