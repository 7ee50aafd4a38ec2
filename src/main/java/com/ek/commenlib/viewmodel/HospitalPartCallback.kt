/*
 * Publishes the JiaoYanShiBean list from the response, unchanged, to mHospitalPartMLD rather than
 * to mJiaoYanShiList.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean

import org.json.JSONObject

class HospitalPartCallback(
    private val model: CommenViewModel,
    context: Application
) : CustomerCallback<BaseResult<ArrayList<JiaoYanShiBean>>>(context) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<JiaoYanShiBean>>, obj: JSONObject?) {
        // A null result is published as null; a null mHospitalPartMLD skips the write.
        model.mHospitalPartMLD?.value = body.result
    }

}
