/*
 * Returns a fresh, empty MutableLiveData<Int> on each invoke. Its value is null until set.
 */
package com.ek.dormlib.model

import androidx.lifecycle.MutableLiveData

internal object ResultStatusMLDInitializer : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData<Int>()
    }
}
