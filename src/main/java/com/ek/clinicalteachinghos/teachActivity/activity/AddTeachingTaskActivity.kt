package com.ek.clinicalteachinghos.teachActivity.activity

/**
 * This log tag is private to this file, so other files keep their own.
 */
private const val TAG = "AddTeachingTaskActivity"
