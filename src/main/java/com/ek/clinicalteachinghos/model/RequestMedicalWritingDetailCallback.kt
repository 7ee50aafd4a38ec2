/*
 * Posts the medical-writing detail unchanged to mTeachTaskBeanMLD, the same holder
 * RequestLectureDetailCallback fills.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestMedicalWritingDetailCallback(private val viewModel: TeachTaskViewModel,application: Application) :
    CustomerCallback<BaseResult<TeachingTaskBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<TeachingTaskBean>, obj: JSONObject?) {
        // Unlike the lecture callback, copyUserNameList is not built here.
        viewModel.mTeachTaskBeanMLD?.value = body.result
    }
}
