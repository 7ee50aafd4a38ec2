/*
 * Publishes the NovitiateRecordDetailBean from the response unchanged to mNovitiateRecordMLD,
 * which is accessed without a safe call; a null result is posted as null.
 */
package com.ek.other.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.other.classschedule.model.NovitiateRecordDetailBean

import org.json.JSONObject

class NovitiateDetailCallback(private val viewModel: CourseViewModel,
                              application: Application
) : CustomerCallback<BaseResult<NovitiateRecordDetailBean>>(application){
    override fun onCustomerResponse(body: BaseResult<NovitiateRecordDetailBean>, obj: JSONObject?) {
        viewModel.mNovitiateRecordMLD.value = body.result
    }
}
