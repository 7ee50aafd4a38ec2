/*
 * Publishes the dorm's student type list from a successful response into
 * DormViewModel.mStuTypeMLD. Nothing here writes it on error or failure, and the safe call skips
 * the write when the LiveData is null.
 */
package com.ek.dormlib.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.StudentTypeBean

import org.json.JSONObject

/**
 * 获取宿舍的学生类型
 */
class RequestStuTypeForDormCallback(
    val model: DormViewModel,
    application: Application
) :
    CustomerCallback<BaseResult<ArrayList<StudentTypeBean>>>(application) {
    override fun onCustomerResponse(
        body: BaseResult<ArrayList<StudentTypeBean>>,
        obj: JSONObject?
    ) {
        model.mStuTypeMLD?.value = body.result
    }
}
