/*
 * Pairs leave-status codes, held as strings, and check-post status codes, held as ints, with the
 * Chinese label shown for each.
 */
package com.ek.attendance.api

object AttendanceConstant {
    const val LEAVE_COMPLETE_TYPE = "3"
    const val LEAVE_COMPLETE = "已完成"
    const val LEAVE_WAIT_APPROVE_TYPE = "1"
    const val LEAVE_WAIT_APPROVE = "待审批"
    const val LEAVE_PASS_TYPE = "2"
    const val LEAVE_PASS = "已通过"
    const val LEAVE_WAIT_DESTROY_TYPE = "4"
    const val LEAVE_WAIT_DESTROY = "待销假"

    /**
     * Check-post codes are Int while leave codes are String, so each set compares against a
     * different field type.
     */
    const val CHECK_POST_WAIT_APPROVE_TYPE = 1
    const val CHECK_POST_WAIT_APPROVE = "待审批"
    const val CHECK_POST_PASS_TYPE = 2
    const val CHECK_POST_PASS = "已通过"

    const val CHECK_POST_NO_PASS_TYPE = 3
    const val CHECK_POST_NO_PASS = "未通过"

}
