/*
 * Posts a single-level page of skill-exam people to mSkillExamPersonMlD, first copying each row's
 * type into assessType unless the menu component is Teach_Skill_Examination.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.lcsxs.modellib.model.teachActivity.SkillExamPersonBean

import org.json.JSONObject

/**
 * @desc : 学生技能考核
 */
class RequestPersonBySkillExamCallback(private val menuModel: WorkbenchEntity?, private val viewModel: TeachTaskViewModel, application: Application) :
    CustomerCallback<BaseResult<BasePageResult<ArrayList<SkillExamPersonBean>>>>(application) {

    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<SkillExamPersonBean>>>, obj: JSONObject?) {

        // Both branches post the same result; they differ only in whether assessType is
        // overwritten, and a null menuModel counts as not matching.
        if (menuModel?.component != "Teach_Skill_Examination") {
            // map is used only for its side effect: rows change in place and the returned list is
            // dropped.
            body.result?.rows?.map { it.assessType = it.type }
            viewModel.mSkillExamPersonMlD?.value = body.result
        } else {
            viewModel.mSkillExamPersonMlD?.value = body.result
        }
    }
}
