/*
 * Delivers the signature review result to DormViewModel.mDutyResultMLD and closes the loading
 * dialog on every path. A response publishes body.result. An error or failure first runs the base
 * handler and then publishes an empty string, so observers receive a value whatever the outcome.
 */
package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.utils.AlertDialogUtil

import org.json.JSONObject

/**
 * 签名审核回调
 */
class RequestSignatureDutyCallback(
    val model: DormViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<String>>(application) {
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        model.mDutyResultMLD.value = body.result
        AlertDialogUtil.dismissLoading()
    }

    override fun onCustomerError() {
        super.onCustomerError()
        model.mDutyResultMLD.value = ""
        AlertDialogUtil.dismissLoading()
    }

    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        AlertDialogUtil.dismissLoading()
        model.mDutyResultMLD.value = ""
    }
}
