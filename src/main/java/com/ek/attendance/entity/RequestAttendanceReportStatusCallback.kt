/*
 * Passes the result of the attendance-status request to the SignRulesViewModel, so observers of
 * mAttendanceStatusListMLD receive the list of AttendanceStatusBean.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestAttendanceReportStatusCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<java.util.ArrayList<AttendanceStatusBean>>>(application) {

    override fun onCustomerResponse(
        body: BaseResult<java.util.ArrayList<AttendanceStatusBean>>,
        obj: JSONObject?
    ) {
        // Only this one view model value is written, and the list is not reshaped.
        viewModel.mAttendanceStatusListMLD.value = body.result
    }
}
