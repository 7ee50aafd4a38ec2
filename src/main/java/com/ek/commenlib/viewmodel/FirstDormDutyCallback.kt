/*
 * Reports whether a duty submission went through by setting submitStatus: true on any response,
 * false on failure or error. The raw ResponseBody is never read.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

class FirstDormDutyCallback(private val viewModel: CommenViewModel, application: Application) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        //上报成功
        viewModel.submitStatus?.value = true
    }

    override fun onCustomerFailure(t: Throwable) {
        // super runs first, so the base failure handling happens before the status flips to false.
        super.onCustomerFailure(t)
        viewModel.submitStatus?.value = false

    }

    override fun onCustomerError() {
        // As with failure, the base error handling runs before submitStatus is set to false.
        super.onCustomerError()
        viewModel.submitStatus?.value = false

    }
}
