/*
 * Gives view models submit-status LiveData and a Retrofit callback that turns response outcomes
 * into states on mResponseMLD.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ek.commenlib.api.CustomerCallback
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

open class BaseViewModel(val app: Application) : AndroidViewModel(app) {

    var submitStatus: MutableLiveData<Boolean>? = null

    /**
     * Each call resets the value to false, including every read of submitStatusMLD.
     * LiveData.setValue must run on the main thread.
     */
    fun getSubmitStatusMLD(): MutableLiveData<Boolean> {
        if (submitStatus == null) {
            submitStatus = MutableLiveData<Boolean>()
        }
        submitStatus?.value = false
        return submitStatus!!
    }

    /**
     * 提交按钮的状态
     */
    var mSubmitStatusBase: MutableLiveData<Int>? = null

    fun getSubmitStatusBaseIntMLD(): MutableLiveData<Int> {
        if (mSubmitStatusBase == null) {
            mSubmitStatusBase = MutableLiveData<Int>()
        }
        // Each call, and each read of submitStatusBaseIntMLD, resets the value to -100.
        mSubmitStatusBase?.value = -100
        return mSubmitStatusBase!!
    }

    /**
     *提交状态
     * 'SubmitResultState'选中某个状态，没有则为null
     */
    val mResponseMLD: MutableLiveData<SubmitResultState> by lazy {
        MutableLiveData<SubmitResultState>()
    }

    /**
     * Declared inner so it can write the outer mResponseMLD. A successful response posts
     * resultState, which defaults to SuccessState, and any error or failure posts ErrorState.
     */
    inner class BaseResponse(val resultState: SubmitResultState = SuccessState) :
        CustomerCallback<ResponseBody>(app) {
        override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
            mResponseMLD.value = resultState
        }

        override fun onCustomerError() {
            mResponseMLD.value = ErrorState
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            mResponseMLD.value = ErrorState
        }
    }

    var mErrorMLD: MutableLiveData<Int> = MutableLiveData<Int>()

    var mResultMLD: MutableLiveData<Int> = MutableLiveData<Int>()

    // Callers also use these members in getter or property form.
    @JvmName("app") fun getApp() = app
    /**
     * The JvmName avoids a clash with the getter Kotlin already generates for the submitStatus
     * var.
     */
    @JvmName("submitStatus") fun getSubmitStatus() = submitStatus
    @JvmName("mSubmitStatusBase") fun getMSubmitStatusBase() = mSubmitStatusBase
    /**
     * Reading this property goes through the getter, so it resets the status to false.
     */
    val submitStatusMLD: MutableLiveData<Boolean> @JvmName("submitStatusMLD") get() = getSubmitStatusMLD()
    val submitStatusBaseIntMLD: MutableLiveData<Int> @JvmName("submitStatusBaseIntMLD") get() = getSubmitStatusBaseIntMLD()
}
