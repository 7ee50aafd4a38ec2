/*
 * Each invocation returns a new Boolean MutableLiveData with no value set yet.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

internal object SubmitApplySignInReasonLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
