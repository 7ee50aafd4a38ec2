/*
 * Factory function object; each invoke returns a new MutableLiveData for an ImageBean list that
 * starts with no value.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.ImageBean

internal object TeachActDocumentInit : () -> MutableLiveData<ArrayList<ImageBean>> {
    override fun invoke(): MutableLiveData<ArrayList<ImageBean>> = MutableLiveData()
}
