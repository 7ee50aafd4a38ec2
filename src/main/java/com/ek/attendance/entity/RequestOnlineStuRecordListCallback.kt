/*
 * Unwraps a paged list of CheckPostBean from the student-record request and publishes its rows to
 * mOnlineCheckStuRecordMLD. The optional SwipeRefreshLayout goes to the base callback.
 */
package com.ek.attendance.entity

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import org.json.JSONObject

class RequestOnlineStuRecordListCallback(
    layout: SwipeRefreshLayout?,
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<BasePageResult<java.util.ArrayList<CheckPostBean>>>>(
        application,
        layout
    ) {

    override fun onCustomerResponse(
        body: BaseResult<BasePageResult<java.util.ArrayList<CheckPostBean>>>,
        obj: JSONObject?
    ) {
        // The online and offline inspect-teach callbacks share this field, so the last response
        // wins. The safe call turns a null result into null.
        viewModel.mOnlineCheckStuRecordMLD.value = body.result?.rows
    }
}
