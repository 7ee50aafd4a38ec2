/*
 * Zero-argument function object that yields, on each call, a new MutableLiveData for a list of
 * TeachActApproveBean with no initial value.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.teachActivity.TeachActApproveBean

/**
 * 审批人集合
 */
internal object TeachApproveListInit : () -> MutableLiveData<ArrayList<TeachActApproveBean>> {
    override fun invoke(): MutableLiveData<ArrayList<TeachActApproveBean>> = MutableLiveData()
}
