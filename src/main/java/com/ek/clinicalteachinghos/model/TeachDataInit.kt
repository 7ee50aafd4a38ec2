/*
 * Function object producing a new, unset MutableLiveData<TeachDocumentBean> each time it is
 * invoked, so callers never share one instance.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.teachActivity.TeachDocumentBean

internal object TeachDataInit : () -> MutableLiveData<TeachDocumentBean> {
    override fun invoke(): MutableLiveData<TeachDocumentBean> = MutableLiveData()
}
