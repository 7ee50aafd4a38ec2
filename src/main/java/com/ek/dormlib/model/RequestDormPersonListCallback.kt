package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import java.util.ArrayList

import org.json.JSONObject

/**
 * Stores an unpaged DormBean list into the view model's dormList; the refresh layout is passed to
 * the base callback.
 */
class RequestDormPersonListCallback(layout: SwipeRefreshLayout, private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<ArrayList<DormBean>>>(application, layout) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<DormBean>>, obj: JSONObject?) {
        // Nothing happens if dormList is null; a null result is stored as null.
        model.dormList?.let {
            it.value = body.result
        }
    }
}
