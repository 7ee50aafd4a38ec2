/*
 * Copies the result of a response, a FurStudyOtherBean, into
 * FurtherStudyStuViewModel.mFurStudyOtherInfoMLD, including a null result. Only the response path
 * is overridden, so this class writes nothing on error or failure.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyOtherBean

import org.json.JSONObject

/**
 * @desc 获取其他信息
 */
class RequestFurOtherInfoCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<FurStudyOtherBean>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<FurStudyOtherBean>,
        obj: JSONObject?
    ) {
        viewModel.mFurStudyOtherInfoMLD.value = body.result
    }
}
