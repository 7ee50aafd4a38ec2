/*
 * Creates a new, empty MutableLiveData holding an ArrayList of OfflineCheckRecordBean every time
 * it is invoked.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * 离线调度考勤记录
 */
internal object OfflineCheckRecordMLDCreator :
    Function0<MutableLiveData<ArrayList<OfflineCheckRecordBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<OfflineCheckRecordBean>> {
        return MutableLiveData()
    }
}
