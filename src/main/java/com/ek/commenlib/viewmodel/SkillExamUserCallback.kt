/*
 * Publishes a DeptAndPersonBean list to CommenViewModel.mPersonListMLD unchanged, unlike
 * SkillExamOptionListCallback, which first copies id into userId.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import org.json.JSONObject

class SkillExamUserCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<ArrayList<DeptAndPersonBean>>>(application) {

    override fun onCustomerResponse(body: BaseResult<ArrayList<DeptAndPersonBean>>,obj:JSONObject?) {
        // Because the LiveData reference is nullable, a null mPersonListMLD drops the result
        // without any notice.
        viewModel.mPersonListMLD?.value = body.result
    }
}
