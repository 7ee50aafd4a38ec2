/*
 * Posts the approval-record ProgressItem list from the response to mTeachActApproveRecordMLD
 * unchanged.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.ProgressItem

import org.json.JSONObject

/**
 * @desc : 统一审批-审批记录
 */
class RequestTeachActApproveRecordListCallback(private val viewModel: TeachTaskViewModel,application: Application) :
    CustomerCallback<BaseResult<java.util.ArrayList<ProgressItem>>>(application) {

    override fun onCustomerResponse(body: BaseResult<java.util.ArrayList<ProgressItem>>, obj: JSONObject?) {
       // A null result is posted as null rather than as an empty list, so observers must handle
       // both.
       viewModel.mTeachActApproveRecordMLD?.value = body.result
    }
}
