/*
 * Holds one student's leave-and-return details as loaded from the service. Every field is
 * nullable, so absent values stay null.
 */
package com.ek.attendance.entity

class LeaveReturnStuBean {
    var userName: String? = null
    var mobile: String? = null
    var stuSchoolName: String? = null
    var stuMajor: String? = null
    var icon: String? = null
    var rotationTime: String? = null

    var leaveTime: String? = null
    var returnTime: String? = null
    var returnAllowDay: String? = null

    /**
     * 是否显示 返校轮转
     */
    var isShow: Int? = null
    var userType: Int? = null
}
