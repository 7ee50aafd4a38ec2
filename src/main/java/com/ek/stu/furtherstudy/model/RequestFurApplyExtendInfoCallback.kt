/*
 * Publishes the application's extended information, a FurStudyInfoResult, into
 * FurtherStudyStuViewModel.mFurStudyExtendInfoMLD on a response. A null result is published as
 * null, and nothing here writes on error or failure.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyInfoResult

import org.json.JSONObject

/**
 * @desc 获取申请扩展信息
 */
class RequestFurApplyExtendInfoCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<FurStudyInfoResult>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<FurStudyInfoResult>,
        obj: JSONObject?
    ) {
        viewModel.mFurStudyExtendInfoMLD.value = body.result
    }

}
