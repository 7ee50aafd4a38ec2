/*
 * Sends the string result of a save request to the view model's shared result LiveData, and posts
 * an empty string when the server reports an error or the call fails.
 */
package com.ek.attendance.entity

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject
import retrofit2.Call

class SaveAttendanceMethodCallback(private val viewModel: SignRulesViewModel, application: Application) :
    CustomerCallback<BaseResult<String>>(application) {

    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mAttendanceResultMLD.value = body.result
    }

    override fun onCustomerError() {
        super.onCustomerError()
        // The base error handling runs first. The empty string is the failure marker, and
        // observers cannot tell it apart from a successful empty result.
        viewModel.mAttendanceResultMLD.value = ""
    }

    override fun onFailure(call: Call<BaseResult<String>>, t: Throwable) {
        super.onFailure(call, t)
        viewModel.mAttendanceResultMLD.value = ""
    }
}
