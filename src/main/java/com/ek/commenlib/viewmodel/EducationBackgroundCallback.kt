/*
 * Posts education background entries to mJiaoYanShiList after copying each value into name, the
 * same steps DictListCallback takes.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean

import org.json.JSONObject

class EducationBackgroundCallback(
    private val viewModel: CommenViewModel,
    application: Application
) : CustomerCallback<BaseResult<ArrayList<JiaoYanShiBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<JiaoYanShiBean>>,
        obj: JSONObject?
    ) {
        // The beans are changed in place before posting, so observers see name already filled.
        body.result?.forEach { bean ->
            bean.name = bean.value
        }
        viewModel.mJiaoYanShiList?.value = body.result
    }
}
