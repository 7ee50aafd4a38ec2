/*
 * Publishes one page of visit records for a dorm into DormViewModel.mVisitRecordMLD. The optional
 * SwipeRefreshLayout goes to the base callback and is not used here.
 */
package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import org.json.JSONObject

/**
 * 通过宿舍id获取探望记录
 */
class RequestVisitRecordByDormIdCallback(
    layout: SwipeRefreshLayout?,
    val model: DormViewModel,
    application: Application
) : CustomerCallback<BaseResult<BasePageResult<ArrayList<VisitRecordBean>>>>(
    application, layout
) {
    override fun onCustomerResponse(
        body: BaseResult<BasePageResult<ArrayList<VisitRecordBean>>>,
        obj: JSONObject?
    ) {
        // Only the rows of the page result are kept, and a null result publishes null.
        model.mVisitRecordMLD?.value = body.result?.rows
    }
}
