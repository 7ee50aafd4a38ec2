package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.furtherStudy.FurTaskInfoBean

import org.json.JSONObject

class RequestFurStudyTaskInfoCallback(private val viewModel: FurtherStudyStuViewModel, application: Application) :
    CustomerCallback<BaseResult<FurTaskInfoBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<FurTaskInfoBean>, obj: JSONObject?) {
        // Writes the same field as RequestFurStudyExtendInfoCallback; if both requests run, the later
        // response overwrites the earlier.
        viewModel.mFurStudyTaskInfoMLD.value = body.result
    }
}
