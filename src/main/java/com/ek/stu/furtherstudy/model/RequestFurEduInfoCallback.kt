/*
 * Publishes education information, a FurStudyEduBean, into FurtherStudyStuViewModel.mFurEduInfoMLD
 * when a response arrives. A null result passes through as null, and nothing here handles error or
 * failure.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyEduBean

import org.json.JSONObject

/**
 * @desc 获取教育信息
 */
class RequestFurEduInfoCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<FurStudyEduBean>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<FurStudyEduBean>,
        obj: JSONObject?
    ) {
        viewModel.mFurEduInfoMLD.value = body.result
    }
}
