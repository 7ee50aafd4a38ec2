package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Takes the raw ResponseBody without reading it and sets the view model's submitStatus to true, as
 * RequestDormAllotCallback does for a typed result.
 */
class RequestDormAllotInfoCallback(private val model: DormViewModel, application: Application) : CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        model.submitStatus?.let {
            it.value = true
        }
    }
}
