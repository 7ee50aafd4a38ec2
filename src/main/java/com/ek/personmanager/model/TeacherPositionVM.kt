/*
 * Wraps four PersonManagerService requests and publishes each reply through LiveData for
 * observers. Each method enqueues its call with a CustomerCallback built on app, and only the
 * onCustomerResponse override writes state, so values arrive after the asynchronous reply. The
 * submit check fills mMap with status and an optional id. Adding sends a bean and signals success
 * through mSubmitStatusBase. The list and detail requests store the parsed result unchanged.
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

import okhttp3.ResponseBody

import org.json.JSONObject

class TeacherPositionVM(val myApp: Application) : BaseViewModel(myApp) {
    //这里写数据的请求,请求结果通过livedata通知自定观察者
    private val mService = PersonManagerService.getPersonManApi()
    //检查是否允许提交
    val mMap = MutableLiveData<HashMap<String, Any?>>()

    //职务晋升列表
    val mJobTitleList = MutableLiveData<ArrayList<TeacherPositionBean>>()

    //每个条目的详情
    val mJobTitleLiveData = MutableLiveData<TeacherPositionBean>()

    //判断是否允许提交数据
    fun isApprovingByTeacherPosition() {
        val call = mService.isApprovingByTeacherPosition()
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(result: String, obj: JSONObject?) {
                var map = HashMap<String, Any?>()
                // If obj is null, both result and status become null, so mMap gets a null status
                // and no id.
                val result = obj?.getJSONObject("result")
                val status = result?.getInt("status")
                // The id is added only when the reply carries one; otherwise the map holds just
                // status.
                if (result != null && result.has("id")) {
                    map.put("id", result.getInt("id"))
                }
                map.put("status", status)
                mMap.value = map
            }
        })
    }

    fun addTeacherPosition(item: TeacherPositionBean) {
        val paramsUtils = ParamsUtils()
        // The bean itself is turned into the request body, so every field set on item is sent.
        val requestBody = paramsUtils.getRequestBody(item)
        val call = mService.addTeacherPosition(requestBody)
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // Only the value 1 is posted here; the safe call skips posting when
                // mSubmitStatusBase is null.
                mSubmitStatusBase?.value = 1
            }

        })
    }

    //职务晋升列表
    fun requestTeacherPositionList(swipe: SwipeRefreshLayout) {
        val call = mService.requestTeacherPositionList()
        // swipe is handed to the callback together with app.
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<TeacherPositionBean>>>(app, swipe) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<TeacherPositionBean>>, obj: JSONObject?) {

                // The new list replaces the previous value rather than being appended, so each
                // refresh shows only the latest reply.
                mJobTitleList.value = body.result
            }
        })
    }

    //请求每个条目的详情
    fun requestTeacherPositionDetail(taskId: Int?) {
        // taskId is passed through as given, including null.
        val call = mService.requestTeacherPositionDetail(taskId)
        call.enqueue(object : CustomerCallback<BaseResult<TeacherPositionBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<TeacherPositionBean>, obj: JSONObject?) {
                mJobTitleLiveData.value = body.result
            }
        })
    }
}
