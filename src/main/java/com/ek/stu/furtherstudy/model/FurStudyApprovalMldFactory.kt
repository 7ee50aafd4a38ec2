/*
 * Acts as a no-argument factory: each invoke returns a new MutableLiveData of
 * FurStudyApprovalBean, initially unset.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyApprovalBean

internal object FurStudyApprovalMldFactory :
    () -> MutableLiveData<FurStudyApprovalBean> {
    override fun invoke() = MutableLiveData<FurStudyApprovalBean>()
}
