/*
 * Deserializes the JSON result array into an ArrayList<String> with Gson and posts it as the view
 * model's button permissions.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback
import com.google.gson.Gson

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 活动按钮权限
 */
class RequestActivityBtnPermissionCallback(private val viewModel:TeachTaskViewModel,application: Application):
    CustomerCallback<ResponseBody>(application) {

    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        // ActivityBtnPermissionTypeToken supplies the generic list type; with a null obj, toString
        // yields "null" and Gson returns null.
        viewModel.mBtnPermission?.value=Gson().fromJson(obj?.getJSONArray("result").toString(),ActivityBtnPermissionTypeToken().type)
    }
}
