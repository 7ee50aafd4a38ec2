/*
 * Relabels each JiaoYanShiBean by copying its value into name, then publishes the list to
 * mJiaoYanShiList.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean

import org.json.JSONObject

class IdentityTypeCallback(private val model: CommenViewModel, context: Application) :
    CustomerCallback<BaseResult<ArrayList<JiaoYanShiBean>>>(context) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<JiaoYanShiBean>>, obj: JSONObject?) {
        // map runs only for its side effect: the original elements are edited in place and the
        // returned list is discarded.
        body.result?.map {
            it.name = it.value
        }
        model.mJiaoYanShiList?.value = body.result
    }
}
