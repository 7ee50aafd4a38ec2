/*
 * Same shape as TeachRecordApproveItemInit: every invoke builds a new, empty
 * MutableLiveData<TeachApproveItemBean>, so the two never share state.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

import com.ek.commenlib.model.TeachApproveItemBean

internal object TeachRecordApproveItemToDoneInit:()->MutableLiveData<TeachApproveItemBean>{
    override fun invoke(): MutableLiveData<TeachApproveItemBean> {
       return MutableLiveData<TeachApproveItemBean>()
    }

}
