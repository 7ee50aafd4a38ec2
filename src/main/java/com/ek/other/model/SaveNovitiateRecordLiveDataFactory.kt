/*
 * Yields a new empty String MutableLiveData on each invoke call.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

internal object SaveNovitiateRecordLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
