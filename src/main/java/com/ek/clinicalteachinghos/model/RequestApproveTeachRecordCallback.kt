/*
 * Receives a typed BaseResult holding a list of TeachRecordTemplateBean and passes that list
 * straight to the view model's mTeachRecordApproveRecordMLD.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean

import org.json.JSONObject

/**
 * 审批返回信息
 * @param viewModel TeachTaskViewModel
 * @param application Application
 */
class RequestApproveTeachRecordCallback(private val viewModel:TeachTaskViewModel, application: Application):
    CustomerCallback<BaseResult<ArrayList<TeachRecordTemplateBean>>>(application){

    override fun onCustomerResponse(
        body: BaseResult<ArrayList<TeachRecordTemplateBean>>,
        obj: JSONObject?
    ) {
        // The list is assigned directly, so a null result is posted as null rather than as an
        // empty list.
        viewModel.mTeachRecordApproveRecordMLD.value=body.result
    }

}
