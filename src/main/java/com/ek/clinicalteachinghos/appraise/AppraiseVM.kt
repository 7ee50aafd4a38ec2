/*
 * Sends appraisal requests for clinical teaching and publishes each response into a
 * MutableLiveData field that screens observe. Every request method follows the same path: it
 * builds a body with ParamsUtils or passes ids directly, enqueues the call with a CustomerCallback
 * tied to the application and an optional SwipeRefreshLayout, and writes the result in
 * onCustomerResponse. Fetch methods fill the typed LiveData fields declared here. Submit methods
 * publish only a status number into the inherited mSubmitStatusBase or mResultMLD. Several methods
 * switch between a graduation endpoint and the regular one through an integer type flag, and that
 * flag's meaning differs between methods.
 */
package com.ek.clinicalteachinghos.appraise

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.clinicalteachinghos.model.PageResult
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.commonbusiness.base.api.BaseService
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.leave.LeaveEntity
import com.ek.lcsxs.modellib.model.teachActivity.AbnormalAttendanceBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseDetailBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseListBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean
import com.ek.lcsxs.modellib.model.teachActivity.LeaveAppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.OutDeptGradeBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachActivityAppraiseBean

import okhttp3.ResponseBody

import org.json.JSONObject

private const val TAG = "AppraiseVM"

/**
 * Holds no state besides the two service handles and the LiveData fields, so each call is
 * independent and results simply overwrite the previous value.
 */
class AppraiseVM(myApp: Application) : BaseViewModel(myApp) {
    private val mService = TeachingActService.getAppraiseApi()
    /**
     * Only submitAttendance uses this handle; requestAppraiseDetail and requestLeaveRecord fetch
     * the graduation API again from BaseService on every call.
     */
    private val mGraduationService = BaseService.getGraduationAppraiseApi()
    var mAppraiseOptionListMLD = MutableLiveData<ArrayList<AppraiseOptionBean>>()
    var mOutDeptGradeMLD = MutableLiveData<OutDeptGradeBean>()
    var mLeaveRecordListMLD = MutableLiveData<LeaveAppraiseBean>()
    var mDetailMLD = MutableLiveData<AppraiseDetailBean>()
    var mTeachActivityListMLD = MutableLiveData<ArrayList<TeachActivityAppraiseBean>>()
    var mAppraiseListMLD = MutableLiveData<ArrayList<AppraiseListBean>>()
    /**
     * Both student-list requests write here, so whichever response arrives last wins, and an
     * observer cannot tell which request produced the list.
     */
    var mStuListMLD = MutableLiveData<ArrayList<Person>>()
    /**
     * Only requestUnPassReason fills this, always ending with the synthetic -1 entry.
     */
    val mDictListMLD = MutableLiveData<ArrayList<DictBean>>()

    fun requestOutDeptAssessList(
        index: Int,
        searchKey: String?,
        type: Int?,
        swipe: SwipeRefreshLayout?
    ) {
        val studyYearId = CommUtil.getStudyYearId()
        // The page size is fixed at 10 and sent as a string; index selects the page and
        // examineStatus carries the caller's filter type, with null searchKey or type passed
        // through to ParamsUtils unchanged.
        val params = ParamsUtils()
            .addParams("userName", searchKey)
            .addParams("index", index)
            .addParams("examineStatus", type)
            .addParams("size", "10")
            .addParams("studyYear", studyYearId)
        val anyRequestBody = params.getAnyRequestBody()
        mService.requestOutDeptAssessList(anyRequestBody)
            .enqueue(object : CustomerCallback<BaseResult<PageResult<Person>>>(getApp(), swipe) {
                override fun onCustomerResponse(
                    body: BaseResult<PageResult<Person>>,
                    jsonObj: JSONObject?
                ) {
                    // If the result is null, observers receive null rather than an empty list, so
                    // they must handle both.
                    mStuListMLD.value = body.getResult()?.rows
                }
            })
    }

