/*
 * Sets the view model's submitStatus to true when a response arrives, and hides the loading dialog
 * on that path and on both error paths.
 */
package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.utils.AlertDialogUtil

import org.json.JSONObject

import retrofit2.Call

/**
 * 保存宿舍状态
 */
class RequestSaveDormStatusCallback(
    val model: DormViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        // The ?. skips the write if submitStatus is null, but the dialog is still dismissed.
        model.submitStatus?.value = true
        AlertDialogUtil.dismissLoading()
    }

    override fun onCustomerError() {
        // The base handling runs first, then the loading dialog is dismissed.
        super.onCustomerError()
        AlertDialogUtil.dismissLoading()
    }

    override fun onFailure(call: Call<BaseResult<String>>, t: Throwable) {
        super.onFailure(call, t)
        AlertDialogUtil.dismissLoading()
    }
}
