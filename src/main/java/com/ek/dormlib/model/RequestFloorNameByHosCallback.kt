package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StudentTypeBean

import java.util.ArrayList

import org.json.JSONObject

/**
 * Stores the StudentTypeBean list from the response into the view model's mFloorNameMLD; no
 * refresh layout is involved.
 */
class RequestFloorNameByHosCallback(private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<ArrayList<StudentTypeBean>>>(application) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<StudentTypeBean>>, obj: JSONObject?) {
        // A null mFloorNameMLD skips the write; a null result is stored as null.
        model.mFloorNameMLD?.let {
            it.value = body.result
        }
    }

}
