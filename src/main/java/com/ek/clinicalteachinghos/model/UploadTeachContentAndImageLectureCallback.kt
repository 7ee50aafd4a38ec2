/*
 * Sets dataSubmitStatus to true when the lecture, forum or entrance upload gets a response. It
 * serves uploadTeachContentAndImageLecture for every endpoint it routes to. The failure overrides
 * skip the base handlers, and the holder is shared.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 上传讲课内容和图片
 */
class UploadTeachContentAndImageLectureCallback(
    private val viewModel: TeachTaskViewModel,
    application: Application
) :
    CustomerCallback<ResponseBody>(application) {
    /**
     * An error or a request that fails reports false here.
     */
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        viewModel.dataSubmitStatus.value = true
    }

    override fun onCustomerFailure(t: Throwable) {
        viewModel.dataSubmitStatus.value = false
    }

    override fun onCustomerError() {
        viewModel.dataSubmitStatus.value = false
    }

}
