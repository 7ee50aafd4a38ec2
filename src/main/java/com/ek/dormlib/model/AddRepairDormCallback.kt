/*
 * When the repair request gets a response, submitStatus is set to true. Failure and error are left
 * to the base callback, so submitStatus is never set false here.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 *  @description : 申报报修回调
 */
class AddRepairDormCallback(val viewModel: DormViewModel, application: Application) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        viewModel.submitStatus?.value = true
    }
}
