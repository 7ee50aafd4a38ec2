/*
 * Each invocation returns a new MutableLiveData<String> that holds no value until one is set.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

/**
 * 审批返回记录信息
 */
internal object TeachRecordApproveInit:()->MutableLiveData<String>{
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
