/*
 * Stores a lecture detail in mTeachTaskBeanMLD after building copyUserNameList from the userName
 * of each copy user.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * @desc : 讲座详情
 */
class RequestLectureDetailCallback(private val viewModel: TeachTaskViewModel,application: Application) :
    CustomerCallback<BaseResult<TeachingTaskBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<TeachingTaskBean>, obj: JSONObject?) {
        if (body.result != null) {
            // With no copyUsers the list is set empty, not null; two copy users give a two-name
            // list.
            body.result!!.copyUserNameList = body.result?.copyUsers?.mapTo(ArrayList<String>()) { it.userName!! } ?: ArrayList<String>()
        }
        viewModel.mTeachTaskBeanMLD?.value = body.result
    }
}
