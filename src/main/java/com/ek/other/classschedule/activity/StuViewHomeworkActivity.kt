package com.ek.other.classschedule.activity

/**
 * File-private, so each activity file can declare its own TAG.
 */
private const val TAG = "StuViewHomeworkActivity"
