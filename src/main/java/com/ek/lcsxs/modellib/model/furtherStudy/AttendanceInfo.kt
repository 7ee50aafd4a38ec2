/*
 * Holds one department's attendance record: late, absent and attended day counts, a date, and an
 * approved day count stored as a String.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class AttendanceInfo {
    /**
     * 是否有考勤记录（1表示是 0表示否）
     */
    @JvmField
    var isData: Int? = null
    fun isData(): Int? = isData
    fun setData(value: Int?) {
        isData = value
    }

    /**
     * 部门id
     */
    var deptId: Int? = null

    /**
     * 迟到
     */
    var lateDay: Int? = null

    /**
     * 旷工
     */
    var absenteeismDay: Int? = null

    /**
     * 出勤
     */
    var day: Int? = null

    /**
     * 日期
     */
    var dateStr: String? = null

    /**
     * 出勤科室
     */
    var deptName: String? = null

    /**
     * 科主任审批出勤天数
     */
    var approvalDay: String? = null
}
