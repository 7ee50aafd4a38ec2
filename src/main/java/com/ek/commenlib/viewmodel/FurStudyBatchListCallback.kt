/*
 * Turns each FurStudyBatchBean in the response into a JiaoYanShiBean that takes the batch id and
 * uses its reportDate as the name, then publishes the new list to mJiaoYanShiList.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyBatchBean

import org.json.JSONObject

class FurStudyBatchListCallback(private val model: CommenViewModel, context: Application) :
    CustomerCallback<BaseResult<ArrayList<FurStudyBatchBean>>>(context) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<FurStudyBatchBean>>,
        obj: JSONObject?
    ) {
        val beans = arrayListOf<JiaoYanShiBean>()
        // A null result leaves beans empty, so an empty list, not null, is published.
        body.result?.forEach {
            val jiaoyan = JiaoYanShiBean().apply {
                id = it.id
                name = it.reportDate
                // Keeps the source batch on the bean next to the copied id and label.
                dataObj = it
            }
            beans.add(jiaoyan)
        }

        model.mJiaoYanShiList?.value = beans
    }
}
