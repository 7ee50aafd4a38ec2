package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * Ignores the String result and sets the view model's submitStatus to true whenever a response
 * reaches this method.
 */
class RequestDormAllotCallback(private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        // No effect if submitStatus is null.
        model.submitStatus?.let {
            it.value = true
        }
    }
}
