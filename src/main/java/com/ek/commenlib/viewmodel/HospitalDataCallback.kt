/*
 * Unwraps a paged BaseResult and publishes only its HospitalData rows to mHospitalData, dropping
 * the other BasePageResult fields.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.HospitalData

import org.json.JSONObject

class HospitalDataCallback(
    private val model: CommenViewModel,
    context: Application
) : CustomerCallback<BaseResult<BasePageResult<ArrayList<HospitalData>>>>(context) {
    override fun onCustomerResponse(
        body: BaseResult<BasePageResult<ArrayList<HospitalData>>>,
        obj: JSONObject?
    ) {
        // A null result and null rows both end up as null in mHospitalData.
        model.mHospitalData?.value = body.result?.rows
    }
}
