/*
 * Creates a new, empty MutableLiveData<String> on each invoke. Its value starts as null.
 */
package com.ek.dormlib.model

import androidx.lifecycle.MutableLiveData

internal object DutyResultMLDInitializer : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
