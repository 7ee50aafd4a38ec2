/*
 * Produces a new, empty MutableLiveData holding an ArrayList of AttendanceSettingBean each time it
 * is called.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 获取考勤卡设置列表
 */
internal object AttendanceSettingListMLDCreator :
    Function0<MutableLiveData<ArrayList<AttendanceSettingBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<AttendanceSettingBean>> {
        return MutableLiveData()
    }
}
