package com.ek.attendance.activity

/**
 * This is file-private, so it does not clash with other TAG constants in this package.
 */
private const val TAG = "AttendanceSettingDeptAc"

const val TYPE_ATTEND = 0
const val TYPE_REPORT = 1  /* 汇报 */

// 中间值
const val MIDDLE_VALUE = Int.MAX_VALUE / 2
