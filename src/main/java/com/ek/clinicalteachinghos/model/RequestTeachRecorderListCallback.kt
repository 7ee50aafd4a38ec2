/*
 * Posts the recorder data fetched by requestTeachRecorderList into mTeachRecorderMLD. Errors and
 * failures are left to the base callback, and this class sets nothing on them.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecorderBean

import org.json.JSONObject

/**
 * 教学记录
 */
class RequestTeachRecorderListCallback(
    private val viewModel: TeachTaskViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<TeachRecorderBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<TeachRecorderBean>, obj: JSONObject?) {
        viewModel.mTeachRecorderMLD.value = body.result
    }

}
