/*
 * Posts academic entries to mJiaoYanShiList unchanged. Unlike DictListCallback and
 * EducationBackgroundCallback, it does not copy value into name.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean

import org.json.JSONObject

class EducationAcademicCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<ArrayList<JiaoYanShiBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<JiaoYanShiBean>>,
        obj: JSONObject?
    ) {
        viewModel.mJiaoYanShiList?.value = body.result
    }
}
