/*
 * Reports the outcome of updating a teaching task through dataSubmitStatus. That holder is shared
 * with the submit and upload callbacks, so observers cannot tell which request answered; the
 * failure overrides do not call the base handlers.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 修改教学任务
 */
class UpdateTeachingTaskCallback(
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
