/*
 * Publishes the course evaluation radar data returned by the review request to
 * mCourseEvaluateRadarMLD.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.CourseEvaluateRadarBean
import org.json.JSONObject

class TeacherReviewCourseEvaluateCallback(
    val viewModel: CourseViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<CourseEvaluateRadarBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<CourseEvaluateRadarBean>, obj: JSONObject?) {
        // The safe call means nothing is stored when mCourseEvaluateRadarMLD is null. Otherwise, a
        // null result is stored as null.
        viewModel.mCourseEvaluateRadarMLD?.value = body.result
    }
}
