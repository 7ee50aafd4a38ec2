/*
 * Creates a new MutableLiveData for AttendanceSettingBean on each invocation, with no initial
 * value.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 获取考勤卡设置详情
 */
internal object AttendanceSettingDetailMLDCreator :
    Function0<MutableLiveData<AttendanceSettingBean>> {
    override fun invoke(): MutableLiveData<AttendanceSettingBean> {
        return MutableLiveData()
    }
}
