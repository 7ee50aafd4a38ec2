/*
 * Handles the daily attendance record response, with an optional SwipeRefreshLayout handed to the
 * base callback, and publishes a rebuilt SchedulingResultBean to mAttendanceSchedulingMLD.
 */
package com.ek.attendance.entity

import android.app.Application
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

/**
 * 学生日考勤记录回调
 */
class AttendanceReportListCallback(
    layout: SwipeRefreshLayout?,
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<SchedulingResultBean>>(application, layout) {
    override fun onCustomerResponse(
        body: BaseResult<SchedulingResultBean>,
        obj: JSONObject?
    ) {
        // A new bean is built instead of publishing body.result, so a null result still yields a
        // bean with two empty lists.
        val schedulingResultBean = SchedulingResultBean()
        schedulingResultBean.studentList.addAll(body.result?.studentList ?: arrayListOf())
        // Only studentList and userTypeList are copied; any other field keeps the new bean's
        // default.
        schedulingResultBean.userTypeList.addAll(body.result?.userTypeList ?: arrayListOf())
        viewModel.mAttendanceSchedulingMLD.value = schedulingResultBean
    }
}
