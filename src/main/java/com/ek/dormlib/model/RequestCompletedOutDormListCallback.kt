package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import java.util.ArrayList

import org.json.JSONObject

/**
 * Writes both the total and the rows of a paged DormBean response into the view model; the refresh
 * layout may be null.
 */
class RequestCompletedOutDormListCallback(layout: SwipeRefreshLayout?, private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<BasePageResult<ArrayList<DormBean>>>>(application, layout) {
    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<DormBean>>>, obj: JSONObject?) {
        // Total defaults to 0 when result or total is null, and it is set even when dormList is
        // null.
        model.mResultMLD.value = body.result?.total ?: 0
        model.dormList?.let {
            it.value = body.result?.rows
        }
    }
}
