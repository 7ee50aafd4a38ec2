/*
 * Creates a fresh MutableLiveData for a list of CourseSignInDetailBean items, with no initial
 * value, on each invocation.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

import com.ek.other.classschedule.model.CourseSignInDetailBean

internal object SignInApproveListLiveDataFactory : () -> MutableLiveData<ArrayList<CourseSignInDetailBean>> {

    override fun invoke(): MutableLiveData<ArrayList<CourseSignInDetailBean>> = MutableLiveData()

}
