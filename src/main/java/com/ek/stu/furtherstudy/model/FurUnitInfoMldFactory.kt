/*
 * Singleton function object creating a fresh, unset MutableLiveData of UnitInfoBean on each
 * invoke.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.UnitInfoBean

internal object FurUnitInfoMldFactory :
    () -> MutableLiveData<UnitInfoBean> {
    override fun invoke() = MutableLiveData<UnitInfoBean>()
}
