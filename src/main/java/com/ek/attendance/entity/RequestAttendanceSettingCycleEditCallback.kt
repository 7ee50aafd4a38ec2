/*
 * Reports the outcome of saving an attendance cycle through mAttendanceResultMLD. A response
 * publishes a fixed success text chosen by isEdit, while a failure or an error publishes an empty
 * string.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestAttendanceSettingCycleEditCallback(
    private val isEdit: Boolean?,
    private val viewModel: SignRulesViewModel,
    application: Application
) : CustomerCallback<BaseResult<String>>(application) {

    /**
     * The body is not read here. If isEdit == true, the text is "保存成功" (saved). If isEdit is false
     * or null, the text is "添加成功" (added).
     */
    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        if (isEdit == true) {
            viewModel.mAttendanceResultMLD.value = "保存成功"
        } else {
            viewModel.mAttendanceResultMLD.value = "添加成功"
        }
    }

    override fun onCustomerFailure(t: Throwable) {
        super.onCustomerFailure(t)
        viewModel.mAttendanceResultMLD.value = ""
    }

    /**
     * This matches the failure path: the base runs first, then an empty string is published.
     */
    override fun onCustomerError() {
        super.onCustomerError()
        viewModel.mAttendanceResultMLD.value = ""

    }
}
