/*
 * Builds a new, empty MutableLiveData holding an ArrayList of AttendanceBtnBean whenever this
 * function object is invoked.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 权限按钮列表
 */

internal object AttendanceDeptAuthorityMLDCreator :
    Function0<MutableLiveData<ArrayList<AttendanceBtnBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<AttendanceBtnBean>> {
        return MutableLiveData()
    }
}
