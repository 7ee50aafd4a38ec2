package com.ek.clinicalteachinghos.activity

/**
 * Private to this file, so other files can declare their own TAG without a clash.
 */
private const val TAG = "SelectStudentActivity"
