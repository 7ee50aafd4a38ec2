/*
 * Read-only leave record with a Double day count that starts at 0.0, plus nullable start time, end
 * time and leave type.
 */
package com.ek.commenlib.model.course

class LeaveResultBean {
    val day = 0.0// 天数
    val startTime// 开始时间
            : String? = null
    val endTime// 结束时间
            : String? = null
    val leaveType// 请假类型
            : String? = null
}
