/*
 * Zero-argument factory: every invoke hands back a separate, empty MutableLiveData holding
 * FurStudyOtherBean values.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyOtherBean

internal object FurStudyOtherInfoMldFactory :
    () -> MutableLiveData<FurStudyOtherBean> {
    override fun invoke() = MutableLiveData<FurStudyOtherBean>()
}
