package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * Same status contract as RequestSubmitUnitInfoCallback: 1 on response, -1 on error or failure, and
 * nothing if mSubmitStatusBase is null.
 */
class RequestSubmitUnitWorkInfoCallback(private val model: FurtherStudyStuViewModel, application: Application) :
        CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        model.mSubmitStatusBase?.value = 1
    }

    override fun onCustomerError() {
        super.onCustomerError()
        model.mSubmitStatusBase?.value = -1
    }

    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        model.mSubmitStatusBase?.value = -1
    }
}
