/*
 * Posts a non-paged diagnosis type list to mDiagnosisTypeMLD exactly as received.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.teachActivity.DiagnosisBean

import org.json.JSONObject

class DiagnosisTypeListCallback(private val viewModel: CommenViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<DiagnosisBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<DiagnosisBean>>, obj: JSONObject?) {
        // A null result is posted as is, and the live data is accessed without a safe call.
        viewModel.mDiagnosisTypeMLD.value = body.result
    }
}
