/*
 * Returns a new, empty MutableLiveData holding an ArrayList of AttendanceStatusBean whenever this
 * object is invoked.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 考勤状态列表
 */
internal object AttendanceStatusListMLDCreator :
    Function0<MutableLiveData<ArrayList<AttendanceStatusBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<AttendanceStatusBean>> {
        return MutableLiveData()
    }
}
