/*
 * Unwraps a paged attendance-setting response and publishes only its rows to
 * mAttendanceSettingListMLD. All other BasePageResult fields are dropped, and the optional
 * SwipeRefreshLayout goes to the base callback.
 */
package com.ek.attendance.entity

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import org.json.JSONObject

class RequestAttendanceSettingListCallback(
    layout: SwipeRefreshLayout?,
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<BasePageResult<java.util.ArrayList<AttendanceSettingBean>>>>(
        application,
        layout
    ) {

    override fun onCustomerResponse(
        body: BaseResult<BasePageResult<java.util.ArrayList<AttendanceSettingBean>>>,
        obj: JSONObject?
    ) {
        // Because of the safe call, a null result publishes null rather than an empty list.
        viewModel.mAttendanceSettingListMLD.value = body.result?.rows
    }

}
