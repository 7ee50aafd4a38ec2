/*
 * Passes the CourseApproveCheckBean returned by the approval check request into
 * mCourseApproveCheckMLD unchanged, so the field receives null when the response has no result.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.CourseApproveCheckBean
import org.json.JSONObject

class SubmitApproveCheckCallback(
    val viewModel: CourseViewModel,
    application: Application
) : CustomerCallback<BaseResult<CourseApproveCheckBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<CourseApproveCheckBean>, obj: JSONObject?) {
        viewModel.mCourseApproveCheckMLD.value = body.result
    }
}
