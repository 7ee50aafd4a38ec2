/*
 * Passes the result of the monthly attendance-report request to the SignRulesViewModel, so
 * observers of mAttendanceMonthSchedulingMLD receive the list of AttendanceClockingDateBean.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestAttendanceReportMonthCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<java.util.ArrayList<AttendanceClockingDateBean>>>(application) {

    override fun onCustomerResponse(
        body: BaseResult<java.util.ArrayList<AttendanceClockingDateBean>>,
        obj: JSONObject?
    ) {
        // The list goes out exactly as received, with no filtering or copying here.
        viewModel.mAttendanceMonthSchedulingMLD.value = body.result
    }
}
