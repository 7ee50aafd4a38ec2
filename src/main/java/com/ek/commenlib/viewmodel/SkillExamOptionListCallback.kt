/*
 * Copies each DeptAndPersonBean's id into its userId, then publishes the list to
 * CommenViewModel.mPersonListMLD.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import org.json.JSONObject

class SkillExamOptionListCallback (
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<ArrayList<DeptAndPersonBean>>>(application) {

    override fun onCustomerResponse(body: BaseResult<ArrayList<DeptAndPersonBean>>,obj:JSONObject?) {
        body.result?.forEach {
            it.userId = it.id
        }
        // This is skipped if mPersonListMLD is null; a null result is posted as null, and no
        // copying is done.
        viewModel.mPersonListMLD?.value = body.result
    }
}
