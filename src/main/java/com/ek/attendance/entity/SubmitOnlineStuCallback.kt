/*
 * Publishes the online student submission result string through the shared result LiveData. Server
 * errors and failures post an empty string after the base handling runs.
 */
package com.ek.attendance.entity

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class SubmitOnlineStuCallback(private val viewModel: SignRulesViewModel, application: Application) :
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
        // Failures arrive through onCustomerFailure, as in the clock-in callback.
        viewModel.mAttendanceResultMLD.value = ""
    }
}
