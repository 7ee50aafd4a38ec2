/*
 * Zero-argument factory returning a new MutableLiveData of FurHosDeptRuleBean each call, with no
 * initial value.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.FurHosDeptRuleBean

internal object HosDeptRulesMldFactory :
    () -> MutableLiveData<FurHosDeptRuleBean> {
    override fun invoke() = MutableLiveData<FurHosDeptRuleBean>()
}
