/*
 * Handles the approval response by setting the view model's submit status to true, without reading
 * the response body.
 */
package com.ek.other.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 审批
 *
 */
class ApprovalCourseCallback(val viewModel: CourseViewModel, application: Application) :
    CustomerCallback<ResponseBody>(application) {

    override fun onCustomerResponse(responseBody: ResponseBody, objCallback: JSONObject?) {
        // The ?. skips the update when submitStatus is null.
        viewModel.submitStatus?.value = true
    }

}
