/*
 * Reads the upload-avatar reply as a raw JSON string and publishes its result field, as a String,
 * on avatarMLD.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

class UploadAvatarCallback(private val viewModel: CommenViewModel,
                           application: Application) : CustomerCallback<ResponseBody>(application) {

    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        val json = JSONObject(result)
        // getString throws a JSONException when the result key is missing.
        viewModel.avatarMLD?.value = json.getString("result")
    }
}
