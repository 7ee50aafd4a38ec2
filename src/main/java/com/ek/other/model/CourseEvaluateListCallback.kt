/*
 * Posts only the rows of a paged ClassScheduleBean response to mCourseListMLD, the same holder
 * CourseListCallback fills, and drops any paging totals.
 */
package com.ek.other.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.course.ClassScheduleBean

import org.json.JSONObject

/**
 * layout is not stored here; it is only forwarded to the CustomerCallback constructor.
 */
class CourseEvaluateListCallback(layout: SwipeRefreshLayout?,
                                 private val viewModel: CourseViewModel,
                                 application: Application) :
    CustomerCallback<BaseResult<BasePageResult<ArrayList<ClassScheduleBean>>>>(application,layout){
    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<ClassScheduleBean>>>, obj: JSONObject?) {
        viewModel.mCourseListMLD?.value = body.result?.rows
    }
}
