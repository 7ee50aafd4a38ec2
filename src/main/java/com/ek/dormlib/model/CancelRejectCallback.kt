/*
 * Sets submitStatus to true when the request to revoke a rejection gets a response. No failure or
 * error handling is overridden here.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 *  @description : 学工处撤销宝妈的拒绝
 */
class CancelRejectCallback(val viewModel: DormViewModel, application: Application) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        viewModel.submitStatus?.value = true
    }
}
