/*
 * Copies each teacher's icon into avatar, mutating the list in place, then posts the list to
 * mCourseTeacherMLD, so code that reads avatar sees the icon value.
 */
package com.ek.other.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

import org.json.JSONObject

class CourseTeacherCallback(
    private val viewModel: CourseViewModel,
    application: Application
) : CustomerCallback<BaseResult<ArrayList<DeptAndPersonBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<DeptAndPersonBean>>, obj: JSONObject?) {
        body.result?.forEachIndexed { _,it-> it.avatar=it.icon }
        viewModel.mCourseTeacherMLD?.value=body.result
    }
}
