/*
 * Publishes the department-and-person list from the response, unchanged, to mPersonListMLD on the
 * shared CommenViewModel.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

import org.json.JSONObject

class FurStudyDeptListCallback(private val model: CommenViewModel, context: Application) :
    CustomerCallback<BaseResult<ArrayList<DeptAndPersonBean>>>(context) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<DeptAndPersonBean>>,
        obj: JSONObject?
    ) {
        // A null result is passed on as null; the safe call skips the write if mPersonListMLD is
        // null.
        model.mPersonListMLD?.value = body.result
    }
}
