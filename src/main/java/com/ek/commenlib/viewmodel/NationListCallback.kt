/*
 * Publishes the JiaoYanShiBean list from the response, unchanged, to mJiaoYanShiList on the shared
 * CommenViewModel.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean

import org.json.JSONObject

class NationListCallback(private val model: CommenViewModel, context: Application) :
    CustomerCallback<BaseResult<ArrayList<JiaoYanShiBean>>>(context) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<JiaoYanShiBean>>, obj: JSONObject?) {
        // A null result publishes null; the write is skipped if mJiaoYanShiList is null.
        model.mJiaoYanShiList?.value = body.result
    }
}
