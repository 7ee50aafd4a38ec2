/*
 * Fills each StudentTypeBean's display name from the department or building name, according to
 * sourceType, then publishes the list to two CommenViewModel LiveData fields.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StudentTypeBean
import org.json.JSONObject

class StudentTypeCallback(
    private val sourceType: String,
    private val viewModel: CommenViewModel,
    application: Application
):CustomerCallback<BaseResult<ArrayList<StudentTypeBean>>>(application) {

    override fun onCustomerResponse(body: BaseResult<ArrayList<StudentTypeBean>>,obj:JSONObject?) {
        // Only the two listed source types, department and building name, change the name; any
        // other value leaves the names as received.
        when(sourceType){
            "院系" -> body.result?.forEach{
                it.name = it.deptName
            }
            "楼名" -> body.result?.forEach{
                it.name = it.buildingName
            }
        }
        viewModel.mStudentTypeMLD?.value = body.result
        viewModel.mBuildingDormListMLD.value = body.result
    }
}
