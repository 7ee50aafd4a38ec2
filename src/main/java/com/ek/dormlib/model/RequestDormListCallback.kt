package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import java.util.ArrayList

import org.json.JSONObject

/**
 * Writes the rows of a paged DormBean response into the view model's dormList and passes the
 * refresh layout, which is non-null here, to the base callback.
 */
class RequestDormListCallback(layout: SwipeRefreshLayout, private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<BasePageResult<ArrayList<DormBean>>>>(application, layout) {
    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<DormBean>>>, obj: JSONObject?) {
        // The page total is not read.
        model.dormList?.let {
            it.value = body.result?.rows
        }
    }

}
