/*
 * Reshapes a fetched teaching task before it is published. Copy users become a list of names, a
 * present teachesName replaces teachName, and report persons become a list of user ids.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * 教学任务详情
 */
class RequestTeachTaskDetailCallback(
    private val viewModel: TeachTaskViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<TeachingTaskBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<TeachingTaskBean>, obj: JSONObject?) {
        // Every copy user needs a userName and every report person a userId here, because !!
        // throws on null. A missing list becomes an empty list.
        body.result?.copyUserNameList =
            (body.result?.copyUsers?.map { it.userName!! } ?: ArrayList<String>()) as ArrayList<String>
        if (body.result?.teachesName != null) {
            body.result?.teachName = body.result?.teachesName
        }
        body.result?.reportUser = (body.result?.reportPersonList?.map {
            it.userId!!
        } ?: ArrayList<Int>()) as ArrayList<Int>
        // The safe call drops the bean if teachTaskBeanMLD has never been read, since that getter
        // is what creates the holder.
        viewModel.mTeachTaskBeanMLD?.value = body.result
    }

}
