/*
 * Receives the attendance leave list and hands its AttendStuLeaveBean items to the view model's
 * mAttendPerson holder.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.lcsxs.modellib.model.teachActivity.AttendStuLeaveBean

import org.json.JSONObject

/**
 * @desc : 考勤请假人员 CallBack
 */
class RequestAttendStuLeaveCallback(private val viewModel: TeachTaskViewModel,application: Application) :
    CustomerCallback<BaseResult<ArrayList<AttendStuLeaveBean>>>(application) {

    override fun onCustomerResponse(
        body: BaseResult<ArrayList<AttendStuLeaveBean>>,
        obj: JSONObject?,
    ) {
        // If mAttendPerson is null nothing is written; a null result is stored as null.
        viewModel.mAttendPerson?.value = body.result
    }
}
