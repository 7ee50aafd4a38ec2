/*
 * Posts a flat department-user list to mPersonListMLD unchanged. Unlike DeptCallback, it does not
 * fill skillName or userId, so the entries keep whatever the parser set.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

import org.json.JSONObject

class DeptUserCallback(private val viewModel: CommenViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<DeptAndPersonBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<DeptAndPersonBean>>,
        obj: JSONObject?
    ) {
        viewModel.mPersonListMLD?.value = body.result
    }
}
