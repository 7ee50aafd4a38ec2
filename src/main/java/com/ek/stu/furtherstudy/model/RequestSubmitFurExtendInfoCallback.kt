/*
 * Turns the outcome of a submit request into a status on
 * FurtherStudyStuViewModel.mSubmitStatusBase: 1 on a response and -1 on an error or failure.
 * Nothing is set while that holder is null.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestSubmitFurExtendInfoCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<String>>(application) {
    /**
     * The body is not read, so observers get only the status.
     */
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mSubmitStatusBase?.value = 1
    }

    override fun onCustomerError() {
        // The base class handles the error first, then the status turns to -1.
        super.onCustomerError()
        viewModel.mSubmitStatusBase?.value = -1
    }

    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.mSubmitStatusBase?.value = -1
    }


}
