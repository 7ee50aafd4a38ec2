/*
 * Singleton zero-argument function that builds a fresh, empty MutableLiveData of
 * ProfessionInfoBean on every invoke call.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.ProfessionInfoBean

internal object FurProfessionInfoMldFactory :
    () -> MutableLiveData<ProfessionInfoBean> {
    override fun invoke() = MutableLiveData<ProfessionInfoBean>()
}
