/*
 * Writes the same mSignMLD field as SignCallback, so both sign flows report to one observer: the
 * SignBean on success and null on failure.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.SignBean

import org.json.JSONObject

class SignInOrSignOutForCourseCallback(private val viewModel: CommenViewModel,
                                       application: Application) : CustomerCallback<BaseResult<SignBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<SignBean>, obj: JSONObject?) {
        viewModel.mSignMLD?.value = body.result
    }

    /**
     * To observers, a failed request looks the same as a response whose result is null.
     */
    override fun onCustomerFailure(t: Throwable) {
        viewModel.mSignMLD?.value = null
    }

}
