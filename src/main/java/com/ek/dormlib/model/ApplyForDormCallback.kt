/*
 * Marks a dorm application as submitted by posting 1 to mSubmitStatusBase, an Int flag rather than
 * the Boolean submitStatus. Failures post nothing here.
 */
package com.ek.dormlib.model

import android.app.Application
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 *  @description : 宿舍成员申请宿舍
 */
class ApplyForDormCallback(val viewModel: DormViewModel, application: Application) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        viewModel.mSubmitStatusBase?.value = 1
    }
}
