/*
 * Turns a scan-QR-code duty submission into a Boolean on submitStatus: true when any response body
 * arrives, false from both the failure and the error paths. The ResponseBody content is never
 * read.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

class SubmitScanQrCodeDutyCallback(private val viewModel: CommenViewModel,
                                   application: Application) : CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        viewModel.submitStatus?.value = true
    }

    // 提交扫码审核情况除了网络请求成功，其他情况一律为失败
    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.submitStatus?.value = false
    }

    /**
     * The error path also ends in false, after the base handling runs.
     */
    override fun onCustomerError() {
        super.onCustomerError()
        viewModel.submitStatus?.value = false
    }
}
