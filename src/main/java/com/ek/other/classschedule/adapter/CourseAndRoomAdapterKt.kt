/*
 * Declares a file-private log tag constant for the course and room adapter.
 */
@file:JvmName("CourseAndRoomAdapterKt")

package com.ek.other.classschedule.adapter

private const val TAG = "CourseAndRoomAdapter"
