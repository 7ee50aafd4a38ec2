/*
 * Publishes profession information, a ProfessionInfoBean, into
 * FurtherStudyStuViewModel.mFurProfessionInfoMLD on a response. A null result is passed on
 * unchanged, and error or failure are left to the base callback.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.ProfessionInfoBean

import org.json.JSONObject

/**
 * @desc 获取进修专业信息
 */
class RequestFurProfessionInfoCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<ProfessionInfoBean>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ProfessionInfoBean>,
        obj: JSONObject?
    ) {
        viewModel.mFurProfessionInfoMLD.value = body.result
    }
}
