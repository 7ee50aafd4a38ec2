/*
 * Flattens a department-and-person response into the result's allList, then posts it to
 * mDeptAndPersonMLD. With type 6, only the ous entries are tagged as skill exam options and
 * appended. Otherwise, departments are appended first, then a select-all row if any users exist,
 * then the users.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DataPerson
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

import org.json.JSONObject

class DeptAndPersonCallback(
    private val type: Int?,
    private val viewModel: CommenViewModel,
    application: Application,
) : CustomerCallback<BaseResult<DeptAndPersonBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<DeptAndPersonBean>, obj: JSONObject?) {

        // A null type fails this check and takes the else branch.
        if (type != null && type == 6) {
            body.result?.ous?.forEach { bean ->
                bean.typeByApp = DataPerson.skill_exam_option_type
                bean.skillName = bean.name
                // The name and id of each entry are mirrored into skillName and userId.
                bean.userId = bean.id
            }
            body.result?.ous?.let {
                body.result?.allList?.addAll(it)
            }
        } else {
            body.result?.ous?.forEach { bean ->
                bean.typeByApp = DataPerson.dept_type
            }
            body.result?.users?.forEach { bean ->
                bean.typeByApp = DataPerson.person_type
            }
            body.result?.ous?.let {
                body.result?.allList?.addAll(it)
            }
            // The select-all row with id -1 is added only when users is non-empty, so it sits
            // between the departments and the people. For example, 2 ous and 3 users add 6 entries
            // to allList.
            if (body.result?.users.isNullOrEmpty().not()) {
                val bean = DeptAndPersonBean()
                bean.id = -1
                bean.name = "全选"
                bean.typeByApp = DataPerson.all_check_type
                body.result?.allList?.add(bean)
            }
            body.result?.users?.let {
                body.result?.allList?.addAll(it)
            }
        }
        // allList is appended to, not replaced, so anything it already held stays in front of the
        // added entries.
        viewModel.mDeptAndPersonMLD?.value = body.result
    }
}
