/*
 * Forwards the Boolean result of submitting a course approval to mCourseApproveMLD. A null result
 * reaches the field as null, which is distinct from false.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class SubmitApproveCallback(
    val viewModel: CourseViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<Boolean>>(application) {
    override fun onCustomerResponse(body: BaseResult<Boolean>, obj: JSONObject?) {
        viewModel.mCourseApproveMLD.value = body.result
    }
}
