/*
 * Holds one sign-in correction request together with its approval status and rejection reason.
 * isChecked stands apart from the record fields and starts false.
 */
package com.ek.other.classschedule.model

/**
 * 补卡申请
 */
class CourseSignInDetailBean {
    var id: Int? = null
    var courseId: Int? = null
    var userId: Int? = null
    var userName: String? = null
    var stuNumber: String? = null
    var className: String? = null
    var signType: Int? = null //1 签到 2 签离
    var signReason: String? = null
    var approvalStatus: Int? = null //1 待审核 2 审核通过 3 审核不通过
    var approvalRejectReason: String? = null

    var isChecked = false
}
