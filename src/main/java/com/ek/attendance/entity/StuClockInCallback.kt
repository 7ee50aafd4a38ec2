/*
 * Sends the student clock-in result string to the shared result LiveData, and posts an empty
 * string on a server error or a failure.
 */
package com.ek.attendance.entity

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class StuClockInCallback(private val viewModel: SignRulesViewModel, application: Application) :
    CustomerCallback<BaseResult<String>>(application) {

    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mAttendanceResultMLD.value = body.result
    }

    override fun onCustomerError() {
        super.onCustomerError()
        viewModel.mAttendanceResultMLD.value = ""
    }

    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        // This hooks onCustomerFailure rather than onFailure, so it depends on the base class
        // routing failures through this method.
        viewModel.mAttendanceResultMLD.value = ""
    }
}
