/*
 * Usable wherever a () -> MutableLiveData lambda is expected; each invoke creates an unset
 * FurStudyProveBean holder.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProveBean

internal object FurStudyProveMldFactory :
    () -> MutableLiveData<FurStudyProveBean> {
    override fun invoke() = MutableLiveData<FurStudyProveBean>()
}
