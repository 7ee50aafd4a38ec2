/*
 * Sets each StudentTypeBean's name from its room number, then publishes the same list to two
 * LiveData fields on CommenViewModel.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StudentTypeBean
import org.json.JSONObject

class RoomCallback (
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<ArrayList<StudentTypeBean>>>(application) {

    override fun onCustomerResponse(body: BaseResult<ArrayList<StudentTypeBean>>,obj:JSONObject?) {
        body.result?.forEach {
            it.name = "${it.roomNumber}"
        }
        // This assignment is skipped when mStudentTypeMLD is null, but mRoomDormListMLD always
        // gets the list, even a null one.
        viewModel.mStudentTypeMLD?.value = body.result
        viewModel.mRoomDormListMLD.value = body.result
    }
}
