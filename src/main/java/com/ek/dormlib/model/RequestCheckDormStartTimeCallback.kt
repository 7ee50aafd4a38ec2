package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * Reads a Boolean result and flags the view model only on an explicit false.
 */
class RequestCheckDormStartTimeCallback(private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<Boolean>>(application) {
    override fun onCustomerResponse(body: BaseResult<Boolean>, obj: JSONObject?) {
        // Sets mResultStatusMLD to 1 for false; true or a null result leaves it unchanged.
        if (body.result == false) {
            model.mResultStatusMLD.value = 1
        }
    }
}
