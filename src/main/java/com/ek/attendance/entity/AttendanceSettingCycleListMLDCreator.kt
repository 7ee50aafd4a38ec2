/*
 * Returns a new, empty MutableLiveData holding an ArrayList of AttendanceCycleBean whenever it is
 * invoked.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 获取考勤卡设置周期列表
 */
internal object AttendanceSettingCycleListMLDCreator :
    Function0<MutableLiveData<ArrayList<AttendanceCycleBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<AttendanceCycleBean>> {
        return MutableLiveData()
    }
}
