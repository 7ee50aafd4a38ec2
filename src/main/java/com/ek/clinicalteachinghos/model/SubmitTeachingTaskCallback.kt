/*
 * Reports the outcome of adding a teaching task. It sets dataSubmitStatus to true when a response
 * arrives and to false on an error or a failure, and neither failure override calls the base
 * handler.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 提交教学任务
 */
class SubmitTeachingTaskCallback(
    private val viewModel: TeachTaskViewModel,
    application: Application
) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        viewModel.dataSubmitStatus.value = true
    }

    override fun onCustomerFailure(t: Throwable) {
        viewModel.dataSubmitStatus.value = false
    }

    override fun onCustomerError() {
        viewModel.dataSubmitStatus.value = false
    }

}
