/*
 * Converts KeShiBean entries from a response into new JiaoYanShiBean items, each taking the id and
 * using managementName as its name, and publishes that list on mHospitalPartMLD.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.databaselib.model.KeShiBean

import org.json.JSONObject

class TeachingOfficeCallback(private val viewModel: CommenViewModel,
                             application: Application) : CustomerCallback<BaseResult<ArrayList<KeShiBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<java.util.ArrayList<KeShiBean>>,
        obj: JSONObject?
    ) {
        // Filled in response order; a null result leaves it empty, so an empty list, not null, is
        // published.
        val list = arrayListOf<JiaoYanShiBean>()
        body.result?.forEach {
            val bean = JiaoYanShiBean().also { js ->
                js.id = it.id
                js.name = it.managementName
            }
            list.add(bean)
        }
        body.result?.map {
            it.name = it.managementName
        }

        viewModel.mHospitalPartMLD?.value = list
    }

}
