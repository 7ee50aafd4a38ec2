/*
 * Passes the WeekBean list from the response straight to mWeekListMLD; a null result is posted as
 * null, and a null holder skips the update.
 */
package com.ek.other.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.WeekBean

import org.json.JSONObject

class CourseWeekListCallback(
    private val viewModel: CourseViewModel,
    application: Application
) : CustomerCallback<BaseResult<ArrayList<WeekBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<WeekBean>>, obj: JSONObject?) {
        viewModel.mWeekListMLD?.value=body.result
    }
}
