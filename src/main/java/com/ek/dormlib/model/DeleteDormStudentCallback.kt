/*
 * Reports the outcome of removing a student from a dorm through submitStatus: true on response,
 * false on failure or error, matching AddDormStudentCallback. Nothing is posted when submitStatus
 * is null.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject

class DeleteDormStudentCallback(private val viewModel: DormViewModel, application: Application) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        viewModel.submitStatus?.value = true
    }

    override fun onCustomerFailure(t: Throwable) {
        viewModel.submitStatus?.value = false
    }

    override fun onCustomerError() {
        viewModel.submitStatus?.value = false
    }
}
