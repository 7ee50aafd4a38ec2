/*
 * Posts the approval-status string from the response to mTeachActApproveStatusMLD.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestTeachActApproveStatusCallback(private val viewModel: TeachTaskViewModel,application: Application) : CustomerCallback<BaseResult<String>>(application) {

    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        // The string passes through as received; a null result reaches observers as null.
        viewModel.mTeachActApproveStatusMLD?.value = body.result
    }
}
