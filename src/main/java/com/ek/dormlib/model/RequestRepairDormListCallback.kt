package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import java.util.ArrayList

import org.json.JSONObject

/**
 * Stores an unpaged RepairDormBean list into the view model's mRepairListMLD, the same field
 * RequestRepairDormListForKeeperCallback fills from a paged response.
 */
class RequestRepairDormListCallback(layout: SwipeRefreshLayout, private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<ArrayList<RepairDormBean>>>(application, layout) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<RepairDormBean>>, obj: JSONObject?) {
        // Skipped when mRepairListMLD is null.
        model.mRepairListMLD?.let {
            it.value = body.result
        }
    }
}
