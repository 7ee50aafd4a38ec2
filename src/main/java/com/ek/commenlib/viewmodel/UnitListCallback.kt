/*
 * Turns UnitSelectBean entries from a response into JiaoYanShiBean items and publishes them on
 * mJiaoYanShiList, the same field that SearchCollegeListCallback and ZhiChengCallback write.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.lcsxs.modellib.model.furtherStudy.UnitSelectBean

import org.json.JSONObject

class UnitListCallback(private val viewModel: CommenViewModel,
                       application: Application) : CustomerCallback<BaseResult<ArrayList<UnitSelectBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<UnitSelectBean>>,
        obj: JSONObject?
    ) {
        // A null result leaves this empty, and an empty list is published.
        val list = arrayListOf<JiaoYanShiBean>()
        body.result?.forEach {
            val bean = JiaoYanShiBean().also { js ->
                js.id = it.id
                js.name = it.educationUnitName
                // Keeps the source UnitSelectBean on each item, so the original entry stays
                // reachable beyond id and name.
                js.dataObj = it
            }
            list.add(bean)
        }

        viewModel.mJiaoYanShiList?.value = list
    }
}
