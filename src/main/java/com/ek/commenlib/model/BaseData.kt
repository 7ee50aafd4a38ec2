/*
 * Collects compile-time string keys, most named for refreshing a list or screen, plus two Int
 * request codes. Each is a const val, so its value is copied into every caller at compile time. A
 * changed value therefore only takes effect in modules rebuilt against it. Keys are plain strings,
 * so any comparison matches on text alone, and two constants holding the same text cannot be told
 * apart.
 */
package com.ek.commenlib.model

object BaseData {

    const val SKIP_NEXT_TOPIC = "skipNextTopic"

    const val REFRESH_COMPLETE_INFO = "refreshCompleteInfo"

    const val REFRESH_INFO_NUM_ACTION = "refreshInfoNum"

    const val REFRESH_APPROVE_MENU_LIST_ACTION = "refreshApproveMenuList"

    /**
     * Unlike most keys here, this value has no refresh prefix, and several below are the same, so
     * a constant's name is no guide to its value.
     */
    const val REFRESH_COURSE_FILE = "courseFile"

    const val REFRESH_COURSE_LIST_ACTION = "refreshCourseList"

    /**
     * 待办事项
     */
    const val REFRESH_TO_DONE_ACTION = "refreshToDoneList"

    /**
     * Holds the same text as REFRESH_DORM_LIST_ACTION below, so the two names are interchangeable
     * wherever the text is compared.
     */
    const val REFRESH_DORM_LIST = "refreshDormList"

    const val REFRESH_DORM_LIST_ACTION = "refreshDormList"

    const val REFRESH_EVALUATE_STU_ACTION = "refreshEvaluateStuList"

    const val REFRESH_EVALUATE_TEACHER_LIST = "refreshEvaluateTeacherList"

    /**
     * 刷新课时信息
     */
    const val REFRESH_COURSE_HOUR_ACTION = "refreshCourseHour"

    const val REFRESH_EXAM_LIST_ACTION = "refreshExamList"

    /**
     * 教学任务 - 刷新教学任务列表
     */
    const val REFRESH_TEACH_ACTIVITY_DATA_ACTION = "refreshTeachTaskList"

    /**
     * Named GET_ rather than REFRESH_, and its value differs from REFRESH_TEACH_PLAN_ACTION, so a
     * match on one never matches the other.
     */
    const val GET_DATA_BY_TEACH_PLAN_ACTION = "getDataFromTeachPlan"

    const val REFRESH_TEACH_PLAN_ACTION = "refreshTeachPlanList"

    /**
     * 科研论文
     */
    const val REFRESH_SCIENTIFIC_LIST = "scientificList"

    const val REFRESH_STU_HOMEWORK_LIST_ACTION = "stuHomeworkList"

    const val REFRESH_READ_STU_HOMEWORK = "waitReadHomework"

    /**
     * Named for a finish rather than a refresh, yet it is a plain string key like the rest.
     */
    const val FINISH_PDF_ACTIVITY = "finishPdfActivity"

    /**
     * An Int rather than a string; 102 must stay different from REQUEST_INSTALL_CODE's 101 so the
     * two can be told apart when compared.
     */
    const val SCAN_QR_CODE = 102

    const val REQUEST_INSTALL_CODE = 101

    const val REFRESH_DORM_DATA_ACTION = "refreshDormData"

    const val REFRESH_TRANSLATE_DORM_ACTION = "refreshTranslateDorm"

    const val REFRESH_APPRAISE_LIST_ACTION = "refreshAppraiseList"

    const val REFRESH_SKILL_EXAM_TABLE = "refreshSkillExamTable"

    const val REFRESH_ACTIVITY_DETAIL_ACTION = "refreshActivityDetail"

    /**
     * The value is refreshSkillExamAction, not a text form of the constant's name, so search by
     * value as well as by name.
     */
    const val REFRESH_SKILL_EXAM_PERSON_ACTION = "refreshSkillExamAction"

    /**
     * The value is refreshQuitDorm; the constant name is spelled differently.
     */
    const val REFRESH_QUITE_DORM_ACTION = "refreshQuitDorm"

    const val REFRESH_ASSESS_LIST_ACTION = "refreshAssessList"

    const val REFRESH_MEDICAL_LIST_ACTION = "refreshMedicalList"

    const val REFRESH_SKILL_EXAM_SUBMIT = "refreshSkillExamSubmit"

    const val REFRESH_TEACHER_CERTIFICATE_ACTION = "refreshTeacherCertificateList"

    const val REFRESH_TEACHER_DISTRIBUTE_ACTION = "refreshTeacherDistribute"

    const val REFRESH_UPLOAD_PUSH_TOKEN_ACTION = "refreshUploadPushToken"

    const val REFRESH_PERFORMANCE_REPORT = "refreshPerformanceReport"

    const val REFRESH_PERFORMANCE_REPORT_LIST = "refreshPerformanceReportList"

    const val REFRESH_CLASS_MEETING = "refreshClassMeeting"

    const val REFRESH_DAILY_SUP = "refreshDailySupList"

    const val REFRESH_FUR_STUDY_EDU_LIST = "refreshFurStudyEduList"

    const val REFRESH_FUR_STUDY_TASK_INFO = "refreshFurStudyTaskInfo"

    const val REFRESH_FUR_STUDY_WORK_LIST = "refreshFurStudyWorkList"

    const val REFRESH_WAIT_APPROVE_STU_GRADUATION = "refreshWaitApproveStuGraduation"

    const val REFRESH_GRADUATION_APPRAISE = "refreshGraduationAppraise"

    const val REFRESH_EVALUATE_OUT_DEPT_ACTION = "refreshEvaluateOutDeptList"

    const val REFRESH_ONLINE_CHECK_STU_RECORD = "refreshOnlineCheckStuRecord"

    const val REFRESH_ATTENDANCE_SCHEDULE = "refreshAttendanceSchedule"

    const val REFRESH_ATTENDANCE_STU_SCHEDULE = "refreshAttendanceStuSchedule"

    const val REFRESH_ATTENDANCE_SETTING_LIST = "refreshAttendanceSettingList"

    const val REFRESH_ATTENDANCE_SETTING_CYCLE_LIST = "refreshAttendanceSettingCycleList"

    const val REFRESH_EVALUATE_TABLE = "refreshEvaluateTable"

    const val REFRESH_EVALUATE_PROCESS = "refreshEvaluateProcess"

    /**
     * The last key also has no refresh prefix; its value is novitiateRecord.
     */
    const val REFRESH_NOVITIATE_RECORD = "novitiateRecord"

}
