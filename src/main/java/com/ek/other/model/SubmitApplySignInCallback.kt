/*
 * Reports as a Boolean whether a sign-in application with a reason was submitted: true on any
 * response, false on error or failure.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class SubmitApplySignInCallback(
    val viewModel: CourseViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        // The body's result is never read, so reaching this method alone counts as success.
        viewModel.mSubmitApplySignInReasonMLD.value = true
    }

    /**
     * Base error handling runs before false is published, in both this path and the failure path
     * below.
     */
    override fun onCustomerError() {
        super.onCustomerError()
        viewModel.mSubmitApplySignInReasonMLD.value = false
    }

    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.mSubmitApplySignInReasonMLD.value = false
    }
}
