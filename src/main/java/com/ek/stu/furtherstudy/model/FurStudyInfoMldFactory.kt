/*
 * Singleton function object returning a brand-new MutableLiveData of FurStudyInfoBean each time it
 * is invoked.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyInfoBean

internal object FurStudyInfoMldFactory :
    () -> MutableLiveData<FurStudyInfoBean> {
    override fun invoke() = MutableLiveData<FurStudyInfoBean>()
}
