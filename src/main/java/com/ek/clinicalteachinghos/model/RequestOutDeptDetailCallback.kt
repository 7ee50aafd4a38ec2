package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * @desc : 出科详情
 */
class RequestOutDeptDetailCallback(private val viewModel: TeachTaskViewModel,application: Application) :
    CustomerCallback<BaseResult<TeachingTaskBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<TeachingTaskBean>, obj: JSONObject?) {

        // Posted unchanged, unlike RequestLectureDetailCallback, which fills copyUserNameList before
        // posting to this same holder.
        viewModel.mTeachTaskBeanMLD?.value = body.result

    }

}
