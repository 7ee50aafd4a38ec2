/*
 * Each invoke creates a new MutableLiveData<Boolean> whose value stays null until it is first set.
 */
package com.ek.dormlib.model

import androidx.lifecycle.MutableLiveData

internal object UploadTestProveMLDInitializer : Function0<MutableLiveData<Boolean>>{
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
