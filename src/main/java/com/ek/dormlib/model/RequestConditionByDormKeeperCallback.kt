package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import java.util.ArrayList

import org.json.JSONObject

/**
 * Stores the DormBean list from the response into the view model's mConditionList, with no refresh
 * layout for the base callback.
 */
class RequestConditionByDormKeeperCallback(private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<ArrayList<DormBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<DormBean>>, obj: JSONObject?) {
        // Skipped when mConditionList is null.
        model.mConditionList?.let {
            it.value = body.result
        }
    }
}
