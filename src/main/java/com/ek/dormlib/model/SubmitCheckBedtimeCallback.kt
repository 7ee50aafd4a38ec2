/*
 * Ignores both the raw body and the parsed JSON of a successful response. It posts to the view
 * model's mSubmitStatusBase and skips the post when that holder is null.
 */
package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 一键查寝提交
 */
class SubmitCheckBedtimeCallback(
    val model: DormViewModel,
    application: Application
):CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        // 1 marks a successful submit; errors leave mSubmitStatusBase unchanged.
        model.mSubmitStatusBase?.value = 1
    }
}
