/*
 * Sends server requests for the DaoShiModel screen, and each request writes its result to its own
 * MutableLiveData. Every call is enqueued on the shared DaoShiApi, and the callback sets the
 * LiveData. Observers therefore see a result only after the asynchronous reply arrives, and
 * callers start a load by calling the matching request method.
 */
package com.ek.personmanager.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.daoshi.DaoShiModel
import com.ek.personmanager.api.DaoShiApi
import com.ek.personmanager.api.PersonManagerService

import java.util.ArrayList

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call

class DaoShiVM(myApp: Application) : BaseViewModel(myApp) {
    private val mService: DaoShiApi = PersonManagerService.daoShiApi


    /**
     * Holds the server's integer result after a submission; -1 marks an error, and null means the
     * reply had no parsed JSON.
     */
    val mSubmitResultMLD = MutableLiveData<Int?>()
    fun submitDaoShi(model: DaoShiModel) {
        val paramsUtils = ParamsUtils()
        val requestBody = paramsUtils.getRequestBody(model)
        mService.submitDaoShi(requestBody)
            .enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
                override fun onCustomerResponse(body: ResponseBody, jsonObject: JSONObject?) {
                    mSubmitResultMLD.value = jsonObject?.getInt("result")
                }

                override fun onCustomerError() {
                    // Both error paths post -1, so an observer sees one failure code whatever the
                    // cause.
                    mSubmitResultMLD.value = -1
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mSubmitResultMLD.value = -1
                }
            })
    }

    /**
     * Receives the dictionary list from getAdministrativePost and is set only in
     * onCustomerResponse, so it keeps its old value after a failed call.
     */
    val mDicListMLD = MutableLiveData<ArrayList<DictBean>>()
    fun getAdministrativePost() {
        mService.getAdministrativePost()
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<DictBean>>>(getApp()) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<DictBean>>,
                    jsonObject: JSONObject?
                ) {
                    mDicListMLD.value = body.result
                }
            })
    }

    /**
     * Follows the same pattern as mDicListMLD, fed by getClinicalCollege.
     */
    val mClinicalCollegeListMLD = MutableLiveData<ArrayList<DictBean>>()
    fun getClinicalCollege() {
        mService.getClinicalCollege()
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<DictBean>>>(getApp()) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<DictBean>>,
                    jsonObject: JSONObject?
                ) {
                    mClinicalCollegeListMLD.value = body.result
                }
            })
    }

    /**
     * Holds the DaoShiModel loaded by requestDaoShiInfo; the value is assigned directly, which
     * LiveData allows only on the main thread.
     */
    val mDaoShiInfoMLD = MutableLiveData<DaoShiModel>()
    fun requestDaoShiInfo() {
        mService.requestDaoShiInfo()
            .enqueue(object : CustomerCallback<BaseResult<DaoShiModel>>(getApp()) {
                override fun onCustomerResponse(
                    body: BaseResult<DaoShiModel>,
                    jsonObject: JSONObject?
                ) {
                    mDaoShiInfoMLD.value = body.result
                }
            })
    }
}
