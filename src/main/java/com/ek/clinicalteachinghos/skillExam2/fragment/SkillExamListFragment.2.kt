package com.ek.clinicalteachinghos.skillExam2.fragment

/**
 * Private to this file, so only code here can read this key.
 */
private const val ACTIVITY_WORK_BENCH = "mMenuBean"
