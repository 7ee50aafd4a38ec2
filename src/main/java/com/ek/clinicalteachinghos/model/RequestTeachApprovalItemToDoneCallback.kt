package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.TeachApproveItemBean

import org.json.JSONObject

/**
 * @desc : 统一审批-已办审批项
 */
class RequestTeachApprovalItemToDoneCallback(private val viewModel: TeachTaskViewModel,application: Application) :
    CustomerCallback<BaseResult<TeachApproveItemBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<TeachApproveItemBean>, obj: JSONObject?) {
        // Writes to a different holder than RequestTeachApproveItemCallback, so the done item and the
        // scored item stay separate.
        viewModel.mTeachRecordApproveItemToDoneMLD?.value = body.result
    }

}
