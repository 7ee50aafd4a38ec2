/*
 * Reports the outcome of editing an attendance setting through mAttendanceResultMLD. The server's
 * string goes out on a response, and an empty string goes out on a failure or an error.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestAttendanceSettingEditCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) : CustomerCallback<BaseResult<String>>(application) {

    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mAttendanceResultMLD.value = body.result
    }

    /**
     * The base handling comes first, then the shared result is emptied.
     */
    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.mAttendanceResultMLD.value = ""
    }

    /**
     * The same empty string is used for errors, so observers cannot tell an error from a failure.
     */
    override fun onCustomerError() {
        super.onCustomerError()
        viewModel.mAttendanceResultMLD.value = ""

    }
}
