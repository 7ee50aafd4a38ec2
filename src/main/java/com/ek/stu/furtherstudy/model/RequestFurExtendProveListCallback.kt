/*
 * Publishes proof information into FurtherStudyStuViewModel.mFurStudyProveMLD, the same LiveData
 * that RequestFurStudyProveListCallback writes, so observers see whichever response arrives last.
 * Error and failure write nothing here.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProveBean

import org.json.JSONObject

/**
 * @desc 获取证明信息
 */
class RequestFurExtendProveListCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<FurStudyProveBean>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<FurStudyProveBean>,
        obj: JSONObject?
    ) {
        viewModel.mFurStudyProveMLD.value = body.result
    }
}
