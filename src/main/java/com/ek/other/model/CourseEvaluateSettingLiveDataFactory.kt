/*
 * Acts as a function object that produces a new empty MutableLiveData for
 * CourseEvaluateSettingBean values each time it is invoked.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.classchedule.CourseEvaluateSettingBean

internal object CourseEvaluateSettingLiveDataFactory :
    () -> MutableLiveData<CourseEvaluateSettingBean> {
    override fun invoke(): MutableLiveData<CourseEvaluateSettingBean> = MutableLiveData()
}