    /*学生列表*/
    fun requestAppraiseStuList(index: Int, searchKey: String? = null, swipe: SwipeRefreshLayout?) {
        val studyYearId = CommUtil.getStudyYearId()
        // Same paging as requestOutDeptAssessList but without the examineStatus filter, and it
        // posts into the same mStuListMLD.
        val params = ParamsUtils()
            .addParams("userName", searchKey)
            .addParams("index", index)
            .addParams("size", "10")
            .addParams("studyYear", studyYearId)
        mService.requestAppraiseStuList(params.getAnyRequestBody())
            .enqueue(object : CustomerCallback<BaseResult<PageResult<Person>>>(getApp(), swipe) {
                override fun onCustomerResponse(
                    body: BaseResult<PageResult<Person>>,
                    jsonObj: JSONObject?
                ) {
                    mStuListMLD.value = body.getResult()?.rows
                }
            })
    }

    fun requestAppraiseList(swipe: SwipeRefreshLayout?) {
        // Takes no parameters; the swipe view is handed to the callback so the refresh indicator
        // is tied to this call.
        mService.requestAppraiseList()
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<AppraiseListBean>>>(
                getApp(), swipe
            ) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<AppraiseListBean>>,
                    jsonObj: JSONObject?
                ) {
                    mAppraiseListMLD.value = body.getResult()
                }
            })
    }

    fun requestAppraiseOption(userId: Int?, deptId: Int?, swipe: SwipeRefreshLayout?) {
        val anyRequestBody = ParamsUtils()
            .addParams("userId", userId)
            .addParams("deptId", deptId)
            .getAnyRequestBody()
        val userBean = BaseApp.getUserBean()
        // Only a logged-in user whose userType is 4 gets requestAppraiseOption; any other type, or
        // no user bean at all, falls through to the teacher endpoint with the same body.
        val call = if (userBean?.userType == 4) mService.requestAppraiseOption(anyRequestBody)
        else mService.requestAppraiseOptionByTea(anyRequestBody)
        call.enqueue(object :
            CustomerCallback<BaseResult<ArrayList<AppraiseOptionBean>>>(getApp(), swipe) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<AppraiseOptionBean>>,
                jsonObj: JSONObject?
            ) {
                mAppraiseOptionListMLD.value = body.getResult()
            }
        })
    }

    fun requestOutDeptGrade(taskId: Int?) {
        // No SwipeRefreshLayout is passed here, so no refresh indicator is tied to this call.
        mService.requestOutDeptGrade(taskId)
            .enqueue(object : CustomerCallback<BaseResult<OutDeptGradeBean>>(getApp()) {
                override fun onCustomerResponse(
                    body: BaseResult<OutDeptGradeBean>,
                    jsonObj: JSONObject?
                ) {
                    mOutDeptGradeMLD.value = body.getResult()
                }
            })
    }

    fun requestAppraiseDetail(taskId: Int?, type: Int = 0, userId: Int? = null) {
        // Here type 1 selects the graduation attendance endpoint with a fixed second argument of
        // 3; userId -1 is turned into null, so -1 sends null while 5 sends 5, and any other type
        // ignores userId and queries the regular detail endpoint by taskId only.
        val call = if (type == 1) {//毕业
            BaseService.getGraduationAppraiseApi().requestGraduationAttendance(
                taskId,
                3,
                if (userId == -1) null else userId
            )
        } else mService.requestAppraiseDetail(taskId)
        call.enqueue(object :
            CustomerCallback<BaseResult<AppraiseDetailBean>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<AppraiseDetailBean>,
                jsonObj: JSONObject?
            ) {
                mDetailMLD.value = body.getResult()
            }
        })
    }

    fun requestTeachActivityList(taskId: Int?, swipe: SwipeRefreshLayout? = null) {
        mService.requestTeachActivityList(taskId)
            .enqueue(object :
                CustomerCallback<BaseResult<ArrayList<TeachActivityAppraiseBean>>>(getApp(), swipe) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<TeachActivityAppraiseBean>>,
                    jsonObj: JSONObject?
                ) {
                    mTeachActivityListMLD.value = body.getResult()
                }
            })
    }

    fun requestLeaveRecord(taskId: Int?, type: Int?, userId: Int? = null) {
        // type is nullable here; null or any value other than 1 takes the regular endpoint, which
        // receives only taskId, and userId -1 is again mapped to null for the graduation call.
        val call = if (type == 1) {//毕业
            BaseService.getGraduationAppraiseApi().leaveList(
                taskId,
                if (userId == -1) null else userId
            )
        } else mService.requestLeaveRecord(taskId)
        call
            .enqueue(object : CustomerCallback<BaseResult<LeaveAppraiseBean>>(getApp()) {
                override fun onCustomerResponse(
                    body: BaseResult<LeaveAppraiseBean>,
                    jsonObj: JSONObject?
                ) {
                    //合并各类请假列表，每类前加表头
                    val list = ArrayList<LeaveEntity>()//请假
                    // Flattens the grouped leave records into one list: each group contributes a
                    // header entry carrying the group's type and size, then its own entries. For
                    // example, groups of 2 and 1 records yield 5 items: header, 2 records, header,
                    // 1 record. A group whose result is null still gets its header.
                    body.getResult()?.leavestu?.forEach { obj ->
                        val leaveEntity = LeaveEntity()
                        leaveEntity.type = obj.type
                        leaveEntity.size = obj.size
                        leaveEntity.setHeaderByApp(true)
                        list.add(leaveEntity)
                        obj.result?.also {
                            list.addAll(it)
                        }
                    }
                    // The flattened list is stored on the response object before it is published;
                    // when the result is null nothing is stored and observers get null.
                    body.getResult()?.allList = list
                    mLeaveRecordListMLD.value = body.getResult()
                }
            })
    }

    /**
     * 提交评分
     */
    fun submitDisease(
        type: Int?,
        taskId: Int?,//任务id
        submitStatus: Int?,
        appraisalDiseaseList: ArrayList<AppraiseBean>
    ) {
        val params = ParamsUtils()
        params.addParams("taskId", taskId)
        params.addParams("submitStatus", submitStatus)
        // Each type sends the same list under a different JSON key to its own endpoint: 2 disease,
        // 3 skill operation, 4 skill drill, 5 operation, 6 rescue, 7 case record. Any other value,
        // including null, is handled exactly like 2.
        val call = when (type) {
            2 -> {//疾病
                params.addParams("appraisalDiseaseList", appraisalDiseaseList)
                mService.submitDisease(params.anyRequestBody)
            }
            3 -> {//技能操作
                params.addParams("appraisalOperationrecordsRequests", appraisalDiseaseList)
                mService.submitSkillOperationRecord(params.anyRequestBody)
            }
            4 -> {//技能训练
                params.addParams("appraisalSkills", appraisalDiseaseList)
                mService.submitSkillDrillRecord(params.anyRequestBody)
            }
            5 -> {//手术
                params.addParams("appraisalOperativeNotes", appraisalDiseaseList)
                mService.submitOperationRecord(params.anyRequestBody)
            }
            6 -> {//抢救
                params.addParams("appraisalForcingRecords", appraisalDiseaseList)
                mService.submitSalvageRecord(params.anyRequestBody)
            }
            7 -> {//病历
                params.addParams("appraisalCaserecordsRequets", appraisalDiseaseList)
                mService.submitDiseaseRecord(params.anyRequestBody)
            }
            else -> {
                params.addParams("appraisalDiseaseList", appraisalDiseaseList)
                mService.submitDisease(params.anyRequestBody)
            }
        }
        call.enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(body: ResponseBody, jsonObj: JSONObject?) {
                // The safe call means nothing is published when mSubmitStatusBase is null;
                // otherwise observers receive the submitStatus that was sent, which may itself be
                // null.
                mSubmitStatusBase?.value = submitStatus
            }
        })
    }

    fun submitOutDeptSummarize(type: Int?, submitStatus: Int?, item: AppraiseBean) {
        val params = ParamsUtils()
        // Mutates the caller's item so the serialized body carries the new status; the whole item
        // is sent as the body rather than selected fields.
        item.submitStatus = submitStatus
        val requestBody = params.getRequestBody(item)
        // Only type 1 goes to the department-exit summary endpoint; every other value, null
        // included, posts the same body to the regular attendance endpoint.
        val call = when {
            type == 1 -> {//出科小结
                mService.submitOutDeptSummarize(requestBody)
            }
            else -> mService.submitAttendance(requestBody)
        }
        call.enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(body: ResponseBody, jsonObj: JSONObject?) {
                mSubmitStatusBase?.value = submitStatus
            }
        })
    }

    fun submitAttendance(submitStatus: Int?, item: AppraiseBean, type: Int, isApproval: Int?) {
        // Wraps the item's absence start, late start and notes into a one-element
        // abnormal-attendance list, the shape both attendance endpoints receive.
        val list = ArrayList<AbnormalAttendanceBean>()
        val abnormal = AbnormalAttendanceBean()
        abnormal.absenteeismlStartTime = item.absenteeismlStartTime
        abnormal.belateStartTime = item.belateStartTime
        abnormal.notes = item.notes
        list.add(abnormal)
        val params = ParamsUtils()
            .addParams("taskId", item.taskId)
            .addParams("submitStatus", submitStatus)
            .addParams("isApproval", isApproval)
            .addParams("appraisalAbnormalAttendances", list)
        // Unlike requestAppraiseDetail and requestLeaveRecord, graduation is type 2 here, and its
        // success is published to mResultMLD instead of mSubmitStatusBase, so screens must observe
        // the matching field.
        if (type == 2) {//毕业
            mGraduationService.submitAttendance(params.anyRequestBody)
                .enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
                    override fun onCustomerResponse(body: ResponseBody, jsonObj: JSONObject?) {
                        mResultMLD.value = submitStatus
                    }
                })
        } else {
            mService.submitAttendance(params.anyRequestBody)
                .enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
                    override fun onCustomerResponse(body: ResponseBody, jsonObj: JSONObject?) {
                        mSubmitStatusBase?.value = submitStatus
                    }
                })
        }
    }

    /**
     * notes defaults to null and is passed to ParamsUtils as is.
     */
    fun approveAppraise(taskId: Int?, approveStatus: Int?, notes: String? = null) {
        val params = ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("approveStatus", approveStatus)
            .addParams("notes", notes)//备注信息
        mService.approveAppraise(params.anyRequestBody)
            .enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
                override fun onCustomerResponse(body: ResponseBody, jsonObj: JSONObject?) {
                    // Publishes the fixed value 2 on success, regardless of which approveStatus
                    // was sent.
                    mSubmitStatusBase?.value = 2
                }
            })
    }

    /**
     * 获取未通过原因
     */
    fun requestUnPassReason() {
        mService.requestUnPassReason().enqueue(object :
            CustomerCallback<BaseResult<ArrayList<String>>>(getApp()) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<String>>,
                jsonObj: JSONObject?
            ) {
                // Converts the returned reason strings into DictBean entries whose id is the
                // position in the response, then appends a fixed "其他" entry with id -1. For
                // example, ["a","b"] becomes ids 0, 1, -1. A null or empty result still yields the
                // single -1 entry.
                val list = ArrayList<DictBean>()
                body.getResult()?.forEachIndexed { index, s ->
                    val dictBean = DictBean()
                    dictBean.id = index//id从0开始，最后一个-1“其他”
                    dictBean.content = s
                    list.add(dictBean)
                }
                val dictBean = DictBean()
                dictBean.id = -1
                dictBean.content = "其他"
                list.add(dictBean)
                mDictListMLD.value = list
            }
        })
    }

    /**
     * 提交出科考核
     */
    fun submitOutDeptAssess(taskId: Int?, isQualified: Int, examineContent: String? = null) {
        // isQualified is a non-null Int while examineContent may be omitted and is then sent as
        // null.
        val params = ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("isQualified", isQualified)
            .addParams("examineContent", examineContent)
        mService.submitOutDeptAssess(params.anyRequestBody)
            .enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
                override fun onCustomerResponse(body: ResponseBody, jsonObj: JSONObject?) {
                    // Publishes the fixed value 1 on success, distinct from the 2 used by
                    // approveAppraise, so a shared observer can tell the two actions apart.
                    mSubmitStatusBase?.value = 1
                }
            })
    }
}
