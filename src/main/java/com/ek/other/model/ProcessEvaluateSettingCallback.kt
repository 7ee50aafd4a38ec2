/*
 * Passes the course evaluation setting returned by the request straight into
 * mCourseEvaluateSettingMLD on the view model.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.classchedule.CourseEvaluateSettingBean
import org.json.JSONObject

class ProcessEvaluateSettingCallback(
    val viewModel: CourseViewModel,
    application: Application,
) : CustomerCallback<BaseResult<CourseEvaluateSettingBean>>(
    application
) {
    override fun onCustomerResponse(
        body: BaseResult<CourseEvaluateSettingBean>,
        obj: JSONObject?
    ) {
        // A missing result overwrites any earlier setting with null, so anything reading this
        // field must handle null.
        viewModel.mCourseEvaluateSettingMLD.value = body.result
    }
}
