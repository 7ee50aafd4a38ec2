/*
 * Copies each JiaoYanShiBean's value into its name, then publishes the list on mJiaoYanShiList.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean

import org.json.JSONObject

class ZhiChengCallback(private val viewModel: CommenViewModel,
                       application: Application) : CustomerCallback<BaseResult<ArrayList<JiaoYanShiBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<java.util.ArrayList<JiaoYanShiBean>>,
        obj: JSONObject?
    ) {
        // The list is changed in place; a null result skips the loop and is published as null.
        body.result?.forEach {
            it.name = it.value
        }
        viewModel.mJiaoYanShiList?.value = body.result
    }
}
