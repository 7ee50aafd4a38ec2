/*
 * Takes the sign-in application detail response and stores its result in the view model's
 * mApplySignInReasonDetailMLD LiveData.
 */
package com.ek.other.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.CourseSignInDetailBean

import org.json.JSONObject

/**
 * 签到申请详情
 *
 */
class RequestApplySignInDetailCallback(val viewModel: CourseViewModel, application: Application) :
    CustomerCallback<BaseResult<CourseSignInDetailBean>>(application) {
    override fun onCustomerResponse(
        responseBody: BaseResult<CourseSignInDetailBean>,
        objCallback: JSONObject?
    ) {
        // Each response overwrites the previous detail, so observers see only the latest one.
        viewModel.mApplySignInReasonDetailMLD.value = responseBody.result
    }
}
