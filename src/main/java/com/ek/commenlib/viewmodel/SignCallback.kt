/*
 * Sets the view model's mSignMLD from a sign response: the SignBean on success, null on failure.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.SignBean

import org.json.JSONObject

class SignCallback(private val viewModel: CommenViewModel,
                   application: Application) : CustomerCallback<BaseResult<SignBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<SignBean>, obj: JSONObject?) {
        viewModel.mSignMLD?.value = body.result
    }

    /**
     * Failure resets the shared value to null so observers do not keep a SignBean from an earlier
     * request.
     */
    override fun onCustomerFailure(t: Throwable) {
        viewModel.mSignMLD?.value = null
    }

}
