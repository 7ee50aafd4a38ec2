/*
 * A mutable holder for one visit record. Every field is nullable and starts null, so readers must
 * handle absent values.
 */
package com.ek.dormlib.model

/**
 * 宿舍走访记录：被访学生和访问人信息。
 */
class VisitRecordBean {
    var id: Int? = null
    var icon: String? = null
    var userName: String? = null
    var phone: String? = null
    var interviewName: String? = null
    var sex: Int? = null//访问人性别 1男 2女
    var interviewAge: Int? = null
    var relationName: String? = null
    var interviewIdCard: String? = null
    var interviewMobile: String? = null
}
