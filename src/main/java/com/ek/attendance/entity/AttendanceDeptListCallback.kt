/*
 * Turns a department list response into MenuData entries and publishes them on the view model's
 * mAttendanceDeptListMLD for observers.
 */
package com.ek.attendance.entity

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.lcsxs.modellib.model.MenuData
import org.json.JSONObject

/**
 * 获取部门列表回调
 */
class AttendanceDeptListCallback(
    private val viewModel: SignRulesViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<ArrayList<DeptAndPersonBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<DeptAndPersonBean>>,
        obj: JSONObject?
    ) {
        // The list is built fresh for each response, so earlier department lists are replaced
        // rather than appended to.
        val menuData = ArrayList<MenuData>()
        // A null result skips the loop, so an empty list is still published.
        body.result?.forEach {
            // A missing deptId becomes -1; a department with null id and name A yields
            // MenuData(-1, A).
            menuData.add(MenuData(it.deptId ?: -1, it.deptName))
        }
        viewModel.mAttendanceDeptListMLD.value = menuData
    }
}
