/*
 * Turns the reply of the approve-or-reject call for a teaching record into mTeachRecordApproveMLD.
 * On an error or a failure it runs the base handler first and then posts an empty string, so
 * observers still get a value.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestTeachRecordApproveCallback(
    private val viewModel: TeachTaskViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mTeachRecordApproveMLD.value = body.result
    }

    override fun onCustomerError() {
        super.onCustomerError()
        viewModel.mTeachRecordApproveMLD.setValue("")
    }

    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.mTeachRecordApproveMLD.setValue("")
    }

}
