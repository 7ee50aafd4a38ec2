/*
 * Publishes the proof list into FurtherStudyStuViewModel.mFurStudyProveMLD, which
 * RequestFurExtendProveListCallback also writes, so when both requests are in flight the later
 * response wins. Error paths write nothing here.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyProveBean

import org.json.JSONObject

class RequestFurStudyProveListCallback(private val viewModel: FurtherStudyStuViewModel, application: Application) :
    CustomerCallback<BaseResult<FurStudyProveBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<FurStudyProveBean>, obj: JSONObject?) {
        viewModel.mFurStudyProveMLD.value = body.result
    }

}
