/*
 * Reports the deletion of a work record as a boolean on FurtherStudyStuViewModel.submitStatus. A
 * response sets true whatever the body contains.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * @desc 删除工作信息
 */
class RequestDeleteWorkInfoCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.submitStatus?.value = true
    }

    override fun onCustomerError() {
        // The base handler runs before false is published. A null submitStatus skips the write.
        super.onCustomerError()
        viewModel.submitStatus?.value = false
    }

    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.submitStatus?.value = false
    }
}
