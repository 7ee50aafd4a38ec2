/*
 * Builds a new, empty MutableLiveData holding an ArrayList of AttendanceStuBean each time it is
 * invoked.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 考勤学生列表
 */
internal object AttendanceStuListMLDCreator :
    Function0<MutableLiveData<ArrayList<AttendanceStuBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<AttendanceStuBean>> {
        return MutableLiveData()
    }
}
