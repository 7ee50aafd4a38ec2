package com.ek.other.classschedule.model

/**
 * 提交站位审批前的检查结果
 */
class CourseApproveCheckBean {
    var type: Int? = null //0 可以提交 2 有未完成项 其他 不可提交
    var msg: String? = null
}
