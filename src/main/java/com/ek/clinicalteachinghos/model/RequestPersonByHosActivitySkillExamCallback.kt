/*
 * Handles skill-exam people wrapped in two nested page results: it copies each row's type into
 * assessType unless the menu component is Teach_Skill_Examination, then posts only the inner page
 * to mSkillExamPersonMlD.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.lcsxs.modellib.model.teachActivity.SkillExamPersonBean

import org.json.JSONObject

/**
 * @desc : 学生技能考核
 */
class RequestPersonByHosActivitySkillExamCallback(layout: SwipeRefreshLayout?, private val menuModel: WorkbenchEntity?, private val viewModel: TeachTaskViewModel, application: Application) :
    CustomerCallback<BaseResult<BasePageResult<BasePageResult<ArrayList<SkillExamPersonBean>>>>>(application, layout) {

    override fun onCustomerResponse(body: BaseResult<BasePageResult<BasePageResult<ArrayList<SkillExamPersonBean>>>>, obj: JSONObject?) {
        // A null menuModel also takes this branch, since null never equals the string.
        if (menuModel?.component != "Teach_Skill_Examination") {
            body.result?.rows?.rows?.map { it.assessType = it.type }
        }
        // Posting the inner page gives observers the same BasePageResult shape that
        // RequestPersonBySkillExamCallback posts to this holder.
        viewModel.mSkillExamPersonMlD?.value = body.result?.rows
    }
}
