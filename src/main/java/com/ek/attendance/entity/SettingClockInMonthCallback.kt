/*
 * Publishes the month's clocking-date list from a successful response to the view model. On errors
 * the previous value is left untouched.
 */
package com.ek.attendance.entity

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class SettingClockInMonthCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<ArrayList<AttendanceClockingDateBean>>>(application) {

    override fun onCustomerResponse(
        body: BaseResult<ArrayList<AttendanceClockingDateBean>>,
        obj: JSONObject?
    ) {
        // A null result reaches observers as null.
        viewModel.mAttendanceMonthSchedulingMLD.value = body.result

    }
}
