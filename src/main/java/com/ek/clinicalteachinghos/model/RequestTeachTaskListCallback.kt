/*
 * Publishes one page of teaching tasks to mTeachTaskList. Before that, it fills each row's
 * copyUserNameList with copy users' names and its reportUser with report persons' user ids, the
 * same shaping the detail callback applies. The optional SwipeRefreshLayout is handed to the base
 * callback.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import org.json.JSONObject

/**
 * 教学任务列表
 */
class RequestTeachTaskListCallback(
    layout: SwipeRefreshLayout?,
    private val viewModel: TeachTaskViewModel,
    application: Application
) :
    CustomerCallback<
            BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>
            >(application, layout) {
    override fun onCustomerResponse(
        body: BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>,
        obj: JSONObject?
    ) {
        // A row with no copy users or report persons gets empty lists, but a null result or rows
        // posts null to mTeachTaskList.
        body.result?.
        rows?.forEach {
            it.copyUserNameList =
                (it.copyUsers?.map { copyUser -> copyUser.userName!! } ?: arrayListOf<String>()) as ArrayList<String>
            it.reportUser = (it.reportPersonList?.map { reportPerson ->
                reportPerson.userId!!
            } ?: arrayListOf<Int>()) as ArrayList<Int>
        }

        viewModel.mTeachTaskList.value = body.result?.rows
    }

}
