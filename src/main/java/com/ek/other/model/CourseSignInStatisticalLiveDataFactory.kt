/*
 * Returns a fresh MutableLiveData for CourseSignInStatisticsBean data, holding no value yet, on
 * every invocation.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

import com.ek.other.classschedule.model.CourseSignInStatisticsBean

internal object CourseSignInStatisticalLiveDataFactory :
    () -> MutableLiveData<CourseSignInStatisticsBean> {
    override fun invoke(): MutableLiveData<CourseSignInStatisticsBean> = MutableLiveData()
}
