/*
 * Creates a new MutableLiveData for AttendanceStuInfoBean on every call, with no value set yet.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 获取考勤卡详情
 */
internal object AttendanceStuDetailMLDCreator :
    Function0<MutableLiveData<AttendanceStuInfoBean>> {
    override fun invoke(): MutableLiveData<AttendanceStuInfoBean> {
        return MutableLiveData()
    }
}
