/*
 * Creates a new empty MutableLiveData for a list of CourseFileBean items each time it is invoked.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

import com.ek.other.classschedule.model.CourseFileBean

internal object MiniProgramFileListLiveDataFactory :
    () -> MutableLiveData<ArrayList<CourseFileBean>> {
    override fun invoke(): MutableLiveData<ArrayList<CourseFileBean>> = MutableLiveData()
}
