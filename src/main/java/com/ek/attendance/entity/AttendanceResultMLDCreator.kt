/*
 * Creates a new, empty MutableLiveData of String whenever this function object is invoked.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 考勤结果
 */

internal object AttendanceResultMLDCreator : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
