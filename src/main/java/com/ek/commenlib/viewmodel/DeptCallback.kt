/*
 * Receives a flat list of departments, copies each one's managementName and id into skillName and
 * userId, and posts the list to mPersonListMLD.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

import org.json.JSONObject

class DeptCallback(private val viewModel: CommenViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<DeptAndPersonBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<DeptAndPersonBean>>,
        obj: JSONObject?
    ) {
        body.result?.forEach { bean ->
            bean.skillName = bean.managementName
            bean.userId = bean.id

        }
        // Posts the same list it changed in place; a null result is posted as null.
        viewModel.mPersonListMLD?.value = body.result
    }
}
