/*
 * Object implementing () -> MutableLiveData, so invoking it yields a new, valueless holder of
 * FurStudyInfoResult.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyInfoResult

internal object FurStudyExtendInfoMldFactory :
    () -> MutableLiveData<FurStudyInfoResult> {
    override fun invoke() = MutableLiveData<FurStudyInfoResult>()
}
