/*
 * Creates a new, empty MutableLiveData holding an ArrayList of AttendanceClockingDateBean whenever
 * it is invoked.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 获取学生月考勤记录
 */
internal object AttendanceMonthSchedulingMLDCreator :
    Function0<MutableLiveData<ArrayList<AttendanceClockingDateBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<AttendanceClockingDateBean>> {
        return MutableLiveData()
    }
}
