/*
 * Passes the single ClassScheduleBean from the response unchanged to mCourseDetailMLD; a null
 * result is posted as null, and a null holder skips the update.
 */
package com.ek.other.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.course.ClassScheduleBean

import org.json.JSONObject

class CourseDetailByStuCallback(
    private val viewModel: CourseViewModel,
    application: Application
) : CustomerCallback<BaseResult<ClassScheduleBean>>(application){
    override fun onCustomerResponse(body: BaseResult<ClassScheduleBean>, obj: JSONObject?) {
        viewModel.mCourseDetailMLD?.value = body.result
    }
}
