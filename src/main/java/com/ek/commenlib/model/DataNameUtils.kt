/*
 * Gathers string keys as compile-time constants. Most values are capitalised words joined by
 * underscores, but some are camelCase, lowercase or Chinese text. Comparisons on them are exact
 * and case-sensitive, so the text must stay as written. Related keys often come in three forms: a
 * base value, the same value prefixed Practice_, and the same value prefixed Sustained_. Constant
 * names do not always mirror their values, so look up a key by its text rather than its name.
 */
package com.ek.commenlib.model

/**
 * 名称常量配置区
 */
object DataNameUtils {

    /**
     * 进出科室
     */
    const val OUT_OR_ENTER_STR = "Teach_OutInDep"
    /**
     * The base value Teach_OutInDep with the Practice_ prefix; the Sustained_ variant on the next
     * line follows the same rule.
     */
    const val OUT_OR_ENTER_PRACTITIONER_STR = "Practice_Teach_OutInDep"
    const val OUT_OR_ENTER_SUSTAINED_STR = "Sustained_Teach_OutInDep"

    /**
     * 教学分配
     */
    const val TEACH_DISTRIBUTE_STR = "Teach_Distribution"
    /**
     * The same three-way prefix scheme: base Teach_Distribution, then its Practice_ and Sustained_
     * forms.
     */
    const val TEACH_DISTRIBUTE_PRACTITIONER_STR = "Practice_Teach_Distribution"
    /**
     * The constant name puts SUSTAINED first, unlike its neighbours, but the value still follows
     * the Sustained_ prefix rule.
     */
    const val SUSTAINED_TEACH_DISTRIBUTE_STR = "Sustained_Teach_Distribution"

    /**
     * Teach_Inspect has no Practice_ or Sustained_ variant in this object.
     */
    const val TEACH_TASK_STR = "Teach_Inspect"

    /**
     * 教学计划
     */
    const val TEACH_PLAN_STR = "Teaching_Plan"

    /**
     * A single lowercase word, unlike TEACH_PLAN_STR's Teaching_Plan; the two are separate keys.
     */
    const val TEACH_PLAN_INFO_STR = "syllabus"

    /**
     * NOTICE_STR and NOTICE_INFO_STR hold different text, information and Notice_Information, so
     * they never match each other.
     */
    const val NOTICE_STR = "information"

    const val NOTICE_INFO_STR = "Notice_Information"

    /**
     * 教学标准
     */
    const val TEACH_STANDARD_STR = "Teaching_Norms"

    /**
     * 轮转计划 - 轮转
     */
    const val ROTATION_PLAN_STR = "Rotation_Plan"

    /**
     * 轮转计划 - 实训，定岗
     */
    const val ROTATION_PLAN_PRACTITIONER_STR = "Practice_Rotation_Plan"

    /**
     * 实习-轮转模块名称
     */
    const val MY_ROTATION_STR = "My_Rotation"

    /**
     * 规培
     */
    const val RESIDENCY_ROTATION_STR = "residencyRotation"

    /**
     * 实习轮转 - 实训，定岗
     */
    const val MY_ROTATION_PRACTITIONER_STR = "Practice_My_Rotation"

    /**
     * 实习轮转 - 延续培训
     */
    const val MY_ROTATION_SUSTAINED_STR = "Sustained_My_Rotation"

    /**
     * 教学学习 - 轮转模块名称
     */
    const val TEACHING_STU_STR = "My_Teaching"

    /**
     * 实习-教学学习-实训，定岗
     */
    const val TEACHING_STU_PRACTITIONER_STR = "Practice_My_Teaching"

    /**
     * 实习-教学学习-延续培训
     */
    const val TEACHING_STU_SUSTAINED_STR = "Sustained_My_Teaching"

    /**
     * 进入医院
     */
    const val ENTER_HOSPITAL_STR = "admission"

    /**
     * 进入科室
     */
    const val ENTER_DEPT_STR = "Teach_Entrance_Education"

    /**
     * 学院部门学生管理
     */
    const val DEPT_STUDENT_STR = "Intern_In_Science"

    /**
     * 学员信息
     */
    const val MANGER_INFO_STR = "management"

    /**
     * 入驻活动 - 进驻科室活动
     */
    const val HOS_ACTIVITY_STR = "Hospital_Activity"

    /**
     * 新进科室调查表
     */
    const val ENTER_DEPT_INFO_STR = "entrance"

    /**
     * 入驻流程
     */
    const val INTERNSHIP_PLAN_INFO_STR = "Internship"

    /**
     * 完善信息填写
     */
    const val COMPLETE_STU_STR = "completeStuInfo"

