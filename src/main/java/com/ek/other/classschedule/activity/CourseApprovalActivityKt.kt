/*
 * Declares a log tag constant that is visible only inside this file.
 */
package com.ek.other.classschedule.activity

private const val TAG = "CourseApprovalActivity"
