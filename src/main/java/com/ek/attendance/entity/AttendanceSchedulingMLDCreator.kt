/*
 * Builds a new MutableLiveData for SchedulingResultBean on every call, starting with no value set.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 获取学生日考勤记录
 */
internal object AttendanceSchedulingMLDCreator : Function0<MutableLiveData<SchedulingResultBean>> {
    override fun invoke(): MutableLiveData<SchedulingResultBean> {
        return MutableLiveData()
    }
}
