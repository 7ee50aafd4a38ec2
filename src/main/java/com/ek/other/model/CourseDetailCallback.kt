/*
 * Passes the ClassScheduleBean unchanged to mCourseDetailMLD, the same holder
 * CourseDetailByStuCallback fills, so whichever response arrives last decides the detail shown.
 */
package com.ek.other.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.course.ClassScheduleBean

import org.json.JSONObject

class CourseDetailCallback(
    private val viewModel: CourseViewModel,
    application: Application
) : CustomerCallback<BaseResult<ClassScheduleBean>>(application){
    override fun onCustomerResponse(body: BaseResult<ClassScheduleBean>, obj: JSONObject?) {
        viewModel.mCourseDetailMLD?.value = body.result
    }
}
