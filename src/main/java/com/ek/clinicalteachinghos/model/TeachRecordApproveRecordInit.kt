/*
 * Function object yielding a new MutableLiveData for a TeachRecordTemplateBean list, the same type
 * that RequestApproveTeachRecordCallback writes into the view model.
 */
package com.ek.clinicalteachinghos.model

import androidx.lifecycle.MutableLiveData

import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean

/**
 * 请求审批返回结果
 */
internal object TeachRecordApproveRecordInit :()->MutableLiveData<ArrayList<TeachRecordTemplateBean>>{
    override fun invoke(): MutableLiveData<ArrayList<TeachRecordTemplateBean>> {
        return MutableLiveData()
    }

}
