/*
 * Codes that tell AttendanceNormAdapter's listener which time field was tapped.
 */
package com.ek.attendance.adapter

const val ON_WORK_TIME_SUMMER = 1

const val ON_WORK_TIME_WINTER = 2

const val OFF_WORK_TIME_SUMMER = 3

const val OFF_WORK_TIME_WINTER = 4
