package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import java.util.ArrayList

import org.json.JSONObject

/**
 * Puts the unpaged DormBean list of the response into the view model's dormList, which several
 * other dorm list callbacks here also write.
 */
class RequestDormStudentListCallback(layout: SwipeRefreshLayout, private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<ArrayList<DormBean>>>(application, layout) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<DormBean>>, obj: JSONObject?) {
        // Guarded by ?.let, so a null dormList drops the data.
        model.dormList?.let {
            it.value = body.result
        }
    }

}
