/*
 * Receives the conflicting-courses response and publishes its result list into the view model's
 * mConflictCourse LiveData for observers.
 */
package com.ek.other.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.course.ClassScheduleBean

import org.json.JSONObject

/**
 * 拉取冲突的课程
 *
 */
class CheckCourseConflictCallback(val viewModel: CourseViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<ClassScheduleBean>>>(application) {

    override fun onCustomerResponse(
        responseBody: BaseResult<ArrayList<ClassScheduleBean>>,
        objCallback: JSONObject?
    ) {
        // Assigning value goes through LiveData.setValue, which must run on the main thread.
        viewModel.mConflictCourse.value = responseBody.result
    }
}
