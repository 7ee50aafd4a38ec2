package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import java.util.ArrayList

import org.json.JSONObject

/**
 * Fills the view model's mRepairListMLD from the rows of a paged RepairDormBean response, where
 * RequestRepairDormListCallback uses an unpaged list for the same field.
 */
class RequestRepairDormListForKeeperCallback(layout: SwipeRefreshLayout, private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<BasePageResult<ArrayList<RepairDormBean>>>>(application, layout) {
    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<RepairDormBean>>>, obj: JSONObject?) {
        model.mRepairListMLD?.let {
            // A null result stores null rows; a null holder drops them.
            it.value = body.result?.rows
        }
    }
}
