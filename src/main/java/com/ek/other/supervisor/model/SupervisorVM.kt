/*
 * Runs the supervision screens' network requests. Each public method packs its arguments into a
 * request body with ParamsUtils and enqueues one call on RequestService.supervisorApi. On a
 * successful response it writes the unwrapped result into a LiveData field that the UI observes.
 * Some fields are shared: both evaluate-tree queries feed mDailySupEvaluateMLD, both list queries
 * feed mDailySupListMLD, and both submissions report through the inherited mResultMLD. Calls are
 * asynchronous and nothing here cancels an earlier one, so whichever response arrives last decides
 * what observers see.
 */
package com.ek.other.supervisor.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.evaluate.table.TableBaseEvaluateBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupDeptBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupDetailBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupEvaluateBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupProBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupTypeBean
import com.ek.other.api.RequestService
import org.json.JSONObject

/**
 * Each method returns right after enqueueing; results reach the UI only through the LiveData
 * fields.
 */
class SupervisorVM(myApp: Application) : BaseViewModel(myApp) {

    /**
     * One API instance serves every request below, and each method takes a fresh Call from it.
     */
    private val mService = RequestService.supervisorApi

    /**
     * Each holder is created on first access through lazy. An observer attached before any request
     * therefore gets the same instance the callback later writes to.
     */
    val mTableNodeMLD by lazy { MutableLiveData<TableBaseEvaluateBean>() }
    val mDailySupListMLD by lazy { MutableLiveData<ArrayList<DailySupDetailBean>>() }
    val mDailySupLastInfoMLD by lazy { MutableLiveData<ArrayList<DailySupProBean>>() }
    val mDailySupTypeListMLD by lazy { MutableLiveData<ArrayList<DailySupTypeBean>>() }
    val mDailySupDetailMLD by lazy { MutableLiveData<DailySupDetailBean>() }
    val mDailySupDeptListMLD by lazy { MutableLiveData<ArrayList<DailySupDeptBean>>() }
    val mDailySupEvaluateMLD by lazy { MutableLiveData<DailySupEvaluateBean>() }

    /**
     * 查询评分树
     */
    fun requestDailySupEvaluateTree(supervisionType: Int?) {
        val requestBody = ParamsUtils()
            .addParams("supervisionType", supervisionType)
            .anyRequestBody
        val call = mService.requestDailySupEvaluateTree(requestBody)
        call.enqueue(object : CustomerCallback<BaseResult<DailySupEvaluateBean>>(getApp()) {

            override fun onCustomerResponse(
                body: BaseResult<DailySupEvaluateBean>,
                obj: JSONObject?
            ) {
                // Assigning value rather than posting requires this callback to run on the main
                // thread. A null result is passed on to observers as null.
                mDailySupEvaluateMLD.value = body.result
            }
        })
    }

    /**
     * 查询评分树（记录）
     */
    fun requestDailySupEvaluateTreeRecord(dailyId: Int?) {
        val requestBody = ParamsUtils()
            .addParams("dailyId", dailyId)
            .anyRequestBody
        val call = mService.requestDailySupEvaluateTreeRecord(requestBody)
        call.enqueue(object : CustomerCallback<BaseResult<DailySupEvaluateBean>>(getApp()) {

            override fun onCustomerResponse(
                body: BaseResult<DailySupEvaluateBean>,
                obj: JSONObject?
            ) {
                // This writes to the same LiveData as requestDailySupEvaluateTree, so observers
                // cannot tell which of the two queries produced the tree.
                mDailySupEvaluateMLD.value = body.result
            }
        })
    }

