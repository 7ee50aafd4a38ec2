/*
 * Publishes the application's approval status, a FurStudyApprovalBean, into
 * FurtherStudyStuViewModel.mFurStudyApprovalMLD when a response arrives. A null result reaches
 * observers as null, and only responses are handled here.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyApprovalBean

import org.json.JSONObject

class RequestFurStudyApprovalStatusCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<FurStudyApprovalBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<FurStudyApprovalBean>, obj: JSONObject?) {
        viewModel.mFurStudyApprovalMLD.value = body.result
    }
}
