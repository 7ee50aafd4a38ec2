/*
 * Declares a log tag string that is visible only inside this file.
 */
package com.ek.other.classschedule.activity

private const val TAG: String = "CourseDetailByStuActivi"
