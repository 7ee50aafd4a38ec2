/*
 * Unwraps a paged list of CheckPostBean and publishes its rows to mOnlineCheckStuRecordMLD. The
 * online inspect-teach and online student-record callbacks write to that same field.
 */
package com.ek.attendance.entity

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import org.json.JSONObject

class RequestOfflineInspectTeachListCallback(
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
        // Whichever of these three callbacks delivers last is what observers see, and a null
        // result publishes null.
        viewModel.mOnlineCheckStuRecordMLD.value = body.result?.rows
    }
}
