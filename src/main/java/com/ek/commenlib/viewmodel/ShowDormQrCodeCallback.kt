/*
 * Publishes the QrCodeBean from a successful response on the view model's mQrCodeMLD; a null
 * result is published as null, and nothing is set when mQrCodeMLD itself is null.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.QrCodeBean

import org.json.JSONObject

class ShowDormQrCodeCallback(private val viewModel: CommenViewModel,
                             application: Application): CustomerCallback<BaseResult<QrCodeBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<QrCodeBean>, obj: JSONObject?) {
        viewModel.mQrCodeMLD?.value = body.result
    }
}
