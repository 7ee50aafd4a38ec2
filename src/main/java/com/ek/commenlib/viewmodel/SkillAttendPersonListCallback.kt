/*
 * Flattens a DeptAndPersonBean reply into allList: departments first, then a select-all row if
 * users exist, then users. Each entry is tagged with a DataPerson type before the bean is
 * published.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DataPerson
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import org.json.JSONObject

class SkillAttendPersonListCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<DeptAndPersonBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<DeptAndPersonBean>,obj:JSONObject?) {
        // Each department inherits the parent result's pathNodes.
        body.result?.ous?.forEach {
            it.pathNodes = body.result?.pathNodes
        }
        body.result?.ous?.forEach {
            it.typeByApp = DataPerson.dept_type
        }
        body.result?.users?.forEach {
            it.typeByApp = DataPerson.person_type
        }

        // Entries are appended to allList; if allList is null, nothing is added.
        if(body.result?.ous!=null)
            body.result?.allList?.addAll(body.result?.ous!!)
        // For example, two departments and three users give six new entries: the departments, the
        // select-all row with id -1, then the users.
        if(!body.result?.users.isNullOrEmpty()) {
            //设置全选
            val allCheck = DeptAndPersonBean()
            allCheck.id = -1
            allCheck.name = "全选"
            allCheck.typeByApp = DataPerson.all_check_type
            body.result?.allList?.add(allCheck)
        }
        if(body.result?.users!=null)
            body.result?.allList?.addAll(body.result?.users!!)

        viewModel.mDeptAndPersonMLD?.value = body.result
    }

}
