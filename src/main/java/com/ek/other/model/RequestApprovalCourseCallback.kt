/*
 * Handles a page of approval courses: it passes the optional SwipeRefreshLayout to the base
 * callback and publishes the response's rows list to the view model's mCourseListMLD.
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
 * 根据条件加载审批的课程数据
 *
 */
class RequestApprovalCourseCallback(
    swipe: SwipeRefreshLayout?, val viewModel: CourseViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<BasePageResult<ArrayList<ClassScheduleBean>>>>(
        application,
        swipe
    ) {

    override fun onCustomerResponse(
        responseBody: BaseResult<BasePageResult<ArrayList<ClassScheduleBean>>>,
        objCallback: JSONObject?
    ) {
        // A null mCourseListMLD skips the update, while a null result makes result?.rows null, so
        // the LiveData is set to null.
        viewModel.mCourseListMLD?.value = responseBody.result?.rows
    }
}
