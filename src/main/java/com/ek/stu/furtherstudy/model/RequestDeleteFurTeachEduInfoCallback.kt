/*
 * Reports the deletion of an education record as a boolean on
 * FurtherStudyStuViewModel.submitStatus: true on a response and false on failure or error. The
 * base handlers are not called, and the response body is not read.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * @desc 删除教育信息
 */
class RequestDeleteFurTeachEduInfoCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.submitStatus?.value = true
    }

    override fun onCustomerFailure(t: Throwable) {
        viewModel.submitStatus?.value = false
    }

    override fun onCustomerError() {
        viewModel.submitStatus?.value = false
    }
}
