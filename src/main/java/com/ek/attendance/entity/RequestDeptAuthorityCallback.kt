/*
 * Turns a department-authority response into the action buttons to show and publishes them to
 * mAttendanceDeptAuthorityMLD. The type value decides which status flags are read, and each flag
 * equal to 1 adds one button.
 */
package com.ek.attendance.entity

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

class RequestDeptAuthorityCallback(
    private val type: Int?,
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<AttendanceBtnBean>>(application) {

    override fun onCustomerResponse(body: BaseResult<AttendanceBtnBean>, obj: JSONObject?) {
        // A new list is built and published on every response, even when it is empty. So a null
        // result, a null type, or a type other than 0 or 1 clears any earlier buttons.
        val list = ArrayList<AttendanceBtnBean>()
        // Example: with type 0, schedulingStatus 1 and codeStatus 0, the list holds only id 1
        // "排班". With both flags at 1, it holds ids 1 then 2.
        if (type == 0) {
            if (body.result?.schedulingStatus == 1) {
                val btnBean = AttendanceBtnBean()
                btnBean.id = 1
                btnBean.btnText = "排班"
                list.add(btnBean)
            }
            if (body.result?.codeStatus == 1) {
                val btnBean = AttendanceBtnBean()
                btnBean.id = 2
                btnBean.btnText = "二维码"
                list.add(btnBean)
            }
        }
        // Type 1 reads only reportStatus, so it yields at most the id 3 "考勤上报" button.
        if (type == 1) {
            if (body.result?.reportStatus == 1) {
                val btnBean = AttendanceBtnBean()
                btnBean.id = 3
                btnBean.btnText = "考勤上报"
                list.add(btnBean)
            }
        }
        viewModel.mAttendanceDeptAuthorityMLD.value = list
    }
}
