/*
 * Maps layout ids to binding objects for this module's layouts, and maps tag strings back to
 * layout ids. A layout id is first turned into a compact internal number from 1 to 181 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires the root view to carry a tag and picks
 * one of four helper switches by that number; the matching case checks the exact tag string and
 * constructs the binding class. getLayoutId goes the other way, from tag string to layout id,
 * through a map that is built on first use. convertBrIdToString resolves a six-entry name table,
 * and collectDependencies returns the mappers of three other modules.
 */
package com.ek.commenlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.ActivityExplainBindingImpl;
import com.ek.commenlib.databinding.ActivityScaleImageBindingImpl;
import com.ek.commenlib.databinding.ActivitySearchBindingImpl;
import com.ek.commenlib.databinding.ActivitySelectPersonBindingImpl;
import com.ek.commenlib.databinding.ActivityVideoBindingImpl;
import com.ek.commenlib.databinding.AddApproveActivityBindingImpl;
import com.ek.commenlib.databinding.AddFooterLayoutBindingImpl;
import com.ek.commenlib.databinding.AddInputMinusGroupBindingImpl;
import com.ek.commenlib.databinding.AddMinusGroupBindingImpl;
import com.ek.commenlib.databinding.ApproveProcessActivityBindingImpl;
import com.ek.commenlib.databinding.ApproveTempActivityBindingImpl;
import com.ek.commenlib.databinding.BaseCondition2ActivityBindingImpl;
import com.ek.commenlib.databinding.BaseConditionActivityBindingImpl;
import com.ek.commenlib.databinding.BaseListActivityBindingImpl;
import com.ek.commenlib.databinding.BaseSlideRecyclerBindingImpl;
import com.ek.commenlib.databinding.BaseSlideViewRecyclerBindingImpl;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBindingImpl;
import com.ek.commenlib.databinding.BlankLayoutBindingImpl;
import com.ek.commenlib.databinding.BottomRecyclerStyle1DialogBindingImpl;
import com.ek.commenlib.databinding.BottomSelectDataLayoutBindingImpl;
import com.ek.commenlib.databinding.BtnLayoutBindingImpl;
import com.ek.commenlib.databinding.CategoryLayoutBindingImpl;
import com.ek.commenlib.databinding.ChipGroupLayoutBindingImpl;
import com.ek.commenlib.databinding.ChipItemBindingImpl;
import com.ek.commenlib.databinding.ChipItemCorner2BindingImpl;
import com.ek.commenlib.databinding.ChipStyle2BindingImpl;
import com.ek.commenlib.databinding.ChipStyle3BindingImpl;
import com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBindingImpl;
import com.ek.commenlib.databinding.ConditionOnlyTextLayoutBindingImpl;
import com.ek.commenlib.databinding.ConditionSelect2LayoutBindingImpl;
import com.ek.commenlib.databinding.ConditionSelectLayoutBindingImpl;
import com.ek.commenlib.databinding.ConditionSetActivityBindingImpl;
import com.ek.commenlib.databinding.ConfirmDialogLayoutBindingImpl;
import com.ek.commenlib.databinding.CourseEvaluateActivityBindingImpl;
import com.ek.commenlib.databinding.CourseHeaderInfoAddressLayoutBindingImpl;
import com.ek.commenlib.databinding.CourseHeaderInfoLayoutBindingImpl;
import com.ek.commenlib.databinding.CourseHeaderInfoTeacherLayoutBindingImpl;
import com.ek.commenlib.databinding.CourseHeaderLayoutBindingImpl;
import com.ek.commenlib.databinding.EditDeleteLayoutBindingImpl;
import com.ek.commenlib.databinding.EditExaminerActivityBindingImpl;
import com.ek.commenlib.databinding.EditPersonActiivtyBindingImpl;
import com.ek.commenlib.databinding.EmptyDataLayoutBindingImpl;
import com.ek.commenlib.databinding.EmptyViewAddbtnLayoutBindingImpl;
import com.ek.commenlib.databinding.ErrorPageBindingImpl;
import com.ek.commenlib.databinding.EvaluateStarLayoutBindingImpl;
import com.ek.commenlib.databinding.ExplainDialog2BindingImpl;
import com.ek.commenlib.databinding.ExplainDialogBindingImpl;
import com.ek.commenlib.databinding.FooterViewApproveBlankBindingImpl;
import com.ek.commenlib.databinding.FragmentImageBindingImpl;
import com.ek.commenlib.databinding.GraduationAppraiseApprovalDialogBindingImpl;
import com.ek.commenlib.databinding.ImageTextStatusLayoutBindingImpl;
import com.ek.commenlib.databinding.InputCompleteDormTimeInfoDialogBindingImpl;
import com.ek.commenlib.databinding.InputCompleteIntructorInfoDialogBindingImpl;
import com.ek.commenlib.databinding.InputTitleDialogBindingImpl;
import com.ek.commenlib.databinding.ItemAddTextFooterBindingImpl;
import com.ek.commenlib.databinding.ItemApproveChipBindingImpl;
import com.ek.commenlib.databinding.ItemApproveSetBindingImpl;
import com.ek.commenlib.databinding.ItemCenterText1BindingImpl;
import com.ek.commenlib.databinding.ItemCheckedTextBindingImpl;
import com.ek.commenlib.databinding.ItemConditionApproveBindingImpl;
import com.ek.commenlib.databinding.ItemConditionInnerBindingImpl;
import com.ek.commenlib.databinding.ItemCopyPerBindingImpl;
import com.ek.commenlib.databinding.ItemDeptBindingImpl;
import com.ek.commenlib.databinding.ItemEditPersonBindingImpl;
import com.ek.commenlib.databinding.ItemFileInfoListBindingImpl;
import com.ek.commenlib.databinding.ItemFileListBindingImpl;
import com.ek.commenlib.databinding.ItemIconBindingImpl;
import com.ek.commenlib.databinding.ItemIconTextConditionBindingImpl;
import com.ek.commenlib.databinding.ItemInfoRadioGroupLayoutBindingImpl;
import com.ek.commenlib.databinding.ItemInfoTextLayoutBindingImpl;
import com.ek.commenlib.databinding.ItemLabel2BindingImpl;
import com.ek.commenlib.databinding.ItemLabelBindingImpl;
import com.ek.commenlib.databinding.ItemLeftTextBindingImpl;
import com.ek.commenlib.databinding.ItemLeftToDoneBindingImpl;
import com.ek.commenlib.databinding.ItemLetterBindingImpl;
import com.ek.commenlib.databinding.ItemMultiSelectTopicBindingImpl;
import com.ek.commenlib.databinding.ItemOtherFileBindingImpl;
import com.ek.commenlib.databinding.ItemPdfBindingImpl;
import com.ek.commenlib.databinding.ItemPersonBindingImpl;
import com.ek.commenlib.databinding.ItemPersonGroupBindingImpl;
import com.ek.commenlib.databinding.ItemProcessConditionBindingImpl;
import com.ek.commenlib.databinding.ItemProfessionalTitleBindingImpl;
import com.ek.commenlib.databinding.ItemProgressBindingImpl;
import com.ek.commenlib.databinding.ItemRadioBindingImpl;
import com.ek.commenlib.databinding.ItemRoleGroupBindingImpl;
import com.ek.commenlib.databinding.ItemSampleApproveBindingImpl;
import com.ek.commenlib.databinding.ItemSelectHosDisBindingImpl;
import com.ek.commenlib.databinding.ItemSelectPersonBindingImpl;
import com.ek.commenlib.databinding.ItemSelectStudyYearBindingImpl;
import com.ek.commenlib.databinding.ItemSelectedPersonBindingImpl;
import com.ek.commenlib.databinding.ItemSelectedSkillExamBindingImpl;
import com.ek.commenlib.databinding.ItemSelectedSkillExamDragBindingImpl;
import com.ek.commenlib.databinding.ItemSkillExaminerBindingImpl;
import com.ek.commenlib.databinding.ItemStarBindingImpl;
import com.ek.commenlib.databinding.ItemStarListBindingImpl;
import com.ek.commenlib.databinding.ItemTemplateBindingImpl;
import com.ek.commenlib.databinding.ItemZhiWuBindingImpl;
import com.ek.commenlib.databinding.KeShiItemBindingImpl;
import com.ek.commenlib.databinding.LeftCheckRightBtnBindingImpl;
import com.ek.commenlib.databinding.LeftTextRightTextArrowBindingImpl;
import com.ek.commenlib.databinding.LetterContactLayoutBindingImpl;
import com.ek.commenlib.databinding.LevelDingBindingImpl;
import com.ek.commenlib.databinding.ListContentDialogBindingImpl;
import com.ek.commenlib.databinding.MenuCenterItemBindingImpl;
import com.ek.commenlib.databinding.MenuLeftItemBindingImpl;
import com.ek.commenlib.databinding.MyMutilChoiceBottomDialogBindingImpl;
import com.ek.commenlib.databinding.MySingleChoicesItemBindingImpl;
import com.ek.commenlib.databinding.NavigationMainLayoutBindingImpl;
import com.ek.commenlib.databinding.NoAttendDialogBindingImpl;
import com.ek.commenlib.databinding.OnlyRecyclerviewBindingImpl;
import com.ek.commenlib.databinding.OnlyRecyclerviewNobgBindingImpl;
import com.ek.commenlib.databinding.OnlyTextviewContentCenterItemBindingImpl;
import com.ek.commenlib.databinding.OnlyTextviewContentItemBindingImpl;
import com.ek.commenlib.databinding.OnlyTextviewItemBindingImpl;
import com.ek.commenlib.databinding.OnlyTvTitleLayoutBindingImpl;
import com.ek.commenlib.databinding.OtherSelectLayoutBindingImpl;
import com.ek.commenlib.databinding.PdfActivityBindingImpl;
import com.ek.commenlib.databinding.PersonListDingBindingImpl;
import com.ek.commenlib.databinding.ProcessListFooterLayoutBindingImpl;
import com.ek.commenlib.databinding.ProfessionalTitleActivityBindingImpl;
import com.ek.commenlib.databinding.ProgressDialogBindingImpl;
import com.ek.commenlib.databinding.ProgressDoneFragmentBindingImpl;
import com.ek.commenlib.databinding.ProgressDoneInfoFragmentBindingImpl;
import com.ek.commenlib.databinding.ProgressHorizontalDialogBindingImpl;
import com.ek.commenlib.databinding.ProgressIndicatorLayoutBindingImpl;
import com.ek.commenlib.databinding.QrCodeActivityBindingImpl;
import com.ek.commenlib.databinding.QrCodeTeachActivityBindingImpl;
import com.ek.commenlib.databinding.QuarterSelectLayoutBindingImpl;
import com.ek.commenlib.databinding.RangeDateDialogBindingImpl;
import com.ek.commenlib.databinding.RecyclerviewLayoutBindingImpl;
import com.ek.commenlib.databinding.RecyclerviewRootLayoutBindingImpl;
import com.ek.commenlib.databinding.ReviewImageItemBindingImpl;
import com.ek.commenlib.databinding.ReviewImageTextItemBindingImpl;
import com.ek.commenlib.databinding.RootBtnLayoutBindingImpl;
import com.ek.commenlib.databinding.RootRecyclerviewBindingImpl;
import com.ek.commenlib.databinding.SchoolItemLayoutBindingImpl;
import com.ek.commenlib.databinding.SearchInputboxLayoutBindingImpl;
import com.ek.commenlib.databinding.SelectHosActivityBindingImpl;
import com.ek.commenlib.databinding.SelectHosDisActivityBindingImpl;
import com.ek.commenlib.databinding.SelectPersonDingActivityBindingImpl;
import com.ek.commenlib.databinding.SelectRoleActivityBindingImpl;
import com.ek.commenlib.databinding.SignInResultActivityBindingImpl;
import com.ek.commenlib.databinding.SignStatisticalAttendanceItemBindingImpl;
import com.ek.commenlib.databinding.SignStatisticalItemBindingImpl;
import com.ek.commenlib.databinding.SignatureActivityBindingImpl;
import com.ek.commenlib.databinding.SlideConditionContainerLayoutBindingImpl;
import com.ek.commenlib.databinding.SlideConditionLayoutBindingImpl;
import com.ek.commenlib.databinding.SlideConditionSelectFragmentBindingImpl;
import com.ek.commenlib.databinding.SlideConditionSelectLayoutBindingImpl;
import com.ek.commenlib.databinding.SmartDoubleBtnLayoutBindingImpl;
import com.ek.commenlib.databinding.SmartFileFragmentBindingImpl;
import com.ek.commenlib.databinding.SmartImgFragmentBindingImpl;
import com.ek.commenlib.databinding.StuGraduateInfoFragmentBindingImpl;
import com.ek.commenlib.databinding.StuHeaderInfoCommBindingImpl;
import com.ek.commenlib.databinding.StuHosInfoFragmentBindingImpl;
import com.ek.commenlib.databinding.StuInfoFragmentBindingImpl;
import com.ek.commenlib.databinding.StuSelfActivityBindingImpl;
import com.ek.commenlib.databinding.SupDateSwitchViewBindingImpl;
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBindingImpl;
import com.ek.commenlib.databinding.SwipeRecylerLayoutBindingImpl;
import com.ek.commenlib.databinding.TabLifeStyle1BindingImpl;
import com.ek.commenlib.databinding.TabViewpagerBindingImpl;
import com.ek.commenlib.databinding.TabViewpagerMergeBindingImpl;
import com.ek.commenlib.databinding.TeachRecordActivityBindingImpl;
import com.ek.commenlib.databinding.TeacherHeaderLayoutBindingImpl;
import com.ek.commenlib.databinding.TeachingStuActivityBindingImpl;
import com.ek.commenlib.databinding.TextviewCenterWidthWrapBindingImpl;
import com.ek.commenlib.databinding.TitleEditTextLayoutBindingImpl;
import com.ek.commenlib.databinding.TitleRecyclerLayoutBindingImpl;
import com.ek.commenlib.databinding.TitleSwipeRecyclerBindingImpl;
import com.ek.commenlib.databinding.TitleTabViewpager2BindingImpl;
import com.ek.commenlib.databinding.TitleTabViewpagerBindingImpl;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBindingImpl;
import com.ek.commenlib.databinding.TitlebarRecyclerLayoutBindingImpl;
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBindingImpl;
import com.ek.commenlib.databinding.ToDoneDetailActivityBindingImpl;
import com.ek.commenlib.databinding.ToastLayoutBindingImpl;
import com.ek.commenlib.databinding.TvCenterNobgBindingImpl;
import com.ek.commenlib.databinding.WarningTextDialogBindingImpl;
import com.ek.commenlib.databinding.WebviewActivityBindingImpl;
import com.ek.commenlib.databinding.ZhiChengActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so instances are interchangeable
 * and cost nothing to create. Unknown input never throws here; it yields 0 from getLayoutId, or
 * null from getDataBinder and convertBrIdToString. A known layout whose root view has a missing
 * tag or the wrong tag does throw. The int constants below are internal numbers that exist only
 * inside this class and are never returned to callers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder reads 0 as "not one of these layouts" through its internalId > 0 test, so
   * no layout may be given 0, or it would be silently ignored.
   */
  private static final int LAYOUT_ACTIVITYEXPLAIN = 1;

  /**
   * The value alone decides where a layout is handled: getDataBinder picks a helper by (internalId
   * - 1) / 50. Giving a constant a new number without moving its case into the helper for that
   * range leaves the layout unresolved, because that helper falls through to return null.
   */
  private static final int LAYOUT_ACTIVITYSCALEIMAGE = 2;

  private static final int LAYOUT_ACTIVITYSEARCH = 3;

  private static final int LAYOUT_ACTIVITYSELECTPERSON = 4;

  private static final int LAYOUT_ACTIVITYVIDEO = 5;

  private static final int LAYOUT_ADDAPPROVEACTIVITY = 6;

  private static final int LAYOUT_ADDFOOTERLAYOUT = 7;

  private static final int LAYOUT_ADDINPUTMINUSGROUP = 8;

  private static final int LAYOUT_ADDMINUSGROUP = 9;

  private static final int LAYOUT_APPROVEPROCESSACTIVITY = 10;

  private static final int LAYOUT_APPROVETEMPACTIVITY = 11;

  private static final int LAYOUT_BASECONDITION2ACTIVITY = 12;

  private static final int LAYOUT_BASECONDITIONACTIVITY = 13;

  private static final int LAYOUT_BASELISTACTIVITY = 14;

  private static final int LAYOUT_BASESLIDERECYCLER = 15;

  private static final int LAYOUT_BASESLIDEVIEWRECYCLER = 16;

  private static final int LAYOUT_BASETITLEBARLAYOUT = 17;

  private static final int LAYOUT_BLANKLAYOUT = 18;

  private static final int LAYOUT_BOTTOMRECYCLERSTYLE1DIALOG = 19;

  private static final int LAYOUT_BOTTOMSELECTDATALAYOUT = 20;

  private static final int LAYOUT_BTNLAYOUT = 21;

  private static final int LAYOUT_CATEGORYLAYOUT = 22;

  private static final int LAYOUT_CHIPGROUPLAYOUT = 23;

  private static final int LAYOUT_CHIPITEM = 24;

  private static final int LAYOUT_CHIPITEMCORNER2 = 25;

  private static final int LAYOUT_CHIPSTYLE2 = 26;

  private static final int LAYOUT_CHIPSTYLE3 = 27;

  private static final int LAYOUT_CONDITIONDRAWERLAYOUTLAYOUT = 28;

  private static final int LAYOUT_CONDITIONONLYTEXTLAYOUT = 29;

  private static final int LAYOUT_CONDITIONSELECT2LAYOUT = 30;

  private static final int LAYOUT_CONDITIONSELECTLAYOUT = 31;

  private static final int LAYOUT_CONDITIONSETACTIVITY = 32;

  private static final int LAYOUT_CONFIRMDIALOGLAYOUT = 33;

  private static final int LAYOUT_COURSEEVALUATEACTIVITY = 34;

  private static final int LAYOUT_COURSEHEADERINFOADDRESSLAYOUT = 35;

  private static final int LAYOUT_COURSEHEADERINFOLAYOUT = 36;

  private static final int LAYOUT_COURSEHEADERINFOTEACHERLAYOUT = 37;

  private static final int LAYOUT_COURSEHEADERLAYOUT = 38;

  private static final int LAYOUT_EDITDELETELAYOUT = 39;

  private static final int LAYOUT_EDITEXAMINERACTIVITY = 40;

  private static final int LAYOUT_EDITPERSONACTIIVTY = 41;

  private static final int LAYOUT_EMPTYDATALAYOUT = 42;

  private static final int LAYOUT_EMPTYVIEWADDBTNLAYOUT = 43;

  private static final int LAYOUT_ERRORPAGE = 44;

  private static final int LAYOUT_EVALUATESTARLAYOUT = 45;

  /**
   * explain_dialog gets 46 and explain_dialog2 gets 47 because the shorter name sorts first.
   * Numbering follows the order of the layout names as written with underscores.
   */
  private static final int LAYOUT_EXPLAINDIALOG = 46;

  private static final int LAYOUT_EXPLAINDIALOG2 = 47;

  private static final int LAYOUT_FOOTERVIEWAPPROVEBLANK = 48;

  /**
   * 49 and 50 are the last ids of the first group. For example (49 - 1) / 50 = 0, so
   * fragment_image is served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTIMAGE = 49;

  /**
   * 50 is the upper edge of group 0: (50 - 1) / 50 = 0. Without the minus one, 50 / 50 = 1 would
   * send it to the second helper, where it has no case.
   */
  private static final int LAYOUT_GRADUATIONAPPRAISEAPPROVALDIALOG = 50;

  /**
   * 51 opens the second group, since (51 - 1) / 50 = 1. This id and every id up to 100 must have
   * its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_IMAGETEXTSTATUSLAYOUT = 51;

  private static final int LAYOUT_INPUTCOMPLETEDORMTIMEINFODIALOG = 52;

  private static final int LAYOUT_INPUTCOMPLETEINTRUCTORINFODIALOG = 53;

  private static final int LAYOUT_INPUTTITLEDIALOG = 54;

  private static final int LAYOUT_ITEMADDTEXTFOOTER = 55;

  private static final int LAYOUT_ITEMAPPROVECHIP = 56;

  private static final int LAYOUT_ITEMAPPROVESET = 57;

  private static final int LAYOUT_ITEMCENTERTEXT1 = 58;

  private static final int LAYOUT_ITEMCHECKEDTEXT = 59;

  private static final int LAYOUT_ITEMCONDITIONAPPROVE = 60;

  private static final int LAYOUT_ITEMCONDITIONINNER = 61;

  private static final int LAYOUT_ITEMCOPYPER = 62;

  private static final int LAYOUT_ITEMDEPT = 63;

  private static final int LAYOUT_ITEMEDITPERSON = 64;

  private static final int LAYOUT_ITEMFILEINFOLIST = 65;

  private static final int LAYOUT_ITEMFILELIST = 66;

  private static final int LAYOUT_ITEMICON = 67;

  private static final int LAYOUT_ITEMICONTEXTCONDITION = 68;

  private static final int LAYOUT_ITEMINFORADIOGROUPLAYOUT = 69;

  private static final int LAYOUT_ITEMINFOTEXTLAYOUT = 70;

  private static final int LAYOUT_ITEMLABEL = 71;

  private static final int LAYOUT_ITEMLABEL2 = 72;

  private static final int LAYOUT_ITEMLEFTTEXT = 73;

  private static final int LAYOUT_ITEMLEFTTODONE = 74;

  private static final int LAYOUT_ITEMLETTER = 75;

  private static final int LAYOUT_ITEMMULTISELECTTOPIC = 76;

  private static final int LAYOUT_ITEMOTHERFILE = 77;

  private static final int LAYOUT_ITEMPDF = 78;

  private static final int LAYOUT_ITEMPERSON = 79;

  private static final int LAYOUT_ITEMPERSONGROUP = 80;

  private static final int LAYOUT_ITEMPROCESSCONDITION = 81;

  private static final int LAYOUT_ITEMPROFESSIONALTITLE = 82;

  private static final int LAYOUT_ITEMPROGRESS = 83;

  private static final int LAYOUT_ITEMRADIO = 84;

  private static final int LAYOUT_ITEMROLEGROUP = 85;

  private static final int LAYOUT_ITEMSAMPLEAPPROVE = 86;

  /**
   * 90 appears between 86 and 87 because the numbers follow the underscored layout names.
   * item_select_hos_dis, item_select_person and item_select_study_year (87 to 89) sort before
   * item_selected_person, since '_' precedes 'e'. The constant names have no underscores, so they
   * sort the other way.
   */
  private static final int LAYOUT_ITEMSELECTEDPERSON = 90;

  private static final int LAYOUT_ITEMSELECTEDSKILLEXAM = 91;

  private static final int LAYOUT_ITEMSELECTEDSKILLEXAMDRAG = 92;

  /**
   * Declared after 92 but valued 87. Only the number matters for lookup and helper choice, so
   * moving these field declarations changes nothing, while changing a value does.
   */
  private static final int LAYOUT_ITEMSELECTHOSDIS = 87;

  private static final int LAYOUT_ITEMSELECTPERSON = 88;

  private static final int LAYOUT_ITEMSELECTSTUDYYEAR = 89;

  /**
   * The numbering is back in sequence from 93 onward, once the select/selected crossing above is
   * over.
   */
  private static final int LAYOUT_ITEMSKILLEXAMINER = 93;

  private static final int LAYOUT_ITEMSTAR = 94;

  private static final int LAYOUT_ITEMSTARLIST = 95;

  private static final int LAYOUT_ITEMTEMPLATE = 96;

  private static final int LAYOUT_ITEMZHIWU = 97;

  private static final int LAYOUT_KESHIITEM = 98;

  private static final int LAYOUT_LEFTCHECKRIGHTBTN = 99;

  /**
   * 100 closes the second group: (100 - 1) / 50 = 1. LEFTTEXTRIGHTTEXTARROW is therefore the last
   * case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LEFTTEXTRIGHTTEXTARROW = 100;

  /**
   * 101 opens the third group. (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LETTERCONTACTLAYOUT = 101;

  private static final int LAYOUT_LEVELDING = 102;

  private static final int LAYOUT_LISTCONTENTDIALOG = 103;

  private static final int LAYOUT_MENUCENTERITEM = 104;

  private static final int LAYOUT_MENULEFTITEM = 105;

  private static final int LAYOUT_MYMUTILCHOICEBOTTOMDIALOG = 106;

  private static final int LAYOUT_MYSINGLECHOICESITEM = 107;

  private static final int LAYOUT_NAVIGATIONMAINLAYOUT = 108;

  private static final int LAYOUT_NOATTENDDIALOG = 109;

  private static final int LAYOUT_ONLYRECYCLERVIEW = 110;

  private static final int LAYOUT_ONLYRECYCLERVIEWNOBG = 111;

  private static final int LAYOUT_ONLYTEXTVIEWCONTENTCENTERITEM = 112;

  private static final int LAYOUT_ONLYTEXTVIEWCONTENTITEM = 113;

  private static final int LAYOUT_ONLYTEXTVIEWITEM = 114;

  private static final int LAYOUT_ONLYTVTITLELAYOUT = 115;

  private static final int LAYOUT_OTHERSELECTLAYOUT = 116;

  private static final int LAYOUT_PDFACTIVITY = 117;

  private static final int LAYOUT_PERSONLISTDING = 118;

  private static final int LAYOUT_PROCESSLISTFOOTERLAYOUT = 119;

  private static final int LAYOUT_PROFESSIONALTITLEACTIVITY = 120;

  private static final int LAYOUT_PROGRESSDIALOG = 121;

  private static final int LAYOUT_PROGRESSDONEFRAGMENT = 122;

  private static final int LAYOUT_PROGRESSDONEINFOFRAGMENT = 123;

  private static final int LAYOUT_PROGRESSHORIZONTALDIALOG = 124;

  private static final int LAYOUT_PROGRESSINDICATORLAYOUT = 125;

  private static final int LAYOUT_QRCODEACTIVITY = 126;

  private static final int LAYOUT_QRCODETEACHACTIVITY = 127;

  private static final int LAYOUT_QUARTERSELECTLAYOUT = 128;

  private static final int LAYOUT_RANGEDATEDIALOG = 129;

  private static final int LAYOUT_RECYCLERVIEWLAYOUT = 130;

  private static final int LAYOUT_RECYCLERVIEWROOTLAYOUT = 131;

  private static final int LAYOUT_REVIEWIMAGEITEM = 132;

  private static final int LAYOUT_REVIEWIMAGETEXTITEM = 133;

  private static final int LAYOUT_ROOTBTNLAYOUT = 134;

  private static final int LAYOUT_ROOTRECYCLERVIEW = 135;

  private static final int LAYOUT_SCHOOLITEMLAYOUT = 136;

  private static final int LAYOUT_SEARCHINPUTBOXLAYOUT = 137;

  private static final int LAYOUT_SELECTHOSACTIVITY = 138;

  private static final int LAYOUT_SELECTHOSDISACTIVITY = 139;

  private static final int LAYOUT_SELECTPERSONDINGACTIVITY = 140;

  private static final int LAYOUT_SELECTROLEACTIVITY = 141;

  private static final int LAYOUT_SIGNINRESULTACTIVITY = 142;

  private static final int LAYOUT_SIGNSTATISTICALATTENDANCEITEM = 143;

  private static final int LAYOUT_SIGNSTATISTICALITEM = 144;

  private static final int LAYOUT_SIGNATUREACTIVITY = 145;

  private static final int LAYOUT_SLIDECONDITIONCONTAINERLAYOUT = 146;

  private static final int LAYOUT_SLIDECONDITIONLAYOUT = 147;

  private static final int LAYOUT_SLIDECONDITIONSELECTFRAGMENT = 148;

  private static final int LAYOUT_SLIDECONDITIONSELECTLAYOUT = 149;

  /**
   * (150 - 1) / 50 = 2 keeps SMARTDOUBLEBTNLAYOUT in the third helper. The next id, 151, is the
   * first to land in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SMARTDOUBLEBTNLAYOUT = 150;

  /**
   * 151 starts the fourth and last group: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SMARTFILEFRAGMENT = 151;

  private static final int LAYOUT_SMARTIMGFRAGMENT = 152;

  private static final int LAYOUT_STUGRADUATEINFOFRAGMENT = 153;

  private static final int LAYOUT_STUHEADERINFOCOMM = 154;

  private static final int LAYOUT_STUHOSINFOFRAGMENT = 155;

  private static final int LAYOUT_STUINFOFRAGMENT = 156;

  private static final int LAYOUT_STUSELFACTIVITY = 157;

  private static final int LAYOUT_SUPDATESWITCHVIEW = 158;

  private static final int LAYOUT_SWIPERECYCLERBASELAYOUT = 159;

  private static final int LAYOUT_SWIPERECYLERLAYOUT = 160;

  private static final int LAYOUT_TABLIFESTYLE1 = 161;

  private static final int LAYOUT_TABVIEWPAGER = 162;

  /**
   * 163 is the only id handled by both getDataBinder overloads. The single-view path wraps its
   * view in a one-element array for this layout, and the array path passes the caller's views
   * through.
   */
  private static final int LAYOUT_TABVIEWPAGERMERGE = 163;

  private static final int LAYOUT_TEACHERHEADERLAYOUT = 165;

  private static final int LAYOUT_TEACHINGSTUACTIVITY = 166;

  /**
   * 164 even though it is declared after 165 and 166. teach_record_activity sorts ahead of
   * teacher_header_layout and teaching_stu_activity because '_' comes before 'e' and 'i'.
   */
  private static final int LAYOUT_TEACHRECORDACTIVITY = 164;

  private static final int LAYOUT_TEXTVIEWCENTERWIDTHWRAP = 167;

  /**
   * 173 to 175 go to the titlebar_* layouts, which sort after the title_* layouts (168 to 172)
   * because "title_" precedes "titleb".
   */
  private static final int LAYOUT_TITLEBARCOMMENLAYOUT = 173;

  private static final int LAYOUT_TITLEBARRECYCLERLAYOUT = 174;

  private static final int LAYOUT_TITLEBARSWIPERECYCLERLAYOUT = 175;

  private static final int LAYOUT_TITLEEDITTEXTLAYOUT = 168;

  private static final int LAYOUT_TITLERECYCLERLAYOUT = 169;

  private static final int LAYOUT_TITLESWIPERECYCLER = 170;

  private static final int LAYOUT_TITLETABVIEWPAGER = 171;

  private static final int LAYOUT_TITLETABVIEWPAGER2 = 172;

  /**
   * toast_layout gets 177 and to_done_detail_activity gets 176, since "to_" sorts before "toa"
   * ('_' precedes 'a').
   */
  private static final int LAYOUT_TOASTLAYOUT = 177;

  private static final int LAYOUT_TODONEDETAILACTIVITY = 176;

  private static final int LAYOUT_TVCENTERNOBG = 178;

  private static final int LAYOUT_WARNINGTEXTDIALOG = 179;

  private static final int LAYOUT_WEBVIEWACTIVITY = 180;

  /**
   * 181 is both the highest id and the number of layouts, 1 to 181 each used once. It matches the
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and to the map in InnerLayoutIdLookup. (181 - 1)
   * / 50 = 3 makes it the last case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ZHICHENGACTIVITY = 181;

  /**
   * Translates the layoutId argument of getDataBinder into the internal numbers above.
   * SparseIntArray keeps int keys sorted and finds them by binary search, without boxing. The
   * initial capacity of 181 matches the 181 put calls, so the backing arrays need not grow. Keys
   * never put read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(181);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. Entries
    // go in by layout name, not in key order, so SparseIntArray places each at its sorted
    // position. Both halves of a pair must name the same layout: a crossed pair would send a view
    // to another layout's case, and the tag check there would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explain, LAYOUT_ACTIVITYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scale_image, LAYOUT_ACTIVITYSCALEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_person, LAYOUT_ACTIVITYSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_approve_activity, LAYOUT_ADDAPPROVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_footer_layout, LAYOUT_ADDFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_input_minus_group, LAYOUT_ADDINPUTMINUSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_minus_group, LAYOUT_ADDMINUSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.approve_process_activity, LAYOUT_APPROVEPROCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.approve_temp_activity, LAYOUT_APPROVETEMPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_condition2_activity, LAYOUT_BASECONDITION2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_condition_activity, LAYOUT_BASECONDITIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list_activity, LAYOUT_BASELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_slide_recycler, LAYOUT_BASESLIDERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_slide_view_recycler, LAYOUT_BASESLIDEVIEWRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_titlebar_layout, LAYOUT_BASETITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_layout, LAYOUT_BLANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_recycler_style1_dialog, LAYOUT_BOTTOMRECYCLERSTYLE1DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_select_data_layout, LAYOUT_BOTTOMSELECTDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_layout, LAYOUT_BTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_layout, LAYOUT_CATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_group_layout, LAYOUT_CHIPGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_item, LAYOUT_CHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_item_corner_2, LAYOUT_CHIPITEMCORNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_style2, LAYOUT_CHIPSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_style3, LAYOUT_CHIPSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.condition_drawerlayout_layout, LAYOUT_CONDITIONDRAWERLAYOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.condition_only_text_layout, LAYOUT_CONDITIONONLYTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.condition_select_2_layout, LAYOUT_CONDITIONSELECT2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.condition_select_layout, LAYOUT_CONDITIONSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.condition_set_activity, LAYOUT_CONDITIONSETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_dialog_layout, LAYOUT_CONFIRMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_evaluate_activity, LAYOUT_COURSEEVALUATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_header_info_address_layout, LAYOUT_COURSEHEADERINFOADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_header_info_layout, LAYOUT_COURSEHEADERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_header_info_teacher_layout, LAYOUT_COURSEHEADERINFOTEACHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_header_layout, LAYOUT_COURSEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_delete_layout, LAYOUT_EDITDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_examiner_activity, LAYOUT_EDITEXAMINERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_person_actiivty, LAYOUT_EDITPERSONACTIIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_data_layout, LAYOUT_EMPTYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_addbtn_layout, LAYOUT_EMPTYVIEWADDBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_page, LAYOUT_ERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_star_layout, LAYOUT_EVALUATESTARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explain_dialog, LAYOUT_EXPLAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explain_dialog2, LAYOUT_EXPLAINDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_view_approve_blank, LAYOUT_FOOTERVIEWAPPROVEBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graduation_appraise_approval_dialog, LAYOUT_GRADUATIONAPPRAISEAPPROVALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text_status_layout, LAYOUT_IMAGETEXTSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_complete_dorm_time_info_dialog, LAYOUT_INPUTCOMPLETEDORMTIMEINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_complete_intructor_info_dialog, LAYOUT_INPUTCOMPLETEINTRUCTORINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_title_dialog, LAYOUT_INPUTTITLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_text_footer, LAYOUT_ITEMADDTEXTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approve_chip, LAYOUT_ITEMAPPROVECHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approve_set, LAYOUT_ITEMAPPROVESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_text1, LAYOUT_ITEMCENTERTEXT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checked_text, LAYOUT_ITEMCHECKEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_condition_approve, LAYOUT_ITEMCONDITIONAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_condition_inner, LAYOUT_ITEMCONDITIONINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_copy_per, LAYOUT_ITEMCOPYPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dept, LAYOUT_ITEMDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_person, LAYOUT_ITEMEDITPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_info_list, LAYOUT_ITEMFILEINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_list, LAYOUT_ITEMFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_text_condition, LAYOUT_ITEMICONTEXTCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_radio_group_layout, LAYOUT_ITEMINFORADIOGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_text_layout, LAYOUT_ITEMINFOTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label2, LAYOUT_ITEMLABEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_text, LAYOUT_ITEMLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_to_done, LAYOUT_ITEMLEFTTODONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_letter, LAYOUT_ITEMLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_select_topic, LAYOUT_ITEMMULTISELECTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_file, LAYOUT_ITEMOTHERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf, LAYOUT_ITEMPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person, LAYOUT_ITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_group, LAYOUT_ITEMPERSONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_condition, LAYOUT_ITEMPROCESSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_professional_title, LAYOUT_ITEMPROFESSIONALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_group, LAYOUT_ITEMROLEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sample_approve, LAYOUT_ITEMSAMPLEAPPROVE);
    // From here the insertion order crosses over. Internal ids 87, 88 and 89 come first, then 90,
    // following the underscored names even though the constants list 90 to 92 first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_hos_dis, LAYOUT_ITEMSELECTHOSDIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_person, LAYOUT_ITEMSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_study_year, LAYOUT_ITEMSELECTSTUDYYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_person, LAYOUT_ITEMSELECTEDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_skill_exam, LAYOUT_ITEMSELECTEDSKILLEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_skill_exam_drag, LAYOUT_ITEMSELECTEDSKILLEXAMDRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_examiner, LAYOUT_ITEMSKILLEXAMINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star, LAYOUT_ITEMSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_list, LAYOUT_ITEMSTARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhi_wu, LAYOUT_ITEMZHIWU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ke_shi_item, LAYOUT_KESHIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_check_right_btn, LAYOUT_LEFTCHECKRIGHTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_text_right_text_arrow, LAYOUT_LEFTTEXTRIGHTTEXTARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letter_contact_layout, LAYOUT_LETTERCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_ding, LAYOUT_LEVELDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_content_dialog, LAYOUT_LISTCONTENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_center_item, LAYOUT_MENUCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_left_item, LAYOUT_MENULEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_mutil_choice_bottom_dialog, LAYOUT_MYMUTILCHOICEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_single_choices_item, LAYOUT_MYSINGLECHOICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_main_layout, LAYOUT_NAVIGATIONMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_attend_dialog, LAYOUT_NOATTENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_recyclerview, LAYOUT_ONLYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_recyclerview_nobg, LAYOUT_ONLYRECYCLERVIEWNOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_textview_content_center_item, LAYOUT_ONLYTEXTVIEWCONTENTCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_textview_content_item, LAYOUT_ONLYTEXTVIEWCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_textview_item, LAYOUT_ONLYTEXTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_tv_title_layout, LAYOUT_ONLYTVTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_select_layout, LAYOUT_OTHERSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_activity, LAYOUT_PDFACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_list_ding, LAYOUT_PERSONLISTDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.process_list_footer_layout, LAYOUT_PROCESSLISTFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_title_activity, LAYOUT_PROFESSIONALTITLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_done_fragment, LAYOUT_PROGRESSDONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_done_info_fragment, LAYOUT_PROGRESSDONEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_horizontal_dialog, LAYOUT_PROGRESSHORIZONTALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_indicator_layout, LAYOUT_PROGRESSINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_activity, LAYOUT_QRCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_teach_activity, LAYOUT_QRCODETEACHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quarter_select_layout, LAYOUT_QUARTERSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.range_date_dialog, LAYOUT_RANGEDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_layout, LAYOUT_RECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_root_layout, LAYOUT_RECYCLERVIEWROOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_image_item, LAYOUT_REVIEWIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_image_text_item, LAYOUT_REVIEWIMAGETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.root_btn_layout, LAYOUT_ROOTBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.root_recyclerview, LAYOUT_ROOTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_item_layout, LAYOUT_SCHOOLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_inputbox_layout, LAYOUT_SEARCHINPUTBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_hos_activity, LAYOUT_SELECTHOSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_hos_dis_activity, LAYOUT_SELECTHOSDISACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_person_ding_activity, LAYOUT_SELECTPERSONDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_role_activity, LAYOUT_SELECTROLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_result_activity, LAYOUT_SIGNINRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_statistical_attendance_item, LAYOUT_SIGNSTATISTICALATTENDANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_statistical_item, LAYOUT_SIGNSTATISTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_activity, LAYOUT_SIGNATUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_condition_container_layout, LAYOUT_SLIDECONDITIONCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_condition_layout, LAYOUT_SLIDECONDITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_condition_select_fragment, LAYOUT_SLIDECONDITIONSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_condition_select_layout, LAYOUT_SLIDECONDITIONSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_double_btn_layout, LAYOUT_SMARTDOUBLEBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_file_fragment, LAYOUT_SMARTFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_img_fragment, LAYOUT_SMARTIMGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_graduate_info_fragment, LAYOUT_STUGRADUATEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_header_info_comm, LAYOUT_STUHEADERINFOCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_hos_info_fragment, LAYOUT_STUHOSINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_info_fragment, LAYOUT_STUINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_self_activity, LAYOUT_STUSELFACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sup_date_switch_view, LAYOUT_SUPDATESWITCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_recycler_base_layout, LAYOUT_SWIPERECYCLERBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_recyler_layout, LAYOUT_SWIPERECYLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_life_style1, LAYOUT_TABLIFESTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_viewpager, LAYOUT_TABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_viewpager_merge, LAYOUT_TABVIEWPAGERMERGE);
    // Inserted in name order too, so 164 goes in before 165 and 166. The sorted key storage makes
    // insertion order irrelevant for lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_record_activity, LAYOUT_TEACHRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_header_layout, LAYOUT_TEACHERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teaching_stu_activity, LAYOUT_TEACHINGSTUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textview_center_width_wrap, LAYOUT_TEXTVIEWCENTERWIDTHWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_edit_text_layout, LAYOUT_TITLEEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_recycler_layout, LAYOUT_TITLERECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_swipe_recycler, LAYOUT_TITLESWIPERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_tab_viewpager, LAYOUT_TITLETABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_tab_viewpager2, LAYOUT_TITLETABVIEWPAGER2);
    // The titlebar_* pairs, 173 to 175, follow the title_* pairs, 168 to 172, here as in the
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_commen_layout, LAYOUT_TITLEBARCOMMENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_recycler_layout, LAYOUT_TITLEBARRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_swipe_recycler_layout, LAYOUT_TITLEBARSWIPERECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.to_done_detail_activity, LAYOUT_TODONEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_center_nobg, LAYOUT_TVCENTERNOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_text_dialog, LAYOUT_WARNINGTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
    // Last of the 181 pairs. getDataBinder can resolve only layouts that appear in this block; any
    // other id reads 0 and gets a null result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhi_cheng_activity, LAYOUT_ZHICHENGACTIVITY);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag with the one string its layout
   * accepts and then constructs that layout's binding with the given component and root view. A
   * different tag throws IllegalArgumentException naming the expected layout and echoing the tag
   * received, so a view built from another layout is reported rather than bound wrongly. The tag
   * reaching here is never null, because getDataBinder checks it first.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 1 to 50 have cases here. Any other value skips every case and reaches the final
    // return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYEXPLAIN: {
        // The constant string is the receiver of equals, so a tag that is not a String, or a
        // different string, fails the match cleanly. It raises no ClassCastException, and nothing
        // could throw NullPointerException even if a null slipped through.
        if ("layout/activity_explain_0".equals(tag)) {
          // The component argument is passed straight to the constructor. This mapper neither
          // checks it nor keeps a reference to it.
          return new ActivityExplainBindingImpl(component, view);
        }
        // Reached when the id matched but the tag did not, e.g. a view tagged
        // "layout/activity_search_0" arriving with the activity_explain layout id. String
        // concatenation turns the received tag into text for the message.
        throw new IllegalArgumentException("The tag for activity_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCALEIMAGE: {
        if ("layout/activity_scale_image_0".equals(tag)) {
          return new ActivityScaleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scale_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPERSON: {
        if ("layout/activity_select_person_0".equals(tag)) {
          return new ActivitySelectPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDAPPROVEACTIVITY: {
        if ("layout/add_approve_activity_0".equals(tag)) {
          return new AddApproveActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_approve_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDFOOTERLAYOUT: {
        if ("layout/add_footer_layout_0".equals(tag)) {
          return new AddFooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_footer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDINPUTMINUSGROUP: {
        if ("layout/add_input_minus_group_0".equals(tag)) {
          return new AddInputMinusGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_input_minus_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDMINUSGROUP: {
        if ("layout/add_minus_group_0".equals(tag)) {
          return new AddMinusGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_minus_group is invalid. Received: " + tag);
      }
      case  LAYOUT_APPROVEPROCESSACTIVITY: {
        if ("layout/approve_process_activity_0".equals(tag)) {
          return new ApproveProcessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for approve_process_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_APPROVETEMPACTIVITY: {
        if ("layout/approve_temp_activity_0".equals(tag)) {
          return new ApproveTempActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for approve_temp_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BASECONDITION2ACTIVITY: {
        if ("layout/base_condition2_activity_0".equals(tag)) {
          return new BaseCondition2ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_condition2_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BASECONDITIONACTIVITY: {
        if ("layout/base_condition_activity_0".equals(tag)) {
          return new BaseConditionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_condition_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELISTACTIVITY: {
        if ("layout/base_list_activity_0".equals(tag)) {
          return new BaseListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BASESLIDERECYCLER: {
        if ("layout/base_slide_recycler_0".equals(tag)) {
          return new BaseSlideRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_slide_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_BASESLIDEVIEWRECYCLER: {
        if ("layout/base_slide_view_recycler_0".equals(tag)) {
          return new BaseSlideViewRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_slide_view_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_BASETITLEBARLAYOUT: {
        if ("layout/base_titlebar_layout_0".equals(tag)) {
          return new BaseTitlebarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_titlebar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BLANKLAYOUT: {
        if ("layout/blank_layout_0".equals(tag)) {
          return new BlankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blank_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMRECYCLERSTYLE1DIALOG: {
        if ("layout/bottom_recycler_style1_dialog_0".equals(tag)) {
          return new BottomRecyclerStyle1DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_recycler_style1_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSELECTDATALAYOUT: {
        if ("layout/bottom_select_data_layout_0".equals(tag)) {
          return new BottomSelectDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_select_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BTNLAYOUT: {
        if ("layout/btn_layout_0".equals(tag)) {
          return new BtnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for btn_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLAYOUT: {
        if ("layout/category_layout_0".equals(tag)) {
          return new CategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPGROUPLAYOUT: {
        if ("layout/chip_group_layout_0".equals(tag)) {
          return new ChipGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_group_layout is invalid. Received: " + tag);
      }
      // chip_item and chip_item_corner_2 share a prefix, but equals needs the whole string, so
      // "layout/chip_item_corner_2_0" can never satisfy this case.
      case  LAYOUT_CHIPITEM: {
        if ("layout/chip_item_0".equals(tag)) {
          return new ChipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPITEMCORNER2: {
        if ("layout/chip_item_corner_2_0".equals(tag)) {
          return new ChipItemCorner2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_item_corner_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPSTYLE2: {
        if ("layout/chip_style2_0".equals(tag)) {
          return new ChipStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPSTYLE3: {
        if ("layout/chip_style3_0".equals(tag)) {
          return new ChipStyle3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_style3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONDITIONDRAWERLAYOUTLAYOUT: {
        if ("layout/condition_drawerlayout_layout_0".equals(tag)) {
          return new ConditionDrawerlayoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condition_drawerlayout_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONDITIONONLYTEXTLAYOUT: {
        if ("layout/condition_only_text_layout_0".equals(tag)) {
          return new ConditionOnlyTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condition_only_text_layout is invalid. Received: " + tag);
      }
      // The tag string keeps the underscores of the layout name ("condition_select_2"), unlike the
      // constant name. The underscored form is the one the view must carry.
      case  LAYOUT_CONDITIONSELECT2LAYOUT: {
        if ("layout/condition_select_2_layout_0".equals(tag)) {
          return new ConditionSelect2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condition_select_2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONDITIONSELECTLAYOUT: {
        if ("layout/condition_select_layout_0".equals(tag)) {
          return new ConditionSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condition_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONDITIONSETACTIVITY: {
        if ("layout/condition_set_activity_0".equals(tag)) {
          return new ConditionSetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condition_set_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMDIALOGLAYOUT: {
        if ("layout/confirm_dialog_layout_0".equals(tag)) {
          return new ConfirmDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEEVALUATEACTIVITY: {
        if ("layout/course_evaluate_activity_0".equals(tag)) {
          return new CourseEvaluateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_evaluate_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEHEADERINFOADDRESSLAYOUT: {
        if ("layout/course_header_info_address_layout_0".equals(tag)) {
          return new CourseHeaderInfoAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_header_info_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEHEADERINFOLAYOUT: {
        if ("layout/course_header_info_layout_0".equals(tag)) {
          return new CourseHeaderInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_header_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEHEADERINFOTEACHERLAYOUT: {
        if ("layout/course_header_info_teacher_layout_0".equals(tag)) {
          return new CourseHeaderInfoTeacherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_header_info_teacher_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEHEADERLAYOUT: {
        if ("layout/course_header_layout_0".equals(tag)) {
          return new CourseHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITDELETELAYOUT: {
        if ("layout/edit_delete_layout_0".equals(tag)) {
          return new EditDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_delete_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITEXAMINERACTIVITY: {
        if ("layout/edit_examiner_activity_0".equals(tag)) {
          return new EditExaminerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_examiner_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPERSONACTIIVTY: {
        if ("layout/edit_person_actiivty_0".equals(tag)) {
          return new EditPersonActiivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_person_actiivty is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYDATALAYOUT: {
        if ("layout/empty_data_layout_0".equals(tag)) {
          return new EmptyDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEWADDBTNLAYOUT: {
        if ("layout/empty_view_addbtn_layout_0".equals(tag)) {
          return new EmptyViewAddbtnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_addbtn_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORPAGE: {
        if ("layout/error_page_0".equals(tag)) {
          return new ErrorPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_page is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALUATESTARLAYOUT: {
        if ("layout/evaluate_star_layout_0".equals(tag)) {
          return new EvaluateStarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_star_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLAINDIALOG: {
        if ("layout/explain_dialog_0".equals(tag)) {
          return new ExplainDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explain_dialog is invalid. Received: " + tag);
      }
      // "layout/explain_dialog2_0" differs from the explain_dialog tag only by the digit. The
      // exact comparison keeps each dialog to its own binding class.
      case  LAYOUT_EXPLAINDIALOG2: {
        if ("layout/explain_dialog2_0".equals(tag)) {
          return new ExplainDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explain_dialog2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERVIEWAPPROVEBLANK: {
        if ("layout/footer_view_approve_blank_0".equals(tag)) {
          return new FooterViewApproveBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_view_approve_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADUATIONAPPRAISEAPPROVALDIALOG: {
        if ("layout/graduation_appraise_approval_dialog_0".equals(tag)) {
          return new GraduationAppraiseApprovalDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graduation_appraise_approval_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case above. getDataBinder returns that null unchanged.
    return null;
  }

  /**
   * Covers internal ids 51 to 100, chosen by getDataBinder when (internalId - 1) / 50 is 1. For
   * example, 88 gives 87 / 50 = 1. Every case follows the same check-tag-then-construct pattern as
   * internalGetViewDataBinding0, including the IllegalArgumentException on a mismatch.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case, id 51. It and LEFTTEXTRIGHTTEXTARROW (100) mark the range this method must
      // cover.
      case  LAYOUT_IMAGETEXTSTATUSLAYOUT: {
        if ("layout/image_text_status_layout_0".equals(tag)) {
          return new ImageTextStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_text_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCOMPLETEDORMTIMEINFODIALOG: {
        if ("layout/input_complete_dorm_time_info_dialog_0".equals(tag)) {
          return new InputCompleteDormTimeInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_complete_dorm_time_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCOMPLETEINTRUCTORINFODIALOG: {
        if ("layout/input_complete_intructor_info_dialog_0".equals(tag)) {
          return new InputCompleteIntructorInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_complete_intructor_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTTITLEDIALOG: {
        if ("layout/input_title_dialog_0".equals(tag)) {
          return new InputTitleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_title_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDTEXTFOOTER: {
        if ("layout/item_add_text_footer_0".equals(tag)) {
          return new ItemAddTextFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_text_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPROVECHIP: {
        if ("layout/item_approve_chip_0".equals(tag)) {
          return new ItemApproveChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approve_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPROVESET: {
        if ("layout/item_approve_set_0".equals(tag)) {
          return new ItemApproveSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approve_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCENTERTEXT1: {
        if ("layout/item_center_text1_0".equals(tag)) {
          return new ItemCenterText1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_center_text1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKEDTEXT: {
        if ("layout/item_checked_text_0".equals(tag)) {
          return new ItemCheckedTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checked_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONDITIONAPPROVE: {
        if ("layout/item_condition_approve_0".equals(tag)) {
          return new ItemConditionApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_condition_approve is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONDITIONINNER: {
        if ("layout/item_condition_inner_0".equals(tag)) {
          return new ItemConditionInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_condition_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOPYPER: {
        if ("layout/item_copy_per_0".equals(tag)) {
          return new ItemCopyPerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_per is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPT: {
        if ("layout/item_dept_0".equals(tag)) {
          return new ItemDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dept is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITPERSON: {
        if ("layout/item_edit_person_0".equals(tag)) {
          return new ItemEditPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEINFOLIST: {
        if ("layout/item_file_info_list_0".equals(tag)) {
          return new ItemFileInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILELIST: {
        if ("layout/item_file_list_0".equals(tag)) {
          return new ItemFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICON: {
        if ("layout/item_icon_0".equals(tag)) {
          return new ItemIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICONTEXTCONDITION: {
        if ("layout/item_icon_text_condition_0".equals(tag)) {
          return new ItemIconTextConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_text_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORADIOGROUPLAYOUT: {
        if ("layout/item_info_radio_group_layout_0".equals(tag)) {
          return new ItemInfoRadioGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_radio_group_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOTEXTLAYOUT: {
        if ("layout/item_info_text_layout_0".equals(tag)) {
          return new ItemInfoTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      // item_label2 needs its own exact tag. A view tagged "layout/item_label_0" fails here even
      // though it is a prefix of the expected string.
      case  LAYOUT_ITEMLABEL2: {
        if ("layout/item_label2_0".equals(tag)) {
          return new ItemLabel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEFTTEXT: {
        if ("layout/item_left_text_0".equals(tag)) {
          return new ItemLeftTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEFTTODONE: {
        if ("layout/item_left_to_done_0".equals(tag)) {
          return new ItemLeftToDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_to_done is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLETTER: {
        if ("layout/item_letter_0".equals(tag)) {
          return new ItemLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_letter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTISELECTTOPIC: {
        if ("layout/item_multi_select_topic_0".equals(tag)) {
          return new ItemMultiSelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_select_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERFILE: {
        if ("layout/item_other_file_0".equals(tag)) {
          return new ItemOtherFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPDF: {
        if ("layout/item_pdf_0".equals(tag)) {
          return new ItemPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSON: {
        if ("layout/item_person_0".equals(tag)) {
          return new ItemPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONGROUP: {
        if ("layout/item_person_group_0".equals(tag)) {
          return new ItemPersonGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCESSCONDITION: {
        if ("layout/item_process_condition_0".equals(tag)) {
          return new ItemProcessConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFESSIONALTITLE: {
        if ("layout/item_professional_title_0".equals(tag)) {
          return new ItemProfessionalTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_professional_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESS: {
        if ("layout/item_progress_0".equals(tag)) {
          return new ItemProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIO: {
        if ("layout/item_radio_0".equals(tag)) {
          return new ItemRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLEGROUP: {
        if ("layout/item_role_group_0".equals(tag)) {
          return new ItemRoleGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMPLEAPPROVE: {
        if ("layout/item_sample_approve_0".equals(tag)) {
          return new ItemSampleApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_approve is invalid. Received: " + tag);
      }
      // Cases run in name order, so 87 is followed by 88, 89 and then 90 for item_selected_person.
      // The switch matches by value, so case order never changes which branch runs.
      case  LAYOUT_ITEMSELECTHOSDIS: {
        if ("layout/item_select_hos_dis_0".equals(tag)) {
          return new ItemSelectHosDisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_hos_dis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPERSON: {
        if ("layout/item_select_person_0".equals(tag)) {
          return new ItemSelectPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSTUDYYEAR: {
        if ("layout/item_select_study_year_0".equals(tag)) {
          return new ItemSelectStudyYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_study_year is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDPERSON: {
        if ("layout/item_selected_person_0".equals(tag)) {
          return new ItemSelectedPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDSKILLEXAM: {
        if ("layout/item_selected_skill_exam_0".equals(tag)) {
          return new ItemSelectedSkillExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_skill_exam is invalid. Received: " + tag);
      }
      // The _drag variant is a separate layout with its own tag and binding class. A view inflated
      // from item_selected_skill_exam fails this case.
      case  LAYOUT_ITEMSELECTEDSKILLEXAMDRAG: {
        if ("layout/item_selected_skill_exam_drag_0".equals(tag)) {
          return new ItemSelectedSkillExamDragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_skill_exam_drag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKILLEXAMINER: {
        if ("layout/item_skill_examiner_0".equals(tag)) {
          return new ItemSkillExaminerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_examiner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAR: {
        if ("layout/item_star_0".equals(tag)) {
          return new ItemStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTARLIST: {
        if ("layout/item_star_list_0".equals(tag)) {
          return new ItemStarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATE: {
        if ("layout/item_template_0".equals(tag)) {
          return new ItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZHIWU: {
        if ("layout/item_zhi_wu_0".equals(tag)) {
          return new ItemZhiWuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhi_wu is invalid. Received: " + tag);
      }
      case  LAYOUT_KESHIITEM: {
        if ("layout/ke_shi_item_0".equals(tag)) {
          return new KeShiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ke_shi_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEFTCHECKRIGHTBTN: {
        if ("layout/left_check_right_btn_0".equals(tag)) {
          return new LeftCheckRightBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for left_check_right_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_LEFTTEXTRIGHTTEXTARROW: {
        if ("layout/left_text_right_text_arrow_0".equals(tag)) {
          return new LeftTextRightTextArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for left_text_right_text_arrow is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch. With the grouping in getDataBinder,
    // that would be an id between 51 and 100 missing its case.
    return null;
  }

  /**
   * Serves internal ids 101 to 150. For id 137, (137 - 1) / 50 = 2 lands here, and the
   * LAYOUT_SEARCHINPUTBOXLAYOUT case checks for "layout/search_inputbox_layout_0".
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 opens this switch. Each case from here through SMARTDOUBLEBTNLAYOUT (150) pairs one
      // tag string with one binding class.
      case  LAYOUT_LETTERCONTACTLAYOUT: {
        if ("layout/letter_contact_layout_0".equals(tag)) {
          return new LetterContactLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letter_contact_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LEVELDING: {
        if ("layout/level_ding_0".equals(tag)) {
          return new LevelDingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for level_ding is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCONTENTDIALOG: {
        if ("layout/list_content_dialog_0".equals(tag)) {
          return new ListContentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_content_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUCENTERITEM: {
        if ("layout/menu_center_item_0".equals(tag)) {
          return new MenuCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_center_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULEFTITEM: {
        if ("layout/menu_left_item_0".equals(tag)) {
          return new MenuLeftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_left_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMUTILCHOICEBOTTOMDIALOG: {
        if ("layout/my_mutil_choice_bottom_dialog_0".equals(tag)) {
          return new MyMutilChoiceBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_mutil_choice_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSINGLECHOICESITEM: {
        if ("layout/my_single_choices_item_0".equals(tag)) {
          return new MySingleChoicesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_single_choices_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONMAINLAYOUT: {
        if ("layout/navigation_main_layout_0".equals(tag)) {
          return new NavigationMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOATTENDDIALOG: {
        if ("layout/no_attend_dialog_0".equals(tag)) {
          return new NoAttendDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_attend_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLYRECYCLERVIEW: {
        if ("layout/only_recyclerview_0".equals(tag)) {
          return new OnlyRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for only_recyclerview is invalid. Received: " + tag);
      }
      // only_recyclerview_nobg is checked against its full tag, so a plain only_recyclerview view
      // with this layout id throws instead of getting the wrong binding.
      case  LAYOUT_ONLYRECYCLERVIEWNOBG: {
        if ("layout/only_recyclerview_nobg_0".equals(tag)) {
          return new OnlyRecyclerviewNobgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for only_recyclerview_nobg is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLYTEXTVIEWCONTENTCENTERITEM: {
        if ("layout/only_textview_content_center_item_0".equals(tag)) {
          return new OnlyTextviewContentCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for only_textview_content_center_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLYTEXTVIEWCONTENTITEM: {
        if ("layout/only_textview_content_item_0".equals(tag)) {
          return new OnlyTextviewContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for only_textview_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLYTEXTVIEWITEM: {
        if ("layout/only_textview_item_0".equals(tag)) {
          return new OnlyTextviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for only_textview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLYTVTITLELAYOUT: {
        if ("layout/only_tv_title_layout_0".equals(tag)) {
          return new OnlyTvTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for only_tv_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERSELECTLAYOUT: {
        if ("layout/other_select_layout_0".equals(tag)) {
          return new OtherSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PDFACTIVITY: {
        if ("layout/pdf_activity_0".equals(tag)) {
          return new PdfActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONLISTDING: {
        if ("layout/person_list_ding_0".equals(tag)) {
          return new PersonListDingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_list_ding is invalid. Received: " + tag);
      }
      case  LAYOUT_PROCESSLISTFOOTERLAYOUT: {
        if ("layout/process_list_footer_layout_0".equals(tag)) {
          return new ProcessListFooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for process_list_footer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFESSIONALTITLEACTIVITY: {
        if ("layout/professional_title_activity_0".equals(tag)) {
          return new ProfessionalTitleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for professional_title_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSDIALOG: {
        if ("layout/progress_dialog_0".equals(tag)) {
          return new ProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSDONEFRAGMENT: {
        if ("layout/progress_done_fragment_0".equals(tag)) {
          return new ProgressDoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_done_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSDONEINFOFRAGMENT: {
        if ("layout/progress_done_info_fragment_0".equals(tag)) {
          return new ProgressDoneInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_done_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSHORIZONTALDIALOG: {
        if ("layout/progress_horizontal_dialog_0".equals(tag)) {
          return new ProgressHorizontalDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_horizontal_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSINDICATORLAYOUT: {
        if ("layout/progress_indicator_layout_0".equals(tag)) {
          return new ProgressIndicatorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_indicator_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODEACTIVITY: {
        if ("layout/qr_code_activity_0".equals(tag)) {
          return new QrCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODETEACHACTIVITY: {
        if ("layout/qr_code_teach_activity_0".equals(tag)) {
          return new QrCodeTeachActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_teach_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_QUARTERSELECTLAYOUT: {
        if ("layout/quarter_select_layout_0".equals(tag)) {
          return new QuarterSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quarter_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RANGEDATEDIALOG: {
        if ("layout/range_date_dialog_0".equals(tag)) {
          return new RangeDateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for range_date_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWLAYOUT: {
        if ("layout/recyclerview_layout_0".equals(tag)) {
          return new RecyclerviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWROOTLAYOUT: {
        if ("layout/recyclerview_root_layout_0".equals(tag)) {
          return new RecyclerviewRootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_root_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWIMAGEITEM: {
        if ("layout/review_image_item_0".equals(tag)) {
          return new ReviewImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWIMAGETEXTITEM: {
        if ("layout/review_image_text_item_0".equals(tag)) {
          return new ReviewImageTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_image_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOTBTNLAYOUT: {
        if ("layout/root_btn_layout_0".equals(tag)) {
          return new RootBtnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for root_btn_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOTRECYCLERVIEW: {
        if ("layout/root_recyclerview_0".equals(tag)) {
          return new RootRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for root_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHOOLITEMLAYOUT: {
        if ("layout/school_item_layout_0".equals(tag)) {
          return new SchoolItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for school_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHINPUTBOXLAYOUT: {
        if ("layout/search_inputbox_layout_0".equals(tag)) {
          return new SearchInputboxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_inputbox_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTHOSACTIVITY: {
        if ("layout/select_hos_activity_0".equals(tag)) {
          return new SelectHosActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_hos_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTHOSDISACTIVITY: {
        if ("layout/select_hos_dis_activity_0".equals(tag)) {
          return new SelectHosDisActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_hos_dis_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPERSONDINGACTIVITY: {
        if ("layout/select_person_ding_activity_0".equals(tag)) {
          return new SelectPersonDingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_person_ding_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTROLEACTIVITY: {
        if ("layout/select_role_activity_0".equals(tag)) {
          return new SelectRoleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_role_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNINRESULTACTIVITY: {
        if ("layout/sign_in_result_activity_0".equals(tag)) {
          return new SignInResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_result_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNSTATISTICALATTENDANCEITEM: {
        if ("layout/sign_statistical_attendance_item_0".equals(tag)) {
          return new SignStatisticalAttendanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_statistical_attendance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNSTATISTICALITEM: {
        if ("layout/sign_statistical_item_0".equals(tag)) {
          return new SignStatisticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_statistical_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNATUREACTIVITY: {
        if ("layout/signature_activity_0".equals(tag)) {
          return new SignatureActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signature_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDECONDITIONCONTAINERLAYOUT: {
        if ("layout/slide_condition_container_layout_0".equals(tag)) {
          return new SlideConditionContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_condition_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDECONDITIONLAYOUT: {
        if ("layout/slide_condition_layout_0".equals(tag)) {
          return new SlideConditionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_condition_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDECONDITIONSELECTFRAGMENT: {
        if ("layout/slide_condition_select_fragment_0".equals(tag)) {
          return new SlideConditionSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_condition_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDECONDITIONSELECTLAYOUT: {
        if ("layout/slide_condition_select_layout_0".equals(tag)) {
          return new SlideConditionSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_condition_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTDOUBLEBTNLAYOUT: {
        if ("layout/smart_double_btn_layout_0".equals(tag)) {
          return new SmartDoubleBtnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_double_btn_layout is invalid. Received: " + tag);
      }
    }
    // Null only for an id from 101 to 150 that has no case above.
    return null;
  }

  /**
   * Handles the final group, ids 151 to 181. The group is shorter than the others because the
   * numbering stops at 181: (181 - 1) / 50 = 3, while 182 to 200 would also map to group 3. It
   * also holds the one single-view case that builds a binding from a view array.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 151 opens this switch, the first id for which (internalId - 1) / 50 reaches 3.
      case  LAYOUT_SMARTFILEFRAGMENT: {
        if ("layout/smart_file_fragment_0".equals(tag)) {
          return new SmartFileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_file_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTIMGFRAGMENT: {
        if ("layout/smart_img_fragment_0".equals(tag)) {
          return new SmartImgFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_img_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUGRADUATEINFOFRAGMENT: {
        if ("layout/stu_graduate_info_fragment_0".equals(tag)) {
          return new StuGraduateInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stu_graduate_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUHEADERINFOCOMM: {
        if ("layout/stu_header_info_comm_0".equals(tag)) {
          return new StuHeaderInfoCommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stu_header_info_comm is invalid. Received: " + tag);
      }
      case  LAYOUT_STUHOSINFOFRAGMENT: {
        if ("layout/stu_hos_info_fragment_0".equals(tag)) {
          return new StuHosInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stu_hos_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUINFOFRAGMENT: {
        if ("layout/stu_info_fragment_0".equals(tag)) {
          return new StuInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stu_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUSELFACTIVITY: {
        if ("layout/stu_self_activity_0".equals(tag)) {
          return new StuSelfActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stu_self_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPDATESWITCHVIEW: {
        if ("layout/sup_date_switch_view_0".equals(tag)) {
          return new SupDateSwitchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sup_date_switch_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPERECYCLERBASELAYOUT: {
        if ("layout/swipe_recycler_base_layout_0".equals(tag)) {
          return new SwipeRecyclerBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_recycler_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPERECYLERLAYOUT: {
        if ("layout/swipe_recyler_layout_0".equals(tag)) {
          return new SwipeRecylerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_recyler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLIFESTYLE1: {
        if ("layout/tab_life_style1_0".equals(tag)) {
          return new TabLifeStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_life_style1 is invalid. Received: " + tag);
      }
      // The plain tab_viewpager layout uses the ordinary single-view constructor. Only its _merge
      // sibling below needs an array.
      case  LAYOUT_TABVIEWPAGER: {
        if ("layout/tab_viewpager_0".equals(tag)) {
          return new TabViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_viewpager is invalid. Received: " + tag);
      }
      // tab_viewpager_merge is the only layout whose binding constructor takes an array of root
      // views.
      case  LAYOUT_TABVIEWPAGERMERGE: {
        if ("layout/tab_viewpager_merge_0".equals(tag)) {
          // Wraps the single view in a one-element array to fit that constructor, so a caller of
          // the single-view getDataBinder still gets a binding. The array overload further down
          // passes every view instead.
          return new TabViewpagerMergeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tab_viewpager_merge is invalid. Received: " + tag);
      }
      // 164 comes after 163 and before 165 here, in name order. Its position within the switch
      // does not affect matching.
      case  LAYOUT_TEACHRECORDACTIVITY: {
        if ("layout/teach_record_activity_0".equals(tag)) {
          return new TeachRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teach_record_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHERHEADERLAYOUT: {
        if ("layout/teacher_header_layout_0".equals(tag)) {
          return new TeacherHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHINGSTUACTIVITY: {
        if ("layout/teaching_stu_activity_0".equals(tag)) {
          return new TeachingStuActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teaching_stu_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTVIEWCENTERWIDTHWRAP: {
        if ("layout/textview_center_width_wrap_0".equals(tag)) {
          return new TextviewCenterWidthWrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for textview_center_width_wrap is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEEDITTEXTLAYOUT: {
        if ("layout/title_edit_text_layout_0".equals(tag)) {
          return new TitleEditTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_edit_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLERECYCLERLAYOUT: {
        if ("layout/title_recycler_layout_0".equals(tag)) {
          return new TitleRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_recycler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLESWIPERECYCLER: {
        if ("layout/title_swipe_recycler_0".equals(tag)) {
          return new TitleSwipeRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_swipe_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETABVIEWPAGER: {
        if ("layout/title_tab_viewpager_0".equals(tag)) {
          return new TitleTabViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_tab_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETABVIEWPAGER2: {
        if ("layout/title_tab_viewpager2_0".equals(tag)) {
          return new TitleTabViewpager2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_tab_viewpager2 is invalid. Received: " + tag);
      }
      // 173 follows 172 in this switch even though its constant is declared earlier. Matching is
      // by value, so the order is irrelevant.
      case  LAYOUT_TITLEBARCOMMENLAYOUT: {
        if ("layout/titlebar_commen_layout_0".equals(tag)) {
          return new TitlebarCommenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_commen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARRECYCLERLAYOUT: {
        if ("layout/titlebar_recycler_layout_0".equals(tag)) {
          return new TitlebarRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_recycler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARSWIPERECYCLERLAYOUT: {
        if ("layout/titlebar_swipe_recycler_layout_0".equals(tag)) {
          return new TitlebarSwipeRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_swipe_recycler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TODONEDETAILACTIVITY: {
        if ("layout/to_done_detail_activity_0".equals(tag)) {
          return new ToDoneDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for to_done_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTLAYOUT: {
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TVCENTERNOBG: {
        if ("layout/tv_center_nobg_0".equals(tag)) {
          return new TvCenterNobgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_center_nobg is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINGTEXTDIALOG: {
        if ("layout/warning_text_dialog_0".equals(tag)) {
          return new WarningTextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warning_text_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWACTIVITY: {
        if ("layout/webview_activity_0".equals(tag)) {
          return new WebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
      }
      // The case for id 181, the highest internal number this mapper resolves.
      case  LAYOUT_ZHICHENGACTIVITY: {
        if ("layout/zhi_cheng_activity_0".equals(tag)) {
          return new ZhiChengActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhi_cheng_activity is invalid. Received: " + tag);
      }
    }
    // Returned for an id with no case here. The lookup table holds no id above 181, so 182 to 200
    // could arrive only if such an id were put there without a case.
    return null;
  }

  /**
   * Entry point for layouts with a single root view. It converts layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to carry a tag, and then picks the helper
   * for the id's group of 50. That helper checks the exact tag and constructs the binding. Layout
   * ids this mapper does not know return null without the view's tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table reads the default 0, which the next test treats
    // as unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing the id before reading the tag keeps unknown layouts silent: their views may have no
    // tag at all without causing an exception.
    if(internalId > 0) {
      // The helpers compare this tag against strings such as "layout/error_page_0". A known layout
      // whose view carries any other tag ends in IllegalArgumentException.
      Object tag = view.getTag();
      // A missing tag fails here, before dispatch, with a plain RuntimeException rather than the
      // IllegalArgumentException the helpers throw for a wrong tag. The helpers can therefore rely
      // on a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 internal ids per helper method.
      switch((internalId - 1) / 50) {
        // (internalId - 1) / 50 is 0 for ids 1 to 50: id 1 gives 0 / 50 = 0 and id 50 gives 49 /
        // 50 = 0. Subtracting 1 first is what keeps 50 in this group rather than the next.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100 give 1. For example, 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 150 give 2. For example, 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Ids 151 to 181 give 3. There is no case 4, so an internal id of 201 or more (200 / 50 =
        // 4) would skip every helper and reach the null below.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Null covers an unknown layout id as well as a group number that has no helper.
    return null;
  }

  /**
   * Binds layouts whose root consists of several views, and handles only tab_viewpager_merge. For
   * any other known layout, the first view must still have a non-null tag; the switch then finds
   * no case and null is returned. Unknown layout ids return null without any tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so indexing views[0] below never goes
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload; an unknown layout id again yields 0 and
    // ends in null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read. The tags of later views in the array are not examined
      // here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the full internal id rather than its group of 50, because 163 is the only id
      // with a multi-view case.
      switch(internalId) {
        case LAYOUT_TABVIEWPAGERMERGE: {
          if ("layout/tab_viewpager_merge_0".equals(tag)) {
            // The caller's array goes to the binding constructor in the order it was supplied.
            return new TabViewpagerMergeBindingImpl(component, views);
          }
          // Uses the same message as the single-view case for tab_viewpager_merge, so both paths
          // report a wrong tag the same way.
          throw new IllegalArgumentException("The tag for tab_viewpager_merge is invalid. Received: " + tag);
        }
      }
    }
    // Null for an unknown layout id, or for a known layout that has no multi-view case.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_star_0" to its layout id. Unlike
   * getDataBinder, the result is the layout id itself, not an internal number. It returns 0
   * instead of throwing for anything it does not recognise.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means InnerLayoutIdLookup is not even initialised for a null tag.
    if (tag == null) {
      // This is the same 0 an unrecognised tag gets below, so callers cannot tell a null tag from
      // an unknown one.
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initialiser. Its
    // 181 entries are therefore built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer found. A tag that is not a key, including the same name with a suffix
    // other than _0, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small int to the name stored in InnerBrLookup: for example, 2 gives "item" and 0 gives
   * "_all". Any other value returns null, the default of SparseArray.get, and the caller receives
   * that null as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first read of InnerBrLookup.sKeys triggers the holder's static block, so the six
    // entries are created on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other modules: the androidx base adapters mapper and the mappers
   * in com.ek.databaselib and com.ek.lcsxs.modellib. Each call builds a new list with new
   * instances, so nothing is shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The entries are fully qualified because all three classes share the simple name
    // DataBinderMapperImpl with this class. An import could not bring them in by that name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ek.databaselib.DataBinderMapperImpl());
    result.add(new com.ek.lcsxs.modellib.DataBinderMapperImpl());
    // Nothing here keeps a reference to the list, so a caller that changes it affects only its own
    // copy.
    return result;
  }

  /**
   * Holds the table for convertBrIdToString. As a separate static nested class, it is initialised
   * only when that method first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keyed by int avoids boxing keys. Capacity 6 equals the six entries put below,
     * keys 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Key 0 holds "_all"; keys 1 to 5 hold "condition", "item", "letter", "menu" and "person" in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "condition");
      sKeys.put(2, "item");
      sKeys.put(3, "letter");
      sKeys.put(4, "menu");
      sKeys.put(5, "person");
    }
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId. As a static nested class it is built on
   * first use, and after its static block it is only ever read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 181 rounds up to 256
     * buckets with a resize threshold of 192. The 181 entries below therefore fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(181);

    static {
      // Keys are the same "layout/<name>_0" strings the getDataBinder helpers compare against, so
      // a tag accepted there resolves here. A key spelled differently from its helper string would
      // break only this reverse lookup.
      sKeys.put("layout/activity_explain_0", R.layout.activity_explain);
      sKeys.put("layout/activity_scale_image_0", R.layout.activity_scale_image);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_person_0", R.layout.activity_select_person);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/add_approve_activity_0", R.layout.add_approve_activity);
      sKeys.put("layout/add_footer_layout_0", R.layout.add_footer_layout);
      sKeys.put("layout/add_input_minus_group_0", R.layout.add_input_minus_group);
      sKeys.put("layout/add_minus_group_0", R.layout.add_minus_group);
      sKeys.put("layout/approve_process_activity_0", R.layout.approve_process_activity);
      sKeys.put("layout/approve_temp_activity_0", R.layout.approve_temp_activity);
      sKeys.put("layout/base_condition2_activity_0", R.layout.base_condition2_activity);
      sKeys.put("layout/base_condition_activity_0", R.layout.base_condition_activity);
      sKeys.put("layout/base_list_activity_0", R.layout.base_list_activity);
      sKeys.put("layout/base_slide_recycler_0", R.layout.base_slide_recycler);
      sKeys.put("layout/base_slide_view_recycler_0", R.layout.base_slide_view_recycler);
      sKeys.put("layout/base_titlebar_layout_0", R.layout.base_titlebar_layout);
      sKeys.put("layout/blank_layout_0", R.layout.blank_layout);
      sKeys.put("layout/bottom_recycler_style1_dialog_0", R.layout.bottom_recycler_style1_dialog);
      sKeys.put("layout/bottom_select_data_layout_0", R.layout.bottom_select_data_layout);
      sKeys.put("layout/btn_layout_0", R.layout.btn_layout);
      sKeys.put("layout/category_layout_0", R.layout.category_layout);
      sKeys.put("layout/chip_group_layout_0", R.layout.chip_group_layout);
      sKeys.put("layout/chip_item_0", R.layout.chip_item);
      sKeys.put("layout/chip_item_corner_2_0", R.layout.chip_item_corner_2);
      sKeys.put("layout/chip_style2_0", R.layout.chip_style2);
      sKeys.put("layout/chip_style3_0", R.layout.chip_style3);
      sKeys.put("layout/condition_drawerlayout_layout_0", R.layout.condition_drawerlayout_layout);
      sKeys.put("layout/condition_only_text_layout_0", R.layout.condition_only_text_layout);
      sKeys.put("layout/condition_select_2_layout_0", R.layout.condition_select_2_layout);
      sKeys.put("layout/condition_select_layout_0", R.layout.condition_select_layout);
      sKeys.put("layout/condition_set_activity_0", R.layout.condition_set_activity);
      sKeys.put("layout/confirm_dialog_layout_0", R.layout.confirm_dialog_layout);
      sKeys.put("layout/course_evaluate_activity_0", R.layout.course_evaluate_activity);
      sKeys.put("layout/course_header_info_address_layout_0", R.layout.course_header_info_address_layout);
      sKeys.put("layout/course_header_info_layout_0", R.layout.course_header_info_layout);
      sKeys.put("layout/course_header_info_teacher_layout_0", R.layout.course_header_info_teacher_layout);
      sKeys.put("layout/course_header_layout_0", R.layout.course_header_layout);
      sKeys.put("layout/edit_delete_layout_0", R.layout.edit_delete_layout);
      sKeys.put("layout/edit_examiner_activity_0", R.layout.edit_examiner_activity);
      sKeys.put("layout/edit_person_actiivty_0", R.layout.edit_person_actiivty);
      sKeys.put("layout/empty_data_layout_0", R.layout.empty_data_layout);
      sKeys.put("layout/empty_view_addbtn_layout_0", R.layout.empty_view_addbtn_layout);
      sKeys.put("layout/error_page_0", R.layout.error_page);
      sKeys.put("layout/evaluate_star_layout_0", R.layout.evaluate_star_layout);
      sKeys.put("layout/explain_dialog_0", R.layout.explain_dialog);
      sKeys.put("layout/explain_dialog2_0", R.layout.explain_dialog2);
      sKeys.put("layout/footer_view_approve_blank_0", R.layout.footer_view_approve_blank);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/graduation_appraise_approval_dialog_0", R.layout.graduation_appraise_approval_dialog);
      sKeys.put("layout/image_text_status_layout_0", R.layout.image_text_status_layout);
      sKeys.put("layout/input_complete_dorm_time_info_dialog_0", R.layout.input_complete_dorm_time_info_dialog);
      sKeys.put("layout/input_complete_intructor_info_dialog_0", R.layout.input_complete_intructor_info_dialog);
      sKeys.put("layout/input_title_dialog_0", R.layout.input_title_dialog);
      sKeys.put("layout/item_add_text_footer_0", R.layout.item_add_text_footer);
      sKeys.put("layout/item_approve_chip_0", R.layout.item_approve_chip);
      sKeys.put("layout/item_approve_set_0", R.layout.item_approve_set);
      sKeys.put("layout/item_center_text1_0", R.layout.item_center_text1);
      sKeys.put("layout/item_checked_text_0", R.layout.item_checked_text);
      sKeys.put("layout/item_condition_approve_0", R.layout.item_condition_approve);
      sKeys.put("layout/item_condition_inner_0", R.layout.item_condition_inner);
      sKeys.put("layout/item_copy_per_0", R.layout.item_copy_per);
      sKeys.put("layout/item_dept_0", R.layout.item_dept);
      sKeys.put("layout/item_edit_person_0", R.layout.item_edit_person);
      sKeys.put("layout/item_file_info_list_0", R.layout.item_file_info_list);
      sKeys.put("layout/item_file_list_0", R.layout.item_file_list);
      sKeys.put("layout/item_icon_0", R.layout.item_icon);
      sKeys.put("layout/item_icon_text_condition_0", R.layout.item_icon_text_condition);
      sKeys.put("layout/item_info_radio_group_layout_0", R.layout.item_info_radio_group_layout);
      sKeys.put("layout/item_info_text_layout_0", R.layout.item_info_text_layout);
      sKeys.put("layout/item_label_0", R.layout.item_label);
      sKeys.put("layout/item_label2_0", R.layout.item_label2);
      sKeys.put("layout/item_left_text_0", R.layout.item_left_text);
      sKeys.put("layout/item_left_to_done_0", R.layout.item_left_to_done);
      sKeys.put("layout/item_letter_0", R.layout.item_letter);
      sKeys.put("layout/item_multi_select_topic_0", R.layout.item_multi_select_topic);
      sKeys.put("layout/item_other_file_0", R.layout.item_other_file);
      sKeys.put("layout/item_pdf_0", R.layout.item_pdf);
      sKeys.put("layout/item_person_0", R.layout.item_person);
      sKeys.put("layout/item_person_group_0", R.layout.item_person_group);
      sKeys.put("layout/item_process_condition_0", R.layout.item_process_condition);
      sKeys.put("layout/item_professional_title_0", R.layout.item_professional_title);
      sKeys.put("layout/item_progress_0", R.layout.item_progress);
      sKeys.put("layout/item_radio_0", R.layout.item_radio);
      sKeys.put("layout/item_role_group_0", R.layout.item_role_group);
      sKeys.put("layout/item_sample_approve_0", R.layout.item_sample_approve);
      // Name order again puts item_select_hos_dis, item_select_person and item_select_study_year
      // before item_selected_person. In a HashMap the order of puts does not affect lookups.
      sKeys.put("layout/item_select_hos_dis_0", R.layout.item_select_hos_dis);
      sKeys.put("layout/item_select_person_0", R.layout.item_select_person);
      sKeys.put("layout/item_select_study_year_0", R.layout.item_select_study_year);
      sKeys.put("layout/item_selected_person_0", R.layout.item_selected_person);
      sKeys.put("layout/item_selected_skill_exam_0", R.layout.item_selected_skill_exam);
      sKeys.put("layout/item_selected_skill_exam_drag_0", R.layout.item_selected_skill_exam_drag);
      sKeys.put("layout/item_skill_examiner_0", R.layout.item_skill_examiner);
      sKeys.put("layout/item_star_0", R.layout.item_star);
      sKeys.put("layout/item_star_list_0", R.layout.item_star_list);
      sKeys.put("layout/item_template_0", R.layout.item_template);
      sKeys.put("layout/item_zhi_wu_0", R.layout.item_zhi_wu);
      sKeys.put("layout/ke_shi_item_0", R.layout.ke_shi_item);
      sKeys.put("layout/left_check_right_btn_0", R.layout.left_check_right_btn);
      sKeys.put("layout/left_text_right_text_arrow_0", R.layout.left_text_right_text_arrow);
      sKeys.put("layout/letter_contact_layout_0", R.layout.letter_contact_layout);
      sKeys.put("layout/level_ding_0", R.layout.level_ding);
      sKeys.put("layout/list_content_dialog_0", R.layout.list_content_dialog);
      sKeys.put("layout/menu_center_item_0", R.layout.menu_center_item);
      sKeys.put("layout/menu_left_item_0", R.layout.menu_left_item);
      sKeys.put("layout/my_mutil_choice_bottom_dialog_0", R.layout.my_mutil_choice_bottom_dialog);
      sKeys.put("layout/my_single_choices_item_0", R.layout.my_single_choices_item);
      sKeys.put("layout/navigation_main_layout_0", R.layout.navigation_main_layout);
      sKeys.put("layout/no_attend_dialog_0", R.layout.no_attend_dialog);
      sKeys.put("layout/only_recyclerview_0", R.layout.only_recyclerview);
      sKeys.put("layout/only_recyclerview_nobg_0", R.layout.only_recyclerview_nobg);
      sKeys.put("layout/only_textview_content_center_item_0", R.layout.only_textview_content_center_item);
      sKeys.put("layout/only_textview_content_item_0", R.layout.only_textview_content_item);
      sKeys.put("layout/only_textview_item_0", R.layout.only_textview_item);
      sKeys.put("layout/only_tv_title_layout_0", R.layout.only_tv_title_layout);
      sKeys.put("layout/other_select_layout_0", R.layout.other_select_layout);
      sKeys.put("layout/pdf_activity_0", R.layout.pdf_activity);
      sKeys.put("layout/person_list_ding_0", R.layout.person_list_ding);
      sKeys.put("layout/process_list_footer_layout_0", R.layout.process_list_footer_layout);
      sKeys.put("layout/professional_title_activity_0", R.layout.professional_title_activity);
      sKeys.put("layout/progress_dialog_0", R.layout.progress_dialog);
      sKeys.put("layout/progress_done_fragment_0", R.layout.progress_done_fragment);
      sKeys.put("layout/progress_done_info_fragment_0", R.layout.progress_done_info_fragment);
      sKeys.put("layout/progress_horizontal_dialog_0", R.layout.progress_horizontal_dialog);
      sKeys.put("layout/progress_indicator_layout_0", R.layout.progress_indicator_layout);
      sKeys.put("layout/qr_code_activity_0", R.layout.qr_code_activity);
      sKeys.put("layout/qr_code_teach_activity_0", R.layout.qr_code_teach_activity);
      sKeys.put("layout/quarter_select_layout_0", R.layout.quarter_select_layout);
      sKeys.put("layout/range_date_dialog_0", R.layout.range_date_dialog);
      sKeys.put("layout/recyclerview_layout_0", R.layout.recyclerview_layout);
      sKeys.put("layout/recyclerview_root_layout_0", R.layout.recyclerview_root_layout);
      sKeys.put("layout/review_image_item_0", R.layout.review_image_item);
      sKeys.put("layout/review_image_text_item_0", R.layout.review_image_text_item);
      sKeys.put("layout/root_btn_layout_0", R.layout.root_btn_layout);
      sKeys.put("layout/root_recyclerview_0", R.layout.root_recyclerview);
      sKeys.put("layout/school_item_layout_0", R.layout.school_item_layout);
      sKeys.put("layout/search_inputbox_layout_0", R.layout.search_inputbox_layout);
      sKeys.put("layout/select_hos_activity_0", R.layout.select_hos_activity);
      sKeys.put("layout/select_hos_dis_activity_0", R.layout.select_hos_dis_activity);
      sKeys.put("layout/select_person_ding_activity_0", R.layout.select_person_ding_activity);
      sKeys.put("layout/select_role_activity_0", R.layout.select_role_activity);
      sKeys.put("layout/sign_in_result_activity_0", R.layout.sign_in_result_activity);
      sKeys.put("layout/sign_statistical_attendance_item_0", R.layout.sign_statistical_attendance_item);
      sKeys.put("layout/sign_statistical_item_0", R.layout.sign_statistical_item);
      sKeys.put("layout/signature_activity_0", R.layout.signature_activity);
      sKeys.put("layout/slide_condition_container_layout_0", R.layout.slide_condition_container_layout);
      sKeys.put("layout/slide_condition_layout_0", R.layout.slide_condition_layout);
      sKeys.put("layout/slide_condition_select_fragment_0", R.layout.slide_condition_select_fragment);
      sKeys.put("layout/slide_condition_select_layout_0", R.layout.slide_condition_select_layout);
      sKeys.put("layout/smart_double_btn_layout_0", R.layout.smart_double_btn_layout);
      sKeys.put("layout/smart_file_fragment_0", R.layout.smart_file_fragment);
      sKeys.put("layout/smart_img_fragment_0", R.layout.smart_img_fragment);
      sKeys.put("layout/stu_graduate_info_fragment_0", R.layout.stu_graduate_info_fragment);
      sKeys.put("layout/stu_header_info_comm_0", R.layout.stu_header_info_comm);
      sKeys.put("layout/stu_hos_info_fragment_0", R.layout.stu_hos_info_fragment);
      sKeys.put("layout/stu_info_fragment_0", R.layout.stu_info_fragment);
      sKeys.put("layout/stu_self_activity_0", R.layout.stu_self_activity);
      sKeys.put("layout/sup_date_switch_view_0", R.layout.sup_date_switch_view);
      sKeys.put("layout/swipe_recycler_base_layout_0", R.layout.swipe_recycler_base_layout);
      sKeys.put("layout/swipe_recyler_layout_0", R.layout.swipe_recyler_layout);
      sKeys.put("layout/tab_life_style1_0", R.layout.tab_life_style1);
      sKeys.put("layout/tab_viewpager_0", R.layout.tab_viewpager);
      // tab_viewpager_merge resolves here like any other layout. Having several root views matters
      // only when its binding is constructed.
      sKeys.put("layout/tab_viewpager_merge_0", R.layout.tab_viewpager_merge);
      sKeys.put("layout/teach_record_activity_0", R.layout.teach_record_activity);
      sKeys.put("layout/teacher_header_layout_0", R.layout.teacher_header_layout);
      sKeys.put("layout/teaching_stu_activity_0", R.layout.teaching_stu_activity);
      sKeys.put("layout/textview_center_width_wrap_0", R.layout.textview_center_width_wrap);
      sKeys.put("layout/title_edit_text_layout_0", R.layout.title_edit_text_layout);
      sKeys.put("layout/title_recycler_layout_0", R.layout.title_recycler_layout);
      sKeys.put("layout/title_swipe_recycler_0", R.layout.title_swipe_recycler);
      sKeys.put("layout/title_tab_viewpager_0", R.layout.title_tab_viewpager);
      sKeys.put("layout/title_tab_viewpager2_0", R.layout.title_tab_viewpager2);
      sKeys.put("layout/titlebar_commen_layout_0", R.layout.titlebar_commen_layout);
      sKeys.put("layout/titlebar_recycler_layout_0", R.layout.titlebar_recycler_layout);
      sKeys.put("layout/titlebar_swipe_recycler_layout_0", R.layout.titlebar_swipe_recycler_layout);
      sKeys.put("layout/to_done_detail_activity_0", R.layout.to_done_detail_activity);
      sKeys.put("layout/toast_layout_0", R.layout.toast_layout);
      sKeys.put("layout/tv_center_nobg_0", R.layout.tv_center_nobg);
      sKeys.put("layout/warning_text_dialog_0", R.layout.warning_text_dialog);
      sKeys.put("layout/webview_activity_0", R.layout.webview_activity);
      // Final entry, the 181st. A layout missing from this block would make getLayoutId return 0
      // for its tag even if getDataBinder can bind it.
      sKeys.put("layout/zhi_cheng_activity_0", R.layout.zhi_cheng_activity);
    }
  }
}
