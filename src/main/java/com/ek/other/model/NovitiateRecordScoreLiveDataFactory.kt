/*
 * Returns a new empty String MutableLiveData each time it is invoked.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

internal object NovitiateRecordScoreLiveDataFactory :
    () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
