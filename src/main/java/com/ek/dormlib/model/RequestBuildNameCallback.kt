/*
 * Stores the string list from the response body into the view model's buildNameList.
 */
package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import java.util.ArrayList

import org.json.JSONObject

class RequestBuildNameCallback(private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<ArrayList<String>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<String>>, obj: JSONObject?) {
        // Skipped silently when buildNameList is null; a null result is stored as is.
        model.buildNameList?.let {
            it.value = body.result
        }
    }
}
