/*
 * Builds a new, empty MutableLiveData holding an ArrayList of CheckPostBean whenever this object
 * is invoked.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 在线调度考勤记录
 */
internal object OnlineCheckStuRecordMLDCreator :
    Function0<MutableLiveData<ArrayList<CheckPostBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<CheckPostBean>> {
        return MutableLiveData()
    }
}
