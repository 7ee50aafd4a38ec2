/*
 * Publishes one StudentTypeBean list from the response on two view model fields, mStudentTypeMLD
 * and mBuildingDormListMLD, so both observers receive the same list instance.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StudentTypeBean

import org.json.JSONObject

class TranslateDormHospitalCallback(private val viewModel: CommenViewModel,
                                    application: Application) : CustomerCallback<BaseResult<ArrayList<StudentTypeBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<StudentTypeBean>>,
                                    obj: JSONObject?) {
        viewModel.mStudentTypeMLD?.value = body.result
        // There is no safe call on this field, so it is always written, even with a null result.
        viewModel.mBuildingDormListMLD.value = body.result
    }
}
