/*
 * Publishes the single NoticeBean from the response to mNoticeBeanMLD on the shared
 * CommenViewModel.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.NoticeBean

import org.json.JSONObject

class NoticeDetailCallback(private val model: CommenViewModel, context: Application) :
    CustomerCallback<BaseResult<NoticeBean>>(context) {
    override fun onCustomerResponse(body: BaseResult<NoticeBean>, obj: JSONObject?) {
        // No safe call is used on mNoticeBeanMLD; a null result sets its value to null.
        model.mNoticeBeanMLD.value = body.result
    }
}
