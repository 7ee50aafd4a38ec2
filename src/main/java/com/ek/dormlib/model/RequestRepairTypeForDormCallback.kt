package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import java.util.ArrayList

import org.json.JSONObject

/**
 * Stores the RepairDormTypeBean list from the response into the view model's mRepairTypeListMLD;
 * no refresh layout is passed to the base callback.
 */
class RequestRepairTypeForDormCallback(private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<ArrayList<RepairDormTypeBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<RepairDormTypeBean>>, obj: JSONObject?) {
        // Skipped if mRepairTypeListMLD is null.
        model.mRepairTypeListMLD?.let {
            it.value = body.result
        }
    }
}
