/*
 * Posts the attendance setting list from a successful response into the view model's LiveData. No
 * error override exists, so the last value stays in place on failure.
 */
package com.ek.attendance.entity

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import org.json.JSONObject

class SettingClockInListCallback(private val viewModel: SignRulesViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<AttendanceSettingBean>>>(application) {

    override fun onCustomerResponse(body: BaseResult<ArrayList<AttendanceSettingBean>>, obj: JSONObject?) {
        viewModel.mAttendanceSettingListMLD.value = body.result
    }
}
