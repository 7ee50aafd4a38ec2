/*
 * Produces a new MutableLiveData for ClockingInBean on each invocation, starting with no value.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 补考勤记录
 */
internal object DateReissueRecordMLDCreator : Function0<MutableLiveData<ClockingInBean>> {
    override fun invoke(): MutableLiveData<ClockingInBean> {
        return MutableLiveData()
    }
}
