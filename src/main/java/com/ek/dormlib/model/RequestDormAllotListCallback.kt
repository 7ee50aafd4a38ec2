package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import java.util.ArrayList

import org.json.JSONObject

/**
 * Writes the rows of a paged DormAllotBean response to the view model's mDormAllotListMLD; the
 * refresh layout goes to the base callback.
 */
class RequestDormAllotListCallback(layout: SwipeRefreshLayout, private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<BasePageResult<ArrayList<DormAllotBean>>>>(application, layout) {
    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<DormAllotBean>>>, obj: JSONObject?) {
        // mDormAllotListMLD is set directly, not through ?.let; a null result stores null.
        model.mDormAllotListMLD.value = body.result?.rows
    }
}
