/*
 * Reports the outcome of deleting an attendance cycle through mAttendanceResultMLD. A response
 * publishes the server's result string, while a failure or an error publishes an empty string.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestAttendanceSettingCycleDeleteCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) : CustomerCallback<BaseResult<String>>(application) {

    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mAttendanceResultMLD.value = body.result
    }

    /**
     * The base handling runs first, and only then is the shared result value cleared.
     */
    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.mAttendanceResultMLD.value = ""
    }

    /**
     * The error path publishes the same empty string as the failure path.
     */
    override fun onCustomerError() {
        super.onCustomerError()
        viewModel.mAttendanceResultMLD.value = ""

    }
}
