/*
 * Receives the list of ChangeCourseTitleBean entries and posts it into the view model's
 * mChangeCourseTitleMLD.
 */
package com.ek.other.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.ChangeCourseTitleBean

import org.json.JSONObject

/**
 * 拉取切换设置的列表
 *
 */
class RequestChangeCourseTitleCallback(val viewModel: CourseViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<ChangeCourseTitleBean>>>(application) {

    override fun onCustomerResponse(
        responseBody: BaseResult<ArrayList<ChangeCourseTitleBean>>,
        objCallback: JSONObject?
    ) {
        // When mChangeCourseTitleMLD is null nothing is stored; otherwise the result list replaces
        // any earlier value.
        viewModel.mChangeCourseTitleMLD?.value = responseBody.result
    }
}
