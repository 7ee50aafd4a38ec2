/*
 * Publishes a single AttendanceSettingBean to mAttendanceSettingDetailMLD. Failure and error are
 * not overridden, so this class never writes the detail value on those paths.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestAttendanceSettingDetailCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) : CustomerCallback<BaseResult<AttendanceSettingBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<AttendanceSettingBean>, obj: JSONObject?) {
        viewModel.mAttendanceSettingDetailMLD.value = body.result
    }

}
