/*
 * Loads to-do data from the to-done API and exposes each result through its own LiveData: a left
 * menu, a page of task rows, and one task's detail. Each request method builds a call, enqueues
 * it, and in its CustomerCallback writes the response's result into the matching LiveData, so
 * observers see the latest reply. approveMsg instead reports an outcome code through the status
 * LiveData that BaseViewModel provides.
 */
package com.ek.commenlib.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.course.TranslateCourseBean
import com.ek.commenlib.viewmodel.BaseViewModel

import okhttp3.ResponseBody

import org.json.JSONObject

class ToDoneViewModel(myApp: Application) : BaseViewModel(myApp) {

    val mLeftMenu = MutableLiveData<ArrayList<ToDoneLeftMenu>>()

    /**
     * The optional swipe layout is passed into the callback only here; the other requests give
     * CustomerCallback just the application.
     */
    fun requestLeftMenu(swipe: SwipeRefreshLayout?) {
        val call = MainService.getToDoneApi().requestLeftMenu()
        call.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<ToDoneLeftMenu>>>(getApp(), swipe) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<ToDoneLeftMenu>>,
                obj: JSONObject?
            ) {
                // Assigning value directly requires this callback to run on the main thread, as
                // LiveData demands; a null result is published as null.
                mLeftMenu.value = body.result
            }
        })
    }

    val mToDoneTaskList = MutableLiveData<ArrayList<TranslateCourseBean>>()

    fun requestToDoneList(index: Int, code: String?, searchKey: String?) {
        // Page size is fixed at the string "10", and index is forwarded unchanged, so the caller
        // decides which page is requested.
        val params = ParamsUtils().addParams("code", code)
            .addParams("userName", searchKey).addParams("index", index).addParams("size", "10")
        val call = MainService.getToDoneApi().requestToDoneList(params.anyRequestBody)
        call.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<TranslateCourseBean>>>>(
                getApp()
            ) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<TranslateCourseBean>>>,
                obj: JSONObject?
            ) {
                // Only the rows of the paged result are kept and the page metadata is dropped; a
                // missing result publishes null.
                mToDoneTaskList.value = body.result?.rows
            }

        })
    }

    val mToDoneDetail = MutableLiveData<ToDoneDetail>()

    fun requestToDoneDetail(taskId: String?, code: String?) {
        val call = MainService.getToDoneApi().requestToDoneDetail(taskId, code)
        call.enqueue(object : CustomerCallback<BaseResult<ToDoneDetail>>(getApp()) {
            override fun onCustomerResponse(body: BaseResult<ToDoneDetail>, obj: JSONObject?) {
                mToDoneDetail.value = body.result
            }
        })
    }

    /**
     * @param taskIdList 任务ID列表
     * @param approvalOpinion 审批意见
     * @param approvalResult 审批结果
     * @param refuseItemRequest 可为null
     */
    fun approveMsg(
        taskIdList: List<Int>,
        approvalOpinion: String? = null,
        approvalResult: Int = 1,
        refuseItemRequest: TeachApproveItemBean? = null
    ) {
        // The key taskId carries the whole list, so several tasks are handled in one call;
        // approvalResult is 1 when the caller omits it.
        val params = ParamsUtils().addParams("taskId", taskIdList)
            .addParams("approvalOpinion", approvalOpinion)
            .addParams("approvalResult", approvalResult)
            .addParams("refuseItemRequest", refuseItemRequest)
        val call = MainService.getToDoneApi().approveMsg(params.anyRequestBody)
        call.enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // Status 1 marks success; the safe call skips the update when the base class
                // returns no LiveData.
                getMSubmitStatusBase()?.value = 1
            }

            override fun onCustomerError() {
                // Base handling runs first and then -1 marks the failed submit; the same two steps
                // repeat for a transport failure below.
                super.onCustomerError()
                getMSubmitStatusBase()?.value = -1
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                getMSubmitStatusBase()?.value = -1
            }
        })
    }

}
