/*
 * Receives dictionary entries, sets each one's name to its value, and posts the list into
 * mJiaoYanShiList, the same live data the education callbacks fill.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean

import org.json.JSONObject

class DictListCallback(private val viewModel: CommenViewModel, application: Application) :
    CustomerCallback<BaseResult<ArrayList<JiaoYanShiBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<JiaoYanShiBean>>,
        obj: JSONObject?
    ) {
        // This overwrites name, so any name the server sent is lost.
        body.result?.forEach { bean ->
            bean.name = bean.value
        }
        viewModel.mJiaoYanShiList?.value = body.result
    }
}
