/*
 * Receives one page of approval items and posts it to mTeachApproveListMLD; the optional
 * SwipeRefreshLayout is passed to the base callback along with the application.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult
import com.ek.lcsxs.modellib.model.teachActivity.TeachActApproveBean

import org.json.JSONObject

/**
 * @desc : 统一审批-列表
 */
@Suppress("CONFLICTING_INHERITED_MEMBERS_WARNING")
class RequestTeachApproveListCallback(layout: SwipeRefreshLayout?, private val viewModel: TeachTaskViewModel, application: Application) :
    CustomerCallback<BaseResult<BasePageResult<ArrayList<TeachActApproveBean>>>>(application, layout) {

    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<TeachActApproveBean>>>, obj: JSONObject?) {
        // The BasePageResult found in rows is posted, not the outer result, so observers see the
        // page wrapper; a missing result posts null.
        viewModel.mTeachApproveListMLD?.value = body.result?.rows
    }

}
