/*
 * Handles the reply to the unlock-dormitory-info request by ignoring its content and setting the
 * view model's submitStatus to true. The update is skipped when submitStatus is null.
 */
package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 解锁宿舍信息
 */
class UnlockDormInfoCallback(
    val model: DormViewModel,
    application: Application
) :
    CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        model.submitStatus?.value = true
    }
}
