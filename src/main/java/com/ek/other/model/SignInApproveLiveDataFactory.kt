/*
 * Returns a newly created, empty String MutableLiveData whenever it is invoked.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

internal object SignInApproveLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
