/*
 * Converts each PerformanceProjectBean into a JiaoYanShiBean that takes its id and uses its
 * typeName as the name, then publishes the new list to mJiaoYanShiList.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectBean

import org.json.JSONObject

class PerformanceLevelCallback(private val model: CommenViewModel, context: Application) :
    CustomerCallback<BaseResult<ArrayList<PerformanceProjectBean>>>(context) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<PerformanceProjectBean>>,
        obj: JSONObject?
    ) {
        // A fresh list is built, so a null result publishes an empty list; the source beans are
        // not attached to the new ones.
        val beans = arrayListOf<JiaoYanShiBean>()
        body.result?.forEach {
            val jiaoyan = JiaoYanShiBean().apply {
                id = it.id
                name = it.typeName
            }
            beans.add(jiaoyan)
        }

        model.mJiaoYanShiList?.value = beans

    }
}
