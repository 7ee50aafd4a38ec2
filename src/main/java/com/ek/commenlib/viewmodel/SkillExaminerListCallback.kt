/*
 * Passes an ExaminerNumBean reply straight to CommenViewModel.mExaminerNumMLD for its observers.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.ExaminerNumBean
import org.json.JSONObject

class SkillExaminerListCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<ExaminerNumBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<ExaminerNumBean>,obj:JSONObject?) {
        // mExaminerNumMLD is non-null, so the result, possibly null, is always assigned and
        // replaces the previous value.
        viewModel.mExaminerNumMLD.value = body.result
    }
}
