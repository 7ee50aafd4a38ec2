/*
 * Reports a reissue request's outcome through mAttendanceResultMLD: the server's result string on
 * a response, an empty string on failure or error.
 */
package com.ek.attendance.entity

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

/**
 * 补考勤回调
 */
class AttendanceReissueCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<String>,
        obj: JSONObject?
    ) {
        // A null result is published as null, not as the empty string used below.
        viewModel.mAttendanceResultMLD.value = body.result
    }

    override fun onCustomerFailure(t: Throwable) {
        // Publishing on failure lets observers react even when no response arrives.
        viewModel.mAttendanceResultMLD.value = ""
    }

    override fun onCustomerError() {
        // Same empty string as on failure, so observers cannot tell the two apart.
        viewModel.mAttendanceResultMLD.value = ""
    }
}
