/*
 * Handles a successful response by setting the view model's submit-status LiveData to true; the
 * response body itself is never read.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 通过报告单添加患者
 */
class AddPatientByReportCallback(private val viewModel:TeachTaskViewModel, application: Application):
    CustomerCallback<ResponseBody>(application){

    override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
        // The ?. skips the update when dataSubmitStatus is null.
        viewModel.dataSubmitStatus?.value=true
    }
}
