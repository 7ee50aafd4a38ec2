/*
 * A function object that creates a new, empty MutableLiveData for a list of ProgressItem on each
 * call.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.ProgressItem

internal object TeachActApproveRecordInit : () -> MutableLiveData<ArrayList<ProgressItem>> {
    override fun invoke(): MutableLiveData<ArrayList<ProgressItem>> = MutableLiveData()
}
