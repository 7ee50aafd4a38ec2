/*
 * Publishes the list of attendance cycles to mAttendanceSettingCycleListMLD. The optional
 * SwipeRefreshLayout is passed to the base callback and is not kept here, so this class never
 * touches the refresh view itself.
 */
package com.ek.attendance.entity

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestAttendanceSettingCycleListCallback(
    layout: SwipeRefreshLayout?,
    private val viewModel: SignRulesViewModel,
    application: Application
) : CustomerCallback<BaseResult<java.util.ArrayList<AttendanceCycleBean>>>(application, layout) {

    override fun onCustomerResponse(
        body: BaseResult<java.util.ArrayList<AttendanceCycleBean>>,
        obj: JSONObject?
    ) {
        viewModel.mAttendanceSettingCycleListMLD.value = body.result
    }
}
