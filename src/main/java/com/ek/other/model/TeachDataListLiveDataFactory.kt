/*
 * Builds a new empty MutableLiveData holding a list of CourseDetailDataBean items whenever called.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

import com.ek.other.classschedule.model.CourseDetailDataBean

internal object TeachDataListLiveDataFactory :
    () -> MutableLiveData<ArrayList<CourseDetailDataBean>> {
    override fun invoke(): MutableLiveData<ArrayList<CourseDetailDataBean>> = MutableLiveData()
}
