/*
 * Turns the raw button-permission response into a list of strings and stores it in the view
 * model's mBtnPermission holder.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 活动页面按钮权限
 */
class RequestHosActivityBtnPermissionCallback(
    private val viewModel: TeachTaskViewModel,
    application: Application,
) : CustomerCallback<ResponseBody>(application) {

    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        // Takes the "result" array from the parsed JSON and parses its text again with Gson into
        // ArrayList<String>; with a null obj the text is "null", which Gson turns into null.
        viewModel.mBtnPermission?.value =
            Gson().fromJson<ArrayList<String>>(
                obj?.getJSONArray("result").toString(),
                object : TypeToken<ArrayList<String>>() {}.type
            )
    }
}
