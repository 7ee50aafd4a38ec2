/*
 * Fetches and submits teaching-hour and performance data through RequestService.performanceApi and
 * publishes each reply into a LiveData that screens observe. Every request method builds a call,
 * enqueues it asynchronously and, in a CustomerCallback subclass, writes the reply's result into
 * one LiveData field. Several methods share the same field, so an observer sees whichever reply
 * arrived last. Write results are reported through the inherited mSubmitStatusBase (Int) or
 * submitStatus (Boolean), not through the data fields. Only the save, delete and submit calls
 * override the failure paths; elsewhere a failed request leaves the observed value unchanged.
 */
package com.ek.other.performance.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectBean
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectLevelBean
import com.ek.lcsxs.modellib.model.performance.PerformanceReportBean
import com.ek.lcsxs.modellib.model.performance.PerformanceStatusBean
import com.ek.other.api.RequestService
import okhttp3.ResponseBody
import org.json.JSONObject

class PerformanceVM(mApp: Application) : BaseViewModel(mApp) {
    /**
     * All requests in this class go through this single service instance.
     */
    private val mService = RequestService.performanceApi

    /**
     * Written by both requestCourseStatic and requestTeachCourseHourDetail, so a statistics screen
     * and a detail screen observing it in the same ViewModel would overwrite each other.
     */
    val mPerformanceStatic = MutableLiveData<PerformanceBean>()

    /**
     * Shared by requestTeachCourseHour (paged rows) and requestSubmitRecord (plain list); the
     * value holds the most recent reply of either.
     */
    val mPerformanceList = MutableLiveData<ArrayList<PerformanceBean>>()

    /**
     * Holds the categories from requestCategory after each item's name has been copied from
     * teachType.
     */
    val mTypeLD = MutableLiveData<ArrayList<JiaoYanShiBean>>()

    /**
     * The lazy fields below are created on first access, so a screen that never observes them
     * never allocates them.
     */
    val mPerformanceStatusMLD: MutableLiveData<PerformanceStatusBean> by lazy { MutableLiveData() }

    val mPerformanceRecordListMLD: MutableLiveData<ArrayList<PerformanceReportBean>> by lazy { MutableLiveData() }

    val mPerformanceReportDetailMLD: MutableLiveData<PerformanceReportBean> by lazy { MutableLiveData() }

    val mPerformanceProjectMLD: MutableLiveData<ArrayList<PerformanceProjectBean>> by lazy { MutableLiveData() }

    val mPerformanceProjectDetailMLD: MutableLiveData<PerformanceProjectBean> by lazy { MutableLiveData() }

