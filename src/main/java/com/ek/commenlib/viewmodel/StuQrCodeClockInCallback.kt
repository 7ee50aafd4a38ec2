/*
 * Tracks the outcome of a QR clock-in request in mSignMLD: the SignBean on a response, and null on
 * error or failure, so observers get a value either way.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.SignBean
import org.json.JSONObject

class StuQrCodeClockInCallback (
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<SignBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<SignBean>,obj:JSONObject?) {
        viewModel.mSignMLD?.value = body.result
    }

    override fun onCustomerError() {
        // The base handler runs first, then the sign state is cleared.
        super.onCustomerError()
        viewModel.mSignMLD?.value = null
    }

    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.mSignMLD?.value = null
    }
}
