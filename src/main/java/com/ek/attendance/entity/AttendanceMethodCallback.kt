/*
 * Passes the AttendanceMethodBean from a rule detail response to the view model's
 * mAttendanceMethodMLD.
 */
package com.ek.attendance.entity

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

/**
 * 获取详情回调
 */
class AttendanceMethodCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) : CustomerCallback<BaseResult<AttendanceMethodBean>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<AttendanceMethodBean>,
        obj: JSONObject?
    ) {
        // A null result is published too, replacing any earlier value observers have seen.
        viewModel.mAttendanceMethodMLD.value = body.result
    }
}
