/*
 * Maps this module's data binding layouts to their binding classes, and translates between root
 * tags, layout resource ids and binding variable names. A lookup by layout resource id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 40. That number selects a switch
 * case, which checks the root view's tag and builds the matching binding. getLayoutId works the
 * other way, from a tag string to the resource id, and convertBrIdToString turns a variable id
 * into its name; each uses a table built the first time it is needed. collectDependencies returns
 * the mappers of the library modules referenced here, and all shared state is static and only read
 * once its initializer has run.
 */
package com.ek.stu.furtherstudy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.databinding.AddStuEduActivityBindingImpl;
import com.ek.stu.furtherstudy.databinding.AddStuWorkExpActivityBindingImpl;
import com.ek.stu.furtherstudy.databinding.ApprovalInfoFragmentBindingImpl;
import com.ek.stu.furtherstudy.databinding.AttendancePreviewGraduationBindingImpl;
import com.ek.stu.furtherstudy.databinding.BasicInfoFragmentBindingImpl;
import com.ek.stu.furtherstudy.databinding.CertInfoFragmentBindingImpl;
import com.ek.stu.furtherstudy.databinding.CertInfoPreviewFragmentBindingImpl;
import com.ek.stu.furtherstudy.databinding.DiseasePreviewFragmentBindingImpl;
import com.ek.stu.furtherstudy.databinding.DownloadApplyFormFragmentBindingImpl;
import com.ek.stu.furtherstudy.databinding.EduInfoFragmentBindingImpl;
import com.ek.stu.furtherstudy.databinding.FurBasicInfoFragmentBindingImpl;
import com.ek.stu.furtherstudy.databinding.FurStudyInfoFragmentBindingImpl;
import com.ek.stu.furtherstudy.databinding.FurtherExplainDialogBindingImpl;
import com.ek.stu.furtherstudy.databinding.FurtherStudyApplyActivityBindingImpl;
import com.ek.stu.furtherstudy.databinding.FurtherStudyMenuActivityBindingImpl;
import com.ek.stu.furtherstudy.databinding.GraduationAppraiseActivityBindingImpl;
import com.ek.stu.furtherstudy.databinding.GraduationOptionActivityBindingImpl;
import com.ek.stu.furtherstudy.databinding.GraduationSummaryActivityBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemDiseasePreviewBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemDownloadFormBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemFurStudyCertBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemFurtherApplyInfoStepBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemFurtherApplyStepBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemFurtherStudyEduBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemFurtherStudyRulesBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemFurtherStudyTypeBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemGraduationAppraiseOptionBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemGraduationDiseaseBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemGradutionOptionStatusBindingImpl;
import com.ek.stu.furtherstudy.databinding.ItemRejectOptionBindingImpl;
import com.ek.stu.furtherstudy.databinding.ManagerDiseaseActivityBindingImpl;
import com.ek.stu.furtherstudy.databinding.OtherInfoFragmentBindingImpl;
import com.ek.stu.furtherstudy.databinding.PreviewGraduationActivityBindingImpl;
import com.ek.stu.furtherstudy.databinding.ProHuliInfoLayoutBindingImpl;
import com.ek.stu.furtherstudy.databinding.ProJishiInfoLayoutBindingImpl;
import com.ek.stu.furtherstudy.databinding.ProYaoshiInfoLayoutBindingImpl;
import com.ek.stu.furtherstudy.databinding.ProYishiInfoLayoutBindingImpl;
import com.ek.stu.furtherstudy.databinding.ProfessionInfoFragmentBindingImpl;
import com.ek.stu.furtherstudy.databinding.UnitInfoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every instance reads the same static tables, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as not one of these layouts; a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ADDSTUEDUACTIVITY = 1;

  private static final int LAYOUT_ADDSTUWORKEXPACTIVITY = 2;

  private static final int LAYOUT_APPROVALINFOFRAGMENT = 3;

  private static final int LAYOUT_ATTENDANCEPREVIEWGRADUATION = 4;

  private static final int LAYOUT_BASICINFOFRAGMENT = 5;

  private static final int LAYOUT_CERTINFOFRAGMENT = 6;

  private static final int LAYOUT_CERTINFOPREVIEWFRAGMENT = 7;

  private static final int LAYOUT_DISEASEPREVIEWFRAGMENT = 8;

  private static final int LAYOUT_DOWNLOADAPPLYFORMFRAGMENT = 9;

  private static final int LAYOUT_EDUINFOFRAGMENT = 10;

  private static final int LAYOUT_FURBASICINFOFRAGMENT = 11;

  private static final int LAYOUT_FURSTUDYINFOFRAGMENT = 12;

  private static final int LAYOUT_FURTHEREXPLAINDIALOG = 13;

  private static final int LAYOUT_FURTHERSTUDYAPPLYACTIVITY = 14;

  private static final int LAYOUT_FURTHERSTUDYMENUACTIVITY = 15;

  private static final int LAYOUT_GRADUATIONAPPRAISEACTIVITY = 16;

  private static final int LAYOUT_GRADUATIONOPTIONACTIVITY = 17;

  private static final int LAYOUT_GRADUATIONSUMMARYACTIVITY = 18;

  private static final int LAYOUT_ITEMDISEASEPREVIEW = 19;

  private static final int LAYOUT_ITEMDOWNLOADFORM = 20;

  private static final int LAYOUT_ITEMFURSTUDYCERT = 21;

  private static final int LAYOUT_ITEMFURTHERAPPLYINFOSTEP = 22;

  private static final int LAYOUT_ITEMFURTHERAPPLYSTEP = 23;

  private static final int LAYOUT_ITEMFURTHERSTUDYEDU = 24;

  private static final int LAYOUT_ITEMFURTHERSTUDYMENU = 25;

  private static final int LAYOUT_ITEMFURTHERSTUDYRULES = 26;

  private static final int LAYOUT_ITEMFURTHERSTUDYTYPE = 27;

  private static final int LAYOUT_ITEMGRADUATIONAPPRAISEOPTION = 28;

  private static final int LAYOUT_ITEMGRADUATIONDISEASE = 29;

  private static final int LAYOUT_ITEMGRADUTIONOPTIONSTATUS = 30;

  private static final int LAYOUT_ITEMREJECTOPTION = 31;

  private static final int LAYOUT_MANAGERDISEASEACTIVITY = 32;

  private static final int LAYOUT_OTHERINFOFRAGMENT = 33;

  private static final int LAYOUT_PREVIEWGRADUATIONACTIVITY = 34;

  private static final int LAYOUT_PROHULIINFOLAYOUT = 35;

  private static final int LAYOUT_PROJISHIINFOLAYOUT = 36;

  private static final int LAYOUT_PROYAOSHIINFOLAYOUT = 37;

  private static final int LAYOUT_PROYISHIINFOLAYOUT = 38;

  private static final int LAYOUT_PROFESSIONINFOFRAGMENT = 39;

  /**
   * The constants run from 1 to 40 with no gaps or repeats. A new layout needs the next free
   * number, an entry in the lookup below, a switch case and a reverse entry in
   * InnerLayoutIdLookup; otherwise it resolves in one direction only.
   */
  private static final int LAYOUT_UNITINFOFRAGMENT = 40;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values; the capacity of 40
   * holds all entries put in the static block, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put ties one resource id to one local number. The puts can run in any order because
    // SparseIntArray keeps its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.add_stu_edu_activity, LAYOUT_ADDSTUEDUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.add_stu_work_exp_activity, LAYOUT_ADDSTUWORKEXPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.approval_info_fragment, LAYOUT_APPROVALINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.attendance_preview_graduation, LAYOUT_ATTENDANCEPREVIEWGRADUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.basic_info_fragment, LAYOUT_BASICINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.cert_info_fragment, LAYOUT_CERTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.cert_info_preview_fragment, LAYOUT_CERTINFOPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.disease_preview_fragment, LAYOUT_DISEASEPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.download_apply_form_fragment, LAYOUT_DOWNLOADAPPLYFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.edu_info_fragment, LAYOUT_EDUINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.fur_basic_info_fragment, LAYOUT_FURBASICINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.fur_study_info_fragment, LAYOUT_FURSTUDYINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.further_explain_dialog, LAYOUT_FURTHEREXPLAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.further_study_apply_activity, LAYOUT_FURTHERSTUDYAPPLYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.further_study_menu_activity, LAYOUT_FURTHERSTUDYMENUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.graduation_appraise_activity, LAYOUT_GRADUATIONAPPRAISEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.graduation_option_activity, LAYOUT_GRADUATIONOPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.graduation_summary_activity, LAYOUT_GRADUATIONSUMMARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_disease_preview, LAYOUT_ITEMDISEASEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_download_form, LAYOUT_ITEMDOWNLOADFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_fur_study_cert, LAYOUT_ITEMFURSTUDYCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_further_apply_info_step, LAYOUT_ITEMFURTHERAPPLYINFOSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_further_apply_step, LAYOUT_ITEMFURTHERAPPLYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_further_study_edu, LAYOUT_ITEMFURTHERSTUDYEDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_further_study_menu, LAYOUT_ITEMFURTHERSTUDYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_further_study_rules, LAYOUT_ITEMFURTHERSTUDYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_further_study_type, LAYOUT_ITEMFURTHERSTUDYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_graduation_appraise_option, LAYOUT_ITEMGRADUATIONAPPRAISEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_graduation_disease, LAYOUT_ITEMGRADUATIONDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_gradution_option_status, LAYOUT_ITEMGRADUTIONOPTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.item_reject_option, LAYOUT_ITEMREJECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.manager_disease_activity, LAYOUT_MANAGERDISEASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.other_info_fragment, LAYOUT_OTHERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.preview_graduation_activity, LAYOUT_PREVIEWGRADUATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.pro_huli_info_layout, LAYOUT_PROHULIINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.pro_jishi_info_layout, LAYOUT_PROJISHIINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.pro_yaoshi_info_layout, LAYOUT_PROYAOSHIINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.pro_yishi_info_layout, LAYOUT_PROYISHIINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.profession_info_fragment, LAYOUT_PROFESSIONINFOFRAGMENT);
    // After this block the table holds 40 pairs, one for each constant, and the rest of the class
    // only reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ek.stu.furtherstudy.R.layout.unit_info_fragment, LAYOUT_UNITINFOFRAGMENT);
  }

  /**
   * Resolves a binding for a layout inflated with a single root view. An id missing from the table
   * returns null. For a known id, a null tag raises RuntimeException, and any tag other than the
   * one exact string the case expects raises IllegalArgumentException naming the layout and the
   * tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_download_form yields 20, LAYOUT_ITEMDOWNLOADFORM, while a layout id
    // from any other module yields the miss value 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All local numbers are positive, so the miss value 0 fails this test and the method goes
    // straight to the null return without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so every known layout demands a tag, while the
      // case alone decides which value it must be.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched against any case, so it is rejected here before the
      // switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts a single tag of the form layout/<layout name>_0. Calling equals on the
      // string literal means a tag that is not a String simply fails the match and reaches the
      // throw, instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        // Example: local number 1 with the tag layout/add_stu_edu_activity_0 builds the binding
        // from component and view, while any other tag, such as one ending in _1, falls through to
        // the throw.
        case  LAYOUT_ADDSTUEDUACTIVITY: {
          if ("layout/add_stu_edu_activity_0".equals(tag)) {
            return new AddStuEduActivityBindingImpl(component, view);
          }
          // Throwing here rather than returning null keeps a mistagged view from passing
          // unnoticed, and the message includes the received tag to aid diagnosis.
          throw new IllegalArgumentException("The tag for add_stu_edu_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSTUWORKEXPACTIVITY: {
          if ("layout/add_stu_work_exp_activity_0".equals(tag)) {
            return new AddStuWorkExpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_stu_work_exp_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_APPROVALINFOFRAGMENT: {
          if ("layout/approval_info_fragment_0".equals(tag)) {
            return new ApprovalInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for approval_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEPREVIEWGRADUATION: {
          if ("layout/attendance_preview_graduation_0".equals(tag)) {
            return new AttendancePreviewGraduationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_preview_graduation is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICINFOFRAGMENT: {
          if ("layout/basic_info_fragment_0".equals(tag)) {
            return new BasicInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTINFOFRAGMENT: {
          if ("layout/cert_info_fragment_0".equals(tag)) {
            return new CertInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTINFOPREVIEWFRAGMENT: {
          if ("layout/cert_info_preview_fragment_0".equals(tag)) {
            return new CertInfoPreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_info_preview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISEASEPREVIEWFRAGMENT: {
          if ("layout/disease_preview_fragment_0".equals(tag)) {
            return new DiseasePreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disease_preview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADAPPLYFORMFRAGMENT: {
          if ("layout/download_apply_form_fragment_0".equals(tag)) {
            return new DownloadApplyFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_apply_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUINFOFRAGMENT: {
          if ("layout/edu_info_fragment_0".equals(tag)) {
            return new EduInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FURBASICINFOFRAGMENT: {
          if ("layout/fur_basic_info_fragment_0".equals(tag)) {
            return new FurBasicInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fur_basic_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FURSTUDYINFOFRAGMENT: {
          if ("layout/fur_study_info_fragment_0".equals(tag)) {
            return new FurStudyInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fur_study_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FURTHEREXPLAINDIALOG: {
          if ("layout/further_explain_dialog_0".equals(tag)) {
            return new FurtherExplainDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for further_explain_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FURTHERSTUDYAPPLYACTIVITY: {
          if ("layout/further_study_apply_activity_0".equals(tag)) {
            return new FurtherStudyApplyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for further_study_apply_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FURTHERSTUDYMENUACTIVITY: {
          if ("layout/further_study_menu_activity_0".equals(tag)) {
            return new FurtherStudyMenuActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for further_study_menu_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADUATIONAPPRAISEACTIVITY: {
          if ("layout/graduation_appraise_activity_0".equals(tag)) {
            return new GraduationAppraiseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for graduation_appraise_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADUATIONOPTIONACTIVITY: {
          if ("layout/graduation_option_activity_0".equals(tag)) {
            return new GraduationOptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for graduation_option_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADUATIONSUMMARYACTIVITY: {
          if ("layout/graduation_summary_activity_0".equals(tag)) {
            return new GraduationSummaryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for graduation_summary_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISEASEPREVIEW: {
          if ("layout/item_disease_preview_0".equals(tag)) {
            return new ItemDiseasePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_disease_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADFORM: {
          if ("layout/item_download_form_0".equals(tag)) {
            return new ItemDownloadFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFURSTUDYCERT: {
          if ("layout/item_fur_study_cert_0".equals(tag)) {
            return new ItemFurStudyCertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fur_study_cert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFURTHERAPPLYINFOSTEP: {
          if ("layout/item_further_apply_info_step_0".equals(tag)) {
            return new ItemFurtherApplyInfoStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_further_apply_info_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFURTHERAPPLYSTEP: {
          if ("layout/item_further_apply_step_0".equals(tag)) {
            return new ItemFurtherApplyStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_further_apply_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFURTHERSTUDYEDU: {
          if ("layout/item_further_study_edu_0".equals(tag)) {
            return new ItemFurtherStudyEduBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_further_study_edu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFURTHERSTUDYMENU: {
          if ("layout/item_further_study_menu_0".equals(tag)) {
            return new ItemFurtherStudyMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_further_study_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFURTHERSTUDYRULES: {
          if ("layout/item_further_study_rules_0".equals(tag)) {
            return new ItemFurtherStudyRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_further_study_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFURTHERSTUDYTYPE: {
          if ("layout/item_further_study_type_0".equals(tag)) {
            return new ItemFurtherStudyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_further_study_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRADUATIONAPPRAISEOPTION: {
          if ("layout/item_graduation_appraise_option_0".equals(tag)) {
            return new ItemGraduationAppraiseOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_graduation_appraise_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRADUATIONDISEASE: {
          if ("layout/item_graduation_disease_0".equals(tag)) {
            return new ItemGraduationDiseaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_graduation_disease is invalid. Received: " + tag);
        }
        // The tag, the binding class and the resource all use the spelling gradution. The
        // comparison is exact, so the three must be kept in step if any of them is renamed.
        case  LAYOUT_ITEMGRADUTIONOPTIONSTATUS: {
          if ("layout/item_gradution_option_status_0".equals(tag)) {
            return new ItemGradutionOptionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gradution_option_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREJECTOPTION: {
          if ("layout/item_reject_option_0".equals(tag)) {
            return new ItemRejectOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reject_option is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGERDISEASEACTIVITY: {
          if ("layout/manager_disease_activity_0".equals(tag)) {
            return new ManagerDiseaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manager_disease_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERINFOFRAGMENT: {
          if ("layout/other_info_fragment_0".equals(tag)) {
            return new OtherInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVIEWGRADUATIONACTIVITY: {
          if ("layout/preview_graduation_activity_0".equals(tag)) {
            return new PreviewGraduationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_graduation_activity is invalid. Received: " + tag);
        }
        // Each of the four similarly named pro_*_info_layout cases accepts only its own tag, so
        // the root of one of these layouts cannot be bound with another's class.
        case  LAYOUT_PROHULIINFOLAYOUT: {
          if ("layout/pro_huli_info_layout_0".equals(tag)) {
            return new ProHuliInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_huli_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJISHIINFOLAYOUT: {
          if ("layout/pro_jishi_info_layout_0".equals(tag)) {
            return new ProJishiInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_jishi_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROYAOSHIINFOLAYOUT: {
          if ("layout/pro_yaoshi_info_layout_0".equals(tag)) {
            return new ProYaoshiInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_yaoshi_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROYISHIINFOLAYOUT: {
          if ("layout/pro_yishi_info_layout_0".equals(tag)) {
            return new ProYishiInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_yishi_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONINFOFRAGMENT: {
          if ("layout/profession_info_fragment_0".equals(tag)) {
            return new ProfessionInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profession_info_fragment is invalid. Received: " + tag);
        }
        // This is the last case. The switch has no default, but the lookup only ever yields 0 or a
        // number from 1 to 40, and 0 never reaches the switch.
        case  LAYOUT_UNITINFOFRAGMENT: {
          if ("layout/unit_info_fragment_0".equals(tag)) {
            return new UnitInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case above either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. Null or empty input returns
   * null before any lookup. For a known layout only the first view's tag is checked, and a null
   * tag throws RuntimeException. Every path that does not throw returns null, so this method never
   * builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; a miss yields 0 and goes to the null return without
    // reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The length check guarantees that index 0 exists but not that it holds a view; views[0]
      // must be non-null for getTag to be called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag string to its R.layout id. Null
   * returns 0 without touching InnerLayoutIdLookup. An unknown tag also returns 0. Example:
   * layout/basic_info_fragment_0 returns R.layout.basic_info_fragment, and
   * layout/basic_info_fragment_1 returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here runs the static initializer of InnerLayoutIdLookup, so the map is
    // built only when a tag lookup is first needed. The JVM runs that initializer once, even when
    // first calls happen at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null on a miss, and unboxing that null would throw NullPointerException,
    // so the null check maps a miss to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 5 map to the six
   * names, and any other id returns null because SparseArray.get returns null for a missing key.
   * Example: 3 returns letter, 6 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding a new mapper for each dependency. The list order is
   * the order of the add calls below, and the capacity of 5 matches the five entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The data binding library's base adapters mapper; the four mappers after it come from library
    // modules referenced by class name here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ek.commenlib.DataBinderMapperImpl());
    result.add(new com.ek.commonbusiness.DataBinderMapperImpl());
    result.add(new com.ek.databaselib.DataBinderMapperImpl());
    result.add(new com.ek.lcsxs.modellib.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the name table is built the first time convertBrIdToString reads it rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 6 fits exactly the six entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 holds _all, and ids 1 to 5 hold the remaining names in alphabetical order;
      // convertBrIdToString returns these strings as stored.
      sKeys.put(0, "_all");
      sKeys.put(1, "condition");
      sKeys.put(2, "item");
      sKeys.put(3, "letter");
      sKeys.put(4, "menu");
      sKeys.put(5, "person");
    }
  }

  /**
   * A nested holder for the map from tag to layout id, built on the first getLayoutId call that
   * passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized with the count of entries put below; HashMap grows itself as needed, so this number
     * does not limit how many entries it can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // The keys are the same literal tags the getDataBinder cases compare against. Renaming a
      // layout means changing the string in both places as well as the R.layout reference here.
      sKeys.put("layout/add_stu_edu_activity_0", com.ek.stu.furtherstudy.R.layout.add_stu_edu_activity);
      sKeys.put("layout/add_stu_work_exp_activity_0", com.ek.stu.furtherstudy.R.layout.add_stu_work_exp_activity);
      sKeys.put("layout/approval_info_fragment_0", com.ek.stu.furtherstudy.R.layout.approval_info_fragment);
      sKeys.put("layout/attendance_preview_graduation_0", com.ek.stu.furtherstudy.R.layout.attendance_preview_graduation);
      sKeys.put("layout/basic_info_fragment_0", com.ek.stu.furtherstudy.R.layout.basic_info_fragment);
      sKeys.put("layout/cert_info_fragment_0", com.ek.stu.furtherstudy.R.layout.cert_info_fragment);
      sKeys.put("layout/cert_info_preview_fragment_0", com.ek.stu.furtherstudy.R.layout.cert_info_preview_fragment);
      sKeys.put("layout/disease_preview_fragment_0", com.ek.stu.furtherstudy.R.layout.disease_preview_fragment);
      sKeys.put("layout/download_apply_form_fragment_0", com.ek.stu.furtherstudy.R.layout.download_apply_form_fragment);
      sKeys.put("layout/edu_info_fragment_0", com.ek.stu.furtherstudy.R.layout.edu_info_fragment);
      sKeys.put("layout/fur_basic_info_fragment_0", com.ek.stu.furtherstudy.R.layout.fur_basic_info_fragment);
      sKeys.put("layout/fur_study_info_fragment_0", com.ek.stu.furtherstudy.R.layout.fur_study_info_fragment);
      sKeys.put("layout/further_explain_dialog_0", com.ek.stu.furtherstudy.R.layout.further_explain_dialog);
      sKeys.put("layout/further_study_apply_activity_0", com.ek.stu.furtherstudy.R.layout.further_study_apply_activity);
      sKeys.put("layout/further_study_menu_activity_0", com.ek.stu.furtherstudy.R.layout.further_study_menu_activity);
      sKeys.put("layout/graduation_appraise_activity_0", com.ek.stu.furtherstudy.R.layout.graduation_appraise_activity);
      sKeys.put("layout/graduation_option_activity_0", com.ek.stu.furtherstudy.R.layout.graduation_option_activity);
      sKeys.put("layout/graduation_summary_activity_0", com.ek.stu.furtherstudy.R.layout.graduation_summary_activity);
      sKeys.put("layout/item_disease_preview_0", com.ek.stu.furtherstudy.R.layout.item_disease_preview);
      sKeys.put("layout/item_download_form_0", com.ek.stu.furtherstudy.R.layout.item_download_form);
      sKeys.put("layout/item_fur_study_cert_0", com.ek.stu.furtherstudy.R.layout.item_fur_study_cert);
      sKeys.put("layout/item_further_apply_info_step_0", com.ek.stu.furtherstudy.R.layout.item_further_apply_info_step);
      sKeys.put("layout/item_further_apply_step_0", com.ek.stu.furtherstudy.R.layout.item_further_apply_step);
      sKeys.put("layout/item_further_study_edu_0", com.ek.stu.furtherstudy.R.layout.item_further_study_edu);
      sKeys.put("layout/item_further_study_menu_0", com.ek.stu.furtherstudy.R.layout.item_further_study_menu);
      sKeys.put("layout/item_further_study_rules_0", com.ek.stu.furtherstudy.R.layout.item_further_study_rules);
      sKeys.put("layout/item_further_study_type_0", com.ek.stu.furtherstudy.R.layout.item_further_study_type);
      sKeys.put("layout/item_graduation_appraise_option_0", com.ek.stu.furtherstudy.R.layout.item_graduation_appraise_option);
      sKeys.put("layout/item_graduation_disease_0", com.ek.stu.furtherstudy.R.layout.item_graduation_disease);
      sKeys.put("layout/item_gradution_option_status_0", com.ek.stu.furtherstudy.R.layout.item_gradution_option_status);
      sKeys.put("layout/item_reject_option_0", com.ek.stu.furtherstudy.R.layout.item_reject_option);
      sKeys.put("layout/manager_disease_activity_0", com.ek.stu.furtherstudy.R.layout.manager_disease_activity);
      sKeys.put("layout/other_info_fragment_0", com.ek.stu.furtherstudy.R.layout.other_info_fragment);
      sKeys.put("layout/preview_graduation_activity_0", com.ek.stu.furtherstudy.R.layout.preview_graduation_activity);
      sKeys.put("layout/pro_huli_info_layout_0", com.ek.stu.furtherstudy.R.layout.pro_huli_info_layout);
      sKeys.put("layout/pro_jishi_info_layout_0", com.ek.stu.furtherstudy.R.layout.pro_jishi_info_layout);
      sKeys.put("layout/pro_yaoshi_info_layout_0", com.ek.stu.furtherstudy.R.layout.pro_yaoshi_info_layout);
      sKeys.put("layout/pro_yishi_info_layout_0", com.ek.stu.furtherstudy.R.layout.pro_yishi_info_layout);
      sKeys.put("layout/profession_info_fragment_0", com.ek.stu.furtherstudy.R.layout.profession_info_fragment);
      // This is the last of the 40 entries. The resource ids used here are the same ones that key
      // INTERNAL_LAYOUT_ID_LOOKUP, one for one.
      sKeys.put("layout/unit_info_fragment_0", com.ek.stu.furtherstudy.R.layout.unit_info_fragment);
    }
  }
}
