/*
 * Creates a new, empty MutableLiveData for AttendanceStuClockInBean on every call, usable wherever
 * a zero-argument function is expected.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 学生打卡信息
 */
internal object AttendanceClockingInInfoMLDCreator : Function0<MutableLiveData<AttendanceStuClockInBean>> {
    override fun invoke(): MutableLiveData<AttendanceStuClockInBean> {
        return MutableLiveData()
    }
}
