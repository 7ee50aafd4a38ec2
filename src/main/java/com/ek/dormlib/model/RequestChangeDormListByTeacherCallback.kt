package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import java.util.ArrayList

import org.json.JSONObject

/**
 * Puts the rows of a paged DormBean response into the view model's dormList; the refresh layout
 * may be null and is only handed to the base callback.
 */
class RequestChangeDormListByTeacherCallback(layout: SwipeRefreshLayout?, private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<BasePageResult<ArrayList<DormBean>>>>(application, layout) {
    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<DormBean>>>, obj: JSONObject?) {
        model.dormList?.let {
            // Other fields of the page are not read.
            it.value = body.result?.rows
        }
    }

}
