/*
 * Signals a finished delete by setting the view model's deletePosition LiveData to 1; the response
 * body is not read.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 删除住培活动
 */
class DeleteHosActivityCallback(private val viewModel:TeachTaskViewModel,application: Application):
    CustomerCallback<ResponseBody>(application){
    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        // The value 1 is constant and tells observers only that the delete succeeded.
        viewModel.deletePosition.value=1
    }
}
