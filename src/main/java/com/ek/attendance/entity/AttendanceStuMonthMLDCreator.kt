/*
 * Returns a new, empty MutableLiveData holding an ArrayList of AttendanceStuMonthBean whenever
 * this function object is called.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 *考勤月统计
 */
internal object AttendanceStuMonthMLDCreator :
    Function0<MutableLiveData<ArrayList<AttendanceStuMonthBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<AttendanceStuMonthBean>> {
        return MutableLiveData()
    }
}
