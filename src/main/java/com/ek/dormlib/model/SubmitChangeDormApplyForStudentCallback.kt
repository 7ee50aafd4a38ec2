/*
 * Reports the outcome of a dorm change request, using transferType to choose which DormViewModel
 * LiveData receives it.
 */
package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 提交调整宿舍申请
 */
class SubmitChangeDormApplyForStudentCallback(
                val transferType: Int?,
                val model: DormViewModel,
                application: Application) :
        CustomerCallback<ResponseBody>(application) {
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        // A transferType of null, 0 or 2 sets submitStatus to true. Only 1 reads the integer
        // "result" field, so {"result":3} publishes 3 to mResultStatusMLD and a null obj publishes
        // null.
        if (transferType == null || transferType != 1) {
            model.submitStatus?.value = true
        } else {
            val resultStatus = obj?.getInt("result")
            model.mResultStatusMLD.value = resultStatus
        }
    }

    /**
     * Error and failure set submitStatus to false for every transferType and never write
     * mResultStatusMLD.
     */
    override fun onCustomerError() {
        super.onCustomerError()
        model.submitStatus?.value = false
    }

    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        model.submitStatus?.value = false
    }
}
