/*
 * Hands a parsed QR code result straight to the shared view model, with no reshaping.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.QrCodeBean

import org.json.JSONObject

class CourseQrCodeCallback(private val viewModel: CommenViewModel, application: Application) :
    CustomerCallback<BaseResult<QrCodeBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<QrCodeBean>, obj: JSONObject?) {
        // The safe call skips the post when mQrCodeMLD is null, but a null result is still posted
        // as null.
        viewModel.mQrCodeMLD?.value = body.result
    }
}
