/*
 * Turns the integer result of a typed BaseResult reply into the view model's flag for disabling
 * the record button.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

/**
 * 检查记录信息状态，是否禁用记录按钮
 */
class CheckRecordInfoStatusCallback(private val viewModel:TeachTaskViewModel,application: Application):
    CustomerCallback<BaseResult<Int>>(application)  {

    override fun onCustomerResponse(body: BaseResult<Int>, obj: JSONObject?) {
        // Only 1 disables the button; 0, any other number or a null result gives false.
        viewModel.disableRecordBtn?.value=body.result==1
    }
}
