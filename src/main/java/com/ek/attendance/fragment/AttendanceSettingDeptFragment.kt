package com.ek.attendance.fragment

/**
 * The log tag is 23 characters, the length limit older Android releases enforce.
 */
private const val TAG = "AttendanceSettingDeptFr"
