/*
 * Relabels a two-level JiaoYanShiBean tree by copying value into name on each top-level bean and
 * on its children, then publishes it to mHospitalPartMLD; the SwipeRefreshLayout is passed on to
 * CustomerCallback.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.JiaoYanShiBean

import org.json.JSONObject

class ProfessionalCallback(
    swipe: SwipeRefreshLayout,
    private val model: CommenViewModel,
    context: Application
) : CustomerCallback<BaseResult<ArrayList<JiaoYanShiBean>>>(context, swipe) {
    override fun onCustomerResponse(body: BaseResult<ArrayList<JiaoYanShiBean>>, obj: JSONObject?) {
        body.result?.map { bean ->
            bean.name = bean.value
            // Only the first child level is relabelled, so deeper levels keep their names; beans
            // with null children are skipped.
            bean.children?.map {
                it.name = it.value
            }
        }
        model.mHospitalPartMLD?.value = body.result
    }
}
