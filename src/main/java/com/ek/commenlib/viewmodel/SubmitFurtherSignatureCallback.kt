/*
 * Posts true to the view model's submitStatus when a further-signature submission returns a
 * response; the String result itself is ignored, and only this success path is overridden.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class SubmitFurtherSignatureCallback(private val viewModel: CommenViewModel, application: Application) : CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.submitStatus?.value = true
    }
}
