/*
 * Copies the boolean result field of the parsed JSON reply into the view model's evaluation-status
 * LiveData.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 判断评价状态
 */
class CheckEvaluateStatusCallback(private val viewModel:TeachTaskViewModel,application: Application):
    CustomerCallback<ResponseBody>(application){

    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        // A null obj sets the value to null, while a missing or non-boolean result makes
        // getBoolean throw JSONException.
        viewModel.isEvaluateMLD?.value=obj?.getBoolean("result")
    }

}
