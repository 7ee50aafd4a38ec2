/*
 * Sets submitStatus to true once the approval request gets a response, using the String variant of
 * onCustomerResponse. The result text and JSON are not read.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 *  @description : 学工处审核已经
 */
class ApproveDormApplyForCallback(val viewModel: DormViewModel, application: Application) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        viewModel.submitStatus?.value = true
    }
}
