/*
 * Writes the string result of a single sign-in approval to mSignInApproveMLD.
 * SignInBatchApproveCallback writes the same field, so the value alone does not show which request
 * finished.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class SignInApproveCallback(
    val viewModel: CourseViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mSignInApproveMLD.value = body.result
    }
}
