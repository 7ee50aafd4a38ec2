/*
 * Defines TAG, a string constant visible only within this file.
 */
package com.ek.other.classschedule.activity

private const val TAG = "CourseEvaluateEditActivity"
