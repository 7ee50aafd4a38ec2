/*
 * Posts the teaching record template fetched by requestTeachRecordDetail into
 * mTeachRecordDetailMLD. Only the success path is overridden, so this class writes nothing when
 * the request errors or fails.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean

import org.json.JSONObject

/**
 * 教学记录
 */
class RequestTeachRecordDetailCallback(
    private val viewModel: TeachTaskViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<TeachRecordTemplateBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<TeachRecordTemplateBean>, obj: JSONObject?) {
        viewModel.mTeachRecordDetailMLD.value = body.result
    }

}
