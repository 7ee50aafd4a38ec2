/*
 * Returns a new, empty MutableLiveData holding an ArrayList of CheckPostBean on each call.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 考勤/调度身份列表
 */
internal object OfflineCheckStuTypeMLDCreator :
    Function0<MutableLiveData<ArrayList<CheckPostBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<CheckPostBean>> {
        return MutableLiveData()
    }
}
