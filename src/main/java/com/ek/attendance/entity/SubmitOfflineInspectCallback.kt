/*
 * Posts the offline inspection submission result string to the shared result LiveData. Without
 * error overrides, a failed request leaves the previous value in place.
 */
package com.ek.attendance.entity

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class SubmitOfflineInspectCallback(private val viewModel: SignRulesViewModel, application: Application) :
    CustomerCallback<BaseResult<String>>(application) {

    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mAttendanceResultMLD.value = body.result
    }
}
