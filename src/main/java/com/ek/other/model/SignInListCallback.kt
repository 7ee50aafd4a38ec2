/*
 * Stores the sign-in statistics for a course in mCourseSignInStatisticalMLD on the view model.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.CourseSignInStatisticsBean
import org.json.JSONObject

class SignInListCallback(
    val viewModel: CourseViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<CourseSignInStatisticsBean>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<CourseSignInStatisticsBean>,
        obj: JSONObject?
    ) {
        // The whole statistics object is passed through without reshaping, and a null result
        // replaces the previous value with null.
        viewModel.mCourseSignInStatisticalMLD.value = body.result
    }
}
