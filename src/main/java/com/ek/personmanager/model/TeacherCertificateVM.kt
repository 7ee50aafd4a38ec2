/*
 * Fetches base addresses and teacher certificate lists, and submits new certificates, through the
 * teacher certificate API. Each result is published through LiveData for observers. Every request
 * is enqueued asynchronously and returns nothing directly. Its callback writes the outcome into
 * mBaseAddress, mCertificateList or the inherited mSubmitStatusBase, so observers must be attached
 * to see any result.
 */
package com.ek.personmanager.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.personmanager.api.PersonManagerService
import com.ek.personmanager.api.TeacherCertificateApi

import okhttp3.ResponseBody

import org.json.JSONObject

class TeacherCertificateVM(val myApp: Application) : BaseViewModel(myApp) {

    private val mService: TeacherCertificateApi = PersonManagerService.teacherCertificateApi

    /**
     * Holds the latest address list, replaced wholesale by each successful response.
     */
    val mBaseAddress = MutableLiveData<ArrayList<BaseAddressBean>>()
    /**
     * 获取基础地址
     */
    fun requestBaseAddress() {
        mService.requestBaseAddress().enqueue(object : CustomerCallback<BaseResult<ArrayList<BaseAddressBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<BaseAddressBean>>, obj: JSONObject?) {
                mBaseAddress.value = body.result
            }

        })
    }

    /**
     * 添加执照
     */
    fun addTeacherCertificate(item: CertificateBean) {
        mService.addTeacherCertificate(ParamsUtils().getRequestBody(item)).enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // The submit outcome is coded as 1 for success and -1 for either an error response
                // or a transport failure. Because the field is nullable, nothing is published
                // while it is unset.
                mSubmitStatusBase?.value = 1
            }

            override fun onCustomerError() {
                // The base handler runs first, and only then is the failure code published.
                super.onCustomerError()
                mSubmitStatusBase?.value = -1
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                mSubmitStatusBase?.value = -1
            }
        })
    }

    val mCertificateList = MutableLiveData<ArrayList<CertificateBean>>()

    /**
     * 获取执照列表
     */
    fun requestTeacherCertificateList(swipe: SwipeRefreshLayout) {
        // Only this request hands the swipe layout to the callback along with app.
        mService.requestTeacherCertificateList().enqueue(object : CustomerCallback<BaseResult<ArrayList<CertificateBean>>>(app, swipe) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<CertificateBean>>, obj: JSONObject?) {
                mCertificateList.value = body.result
            }
        })
    }
}
