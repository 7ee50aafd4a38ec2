/*
 * Turns an exam paper category response into skill exam option entries and posts the holder to
 * mDeptAndPersonMLD. It mirrors the type 6 branch of DeptAndPersonCallback, but also sets
 * typeStatus to 1 on each entry, and users are ignored.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DataPerson
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

import org.json.JSONObject

class ExamPaperCategoryCallback(private val viewModel: CommenViewModel, application: Application) :
    CustomerCallback<BaseResult<DeptAndPersonBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<DeptAndPersonBean>, obj: JSONObject?) {
        body.result?.ous?.forEach { bean ->
            bean.typeByApp = DataPerson.skill_exam_option_type
            bean.skillName = bean.name
            bean.userId = bean.id
            bean.typeStatus = 1
        }
        // The tagged ous are appended to allList only after the loop, so the list receives the
        // already updated beans.
        body.result?.ous?.let {
            body.result?.allList?.addAll(it)
        }
        viewModel.mDeptAndPersonMLD?.value = body.result
    }
}