    /**
     * 查询日常巡检类型列表
     */
    fun requestDailySupTypeList() {
        val call = mService.requestDailySupTypeList()
        call.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<DailySupTypeBean>>>(getApp()) {

            override fun onCustomerResponse(
                body: BaseResult<ArrayList<DailySupTypeBean>>,
                obj: JSONObject?
            ) {
                // The list is published as returned, without sorting or filtering.
                mDailySupTypeListMLD.value = body.result
            }
        })
    }

    /**
     * 查询日常巡检记录/待巡列表
     */
    fun requestDailySupList(
        type: Int,//1：待巡检；2：已巡检
        index: Int,
        size: Int,
        supervisionType: Int?,
        startTime: String?,
        endTime: String?,
        swipeRefreshLayout: SwipeRefreshLayout
    ) {
        val requestBody = ParamsUtils()
            .addParams("index", index)
            .addParams("size", size)
            .addParams("supervisionType", supervisionType)
            .addParams("startTime", startTime)
            .addParams("endTime", endTime)
            .anyRequestBody
        // Only type 1 selects the pending list; every other value, not just 2, falls through to
        // the record list. For example, type 0 calls requestDailySupRecordList.
        val call = if (type == 1) {
            mService.requestDailySupList(requestBody)
        } else {
            mService.requestDailySupRecordList(requestBody)
        }
        call.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<DailySupDetailBean>>>>(
                getApp(),
                swipeRefreshLayout
            ) {

            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<DailySupDetailBean>>>,
                obj: JSONObject?
            ) {
                // Only the page's rows are kept and the rest of BasePageResult is dropped, so
                // callers must work out paging themselves from index and size. A null result
                // publishes null.
                mDailySupListMLD.value = body.result?.rows
            }
        })
    }

    /**
     * 查询日常巡检 科室责任人上传记录详情
     */
    fun requestDailySupDetail(dailyId: Int) {
        val requestBody = ParamsUtils()
            .addParams("dailyId", dailyId)
            .anyRequestBody
        val call = mService.requestDailySupDetail(requestBody)
        call.enqueue(object : CustomerCallback<BaseResult<DailySupDetailBean>>(getApp()) {

            override fun onCustomerResponse(
                body: BaseResult<DailySupDetailBean>,
                obj: JSONObject?
            ) {
                // The detail replaces any earlier one, whatever dailyId it came from.
                mDailySupDetailMLD.value = body.result
            }
        })
    }

    /**
     * 日常检查，整改 (科室责任人)
     */
    fun requestDailySupRectification(data: DailySupDetailBean) {
        // The whole bean is handed to getRequestBody instead of individual parameters, so the
        // caller must fill it completely before submitting.
        val requestBody = ParamsUtils().getRequestBody(data)
        val call = mService.requestDailySupRectification(requestBody)
        call.enqueue(object : CustomerCallback<BaseResult<String>>(getApp()) {

            override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                // 1 marks success. The two overrides below set 0, so a response, a failure and an
                // error each leave a distinct value in mResultMLD.
                mResultMLD.value = 1
            }

            override fun onCustomerFailure(t: Throwable) {
                // super runs first, so the base class's failure handling happens before 0 is
                // published.
                super.onCustomerFailure(t)
                mResultMLD.value = 0
            }

            override fun onCustomerError() {
                super.onCustomerError()
                mResultMLD.value = 0
            }
        })
    }

    /**
     * 日常巡检评分提交/重新提交
     */
    fun requestDailySupEvaluateSubmit(data: DailySupEvaluateBean) {
        // This path serves both first submission and resubmission; the bean alone decides which it
        // is.
        val requestBody = ParamsUtils().getRequestBody(data)
        val call = mService.requestDailySupEvaluateSubmit(requestBody)
        call.enqueue(object : CustomerCallback<BaseResult<String>>(getApp()) {

            override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                // Shares mResultMLD with requestDailySupRectification, so a screen that fires both
                // cannot tell which one the 1 belongs to.
                mResultMLD.value = 1
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                mResultMLD.value = 0
            }

            override fun onCustomerError() {
                super.onCustomerError()
                mResultMLD.value = 0
            }
        })
    }

    /**
     * 日常巡检，教学巡检，科室筛选(科室责任人)
     */
    fun requestDailySupDept(
        type: Int,
        index: Int,
        size: Int,
        managementName: String?,//科室名称
        unsupervised: String?,//未巡检
        hosDisId: Int?, //院区
        swipeRefreshLayout: SwipeRefreshLayout
    ) {
        val requestBody = ParamsUtils()
            .addParams("index", index)
            .addParams("size", size)
            .addParams("managementName", managementName)
            .addParams("unsupervised", unsupervised)
            .addParams("hosDisId", hosDisId)
            .anyRequestBody
        // type 1 selects the teaching-inspection department list; any other value uses the daily
        // department list. Both get the same body, so managementName, unsupervised and hosDisId
        // filter either one.
        val call = if (type == 1) {
            mService.requestDailySupTeachDept(requestBody)
        } else {
            mService.requestDailySupDept(requestBody)
        }
        call.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<DailySupDeptBean>>>>(
                getApp(),
                swipeRefreshLayout
            ) {

            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<DailySupDeptBean>>>,
                obj: JSONObject?
            ) {
                // As with the inspection lists, only rows are kept and a null result publishes
                // null.
                mDailySupDeptListMLD.value = body.result?.rows
            }
        })
    }

    /**
     * 监员端日常检查记录
     * 监员端教学巡检记录
     * 科室责任人监员记录
     */
    fun requestDailySupJYSList(
        type: Int,//1：日常巡检；3：监员教学巡检；4：科室责任人监员记录
        index: Int,
        size: Int,
        supervisionType: Int?,//监督类型
        startTime: String?,//巡检开始日期
        endTime: String?,//巡检结束日期
        isRectification: Int?,//是否整改
        swipeRefreshLayout: SwipeRefreshLayout
    ) {
        // Unlike requestDailySupList, this body also carries isRectification.
        val requestBody = ParamsUtils()
            .addParams("index", index)
            .addParams("size", size)
            .addParams("supervisionType", supervisionType)
            .addParams("isRectification", isRectification)
            .addParams("startTime", startTime)
            .addParams("endTime", endTime)
            .anyRequestBody
        // Types 3 and 4 have their own endpoints. Type 1 and any unlisted value go to
        // requestDailySupList, the same endpoint that requestDailySupList(type = 1) uses for the
        // pending list. For example, type 2 returns pending items, not records.
        val call = when (type) {
            3 -> mService.requestDailySupJYSList(requestBody)
            4 -> mService.deptSupervisorResultList(requestBody)
            else -> mService.requestDailySupList(requestBody)
        }
        call.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<DailySupDetailBean>>>>(
                getApp(),
                swipeRefreshLayout
            ) {

            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<DailySupDetailBean>>>,
                obj: JSONObject?
            ) {
                // This has the same target as requestDailySupList, so if both kinds of list
                // request are in flight, whichever responds last overwrites the other.
                mDailySupListMLD.value = body.result?.rows
            }
        })
    }

    /**
     * 巡检申请 获取上次日常巡检记录
     */
    fun requestDailySupLastInfo(supervisionType: Int, organizationId: Int) {
        // Both ids are non-null here, unlike the nullable filters elsewhere, so callers must
        // already know the type and organization.
        val requestBody = ParamsUtils()
            .addParams("supervisionType", supervisionType)
            .addParams("organizationId", organizationId)
            .anyRequestBody
        val call = mService.requestDailySupLastInfo(requestBody)
        call.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<DailySupProBean>>>(getApp()) {

            override fun onCustomerResponse(
                body: BaseResult<ArrayList<DailySupProBean>>,
                obj: JSONObject?
            ) {
                // The result is published as returned; the screen that requested it decides how to
                // prefill from it.
                mDailySupLastInfoMLD.value = body.result
            }
        })
    }
}
