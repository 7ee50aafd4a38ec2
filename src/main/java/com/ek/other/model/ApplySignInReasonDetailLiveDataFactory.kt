/*
 * Supplies a fresh MutableLiveData for CourseSignInDetailBean, holding no value yet, each time the
 * object is invoked.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

import com.ek.other.classschedule.model.CourseSignInDetailBean

internal object ApplySignInReasonDetailLiveDataFactory :
    () -> MutableLiveData<CourseSignInDetailBean> {
    override fun invoke(): MutableLiveData<CourseSignInDetailBean> = MutableLiveData()
}
