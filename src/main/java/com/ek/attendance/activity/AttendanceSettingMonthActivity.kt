package com.ek.attendance.activity

/**
 * This is file-private, so it does not clash with other TAG constants in this package.
 */
private const val TAG = "AttendanceSettingDateAc"
