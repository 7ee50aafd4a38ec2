/*
 * Sets submitStatus to true when the dorm-change approval gets a response. Only the response path
 * is overridden, so failures leave submitStatus as it was.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 *  @description : 宝妈宿舍审核调宿
 */
class ApproveChangeDormCallback(val viewModel: DormViewModel, application: Application) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        viewModel.submitStatus?.value = true
    }
}
