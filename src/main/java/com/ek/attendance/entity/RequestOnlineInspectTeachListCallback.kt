/*
 * Unwraps a paged list of CheckPostBean and publishes only its rows to mOnlineCheckStuRecordMLD.
 * The optional SwipeRefreshLayout is given to the base callback.
 */
package com.ek.attendance.entity

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import org.json.JSONObject

class RequestOnlineInspectTeachListCallback(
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
        // This field is also written by the offline inspect-teach and online student-record
        // callbacks. The later response overwrites the earlier one, and a null result yields null.
        viewModel.mOnlineCheckStuRecordMLD.value = body.result?.rows
    }
}
