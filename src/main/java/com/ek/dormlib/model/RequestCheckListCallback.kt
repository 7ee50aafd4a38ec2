package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import java.util.ArrayList

import org.json.JSONObject

/**
 * Unwraps a paged EvaluateDormResult response and writes its rows to the view model's
 * mEvaluateDormResultMLD, passing the refresh layout to the base callback.
 */
class RequestCheckListCallback(layout: SwipeRefreshLayout, private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<BasePageResult<ArrayList<EvaluateDormResult>>>>(application, layout) {
    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<EvaluateDormResult>>>, obj: JSONObject?) {
        model.mEvaluateDormResultMLD?.let {
            // If the result is null the rows stored are null; if mEvaluateDormResultMLD is null
            // nothing is written.
            it.value = body.result?.rows
        }
    }

}
