package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.TeachApproveItemBean

import org.json.JSONObject

/**
 * @desc : 统一审批-考核记录评分详情
 */
@Suppress("CONFLICTING_INHERITED_MEMBERS_WARNING")
class RequestTeachApproveItemCallback(private val viewModel: TeachTaskViewModel,application: Application) :
    CustomerCallback<BaseResult<TeachApproveItemBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<TeachApproveItemBean>, obj: JSONObject?) {
        // Same response type as RequestTeachApprovalItemToDoneCallback but a different holder; keep the
        // two apart when editing.
        viewModel.mTeachRecordApproveItemMLD?.value = body.result
    }

}
