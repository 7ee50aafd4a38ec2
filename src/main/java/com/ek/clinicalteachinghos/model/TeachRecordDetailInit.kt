/*
 * Zero-argument function object; every call returns a separate
 * MutableLiveData<TeachRecordTemplateBean> whose value is null until something sets it.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean

internal object TeachRecordDetailInit:()->MutableLiveData<TeachRecordTemplateBean>{
    override fun invoke(): MutableLiveData<TeachRecordTemplateBean> {
       return MutableLiveData<TeachRecordTemplateBean>()
    }
}
