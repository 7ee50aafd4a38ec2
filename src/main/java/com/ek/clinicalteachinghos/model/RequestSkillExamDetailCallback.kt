/*
 * Posts one SkillExamBean to mSkillExamBeanMLD, setting assessType from type first unless the menu
 * component is Teach_Skill_Examination.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.WorkbenchEntity

import org.json.JSONObject

/**
 * @desc : 技能考核详情
 */
class RequestSkillExamDetailCallback(private val menuModel: WorkbenchEntity?, private val viewModel: TeachTaskViewModel, application: Application) :
    CustomerCallback<BaseResult<SkillExamBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<SkillExamBean>, obj: JSONObject?) {
        if (menuModel?.component != "Teach_Skill_Examination") {
            // With a null result nothing is set and null is posted; a null menuModel also reaches
            // this branch.
            body.result?.assessType = body.result?.type
            viewModel.mSkillExamBeanMLD?.value = body.result
        } else {
            viewModel.mSkillExamBeanMLD?.value = body.result
        }
    }
}
