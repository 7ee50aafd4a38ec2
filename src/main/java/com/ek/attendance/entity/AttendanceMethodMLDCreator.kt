/*
 * Produces a new MutableLiveData for AttendanceMethodBean on each invocation, with no value set.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 考勤规则详情
 */
internal object AttendanceMethodMLDCreator : Function0<MutableLiveData<AttendanceMethodBean>> {
    override fun invoke(): MutableLiveData<AttendanceMethodBean> {
        return MutableLiveData()
    }
}
