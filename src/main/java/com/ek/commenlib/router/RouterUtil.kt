package com.ek.commenlib.router

/**
 *  描述：用来设置路由
 */
object RouterUtil {
    /*主页路由*/
    const val main_router = "/main/main_page"

    /*登录页面路由*/
    const val login_router = "/main/login"

    /*查询教学活动（下拉框菜单）*/
    const val teach_activity_menu_router = "/base/teach_activity"

    /*查询教学计划*/
    const val SELECT_TEACH_PLAN_ROUTER = "/teach_activity/select_teach_plan"

    /*下堂*/
    const val OFFLINE_CHECK_POST_ROUTER = "/attendance/offline_check_post_teacher"

    /*添加技能考试*/
    const val ADD_SKILL_EXAM_ROUTER = "/teach/add_skill_exam"

    /*添加技能考试(最新页面)*/
    const val ADD_SKILL_EXAM_NEW_ROUTER = "/teach/add_skill_exam_new"

    /*添加岗位*/
    const val selectPosition = "/teach/select_position"

    /*查询学生*/
    const val selectStudent = "/teach/select_student"

    /*查询宿舍调整指定学生列表*/
    const val ADJUST_DORM_ROUTER = "/dorm/adjust_dorm"

    /*查询宿舍者的宿舍信息路由*/
    const val MY_DORM = "/dormlib/activity/my_dorm_activity"

    /*跳转老师个人信息完善页面路由*/
    const val COMPLETE_TEACHER_INFO = "/personmanager/complete_teacher_info_activity"

    /*跳转学生个人信息完善页面路由*/
    const val STU_INFO_COMPLETE = "/clinicalinternship/stu_info_complete_activity"

    /*跳转带实个人信息页面路由*/
    const val DAO_SHI_ACTIVITY = "/PersonManager/DaoShiInfoActivity"

    /*跳转学生个人信息*/
    const val STU_INFO_ACTIVITY = "/PersonManager/StudentInfoActivity"

    /*跳转外系部考勤列表页面*/
    const val OUT_DEPT_ATTENDANCE = "/teachActivity/outDeptAttendance"

    /*进修申请*/
    const val STU_FURTHER_STUDY_APPLY = "/student/furtherStudy/further_study_apply"

}
