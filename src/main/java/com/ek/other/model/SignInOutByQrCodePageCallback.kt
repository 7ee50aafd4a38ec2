/*
 * Publishes the student sign-in or sign-out data returned for a QR code lookup to the view model.
 */
package com.ek.other.model

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.SignInOutStuByQrCode
import org.json.JSONObject

class SignInOutByQrCodePageCallback(
    val viewModel: CourseViewModel,
    application: Application
) : CustomerCallback<BaseResult<SignInOutStuByQrCode>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<SignInOutStuByQrCode>,
        obj: JSONObject?
    ) {
        // If mSignInOutPersonMLD is null, the safe call drops the result without any error.
        // Otherwise, a null result is stored as null.
        viewModel.mSignInOutPersonMLD?.value = body.result
    }
}