    /**
     * 统计剖析
     */
    const val STATISTIC_NAME_STR = "statistical_analysis"

    /**
     * 学员信息
     */
    const val STUDENT_MANAGER_STR = "Intern_Management"

    /**
     * 教师信息
     */
    const val TEACHER_MANAGER_STR = "Teacher_Management"

    /**
     * 实习课表
     */
    const val CLASS_SCHEDULE_STR = "Stu_Class_Schedule_Card"

    /**
     * 通讯录
     */
    const val ADDRESS_BOOK_STR = "Mail_List"

    /**
     * 实习管理查询
     */
    const val STUDENT_MANAGER_STR2 = "student_list"

    /**
     * Differs from SECOND_LEVEL_DEPT_EXAM only by the _ER_JI_ infix; both start with Teach_Go_.
     */
    const val OUT_DEPT_EXAM = "Teach_Go_Examination"

    const val SECOND_LEVEL_DEPT_EXAM = "Teach_Go_ER_JI_Examination"

    /**
     * 考核考试
     */
    const val MY_EXAM_STR = "My_Exam"

    /**
     * 医学知识讲座 - 大讲堂
     */
    const val BIG_LECTURE_STR = "Teach_Big_Lecture"

    /**
     * Pairs with BIG_LECTURE_STR under the same Teach_ prefix.
     */
    const val DEPT_LECTURE_STR = "Teach_Department_Lecture"

    /**
     * 医学知识讲座 - 讲课记录
     */
    const val LISTEN_COURSE_STR = "Course_Lecture"

    /**
     * 教学评价 - 学生评价老师
     */
    const val EVALUATE_TEACHER_STR = "Evaluate_Teacher"
    /**
     * 教学评价 - 教师评价学生
     */
    const val EVALUATE_STUDENT_STR = "Evaluate_Student"

    /**
     * The third Evaluate_ key after the teacher and student ones, sharing their prefix.
     */
    const val EVALUATE_DEPT_STR = "Evaluate_Dept"

    /**
     * This camelCase value and the one on the next line break the underscore pattern but are
     * matched the same way.
     */
    const val OUT_DEPT_APPRAISE_STR = "graduateIdentify"

    const val PERFORMANCE_MANAGER_STR = "performanceManager"

    /**
     * 教学评价 - 查询评价记录
     */
    const val OUT_DEPT_ASSESS_STR = "graduateEvaluate"

    /**
     * 考勤打卡
     */
    const val ATTENDANCE_STR = "clock_in"

    /**
     * 考勤数据统计
     */
    const val ATTENDANCE_STATISTICAL_STR = "Attendance_Statistics"

    /**
     * 考勤申报
     */
    const val ATTENDANCE_REPORTING = "Attendance_Reporting"

    /**
     * 请假审批
     */
    const val LEAVE_APPROVE_STR = "请假审批"

    /**
     * 荣誉表彰
     */
    const val HONER_STR = "荣誉表彰"

    /**
     * 获奖情况
     */
    const val REWARD_STR = "获奖情况"

    /**
     * 病例书写
     */
    const val BING_LI_SHU_XIE = "Teach_Case_Record"

    /**
     * 病案采集
     */
    const val BING_SHI_CAI_JI = "Teach_Medical_collection"

    /**
     * 病历书写拍照版
     */
    const val BING_LI_TAKE_STR = "Teach_Medical_Record"

    /**
     * 核酸管理
     */
    const val HE_SUAN_STR = "Nucleic_Acid"

    /**
     * 进驻科室 - 师生互动反馈
     */
    const val Intern_Teach_Record = "Intern_Teach_Record"
    /**
     * This constant and the next are named exactly as their values.
     */
    const val Intern_Teach_My_Student = "Intern_Teach_My_Student"
    const val Intern_Teach_My_Teacher = "Intern_Teach_My_Teacher"

    /**
     * The value starts with a digit, which a Kotlin identifier cannot, so the constant name
     * differs from it.
     */
    const val EVALUATE_360_NAME_STR = "360_comments"

    /**
     * A Chinese value; matching depends on the exact characters.
     */
    const val REACH_RESEARCH_STR = "教学研究"

    /**
     * Distinct from LEAVE_APPROVAL (Leave_Approval) and from LEAVE_APPROVE_STR, which holds
     * Chinese text.
     */
    const val LEAVE_REQUEST_STR = "Leave_Application"

    /**
     * 教学活动
     */
    const val TEACH_ACTIVITY_STR = "教学活动"

    /**
     * 教学活动-活动审批
     */
    const val TEACH_ACTIVITY_APPROVAL = "Teach_Activity_Approval"

