/*
 * Posts 1 to mSubmitStatusBase when the continue-stay request gets a response, the same Int signal
 * that ApplyForDormCallback uses. The body is ignored.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject

class ContinueDormCallback(private val viewModel: DormViewModel, application: Application):CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        viewModel.mSubmitStatusBase?.value = 1
    }
}
