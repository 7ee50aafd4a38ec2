package com.ek.clinicalteachinghos.teachActivity.activity

/**
 * This is private to the file, so another file in this package can declare its own TAG.
 */
private const val TAG = "AddLectureTaskActivity"
