/*
 * Function object returning a fresh MutableLiveData<String> with no value on every invocation.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

internal object TeachActApproveStatusInit : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
