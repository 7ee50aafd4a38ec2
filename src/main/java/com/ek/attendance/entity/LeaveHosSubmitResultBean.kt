/*
 * Mutable result holder; each field is nullable and starts as null.
 */
package com.ek.attendance.entity

/**
 * 离院登记提交结果；code 1 表示未到允许离院时间，time 为最早离院时间
 */
class LeaveHosSubmitResultBean {
    var code: Int? = null
    var message: String? = null
    var time: String? = null
}