    /**
     * Filled by both requestProjectLevelList and requestProjectIdentityList; a caller that needs
     * both lists must issue them one after another and read the value between replies.
     */
    val mProjectLevelIdentityMLD: MutableLiveData<ArrayList<PerformanceProjectLevelBean>> by lazy { MutableLiveData() }
    /**
     * Null dates are passed through to the service unchanged.
     */
    fun requestCourseStatic(startDate: String?, endDate: String?) {
        val call = mService.requestCourseStatic(startDate, endDate)
        call.enqueue(object : CustomerCallback<BaseResult<PerformanceBean>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<PerformanceBean>,
                obj: JSONObject?
            ) {
                // A null result is published as null, so observers must handle an empty value.
                mPerformanceStatic.value = body.result
            }
        })
    }

    /**
     *
     * @param index Int 请求记录的索引
     * @param size Int 每页上限，不传默认10
     * @param swipe SwipeRefreshLayout? 用于刷新
     * @param map HashMap<String, Any?>? 动态查询数据 type、deptId、startTime、endTime
     */
    fun requestTeachCourseHour(
        index: Int,
        size: Int = 10,
        swipe: SwipeRefreshLayout? = null,
        map: Map<String, Any?>? = null
    ) {
        // Absent keys in map, or a null map, pass null to addParams for that field. For example,
        // index 1 with the default size gives index=1 and size=10, plus whatever type, deptId,
        // startTime and endTime map holds.
        val requestBody = ParamsUtils().addParams("index", index).addParams("size", size)
            .addParams("type", map?.get("type"))
            .addParams("deptId", map?.get("deptId"))
            .addParams("startTime", map?.get("startTime"))
            .addParams("endTime", map?.get("endTime"))
            .anyRequestBody
        val call = mService.requestTeachCourseHour(requestBody)

        call.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<PerformanceBean>>>>(getApp(), swipe) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<PerformanceBean>>>,
                obj: JSONObject?
            ) {
                // Only the rows of the page are kept; any paging totals in BasePageResult are
                // dropped, and a null result clears the list.
                mPerformanceList.value = body.result?.rows
            }
        })
    }
    /**
     * Publishes into mPerformanceStatic, the same field as requestCourseStatic, rather than into a
     * detail-specific field.
     */
    fun requestTeachCourseHourDetail(
        taskId: String?
    ) {

        val call = mService.requestTeachCourseHourDetail(taskId)

        call.enqueue(object : CustomerCallback<BaseResult<PerformanceBean>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<PerformanceBean>,
                obj: JSONObject?
            ) {
                // Replaces any statistics previously loaded by requestCourseStatic.
                mPerformanceStatic.value = body.result
            }
        })
    }

    fun requestCategory() {
        val call = mService.requestCategory()
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<JiaoYanShiBean>>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<JiaoYanShiBean>>,
                obj: JSONObject?
            ) {
                // Copies teachType into name on each item in place, so a view that shows the name
                // displays the teaching type; a null result skips this and publishes null.
                body.result?.forEach {
                    it.name = it.teachType
                }
                mTypeLD.value = body.result
            }
        })
    }

    /**
     * The whole bean is serialized as the request body; the raw response is not parsed.
     */
    fun addCourseHour(
        item: PerformanceBean
    ) {
        val requestBody = ParamsUtils().getRequestBody(item)

        val call = mService.addCourseHour(requestBody)

        call.enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // Signals success with 1; on failure nothing is written, so an observer waiting
                // for a result gets no signal. If mSubmitStatusBase is null, the success signal is
                // lost as well.
                mSubmitStatusBase?.value = 1
            }
        })
    }

    /**
     * 获取审批开课信息
     * @param type Int? 参数类型，0未审批，1办结（已审）
     */
    fun requestSubmitRecord(type: Int?, swipe: SwipeRefreshLayout?) {
        // Unlike requestTeachCourseHour this endpoint is not paged, and the reply is a bare list.
        val call = mService.requestSubmitRecord(type)
        call.enqueue(object : CustomerCallback<BaseResult<ArrayList<PerformanceBean>>>(getApp(), swipe) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<PerformanceBean>>,
                obj: JSONObject?
            ) {
                // Overwrites any paged list from requestTeachCourseHour in the same field.
                mPerformanceList.value = body.result
            }
        })
    }

    /******************** 个人绩效 ********************/

    /**
     * 获取今年绩效分数和状态
     *
     */
    fun requestPerformanceStatus() {
        val call = mService.requestPerformanceStatus()
        call.enqueue(object : CustomerCallback<BaseResult<PerformanceStatusBean>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<PerformanceStatusBean>,
                obj: JSONObject?
            ) {
                mPerformanceStatusMLD.value = body.result
            }
        })
    }

    /**
     * 获取个人所有的绩效考核记录
     */
    fun requestPerformanceRecordList(swipe: SwipeRefreshLayout?) {
        val call = mService.requestPerformanceRecordList()

        call.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<PerformanceReportBean>>>(getApp(), swipe) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<PerformanceReportBean>>,
                obj: JSONObject?
            ) {
                // A null result clears the record list; the swipe view is handed to the callback
                // together with the request.
                mPerformanceRecordListMLD.value = body.result
            }
        })
    }

    /**
     * 获取某条绩效记录详情
     *
     * @param reportId Int 绩效报告id
     */
    fun requestPerformanceReportDetail(reportId: Int) {
        val call = mService.requestPerformanceReportDetail(reportId)

        call.enqueue(object : CustomerCallback<BaseResult<PerformanceReportBean>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<PerformanceReportBean>,
                obj: JSONObject?
            ) {
                // Keyed only by reportId, so a later detail request replaces the earlier report
                // for all observers.
                mPerformanceReportDetailMLD.value = body.result
            }
        })
    }

    /**
     * 获取绩效项目详情
     *
     * @param typeId Int 绩效类型ID：1金课，2献课，3公开课，4大赛，5课程负责人，6论文，'20'个人项目'
     * @param projectId Int? 绩效项目ID
     */
    fun requestPerformanceProjectDetail(typeId: Int, projectId: Int?) {
        // projectId may be null and is forwarded as is; the service decides what a null id means
        // for this typeId.
        val call = mService.requestPerformanceProjectDetail(typeId, projectId)

        call.enqueue(object : CustomerCallback<BaseResult<PerformanceProjectBean>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<PerformanceProjectBean>,
                obj: JSONObject?
            ) {
                // Each reply replaces the previous project detail.
                mPerformanceProjectDetailMLD.value = body.result
            }
        })
    }

    /**
     * 获取绩效项目列表(金课/课程负责人/公开课/献课等所有项目)(20为个人项目)
     *
     * @param typeId Int 绩效类型ID：1金课，2献课，3公开课，4大赛，5课程负责人，6论文，'20'个人项目'
     */
    fun requestPerformanceLevelList(typeId: Int) {
        // Writes to mPerformanceProjectMLD, which requestMyPerformanceList and
        // requestPerformanceApprovalList also fill.
        val call = mService.requestPerformanceLevelList(typeId)

        call.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<PerformanceProjectBean>>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<PerformanceProjectBean>>,
                obj: JSONObject?
            ) {
                mPerformanceProjectMLD.value = body.result
            }
        })
    }

    /**
     * 获取项目等级列表
     *
     * @param typeId Int 绩效类型ID：1金课，2献课，3公开课，4大赛，5课程负责人，6论文，'20'个人项目'
     * @param projectIdentity String?
     */
    fun requestProjectLevelList(typeId: Int, projectIdentity: String?) {
        // Takes a project identity to filter levels, the mirror of requestProjectIdentityList,
        // which takes a level to filter identities.
        val call = mService.requestProjectLevelList(typeId, projectIdentity)

        call.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<PerformanceProjectLevelBean>>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<PerformanceProjectLevelBean>>,
                obj: JSONObject?
            ) {
                // Replies from this and requestProjectIdentityList land in the same field.
                mProjectLevelIdentityMLD.value = body.result
            }
        })
    }

    /**
     * 获取项目身份列表
     *
     * @param typeId Int 绩效类型ID：1金课，2献课，3公开课，4大赛，5课程负责人，6论文，'20'个人项目'
     * @param projectLevel String?
     */
    fun requestProjectIdentityList(typeId: Int, projectLevel: String?) {
        // Its reply uses the same bean type as the level list, PerformanceProjectLevelBean.
        val call = mService.requestProjectIdentityList(typeId, projectLevel)

        call.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<PerformanceProjectLevelBean>>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<PerformanceProjectLevelBean>>,
                obj: JSONObject?
            ) {
                // Overwrites any level list published earlier by requestProjectLevelList.
                mProjectLevelIdentityMLD.value = body.result
            }
        })
    }

    /**
     * 保存绩效项目
     *
     * @param data PerformanceProjectBean 需要保存的数据
     * @param isAdd Boolean true时为添加，false时为修改
     */
    fun requestSavePerProject(data: PerformanceProjectBean, isAdd: Boolean) {
        val requestBody = ParamsUtils().getRequestBody(data)
        // The same serialized body goes to the add or the edit endpoint; isAdd alone selects
        // which.
        val call =
            if (isAdd) mService.requestAddPerProject(requestBody) else mService.requestEditPerProject(
                requestBody
            )

        call.enqueue(object : CustomerCallback<BaseResult<String>>(getApp()) {
            override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                // The reply body is ignored; only success is reported, as true.
                submitStatus?.value = true
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                // Both failure paths report false after the base handling runs, so an observer
                // gets exactly one Boolean per save.
                submitStatus?.value = false
            }

            override fun onCustomerError() {
                super.onCustomerError()
                submitStatus?.value = false
            }
        })
    }

    /**
     * 删除绩效提交的数据
     *
     * @param projectId Int 绩效项目详情id
     */
    fun requestDeletePerProject(projectId: Int) {
        // Reports through the Int status, 1 on success and -1 on failure or error, unlike the
        // Boolean used by requestSavePerProject.
        val call = mService.requestDeletePerProject(projectId)

        call.enqueue(object : CustomerCallback<BaseResult<String>>(getApp()) {
            override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                mSubmitStatusBase?.value = 1
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                // Network failure and server error report the same -1, so observers cannot tell
                // them apart.
                mSubmitStatusBase?.value = -1
            }

            override fun onCustomerError() {
                super.onCustomerError()
                mSubmitStatusBase?.value = -1
            }
        })
    }

    /**
     * 提交绩效记录
     *
     * @param reportId Int 绩效记录ID
     */
    fun requestSubmitPerformance(reportId: Int) {
        // The loading dialog from AlertDialogUtil is dismissed on success, error and failure
        // alike.
        val call = mService.requestSubmitPerformance(reportId)

        call.enqueue(object : CustomerCallback<BaseResult<String>>(getApp()) {
            override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                AlertDialogUtil.dismissLoading()
                // Only success writes submitStatus; on error or failure no false is posted, so
                // observers must not wait for one.
                submitStatus?.value = true
            }

            override fun onCustomerError() {
                super.onCustomerError()
                AlertDialogUtil.dismissLoading()
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                AlertDialogUtil.dismissLoading()
            }
        })
    }

    /**
     * 获取我的绩效项目情况
     *
     * @param params Map<String, Any?> 参数：{
     *                                  "deptId": 0,
     *                                  "index": 0,
     *                                  "size": 0,
     *                                  "type": 0//类型：0所有，1金课，2献课，3公开课，4大赛，5课程负责人，6论文，'20'个人项目'
     *                                }
     */
    fun requestMyPerformanceList(params: Map<String, Any?>, swipe: SwipeRefreshLayout?) {
        // The whole params map is serialized as is; paging and type come from the caller, not from
        // defaults here.
        val requestBody = ParamsUtils().getRequestBody(params)
        val call = mService.requestMyPerformanceList(requestBody)

        call.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<PerformanceProjectBean>>>>(
                getApp(),
                swipe
            ) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<PerformanceProjectBean>>>,
                obj: JSONObject?
            ) {
                // Only the page rows are published, into the same field as the level and approval
                // lists.
                mPerformanceProjectMLD.value = body.result?.rows
            }
        })
    }

    /**
     * 获取审核绩效项目情况
     * @param taskId String?待审批--1，已审批--2-8,
     */
    fun requestPerformanceApprovalList(taskId: String?) {
        // taskId is forwarded unchanged to select which approval state the list contains.
        val call = mService.requestPerformanceApprovalList(taskId)

        call.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<PerformanceProjectBean>>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<PerformanceProjectBean>>,
                obj: JSONObject?
            ) {
                // The non-paged reply replaces whatever project list the other two methods
                // published.
                mPerformanceProjectMLD.value = body.result
            }
        })
    }
}
