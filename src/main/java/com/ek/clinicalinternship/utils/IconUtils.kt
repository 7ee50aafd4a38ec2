/*
 * Maps a feature or menu key to a mipmap drawable resource id, so a caller can pick the icon for a
 * menu entry from its key. Keys mix English identifiers and Chinese labels.
 */
package com.ek.clinicalinternship.utils

import com.ek.clinicalinternship.R

object IconUtils {

    /**
     * The result is always one of the resource ids listed below, so callers never receive an unset
     * id.
     */
    fun getResourceIcon(iconText: String): Int {
        // A new HashMap is built on each call, and the key is looked up exactly, case-sensitively.
        // Any key not listed falls back to pingjia_keshi_icon. That is also the id for "评价科室", so
        // a caller cannot tell an unknown key from that entry by the result.
        return hashMapOf(
            "Teach_Medical_collection" to R.mipmap.bing_shi_cai_ji_icon,
            "Teach_Case_Record" to R.mipmap.bingli_shu_xie_icon,
            "Teach_Medical_Record" to R.mipmap.bingli_tao_lun_icon,
            "Teach_Inspect" to R.mipmap.cha_fang_icon,
            "Teach_Big_Lecture" to R.mipmap.da_jiang_zuo_icon,
            "Teach_Skill_Examination" to R.mipmap.jineng_kaohe_icon,
            "Teach_Department_Lecture" to R.mipmap.keshi_jiangzuo_icon,
            "评价科室" to R.mipmap.pingjia_keshi_icon,
            "评价老师" to R.mipmap.pingjia_teacher_icon,
            "评价学生" to R.mipmap.eavalute_stu_icon,
            "教学规范" to R.mipmap.teach_standard_icon,
            "Teach_Go_Examination" to R.mipmap.out_dept_icon,
            "Teach_Go_ER_JI_Examination" to R.mipmap.second_level_dept_icon,
            "clock_in" to R.mipmap.attendance_clock_in_icon,
            "Leave_Application" to R.mipmap.leave_icon,
            "Attendance_Statistics" to R.mipmap.kaoqin_tongji_icon,
            "Leave_Management" to R.mipmap.leave_manager_icon,
            "请假记录" to R.mipmap.leave_record_icon,
            "Mail_List" to R.mipmap.address_book_icon,
            "information" to R.mipmap.notice_info_icon,
            "My_Exam" to R.mipmap.online_test_icon,
            "My_Rotation" to R.mipmap.lun_zhuan_depart_icon,
            "Teacher_Management" to R.mipmap.teacher_team_icon,
            "Intern_Management" to R.mipmap.intership_icon,
            "Dormitory_Management" to R.mipmap.dorm_menu_icon,
            "statistical_analysis" to R.mipmap.statistical_menu_icon,
            "360_comments" to R.mipmap.evaluate_360_icon,
            "短信管理" to R.mipmap.sms_manager_icon,
            "问卷调查" to R.mipmap.question_icon,
            "新建信息" to R.mipmap.new_notice_icon
        )[iconText] ?: R.mipmap.pingjia_keshi_icon
    }
}
