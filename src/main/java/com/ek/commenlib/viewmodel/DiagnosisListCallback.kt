/*
 * Loads a paged diagnosis list and posts only its rows to mDiagnosisListMLD, dropping the paging
 * wrapper.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult
import com.ek.lcsxs.modellib.model.teachActivity.DiagnosisBean

import org.json.JSONObject

/**
 * The SwipeRefreshLayout is passed on to the CustomerCallback constructor rather than kept here.
 */
class DiagnosisListCallback(
    layout: SwipeRefreshLayout,
    private val viewModel: CommenViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<BasePageResult<ArrayList<DiagnosisBean>>>>(application, layout) {
    override fun onCustomerResponse(
        body: BaseResult<BasePageResult<ArrayList<DiagnosisBean>>>,
        obj: JSONObject?
    ) {
        // mDiagnosisListMLD is used without a safe call, and a missing result or missing rows
        // posts null.
        viewModel.mDiagnosisListMLD.value = body.result?.rows
    }
}
