/*
 * Maps this package's layout resource ids to their binding classes and answers the reverse lookups
 * the data-binding runtime asks of a mapper. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP and becomes a local id from 1 to 52. getDataBinder then checks the
 * root view's tag against the one "layout/<name>_0" string that layout expects and builds the
 * matching binding, sending local ids 50 to 52 to two helper methods. getLayoutId and
 * convertBrIdToString read two nested tables that are loaded on first use, and collectDependencies
 * lists the mappers this one relies on. All tables are static and filled once in static
 * initializers, so instances carry no state.
 */
package com.ek.personmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.databinding.AddInternshipActivityBindingImpl;
import com.ek.personmanager.databinding.AddPartTimeJobActivityBindingImpl;
import com.ek.personmanager.databinding.AddRewardActivityBindingImpl;
import com.ek.personmanager.databinding.AddTeaCertificateBindingImpl;
import com.ek.personmanager.databinding.BaseScientificActivityBindingImpl;
import com.ek.personmanager.databinding.CompanyInfoFragmentBindingImpl;
import com.ek.personmanager.databinding.DaoShiActivityBindingImpl;
import com.ek.personmanager.databinding.DaoShiFooterLayoutBindingImpl;
import com.ek.personmanager.databinding.DaoShiFragmentBindingImpl;
import com.ek.personmanager.databinding.DeleteGroupDialogBindingImpl;
import com.ek.personmanager.databinding.DeptLayoutBindingImpl;
import com.ek.personmanager.databinding.GraduationStuActivityBindingImpl;
import com.ek.personmanager.databinding.GroupManagerActivityBindingImpl;
import com.ek.personmanager.databinding.InternshipingActivityBindingImpl;
import com.ek.personmanager.databinding.ItemDaoShiBindingImpl;
import com.ek.personmanager.databinding.ItemExperienceBindingImpl;
import com.ek.personmanager.databinding.ItemGroupManagerBindingImpl;
import com.ek.personmanager.databinding.ItemGroupPersonBindingImpl;
import com.ek.personmanager.databinding.ItemHonorBindingImpl;
import com.ek.personmanager.databinding.ItemInternshipBindingImpl;
import com.ek.personmanager.databinding.ItemPartTimeJobBindingImpl;
import com.ek.personmanager.databinding.ItemRejectInternBindingImpl;
import com.ek.personmanager.databinding.ItemRepatriateReasonBindingImpl;
import com.ek.personmanager.databinding.ItemRewardBindingImpl;
import com.ek.personmanager.databinding.ItemScientificOptionBindingImpl;
import com.ek.personmanager.databinding.ItemStuManagerBindingImpl;
import com.ek.personmanager.databinding.ItemStudentInfoBindingImpl;
import com.ek.personmanager.databinding.ItemTeachCertificateBindingImpl;
import com.ek.personmanager.databinding.ItemTeachPositionBindingImpl;
import com.ek.personmanager.databinding.ItemTeacherManagerBindingImpl;
import com.ek.personmanager.databinding.ItemWaitInternBindingImpl;
import com.ek.personmanager.databinding.PartTimeJobActivityBindingImpl;
import com.ek.personmanager.databinding.PersonManagerConditionBindingImpl;
import com.ek.personmanager.databinding.RejectInternActivityBindingImpl;
import com.ek.personmanager.databinding.RepatriateActivityBindingImpl;
import com.ek.personmanager.databinding.ReviewGroupPersonActivityBindingImpl;
import com.ek.personmanager.databinding.SchoolInfoFragmentBindingImpl;
import com.ek.personmanager.databinding.ScientificActivityBindingImpl;
import com.ek.personmanager.databinding.ScientificHeaderLayoutBindingImpl;
import com.ek.personmanager.databinding.ScientificOptionListBindingImpl;
import com.ek.personmanager.databinding.StuHeaderInfoLayoutBindingImpl;
import com.ek.personmanager.databinding.StuInfoActivityBindingImpl;
import com.ek.personmanager.databinding.StuManagerActivityBindingImpl;
import com.ek.personmanager.databinding.StuOtherInfoFragmentBindingImpl;
import com.ek.personmanager.databinding.SubmitBtnLayoutBindingImpl;
import com.ek.personmanager.databinding.TeaPositionActivityBindingImpl;
import com.ek.personmanager.databinding.TeacherBaseInfoFragmentBindingImpl;
import com.ek.personmanager.databinding.TeacherSchoolLayoutBindingImpl;
import com.ek.personmanager.databinding.UsernameLayoutBindingImpl;
import com.ek.personmanager.databinding.WaitInternshipActivityBindingImpl;
import com.ek.personmanager.databinding.WaitInternshipFragmentBindingImpl;
import com.ek.personmanager.databinding.YanjiuShengLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same, and each method only reads the
 * static tables or builds new objects. The three tables must stay in step: each local id put into
 * INTERNAL_LAYOUT_ID_LOOKUP needs a case in getDataBinder or a helper, and each tag string checked
 * there must also be a key in InnerLayoutIdLookup. If they drift apart, lookups by tag and by
 * layout id disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 52, in alphabetical order of layout name. 0 is never used,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats any value
   * above 0 as a layout this class owns.
   */
  private static final int LAYOUT_ADDINTERNSHIPACTIVITY = 1;

  private static final int LAYOUT_ADDPARTTIMEJOBACTIVITY = 2;

  private static final int LAYOUT_ADDREWARDACTIVITY = 3;

  private static final int LAYOUT_ADDTEACERTIFICATE = 4;

  private static final int LAYOUT_BASESCIENTIFICACTIVITY = 5;

  private static final int LAYOUT_COMPANYINFOFRAGMENT = 6;

  private static final int LAYOUT_DAOSHIACTIVITY = 7;

  private static final int LAYOUT_DAOSHIFOOTERLAYOUT = 8;

  private static final int LAYOUT_DAOSHIFRAGMENT = 9;

  private static final int LAYOUT_DELETEGROUPDIALOG = 10;

  private static final int LAYOUT_DEPTLAYOUT = 11;

  private static final int LAYOUT_GRADUATIONSTUACTIVITY = 12;

  private static final int LAYOUT_GROUPMANAGERACTIVITY = 13;

  private static final int LAYOUT_INTERNSHIPINGACTIVITY = 14;

  /**
   * Local ids 15 to 31 are the item_ layouts; they follow the same routing and the same
   * "layout/<name>_0" tag rule as every other layout here.
   */
  private static final int LAYOUT_ITEMDAOSHI = 15;

  private static final int LAYOUT_ITEMEXPERIENCE = 16;

  private static final int LAYOUT_ITEMGROUPMANAGER = 17;

  private static final int LAYOUT_ITEMGROUPPERSON = 18;

  private static final int LAYOUT_ITEMHONOR = 19;

  private static final int LAYOUT_ITEMINTERNSHIP = 20;

  private static final int LAYOUT_ITEMPARTTIMEJOB = 21;

  private static final int LAYOUT_ITEMREJECTINTERN = 22;

  private static final int LAYOUT_ITEMREPATRIATEREASON = 23;

  private static final int LAYOUT_ITEMREWARD = 24;

  private static final int LAYOUT_ITEMSCIENTIFICOPTION = 25;

  private static final int LAYOUT_ITEMSTUMANAGER = 26;

  private static final int LAYOUT_ITEMSTUDENTINFO = 27;

  private static final int LAYOUT_ITEMTEACHCERTIFICATE = 28;

  private static final int LAYOUT_ITEMTEACHPOSITION = 29;

  private static final int LAYOUT_ITEMTEACHERMANAGER = 30;

  private static final int LAYOUT_ITEMWAITINTERN = 31;

  private static final int LAYOUT_PARTTIMEJOBACTIVITY = 32;

  private static final int LAYOUT_PERSONMANAGERCONDITION = 33;

  private static final int LAYOUT_REJECTINTERNACTIVITY = 34;

  private static final int LAYOUT_REPATRIATEACTIVITY = 35;

  private static final int LAYOUT_REVIEWGROUPPERSONACTIVITY = 36;

  private static final int LAYOUT_SCHOOLINFOFRAGMENT = 37;

  private static final int LAYOUT_SCIENTIFICACTIVITY = 38;

  private static final int LAYOUT_SCIENTIFICHEADERLAYOUT = 39;

  private static final int LAYOUT_SCIENTIFICOPTIONLIST = 40;

  private static final int LAYOUT_STUHEADERINFOLAYOUT = 41;

  private static final int LAYOUT_STUINFOACTIVITY = 42;

  private static final int LAYOUT_STUMANAGERACTIVITY = 43;

  private static final int LAYOUT_STUOTHERINFOFRAGMENT = 44;

  private static final int LAYOUT_SUBMITBTNLAYOUT = 45;

  private static final int LAYOUT_TEAPOSITIONACTIVITY = 46;

  private static final int LAYOUT_TEACHERBASEINFOFRAGMENT = 47;

  private static final int LAYOUT_TEACHERSCHOOLLAYOUT = 48;

  /**
   * Highest local id with a case in the main switch of getDataBinder; ids above 49 have no case
   * there and go on to the block helpers.
   */
  private static final int LAYOUT_USERNAMELAYOUT = 49;

  /**
   * (50 - 1) / 50 = 0, so getDataBinder sends this id to internalGetViewDataBinding0, which has
   * this id as its only case.
   */
  private static final int LAYOUT_WAITINTERNSHIPACTIVITY = 50;

  /**
   * (51 - 1) / 50 = 1, so this id is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_WAITINTERNSHIPFRAGMENT = 51;

  /**
   * (52 - 1) / 50 = 1 as well; this is the last local id, and the table capacities of 52 are sized
   * to it.
   */
  private static final int LAYOUT_YANJIUSHENGLAYOUT = 52;

  /**
   * Keys are R.layout resource ids and values are the local ids above, with room for all 52
   * entries. The static block fills it once; afterwards both getDataBinder overloads only read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs a resource id with its local id. Insertion order does not matter, since
    // SparseIntArray keeps its keys sorted. A layout left out of this block makes both
    // getDataBinder overloads return null for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_internship_activity, LAYOUT_ADDINTERNSHIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_part_time_job_activity, LAYOUT_ADDPARTTIMEJOBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_reward_activity, LAYOUT_ADDREWARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_tea_certificate, LAYOUT_ADDTEACERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_scientific_activity, LAYOUT_BASESCIENTIFICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_info_fragment, LAYOUT_COMPANYINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dao_shi_activity, LAYOUT_DAOSHIACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dao_shi_footer_layout, LAYOUT_DAOSHIFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dao_shi_fragment, LAYOUT_DAOSHIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_group_dialog, LAYOUT_DELETEGROUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dept_layout, LAYOUT_DEPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graduation_stu_activity, LAYOUT_GRADUATIONSTUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_manager_activity, LAYOUT_GROUPMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internshiping_activity, LAYOUT_INTERNSHIPINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dao_shi, LAYOUT_ITEMDAOSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_experience, LAYOUT_ITEMEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_manager, LAYOUT_ITEMGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_person, LAYOUT_ITEMGROUPPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_honor, LAYOUT_ITEMHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internship, LAYOUT_ITEMINTERNSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_time_job, LAYOUT_ITEMPARTTIMEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reject_intern, LAYOUT_ITEMREJECTINTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repatriate_reason, LAYOUT_ITEMREPATRIATEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scientific_option, LAYOUT_ITEMSCIENTIFICOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stu_manager, LAYOUT_ITEMSTUMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_info, LAYOUT_ITEMSTUDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_certificate, LAYOUT_ITEMTEACHCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_position, LAYOUT_ITEMTEACHPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_manager, LAYOUT_ITEMTEACHERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait_intern, LAYOUT_ITEMWAITINTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_time_job_activity, LAYOUT_PARTTIMEJOBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_manager_condition, LAYOUT_PERSONMANAGERCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reject_intern_activity, LAYOUT_REJECTINTERNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repatriate_activity, LAYOUT_REPATRIATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_group_person_activity, LAYOUT_REVIEWGROUPPERSONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_info_fragment, LAYOUT_SCHOOLINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scientific_activity, LAYOUT_SCIENTIFICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scientific_header_layout, LAYOUT_SCIENTIFICHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scientific_option_list, LAYOUT_SCIENTIFICOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_header_info_layout, LAYOUT_STUHEADERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_info_activity, LAYOUT_STUINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_manager_activity, LAYOUT_STUMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_other_info_fragment, LAYOUT_STUOTHERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_btn_layout, LAYOUT_SUBMITBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_position_activity, LAYOUT_TEAPOSITIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_base_info_fragment, LAYOUT_TEACHERBASEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_school_layout, LAYOUT_TEACHERSCHOOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.username_layout, LAYOUT_USERNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wait_internship_activity, LAYOUT_WAITINTERNSHIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wait_internship_fragment, LAYOUT_WAITINTERNSHIPFRAGMENT);
    // Last of 52 puts, matching the number of LAYOUT_ constants and the initial capacity of the
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yanjiu_sheng_layout, LAYOUT_YANJIUSHENGLAYOUT);
  }

  /**
   * Builds the binding object for a single-root layout. The resource id becomes a local id, the
   * root view's tag is checked against the one string that layout's binding expects, and a new
   * binding is built over the view; ids 1 to 49 are handled inline and 50 to 52 by the helpers.
   * Returns null for a layout not in the table, throws RuntimeException when the view has no tag,
   * and throws IllegalArgumentException when the tag differs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including one that belongs to a dependency's mapper, gives 0 here
    // rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the table skip every tag check, so the method reaches its final null without
    // touching the view.
    if(localizedLayoutId > 0) {
      // This tag object is compared with equals in every case and passed on unchanged to the
      // helpers.
      final Object tag = view.getTag();
      // Checked once before the switch, so no case needs its own null test; a null tag on a known
      // layout fails hard instead of giving a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, so control leaves this switch
      // only for local ids 50 to 52.
      switch(localizedLayoutId) {
        // Example: R.layout.add_internship_activity looks up to 1. A root view tagged exactly
        // "layout/add_internship_activity_0" yields an AddInternshipActivityBindingImpl, and any
        // other tag throws.
        case  LAYOUT_ADDINTERNSHIPACTIVITY: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // compares false and reaches the throw rather than failing on a cast.
          if ("layout/add_internship_activity_0".equals(tag)) {
            // Each call builds a new binding over the given view; nothing here is cached per view
            // or per layout.
            return new AddInternshipActivityBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // requested layout id can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for add_internship_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPARTTIMEJOBACTIVITY: {
          if ("layout/add_part_time_job_activity_0".equals(tag)) {
            return new AddPartTimeJobActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_part_time_job_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDREWARDACTIVITY: {
          if ("layout/add_reward_activity_0".equals(tag)) {
            return new AddRewardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_reward_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTEACERTIFICATE: {
          if ("layout/add_tea_certificate_0".equals(tag)) {
            return new AddTeaCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_tea_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESCIENTIFICACTIVITY: {
          if ("layout/base_scientific_activity_0".equals(tag)) {
            return new BaseScientificActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_scientific_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYINFOFRAGMENT: {
          if ("layout/company_info_fragment_0".equals(tag)) {
            return new CompanyInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DAOSHIACTIVITY: {
          if ("layout/dao_shi_activity_0".equals(tag)) {
            return new DaoShiActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dao_shi_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DAOSHIFOOTERLAYOUT: {
          if ("layout/dao_shi_footer_layout_0".equals(tag)) {
            return new DaoShiFooterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dao_shi_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAOSHIFRAGMENT: {
          if ("layout/dao_shi_fragment_0".equals(tag)) {
            return new DaoShiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dao_shi_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEGROUPDIALOG: {
          if ("layout/delete_group_dialog_0".equals(tag)) {
            return new DeleteGroupDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_group_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPTLAYOUT: {
          if ("layout/dept_layout_0".equals(tag)) {
            return new DeptLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dept_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADUATIONSTUACTIVITY: {
          if ("layout/graduation_stu_activity_0".equals(tag)) {
            return new GraduationStuActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for graduation_stu_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPMANAGERACTIVITY: {
          if ("layout/group_manager_activity_0".equals(tag)) {
            return new GroupManagerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_manager_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNSHIPINGACTIVITY: {
          if ("layout/internshiping_activity_0".equals(tag)) {
            return new InternshipingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internshiping_activity is invalid. Received: " + tag);
        }
        // From here to local id 31 the cases cover the item_ layouts, with the same routing and
        // tag rule as the layouts above.
        case  LAYOUT_ITEMDAOSHI: {
          if ("layout/item_dao_shi_0".equals(tag)) {
            return new ItemDaoShiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dao_shi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPERIENCE: {
          if ("layout/item_experience_0".equals(tag)) {
            return new ItemExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMANAGER: {
          if ("layout/item_group_manager_0".equals(tag)) {
            return new ItemGroupManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPPERSON: {
          if ("layout/item_group_person_0".equals(tag)) {
            return new ItemGroupPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHONOR: {
          if ("layout/item_honor_0".equals(tag)) {
            return new ItemHonorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNSHIP: {
          if ("layout/item_internship_0".equals(tag)) {
            return new ItemInternshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internship is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTTIMEJOB: {
          if ("layout/item_part_time_job_0".equals(tag)) {
            return new ItemPartTimeJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_part_time_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREJECTINTERN: {
          if ("layout/item_reject_intern_0".equals(tag)) {
            return new ItemRejectInternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reject_intern is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPATRIATEREASON: {
          if ("layout/item_repatriate_reason_0".equals(tag)) {
            return new ItemRepatriateReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repatriate_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARD: {
          if ("layout/item_reward_0".equals(tag)) {
            return new ItemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCIENTIFICOPTION: {
          if ("layout/item_scientific_option_0".equals(tag)) {
            return new ItemScientificOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scientific_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUMANAGER: {
          if ("layout/item_stu_manager_0".equals(tag)) {
            return new ItemStuManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stu_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDENTINFO: {
          if ("layout/item_student_info_0".equals(tag)) {
            return new ItemStudentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_student_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHCERTIFICATE: {
          if ("layout/item_teach_certificate_0".equals(tag)) {
            return new ItemTeachCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teach_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHPOSITION: {
          if ("layout/item_teach_position_0".equals(tag)) {
            return new ItemTeachPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teach_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERMANAGER: {
          if ("layout/item_teacher_manager_0".equals(tag)) {
            return new ItemTeacherManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAITINTERN: {
          if ("layout/item_wait_intern_0".equals(tag)) {
            return new ItemWaitInternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wait_intern is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTTIMEJOBACTIVITY: {
          if ("layout/part_time_job_activity_0".equals(tag)) {
            return new PartTimeJobActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_time_job_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONMANAGERCONDITION: {
          if ("layout/person_manager_condition_0".equals(tag)) {
            return new PersonManagerConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_manager_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_REJECTINTERNACTIVITY: {
          if ("layout/reject_intern_activity_0".equals(tag)) {
            return new RejectInternActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reject_intern_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPATRIATEACTIVITY: {
          if ("layout/repatriate_activity_0".equals(tag)) {
            return new RepatriateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repatriate_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWGROUPPERSONACTIVITY: {
          if ("layout/review_group_person_activity_0".equals(tag)) {
            return new ReviewGroupPersonActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_group_person_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLINFOFRAGMENT: {
          if ("layout/school_info_fragment_0".equals(tag)) {
            return new SchoolInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCIENTIFICACTIVITY: {
          if ("layout/scientific_activity_0".equals(tag)) {
            return new ScientificActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scientific_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCIENTIFICHEADERLAYOUT: {
          if ("layout/scientific_header_layout_0".equals(tag)) {
            return new ScientificHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scientific_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCIENTIFICOPTIONLIST: {
          if ("layout/scientific_option_list_0".equals(tag)) {
            return new ScientificOptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scientific_option_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STUHEADERINFOLAYOUT: {
          if ("layout/stu_header_info_layout_0".equals(tag)) {
            return new StuHeaderInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stu_header_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUINFOACTIVITY: {
          if ("layout/stu_info_activity_0".equals(tag)) {
            return new StuInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stu_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STUMANAGERACTIVITY: {
          if ("layout/stu_manager_activity_0".equals(tag)) {
            return new StuManagerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stu_manager_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STUOTHERINFOFRAGMENT: {
          if ("layout/stu_other_info_fragment_0".equals(tag)) {
            return new StuOtherInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stu_other_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBMITBTNLAYOUT: {
          if ("layout/submit_btn_layout_0".equals(tag)) {
            return new SubmitBtnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for submit_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAPOSITIONACTIVITY: {
          if ("layout/tea_position_activity_0".equals(tag)) {
            return new TeaPositionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tea_position_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TEACHERBASEINFOFRAGMENT: {
          if ("layout/teacher_base_info_fragment_0".equals(tag)) {
            return new TeacherBaseInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teacher_base_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TEACHERSCHOOLLAYOUT: {
          if ("layout/teacher_school_layout_0".equals(tag)) {
            return new TeacherSchoolLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teacher_school_layout is invalid. Received: " + tag);
        }
        // Last inline case, local id 49; the next layout in order, wait_internship_activity, is
        // handled by internalGetViewDataBinding0.
        case  LAYOUT_USERNAMELAYOUT: {
          if ("layout/username_layout_0".equals(tag)) {
            return new UsernameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for username_layout is invalid. Received: " + tag);
        }
      }
      // remaining layouts are handled by helper methods in blocks of 50
      int index = (localizedLayoutId - 1) / 50;
      // Worked values: local id 50 gives (50 - 1) / 50 = 0 and goes to
      // internalGetViewDataBinding0. Ids 51 and 52 give 50 / 50 and 51 / 50, both 1, and go to
      // internalGetViewDataBinding1. With at most 52 ids, the index is only ever 0 or 1.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, and null tells the caller
    // this mapper has no binding for that layout. For ids 50 to 52 the helpers return or throw
    // before this point.
    return null;
  }

  /**
   * Array form of the lookup, for bindings built over several root views. This mapper builds none:
   * after the same id lookup and a tag check on the first view, every path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not in this class's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, just as the single-view overload does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for known and unknown layouts alike once the checks above pass.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, backed by
   * InnerLayoutIdLookup. The first call that reaches the table loads that class and fills it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading the table, so InnerLayoutIdLookup is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // Only exact strings match. For example, "layout/item_honor_0" yields R.layout.item_honor,
    // while "layout/item_honor_1" or "item_honor" yields null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present; a missing tag becomes 0, the same not-found
    // value used by the layout table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, using the seven ids 0 to 6 in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside that table, and that null goes straight back
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. Each call builds a new list holding five new mapper
   * instances, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below; the list and the adds change together.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper comes first, followed by the mappers of four other
    // packages of this program in the order shown.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ek.commenlib.DataBinderMapperImpl());
    result.add(new com.ek.commonbusiness.DataBinderMapperImpl());
    result.add(new com.ek.databaselib.DataBinderMapperImpl());
    result.add(new com.ek.lcsxs.modellib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Covers the block of local ids 1 to 50 passed on by getDataBinder. Only 50 has a case, because
   * ids 1 to 49 always return or throw in the main switch first.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_WAITINTERNSHIPACTIVITY: {
        // The same exact-tag rule as the inline cases: only "layout/wait_internship_activity_0"
        // builds the binding.
        if ("layout/wait_internship_activity_0".equals(tag)) {
          return new WaitInternshipActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wait_internship_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block with no case here, which the caller never sends; such a
    // null would flow straight out of getDataBinder.
    return null;
  }

  /**
   * Covers the block of local ids 51 to 100, of which only 51 and 52 exist.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Same contract as the inline cases: the tag must equal the expected string exactly, otherwise
    // IllegalArgumentException carries the received tag.
    switch(localizedLayoutId) {
      case LAYOUT_WAITINTERNSHIPFRAGMENT: {
        if ("layout/wait_internship_fragment_0".equals(tag)) {
          return new WaitInternshipFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wait_internship_fragment is invalid. Received: " + tag);
      }
      // Local id 52, the highest; (52 - 1) / 50 = 1 routes it here.
      case LAYOUT_YANJIUSHENGLAYOUT: {
        if ("layout/yanjiu_sheng_layout_0".equals(tag)) {
          return new YanjiuShengLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yanjiu_sheng_layout is invalid. Received: " + tag);
      }
    }
    // Null for any other id in this block; with ids ending at 52, the caller sends none.
    return null;
  }

  /**
   * Keeps the table for convertBrIdToString in its own class, so the JVM fills it only when that
   * method first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries keyed 0 to 6; the ids are dense, so the capacity equals the count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", and ids 1 to 6 follow the alphabetical order of their names, each one
      // above the previous.
      sKeys.put(0, "_all");
      sKeys.put(1, "condition");
      sKeys.put(2, "event");
      sKeys.put(3, "item");
      sKeys.put(4, "letter");
      sKeys.put(5, "menu");
      sKeys.put(6, "person");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId and, like InnerBrLookup, is loaded only on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One key per layout: 52 tag strings, each the exact string getDataBinder compares against,
     * mapped back to the R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each tag has the form "layout/" + layout name + "_0". getLayoutId must find here the same
      // tag that getDataBinder accepts for that layout, so the two places change together.
      sKeys.put("layout/add_internship_activity_0", R.layout.add_internship_activity);
      sKeys.put("layout/add_part_time_job_activity_0", R.layout.add_part_time_job_activity);
      sKeys.put("layout/add_reward_activity_0", R.layout.add_reward_activity);
      sKeys.put("layout/add_tea_certificate_0", R.layout.add_tea_certificate);
      sKeys.put("layout/base_scientific_activity_0", R.layout.base_scientific_activity);
      sKeys.put("layout/company_info_fragment_0", R.layout.company_info_fragment);
      sKeys.put("layout/dao_shi_activity_0", R.layout.dao_shi_activity);
      sKeys.put("layout/dao_shi_footer_layout_0", R.layout.dao_shi_footer_layout);
      sKeys.put("layout/dao_shi_fragment_0", R.layout.dao_shi_fragment);
      sKeys.put("layout/delete_group_dialog_0", R.layout.delete_group_dialog);
      sKeys.put("layout/dept_layout_0", R.layout.dept_layout);
      sKeys.put("layout/graduation_stu_activity_0", R.layout.graduation_stu_activity);
      sKeys.put("layout/group_manager_activity_0", R.layout.group_manager_activity);
      sKeys.put("layout/internshiping_activity_0", R.layout.internshiping_activity);
      sKeys.put("layout/item_dao_shi_0", R.layout.item_dao_shi);
      sKeys.put("layout/item_experience_0", R.layout.item_experience);
      sKeys.put("layout/item_group_manager_0", R.layout.item_group_manager);
      sKeys.put("layout/item_group_person_0", R.layout.item_group_person);
      sKeys.put("layout/item_honor_0", R.layout.item_honor);
      sKeys.put("layout/item_internship_0", R.layout.item_internship);
      sKeys.put("layout/item_part_time_job_0", R.layout.item_part_time_job);
      sKeys.put("layout/item_reject_intern_0", R.layout.item_reject_intern);
      sKeys.put("layout/item_repatriate_reason_0", R.layout.item_repatriate_reason);
      sKeys.put("layout/item_reward_0", R.layout.item_reward);
      sKeys.put("layout/item_scientific_option_0", R.layout.item_scientific_option);
      sKeys.put("layout/item_stu_manager_0", R.layout.item_stu_manager);
      sKeys.put("layout/item_student_info_0", R.layout.item_student_info);
      sKeys.put("layout/item_teach_certificate_0", R.layout.item_teach_certificate);
      sKeys.put("layout/item_teach_position_0", R.layout.item_teach_position);
      sKeys.put("layout/item_teacher_manager_0", R.layout.item_teacher_manager);
      sKeys.put("layout/item_wait_intern_0", R.layout.item_wait_intern);
      sKeys.put("layout/part_time_job_activity_0", R.layout.part_time_job_activity);
      sKeys.put("layout/person_manager_condition_0", R.layout.person_manager_condition);
      sKeys.put("layout/reject_intern_activity_0", R.layout.reject_intern_activity);
      sKeys.put("layout/repatriate_activity_0", R.layout.repatriate_activity);
      sKeys.put("layout/review_group_person_activity_0", R.layout.review_group_person_activity);
      sKeys.put("layout/school_info_fragment_0", R.layout.school_info_fragment);
      sKeys.put("layout/scientific_activity_0", R.layout.scientific_activity);
      sKeys.put("layout/scientific_header_layout_0", R.layout.scientific_header_layout);
      sKeys.put("layout/scientific_option_list_0", R.layout.scientific_option_list);
      sKeys.put("layout/stu_header_info_layout_0", R.layout.stu_header_info_layout);
      sKeys.put("layout/stu_info_activity_0", R.layout.stu_info_activity);
      sKeys.put("layout/stu_manager_activity_0", R.layout.stu_manager_activity);
      sKeys.put("layout/stu_other_info_fragment_0", R.layout.stu_other_info_fragment);
      sKeys.put("layout/submit_btn_layout_0", R.layout.submit_btn_layout);
      sKeys.put("layout/tea_position_activity_0", R.layout.tea_position_activity);
      sKeys.put("layout/teacher_base_info_fragment_0", R.layout.teacher_base_info_fragment);
      sKeys.put("layout/teacher_school_layout_0", R.layout.teacher_school_layout);
      sKeys.put("layout/username_layout_0", R.layout.username_layout);
      sKeys.put("layout/wait_internship_activity_0", R.layout.wait_internship_activity);
      sKeys.put("layout/wait_internship_fragment_0", R.layout.wait_internship_fragment);
      // Last of the 52 entries, matching LAYOUT_YANJIUSHENGLAYOUT in INTERNAL_LAYOUT_ID_LOOKUP and
      // the case in internalGetViewDataBinding1.
      sKeys.put("layout/yanjiu_sheng_layout_0", R.layout.yanjiu_sheng_layout);
    }
  }
}
