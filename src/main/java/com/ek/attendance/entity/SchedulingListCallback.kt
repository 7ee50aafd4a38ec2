/*
 * Turns a scheduling list response into a new SchedulingResultBean and publishes it through the
 * view model, passing the optional refresh layout to the base callback.
 */
package com.ek.attendance.entity

import android.app.Application
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class SchedulingListCallback(
    layout: SwipeRefreshLayout?,
    private val viewModel: SignRulesViewModel,
    application: Application
) : CustomerCallback<BaseResult<SchedulingResultBean>>(application, layout) {

    override fun onCustomerResponse(
        body: BaseResult<SchedulingResultBean>,
        obj: JSONObject?
    ) {
        // A new bean is built instead of posting body.result as is, so observers get empty lists
        // rather than null ones.
        val schedulingResultBean = SchedulingResultBean()
        // If the result or its student list is null, an empty list is added, which leaves the list
        // empty.
        schedulingResultBean.studentList.addAll(body.result?.studentList ?: arrayListOf())
        schedulingResultBean.userTypeList.addAll(body.result?.userTypeList ?: arrayListOf())
        viewModel.mAttendanceSchedulingMLD.value = schedulingResultBean
    }

}
