/*
 * Tags each entry in the response's ous list with DataPerson.skill_exam_option_type, fills its
 * skill and user fields, appends the entries to allList, and publishes the whole bean to
 * mDeptAndPersonMLD.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DataPerson
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

import org.json.JSONObject

class ProfessionCallback(private val model: CommenViewModel, context: Application) :
    CustomerCallback<BaseResult<DeptAndPersonBean>>(context) {

    override fun onCustomerResponse(body: BaseResult<DeptAndPersonBean>, obj: JSONObject?) {

        // Each ous entry gets skillName copied from name, userId copied from id, and typeStatus
        // set to 0, before it is appended below.
        body.result?.ous?.map {
            it.typeByApp = DataPerson.skill_exam_option_type
            it.skillName = it.name
            it.userId = it.id
            it.typeStatus = 0
        }

        body.result?.apply {
            ous?.let {
                // Entries already in allList stay first and the ous entries follow; nothing is
                // appended if allList or ous is null.
                allList?.addAll(it)
            }
        }

        model.mDeptAndPersonMLD?.value = body.result
    }
}
