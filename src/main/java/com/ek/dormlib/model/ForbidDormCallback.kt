/*
 * Sets submitStatus to true when the forbid-late-return request gets a response. The String result
 * and the JSON object are not inspected.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 *  @description : 宝妈宿舍禁止晚归
 */
class ForbidDormCallback(val viewModel: DormViewModel, application: Application) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        viewModel.submitStatus?.value = true
    }

}
