/*
 * Publishes the rules result, a FurHosDeptRuleBean, into FurtherStudyStuViewModel.mHosDeptRulesMLD
 * on a response. A null result is published as null, and error or failure are left to the base
 * callback.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurHosDeptRuleBean

import org.json.JSONObject

class RequestFurStudyRulesInfoCallback(private val viewModel: FurtherStudyStuViewModel, application: Application) :
    CustomerCallback<BaseResult<FurHosDeptRuleBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<FurHosDeptRuleBean>, obj: JSONObject?) {
        viewModel.mHosDeptRulesMLD.value =body.result
    }
}
