/*
 * Sends the AttendanceStuInfoBean from a card detail response to the view model's
 * mAttendanceStuDetailMLD.
 */
package com.ek.attendance.entity

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

/**
 * 获取卡详情
 */
class AttendanceDetailCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<AttendanceStuInfoBean>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<AttendanceStuInfoBean>,
        obj: JSONObject?
    ) {
        // A null result is set as is, so observers receive null; setting value must happen on the
        // main thread.
        viewModel.mAttendanceStuDetailMLD.value = body.result
    }
}
