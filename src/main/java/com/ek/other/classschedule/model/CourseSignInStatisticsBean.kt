/*
 * Mutable holder for a course's sign-in statistics: student and teacher lists that start empty,
 * plus nullable counts and flags.
 */
package com.ek.other.classschedule.model

import com.ek.commenlib.model.course.SignInStudentBean

class CourseSignInStatisticsBean {

    //学生签到
    var studentSignInfoList = ArrayList<SignInStudentBean>()

    //教师签到
    var teacherSignInfoList = ArrayList<SignInStudentBean>()

    var signInNum: String? = null

    var signOffNum: String? = null

    //是否可编辑
    var isEdit : Int? = null

    //是否可教师签到
    var isTeachSign : Int? = null
}
