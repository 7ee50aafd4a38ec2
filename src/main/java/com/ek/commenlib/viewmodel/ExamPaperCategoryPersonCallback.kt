/*
 * Posts a flat category person list to mPersonListMLD after copying each name and id into
 * skillName and userId.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

import org.json.JSONObject

class ExamPaperCategoryPersonCallback(
    private val viewModel: CommenViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<ArrayList<DeptAndPersonBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<DeptAndPersonBean>>,
        obj: JSONObject?
    ) {
        // This is the same field mapping as DeptCallback, except that skillName comes from name
        // rather than managementName.
        body.result?.forEach { bean ->
            bean.skillName = bean.name
            bean.userId = bean.id
        }
        viewModel.mPersonListMLD?.value = body.result
    }
}
