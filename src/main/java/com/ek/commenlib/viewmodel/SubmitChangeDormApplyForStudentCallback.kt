/*
 * Reports a change-dorm submission as a Boolean on the view model's submitStatus: true once any
 * response body arrives, false on the error or failure path. The raw ResponseBody is never read.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

class SubmitChangeDormApplyForStudentCallback(private val viewModel: CommenViewModel,
                                              application: Application) : CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        viewModel.submitStatus?.value = true
    }

    override fun onCustomerError() {
        // Base handling runs first, then false is posted.
        super.onCustomerError()
        viewModel.submitStatus?.value = false
    }

    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.submitStatus?.value = false
    }

}
