/*
 * Reports a submit result through the view model's shared mSubmitStatusBase. It posts 1 for any
 * delivered response without reading the body, and -1 for error or failure.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * When mSubmitStatusBase is null, every status write here is skipped.
 */
class RequestSubmitOtherInfoCallback(private val viewModel: FurtherStudyStuViewModel, application: Application) :
    CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mSubmitStatusBase?.value=1
    }

    /**
     * As on the failure path, CustomerCallback's own error handling runs before -1 is posted.
     */
    override fun onCustomerError() {
        super.onCustomerError()
        viewModel.mSubmitStatusBase?.value=-1
    }

    /**
     * Super runs before -1 is written.
     */
    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.mSubmitStatusBase?.value=-1
    }

}
