/*
 * Creates a new empty MutableLiveData for a CourseApproveCheckBean on every invocation.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

import com.ek.other.classschedule.model.CourseApproveCheckBean

internal object CourseApproveCheckLiveDataFactory :
    () -> MutableLiveData<CourseApproveCheckBean> {
    override fun invoke(): MutableLiveData<CourseApproveCheckBean> = MutableLiveData()
}
