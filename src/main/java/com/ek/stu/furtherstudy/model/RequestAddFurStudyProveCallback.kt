/*
 * Reports whether adding a proof succeeded as an integer on
 * FurtherStudyStuViewModel.mSubmitStatusBase: 1 on a response and -1 on failure or error. The base
 * handlers are not called, and a null LiveData skips the write.
 */
package com.ek.stu.furtherstudy.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * @desc 添加证明
 */
class RequestAddFurStudyProveCallback(
    private val viewModel: FurtherStudyStuViewModel,
    application: Application
) : CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        viewModel.mSubmitStatusBase?.value = 1
    }

    override fun onCustomerFailure(t: Throwable) {
        viewModel.mSubmitStatusBase?.value = -1
    }

    override fun onCustomerError() {
        viewModel.mSubmitStatusBase?.value = -1
    }
}
