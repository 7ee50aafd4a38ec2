/*
 * Reads activityTaskType and isShow from the JSON result object and posts them together as a map
 * on the view model's mMapParams LiveData.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 请求是否可见
 */
class CheckShareCallback(private val viewModel:TeachTaskViewModel,application: Application):CustomerCallback<ResponseBody>(application){
    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        val resultObj = obj?.getJSONObject("result")
        // activityTaskType is stored under the key isSynchronize, so observers must read that key.
        val isSynchronize = resultObj?.getInt("activityTaskType")
        val isShow = resultObj?.getInt("isShow")
        // If obj is null, both values are null and the map is still posted.
        viewModel.mMapParams?.value= hashMapOf("isSynchronize" to isSynchronize,
            "isShow" to isShow)
    }

}
