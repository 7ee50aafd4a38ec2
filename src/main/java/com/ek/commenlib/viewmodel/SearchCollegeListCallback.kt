/*
 * Copies each JiaoYanShiBean's collegeName into its name, then publishes that same list on the
 * view model's mJiaoYanShiList.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean

import org.json.JSONObject

class SearchCollegeListCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<ArrayList<JiaoYanShiBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<java.util.ArrayList<JiaoYanShiBean>>,
        obj: JSONObject?
    ) {
        // Runs only for its side effect on each entry; a null result skips it, and null is
        // published.
        body.result?.map {
            it.name = it.collegeName
        }
        viewModel.mJiaoYanShiList?.value = body.result

    }

}
