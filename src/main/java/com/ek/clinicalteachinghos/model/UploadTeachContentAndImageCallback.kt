package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 上传教学内容和图片
 */
class UploadTeachContentAndImageCallback(
    private val viewModel: TeachTaskViewModel,
    application: Application
) :
    CustomerCallback<ResponseBody>(application) {
    /**
     * Only an error reports false here. This class sets nothing when the request fails.
     */
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        viewModel.dataSubmitStatus.value = true
    }

    override fun onCustomerError() {
        viewModel.dataSubmitStatus.value = false
    }

}
