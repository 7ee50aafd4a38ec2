/*
 * Each call creates a distinct MutableLiveData of FurStudyFormResultBean whose value stays null
 * until something sets it.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyFormResultBean

internal object FurStudyFormMldFactory :
    () -> MutableLiveData<FurStudyFormResultBean> {
    override fun invoke() =
        MutableLiveData<FurStudyFormResultBean>()
}
