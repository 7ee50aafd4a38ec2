/*
 * Returns a new MutableLiveData of Boolean on each call, with no value set.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 考勤获取定位
 */
internal object AttendanceRestartLocationMLDCreator : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
