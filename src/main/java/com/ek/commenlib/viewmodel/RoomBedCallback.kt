/*
 * Sets each StudentTypeBean's name from its bed name, then publishes the same list to two LiveData
 * fields on CommenViewModel.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StudentTypeBean
import org.json.JSONObject

class RoomBedCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<ArrayList<StudentTypeBean>>>(application) {

    override fun onCustomerResponse(body: BaseResult<ArrayList<StudentTypeBean>>,obj:JSONObject?) {
        body.result?.forEach {
            // A null bedName becomes the text "null", because the string template converts it.
            it.name = "${it.bedName}"
        }
        viewModel.mStudentTypeMLD?.value = body.result
        viewModel.mRoomDormListMLD.value = body.result
    }
}
