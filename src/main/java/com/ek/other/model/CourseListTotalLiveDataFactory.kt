/*
 * Creates an empty MutableLiveData carrying a Triple of three integers on each call.
 */
package com.ek.other.model

import androidx.lifecycle.MutableLiveData

internal object CourseListTotalLiveDataFactory : () -> MutableLiveData<Triple<Int, Int, Int>> {
    override fun invoke(): MutableLiveData<Triple<Int, Int, Int>> = MutableLiveData()
}
