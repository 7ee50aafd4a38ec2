/*
 * Holds LiveData for the medical-writing screen and fills it from asynchronous TeachingActService
 * calls. Each request method builds its parameters and enqueues a call. Its CustomerCallback
 * success hook then either writes the response into a LiveData or sets the inherited submitStatus
 * to true. Each LiveData is created lazily by its public getter, while callbacks write through the
 * nullable backing field. So a getter must be read before its response arrives, or that result is
 * dropped.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.teachActivity.BaseMedicalWritingEntity
import com.ek.lcsxs.modellib.model.teachActivity.MedicalWritingResultEntity
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class MedicalWritingViewModel(val myApp: Application) : BaseViewModel(myApp) {
    /**
     * Stays null until submitResponseResult is first read; the getter then creates and keeps one
     * instance, so later reads return the same object.
     */
    private var mResponseResult : MutableLiveData<String>? = null
    val submitResponseResult : MutableLiveData<String>
        get() = mResponseResult ?: MutableLiveData<String>().also { mResponseResult = it }

    private var mBaseWritingData : MutableLiveData<BaseMedicalWritingEntity>? = null
    val baseWritingDataMLD : MutableLiveData<BaseMedicalWritingEntity>
        get() = mBaseWritingData ?: MutableLiveData<BaseMedicalWritingEntity>().also { mBaseWritingData = it }

    fun requestWritingData(type : Int) {
        TeachingActService.api.requestMedicalWriting(type).enqueue(object : CustomerCallback<BaseResult<BaseMedicalWritingEntity>>(myApp) {
            override fun onCustomerResponse(
                body: BaseResult<BaseMedicalWritingEntity>,
                obj: JSONObject?
            ) {
                // Writes through the backing field, not baseWritingDataMLD, so nothing is stored
                // if no observer has read the getter yet.
                mBaseWritingData?.value = body.result
            }
        })
    }

    /**
     * 添加病历内容的请求
     */
    fun addMedicalWriting(requestBody : RequestBody) {
        TeachingActService.api.addMedicalWriting(requestBody).enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                // The response text must be a JSON object with a result key; org.json's getString
                // throws JSONException when that key is absent or null.
                val json = JSONObject(result)
                val resultMsg = json.getString("result")
                mResponseResult?.value = resultMsg
            }
        })
    }

    /**
     * 提交评价的请求
     */
    fun addMedicalEvaluate(patientId : String, score : String) {
        val addData = ParamsUtils().addParams("patientId", patientId)
            .addParams("score", score).getRequestBody()
        TeachingActService.api.addMedicalEvaluate(addData).enqueue(object : CustomerCallback<ResponseBody>(myApp) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // The response body is never read; reaching this success hook alone marks the
                // evaluation as submitted.
                submitStatus?.value = true
            }
        })
    }

    private var addResult : MutableLiveData<MedicalWritingResultEntity>? = null
    val addResultMLD : MutableLiveData<MedicalWritingResultEntity>
        get() = addResult ?: MutableLiveData<MedicalWritingResultEntity>().also { addResult = it }
    fun requestAddResult(taskId : String, patientId: String) {
        // taskId is sent under the caseId key, the same key name that submitLastMedicalWriting
        // uses.
        val params = ParamsUtils().addParams("caseId", taskId)
            .addParams("patientId", patientId).getRequestBody()
        TeachingActService.api.getWritingResult(params).enqueue(object : CustomerCallback<BaseResult<MedicalWritingResultEntity>>(app) {
            override fun onCustomerResponse(body: BaseResult<MedicalWritingResultEntity>, obj: JSONObject?) {
                addResult?.value = body.result
            }
        })
    }

    /**
     * 提交最后的病历写作请求
     */
    fun submitLastMedicalWriting(caseId : String, patientId: String, bedNumber : String, inpatientNumber : String) {
        val params = ParamsUtils().addParams("caseId", caseId)
            .addParams("patientId", patientId)
            .addParams("bedNumber", bedNumber)
            .addParams("inpatientNumber", inpatientNumber)
            .getRequestBody()
        // Success goes through the same inherited submitStatus as addMedicalEvaluate, so its
        // observers cannot tell the two submissions apart.
        TeachingActService.api.submitLastMedicalWriting(params).enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                submitStatus?.value = true
            }
        })
    }
}
