/*
 * Posts one response's ClassScheduleBean rows to mCourseListMLD, then that page's counters to
 * courseListTotalLiveData.
 */
package com.ek.other.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.classschedule.model.CourseListPageResult

import org.json.JSONObject

class CourseListCallback(layout: SwipeRefreshLayout?, private val viewModel: CourseViewModel, application: Application) :
    CustomerCallback<BaseResult<CourseListPageResult<ArrayList<ClassScheduleBean>>>>(application,layout){
    override fun onCustomerResponse(body: BaseResult<CourseListPageResult<ArrayList<ClassScheduleBean>>>, obj: JSONObject?) {
        viewModel.mCourseListMLD?.value = body.result?.rows
        // The Triple's order is (waitSubmitApproval, finishTotal, total). Each value falls back to
        // 0 when the result or that field is null, so the counters are posted even for an empty
        // response.
        viewModel.courseListTotalLiveData.value =
            Triple(body.result?.waitSubmitApproval ?: 0,
                body.result?.finishTotal ?: 0,
                body.result?.total ?: 0)
    }
}
