/*
 * Builds allList from the reply's templateSkillTypes, optionally headed by a select-all row. It
 * tags each option, copies its id into userId, then publishes the bean to mDeptAndPersonMLD.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DataPerson
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import org.json.JSONObject

class SkillExamOptionCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<DeptAndPersonBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<DeptAndPersonBean>,obj:JSONObject?) {
        // Only the first option's typeStatus decides whether the select-all row is added; if a
        // first option exists, the list is already non-empty.
        if(body.result?.templateSkillTypes?.firstOrNull()?.typeStatus == 1){
            if(!body.result?.templateSkillTypes.isNullOrEmpty()){
                //设置全选
                val allCheck = DeptAndPersonBean()
                allCheck.id = -1
                allCheck.name = "全选"
                allCheck.typeByApp = DataPerson.all_check_type
                body.result?.allList?.add(allCheck)
            }
        }
        body.result?.templateSkillTypes?.forEach {
            it.typeByApp = DataPerson.skill_exam_option_type
            // For example, an option with id 7 ends up with userId 7.
            it.userId = it.id
        }
        if(body.result?.templateSkillTypes!=null)
            body.result?.allList?.addAll(body.result?.templateSkillTypes!!)
        viewModel.mDeptAndPersonMLD?.value = body.result
    }

}
