/*
 * Publishes the monthly scheduling list of AttendanceStuMonthBean to mAttendanceStuMonthMLD. Its
 * ArrayList is Kotlin's alias, which is the same java.util.ArrayList the other callbacks name.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestMyMonthSchedulingCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<ArrayList<AttendanceStuMonthBean>>>(application) {

    override fun onCustomerResponse(
        body: BaseResult<ArrayList<AttendanceStuMonthBean>>,
        obj: JSONObject?
    ) {
        viewModel.mAttendanceStuMonthMLD.value = body.result
    }
}
