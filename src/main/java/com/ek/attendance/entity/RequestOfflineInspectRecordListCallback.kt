/*
 * Publishes the offline inspection records to mOfflineCheckRecordMLD and passes the optional
 * SwipeRefreshLayout to the base callback. The override's ArrayList and the supertype's
 * java.util.ArrayList are the same type on the JVM.
 */
package com.ek.attendance.entity

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestOfflineInspectRecordListCallback(
    layout: SwipeRefreshLayout?,
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<java.util.ArrayList<OfflineCheckRecordBean>>>(
        application,
        layout
    ) {

    override fun onCustomerResponse(
        body: BaseResult<ArrayList<OfflineCheckRecordBean>>,
        obj: JSONObject?
    ) {
        viewModel.mOfflineCheckRecordMLD.value = body.result
    }
}