    const val LEAVE_APPROVAL = "Leave_Approval"

    /**
     * 我的宿舍
     */
    const val MY_DORM_STR = "MyDormitory"

    /**
     * 宿舍信息
     */
    const val DORM_INFO_STR = "Dorm_Msg"

    /**
     * 学生宿舍管理
     */
    const val DORM_MANAGER_STR = "Dormitory_Management"

    /**
     * 宿舍外宿
     */
    const val OUT_SCHOOL_PER_STR = "Dormitory_Outside"

    /**
     * 宿舍住宿申请
     */
    const val DORM_REGISTER_STR = "MyDormitoryReg"

    /**
     * 宿舍入住登记
     */
    const val STAY_IN_DORM_STR = "Dormitory_Checkin_Reg"

    /**
     * 住宿调整登记
     */
    const val TRANSLATE_DORM_STR = "Dormitory_Transfer_Reg"

    /**
     * 住宿退住登记
     */
    const val QUIT_DORM_STR = "Dormitory_Quit_Reg"

    /**
     * The a in allocation is lowercase; since matching is case-sensitive, Transfer_Allocation
     * would not match.
     */
    const val TRANSFER_ALLOCATION = "Transfer_allocation"

    /**
     * 调宿申请
     */
    const val CHANGE_DORM_STR = "Dormitory_Change_Reg"

    /**
     * The value Exit_Dorm does not follow the name; QUIT_DORM_STR holds the separate
     * Dormitory_Quit_Reg.
     */
    const val QUIT_DORM_MSG = "Exit_Dorm"

    /**
     * 调宿信息
     */
    const val CHANGE_DORM_MSG = "Adjust_Dorm"

    /**
     * Holds Change_Dorm, while CHANGE_DORM_STR and CHANGE_DORM_MSG hold Dormitory_Change_Reg and
     * Adjust_Dorm.
     */
    const val TRANSLATE_INFO_STR = "Change_Dorm"

    /**
     * Fits the Dormitory_..._Reg pattern shared with the Checkin, Transfer, Quit and Change keys.
     */
    const val REPAIR_DORM_STR = "Dormitory_Repair_Reg"

    /**
     * 教学活动审批
     */
    const val COURSE_APPROVAL_STR = "Class_Approval"

    const val COURSE_EVALUATE_STR = "Course_Evaluate_Card"

    /**
     * 出科申请
     */
    const val GRADUATION_STR = "Graduation_Application"

    const val GEO_FENCE_STR = "GeoFence"

    const val PART_TIME_JOB_STR = "其他兼职"

    const val FORUM_STR = "Teach_Forum"

    /**
     * Offline_Inspect and Online_Inspect differ only in their first word.
     */
    const val OFFLINE_INSPECT = "Offline_Inspect"

    const val ONLINE_INSPECT = "Online_Inspect"

    const val APPROVE_CENTER_STR = "Approval_Center"

    const val SCHEDULING_ATTENDANCE = "Scheduling_Attendance"

    const val PROBATION_TEACHING_NORMS = "Probation_Teaching_Norms"

    /**
     * Starts with a lowercase sustained and has no underscore, so it is outside the Sustained_
     * prefix scheme.
     */
    const val FURTHER_STUDY_APPLY = "sustainedApply"

    /**
     * ReturnRegistration is joined without an underscore after Departure_.
     */
    const val DEPARTURE_RETURN_REGISTRATION = "Departure_ReturnRegistration"

    const val LEAVE_MANAGER_STR = "Leave_Management"

    const val TEACHER_CERTIFICATE_STR = "师资证书"

    const val SKILL_EXAM_STR = "Teach_Skill_Examination"

    const val Scientific_Report = "Scientific_Report"

    /**
     * This key, the next line and SUPERVISION_TEACH_DEPT at the end share the Supervision_ prefix.
     */
    const val SUPERVISION_DEPT = "Supervision_Dept"

    const val SUPERVISION_DAILY = "Supervision_Daily"

    const val THEME_CLASS_MEETING = "Theme_Class_Meeting"

    const val GROUP_TRAINING = "Group_Training"

    /**
     * Uses the Sustained_ prefix but has no base or Practice_ counterpart in this object.
     */
    const val SUSTAINED_TEACH_APPRAISAL = "Sustained_Teach_Appraisal"

    /**
     * A camelCase constant name, unlike the others, holding To_Do.
     */
    const val ToDoneCenter = "To_Do"

    /**
     * 教学督导 - 教学部门督导
     */
    const val SUPERVISION_TEACH_DEPT = "Supervision_Teach_Dept"

}
