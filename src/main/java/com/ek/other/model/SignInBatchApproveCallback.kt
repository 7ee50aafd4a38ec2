/*
 * Writes the string result of a batch sign-in approval into mSignInApproveMLD. This field is
 * shared with SignInApproveCallback, so the same observers react to both single and batch
 * approvals.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class SignInBatchApproveCallback(
    val viewModel: CourseViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mSignInApproveMLD.value = body.result
    }
}
