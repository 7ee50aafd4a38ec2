/*
 * Reports the outcome of a teaching-document request as a Boolean in mTeachDocumentMLD: true on a
 * handled response, false on a customer error or a transport failure.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback

import org.json.JSONObject

import retrofit2.Call

class RequestTeachDocumentCallback(private val viewModel: TeachTaskViewModel,application: Application) :
    CustomerCallback<BaseResult<String>>(application) {

    override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
        // The string result is ignored; only its arrival matters.
        viewModel.mTeachDocumentMLD?.value = true
    }


    override fun onCustomerError() {
        // The base error handling runs first, then false is posted.
        super.onCustomerError()
        viewModel.mTeachDocumentMLD?.value = false
    }

    override fun onFailure(call: Call<BaseResult<String>>, t: Throwable) {
        super.onFailure(call, t)
        viewModel.mTeachDocumentMLD?.value = false
    }
}
