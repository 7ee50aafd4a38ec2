/*
 * Returns a new, empty MutableLiveData holding a triple of a string and two doubles on each call.
 */
package com.ek.attendance.entity

import androidx.lifecycle.MutableLiveData
import kotlin.Triple
import kotlin.jvm.functions.Function0

/**
 * 地址
 */
internal object AttendanceLocationMLDCreator :
    Function0<MutableLiveData<Triple<String, Double, Double>>> {
    override fun invoke(): MutableLiveData<Triple<String, Double, Double>> {
        return MutableLiveData()
    }
}
