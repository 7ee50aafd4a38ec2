/*
 * Returns a new MutableLiveData for a list of MenuData on each call, with no initial value set.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import com.ek.lcsxs.modellib.model.MenuData
import kotlin.jvm.functions.Function0

/**
 * 获取部门列表
 */
internal object AttendanceDeptListMLDCreator : Function0<MutableLiveData<ArrayList<MenuData>>> {
    override fun invoke(): MutableLiveData<ArrayList<MenuData>> {
        return MutableLiveData()
    }

}
