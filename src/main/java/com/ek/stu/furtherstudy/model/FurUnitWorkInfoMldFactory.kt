/*
 * Every invoke yields a new holder for an ArrayList of UnitWorkInfoBean, starting null rather than
 * an empty list.
 */
package com.ek.stu.furtherstudy.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.furtherStudy.UnitWorkInfoBean

import java.util.ArrayList

internal object FurUnitWorkInfoMldFactory :
    () -> MutableLiveData<ArrayList<UnitWorkInfoBean>> {
    override fun invoke() =
        MutableLiveData<ArrayList<UnitWorkInfoBean>>()
}
