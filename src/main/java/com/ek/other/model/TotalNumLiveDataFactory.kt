/*
 * Supplies a new Int MutableLiveData with no initial value per call.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

internal object TotalNumLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
