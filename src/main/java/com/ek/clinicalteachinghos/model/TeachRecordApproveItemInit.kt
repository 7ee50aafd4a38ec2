/*
 * Function object returning a fresh MutableLiveData<TeachApproveItemBean>; its value stays null
 * until set, and each call gives a separate instance.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

import com.ek.commenlib.model.TeachApproveItemBean

internal object TeachRecordApproveItemInit:()->MutableLiveData<TeachApproveItemBean>{
    override fun invoke(): MutableLiveData<TeachApproveItemBean> {
       return MutableLiveData<TeachApproveItemBean>()
    }
}
