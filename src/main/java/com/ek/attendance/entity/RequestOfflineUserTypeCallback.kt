/*
 * Publishes the list of CheckPostBean from the offline user-type request to
 * mOfflineCheckStuTypeMLD. It keeps no state and has no failure or error override.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestOfflineUserTypeCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<java.util.ArrayList<CheckPostBean>>>(application) {

    override fun onCustomerResponse(
        body: BaseResult<java.util.ArrayList<CheckPostBean>>,
        obj: JSONObject?
    ) {
        viewModel.mOfflineCheckStuTypeMLD.value = body.result
    }
}
