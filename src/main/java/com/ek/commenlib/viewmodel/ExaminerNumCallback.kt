/*
 * Publishes the examiner count result to mExaminerNumMLD as received, with no safe call on the
 * live data; a null result is posted as null.
 */
package com.ek.commenlib.viewmodel

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.model.ExaminerNumBean

import org.json.JSONObject

class ExaminerNumCallback(private val viewModel: CommenViewModel, application: Application) :
    CustomerCallback<BaseResult<ExaminerNumBean>>(application) {
    override fun onCustomerResponse(body: BaseResult<ExaminerNumBean>, obj: JSONObject?) {
        viewModel.mExaminerNumMLD.value = body.result
    }
}
