/*
 * Copies each floor entry's buildingLevel into its name field, then publishes the same list to two
 * LiveData holders on the shared CommenViewModel.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StudentTypeBean

import org.json.JSONObject

class FloorLevelCallback(private val model: CommenViewModel, context: Application) :
    CustomerCallback<BaseResult<ArrayList<StudentTypeBean>>>(context) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<StudentTypeBean>>,
        obj: JSONObject?
    ) {
        // Elements are changed in place and the mapped list is thrown away; a null result skips
        // this and publishes null.
        body.result?.map {
            it.name = it.buildingLevel
        }
        model.mStudentTypeMLD?.value = body.result
        model.mFloorDormListMLD.value = body.result
    }
}
