/*
 * Publishes unit information, a UnitInfoBean, into FurtherStudyStuViewModel.mFurUnitInfoMLD when a
 * response arrives. The result is passed on unchanged, including null, and nothing here handles
 * error or failure.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.UnitInfoBean

import org.json.JSONObject

class RequestFurStudyUnitInfoCallback(private val viewModel: FurtherStudyStuViewModel, application: Application) :
    CustomerCallback<BaseResult<UnitInfoBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<UnitInfoBean>, obj: JSONObject?) {
        viewModel.mFurUnitInfoMLD.value =body.result
    }
}
