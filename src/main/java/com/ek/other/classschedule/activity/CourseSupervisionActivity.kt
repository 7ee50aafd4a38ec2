package com.ek.other.classschedule.activity

/**
 * Kept within the 23-character log tag limit of older Android versions.
 */
private const val TAG = "CourseSupervisionActivi"
