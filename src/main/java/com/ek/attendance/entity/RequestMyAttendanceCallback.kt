/*
 * Publishes the AttendanceStuClockInBean from the personal attendance request to
 * mAttendanceClockingInInfoMLD. It does no processing of its own and has no failure or error
 * override.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestMyAttendanceCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<AttendanceStuClockInBean>>(application) {

    override fun onCustomerResponse(
        body: BaseResult<AttendanceStuClockInBean>,
        obj: JSONObject?
    ) {
        viewModel.mAttendanceClockingInInfoMLD.value = body.result
    }
}
