/*
 * Passes the outcome of a scheduling save to the view model's shared result LiveData. The returned
 * string is posted on success, and an empty string on a server error or a failed call.
 */
package com.ek.attendance.entity

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject
import retrofit2.Call

class SaveSchedulingCallback(private val viewModel: SignRulesViewModel, application: Application) :
    CustomerCallback<BaseResult<String>>(application) {

    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mAttendanceResultMLD.value = body.result
    }

    override fun onCustomerError() {
        super.onCustomerError()
        viewModel.mAttendanceResultMLD.value = ""
    }

    override fun onFailure(call: Call<BaseResult<String>>, t: Throwable) {
        super.onFailure(call, t)
        // The base handling runs before the empty marker is posted, so observers see the reset
        // after any base-class side effects.
        viewModel.mAttendanceResultMLD.value = ""
    }
}
