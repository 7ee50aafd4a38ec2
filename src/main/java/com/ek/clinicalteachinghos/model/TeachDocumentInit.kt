/*
 * Function object creating a fresh MutableLiveData<Boolean> with no value on each call.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

internal object TeachDocumentInit : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean>  {
        return MutableLiveData()
    }
}
