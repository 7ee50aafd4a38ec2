/*
 * Publishes the form result, a FurStudyFormResultBean, into
 * FurtherStudyStuViewModel.mFurStudyFormMLD on a response. The result is passed on whole,
 * including null, and error and failure keep the base callback's behaviour.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyFormResultBean

import org.json.JSONObject

class RequestFurStudyFormListCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<FurStudyFormResultBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<FurStudyFormResultBean>, obj: JSONObject?) {
        viewModel.mFurStudyFormMLD.value = body.result
    }
}
