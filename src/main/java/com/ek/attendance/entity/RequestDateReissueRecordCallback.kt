/*
 * Publishes the ClockingInBean for a date's reissue record to mDateReissueRecordMLD. Failure and
 * error handling are left entirely to the base callback.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestDateReissueRecordCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<ClockingInBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<ClockingInBean>, obj: JSONObject?) {
        viewModel.mDateReissueRecordMLD.value = body.result
    }
}
