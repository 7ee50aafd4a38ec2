/*
 * Sets FurtherStudyStuViewModel.mSubmitStatusBase to 1 when a submit gets a response and to -1
 * when it fails or errs. Nothing happens while that holder is null.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestSubmitProfessionInfoCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mSubmitStatusBase?.value = 1
    }

    /**
     * Sets -1 without first calling the base class's failure handler, unlike the callbacks that
     * call super.
     */
    override fun onCustomerFailure(t: Throwable) {
        viewModel.mSubmitStatusBase?.value = -1
    }

    override fun onCustomerError() {
        viewModel.mSubmitStatusBase?.value = -1
    }
}
