/*
 * On a response delivered as a raw string, sets the view model's submit-status LiveData to true;
 * neither the text nor the JSON is used.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import com.ek.commenlib.api.CustomerCallback

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 签到
 */
class AttendActivityCallback(private val viewModel:TeachTaskViewModel,application: Application):
    CustomerCallback<ResponseBody>(application){
    override fun onCustomerResponse(result: String, obj: JSONObject?) {
        viewModel.dataSubmitStatus?.value=true
    }

}
