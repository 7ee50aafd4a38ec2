@file:JvmName("CourseViewModelKt")

package com.ek.other.model

/**
 * 课程模块
 */
private const val TAG = "CourseViewModel"
