/*
 * On a successful delete response, sets deletePosition on the view model to 1, the same signal
 * DeleteHosActivityCallback sends.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 删除教学任务
 */
class DeleteTeachTaskCallback(private val viewModel:TeachTaskViewModel,application: Application):
    CustomerCallback<ResponseBody>(application){

    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        // Observers cannot tell from this value which delete finished.
        viewModel.deletePosition.value=1
    }

}
