/*
 * Mutable holder for one make-up clock-in application; every field is nullable and starts as null.
 */
package com.ek.attendance.entity

/**
 * 补卡申请记录；repairStatus 1 待审批，2 已通过，3 已驳回
 */
class AttendanceReissueBean {
    var id: Int? = null
    var recordId: Int? = null
    var repairDate: String? = null
    var deptName: String? = null
    var reason: String? = null
    var photos: String? = null
    var repairStatus: Int? = null
}
