/*
 * Creates a new, empty MutableLiveData holding an ArrayList of AttendanceReissueBean each time it
 * is called.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 补考勤记录
 */

internal object ReissueRecordListMLDCreator :
    Function0<MutableLiveData<ArrayList<AttendanceReissueBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<AttendanceReissueBean>> {
        return MutableLiveData()
    }
}
