/*
 * Reports the outcome of deleting an attendance setting through the shared mAttendanceResultMLD.
 * The server's result string goes out on a response, and an empty string goes out on a failure or
 * an error.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestAttendanceSettingDeleteCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) : CustomerCallback<BaseResult<String>>(application) {

    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mAttendanceResultMLD.value = body.result
    }

    /**
     * The base failure handling runs before the result is cleared.
     */
    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.mAttendanceResultMLD.value = ""
    }

    /**
     * An error is treated like a failure: after the base handling, an empty string is published.
     */
    override fun onCustomerError() {
        super.onCustomerError()
        viewModel.mAttendanceResultMLD.value = ""

    }
}
