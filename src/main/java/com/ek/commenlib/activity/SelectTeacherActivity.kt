package com.ek.commenlib.activity

/**
 * Log tag that names this activity.
 */
private const val TAG = "SelectTeacherActivity"
