package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import java.util.ArrayList

import org.json.JSONObject

/**
 * Stores the plain, unpaged DormBean list from the response into the view model's dormList; no
 * refresh layout is given to the base callback.
 */
class RequestCheckBedtimeListCallback(private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<ArrayList<DormBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<DormBean>>, obj: JSONObject?) {
        // Nothing is stored when dormList is null.
        model.dormList?.let {
            it.value = body.result
        }
    }
}
