package com.ek.other.classschedule.activity

/**
 * Log tag for this file.
 */
private const val TAG = "ClassScheduleActivity"
