/*
 * Maps a submit request's result onto FurtherStudyStuViewModel.mSubmitStatusBase: 1 for a
 * response, -1 for a failure or error. A null holder receives nothing.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestSubmitTeachEduInfoCallback(private val viewModel: FurtherStudyStuViewModel, application: Application) :
    CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mSubmitStatusBase?.value = 1
    }

    /**
     * The base class's failure and error handlers are not called here; only the status is set.
     */
    override fun onCustomerFailure(t: Throwable) {
        viewModel.mSubmitStatusBase?.value = -1
    }

    override fun onCustomerError() {
        viewModel.mSubmitStatusBase?.value = -1
    }

}
