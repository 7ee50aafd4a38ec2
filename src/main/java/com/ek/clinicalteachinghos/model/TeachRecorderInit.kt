/*
 * Function object that returns a new MutableLiveData<TeachRecorderBean>, starting without a value,
 * each time it is invoked.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.teachActivity.TeachRecorderBean

internal object TeachRecorderInit:()->MutableLiveData<TeachRecorderBean>{
    override fun invoke(): MutableLiveData<TeachRecorderBean> {
        return MutableLiveData()
    }
}
