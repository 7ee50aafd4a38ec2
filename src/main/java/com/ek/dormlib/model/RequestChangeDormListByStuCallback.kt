package com.ek.dormlib.model

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.BasePageResult

import java.util.ArrayList

import org.json.JSONObject

/**
 * Unwraps a paged ChangeDormBean response and hands its rows to the view model's
 * mChangeDormBeanMLD; the refresh layout is passed to the base callback.
 */
class RequestChangeDormListByStuCallback(layout: SwipeRefreshLayout, private val model: DormViewModel, application: Application) : CustomerCallback<BaseResult<BasePageResult<ArrayList<ChangeDormBean>>>>(application, layout) {
    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<ChangeDormBean>>>, obj: JSONObject?) {
        model.mChangeDormBeanMLD?.let {
            // A missing result stores null; the page's total is ignored here.
            it.value = body.result?.rows
        }
    }

}
