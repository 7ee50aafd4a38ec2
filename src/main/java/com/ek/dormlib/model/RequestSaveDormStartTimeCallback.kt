package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * Sets the view model's mResultStatusMLD to 2 on any response, without reading the Boolean result.
 */
class RequestSaveDormStartTimeCallback(private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<Boolean>>(application) {
    override fun onCustomerResponse(body: BaseResult<Boolean>, obj: JSONObject?) {
        // RequestCheckDormStartTimeCallback, by contrast, sets 1 and only on a false result.
        model.mResultStatusMLD.value = 2
    }
}
