/*
 * Reports a submit request to FurtherStudyStuViewModel through mSubmitStatusBase: 1 when a
 * response reaches the success branch, -1 when the request errs or fails.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestSubmitFurStudyInfoCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<String>>(application) {

    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        // The returned result string is ignored, and a null mSubmitStatusBase leaves nothing set.
        viewModel.mSubmitStatusBase?.value = 1
    }

    override fun onCustomerError() {
        super.onCustomerError()
        viewModel.mSubmitStatusBase?.value = -1
    }

    override fun onCustomerFailure(t: Throwable) {
        // A transport failure ends in the same -1 as a server error, so observers cannot tell the
        // two apart.
        super.onCustomerFailure(t)
        viewModel.mSubmitStatusBase?.value = -1
    }
}
