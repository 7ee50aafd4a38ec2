/*
 * Builds a new, empty Boolean MutableLiveData whenever invoked.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

internal object CourseApproveLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
