/*
 * Holds the LiveData that teaching-activity screens observe and the methods that start the
 * matching network calls. Each request method builds a body with ParamsUtils or Gson and picks an
 * endpoint by the menu entry's component string, the user type or isHospitalActivity. It then
 * enqueues a callback that receives this view model and writes the reply into one of these
 * holders. Several holders are created lazily by their getters. The task-detail callback reaches
 * its holder through the nullable field, so a screen must read the getter before it sends that
 * request. One dataSubmitStatus is shared by the submit, update and upload calls.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.clinicalteachinghos.outDeptEvaluate.api.EvaluateApi
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.MainService
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.TeachApproveItemBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commonbusiness.teacher.outInDeptManger.utils.DataUtil
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.ProgressItem
import com.ek.lcsxs.modellib.model.teachActivity.AttendStuLeaveBean
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean
import com.ek.lcsxs.modellib.model.teachActivity.SkillExamPersonBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachActApproveBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachDocumentBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecorderBean
import com.google.gson.Gson

import okhttp3.ResponseBody

import retrofit2.Call

private const val TAG = "TeachTaskViewModel"

/**
 * app is kept because every callback built here takes the Application for its base class.
 */
class TeachTaskViewModel(var app: Application) : AndroidViewModel(app) {
    // 我的教学内容和记录,删除标识
    var deletePosition = MutableLiveData(-1)

    // 提交病历、试题结果
    val mTeachDocumentMLD by lazy { MutableLiveData<Boolean>() }

    // 我的教学内容审批详情列表
    val mTeachApproveListMLD by lazy { MutableLiveData<ArrayList<TeachActApproveBean>>() }

    // 我的教学内容审批记录状态
    val mTeachActApproveRecordMLD by lazy { MutableLiveData<ArrayList<ProgressItem>>() }

    // 我的教学内容审批状态
    val mTeachActApproveStatusMLD by lazy { MutableLiveData<String>() }

    // 当前教学内容查看简历，病历信息等
    val mTeachActDocumentMLD by lazy { MutableLiveData<ArrayList<ImageBean>>() }

    // 我的审批记录详情审核，通过或拒绝
    val mTeachRecordApproveMLD by lazy { MutableLiveData<String>() }

    // 我的审批记录|我的审批审批项目
    val mTeachRecordApproveItemMLD by lazy { MutableLiveData<TeachApproveItemBean>() }

    // 我的审批记录，点击进入待办审批详情页
    val mTeachRecordApproveItemToDoneMLD by lazy {
        // Like the other by-lazy holders, this one is built on first access, whether a screen or a
        // callback touches it first.
        MutableLiveData<TeachApproveItemBean>()
    }

    // 我的审批记录详情记录详情
    val mTeachRecordApproveRecordMLD by lazy { MutableLiveData<ArrayList<TeachRecordTemplateBean>>() }

    // 我的审批记录当前教学模板内容
    val mTeachRecordDetailMLD by lazy { MutableLiveData<TeachRecordTemplateBean>() }

    // 教学记录提交人
    val mTeachRecorderMLD by lazy { MutableLiveData<TeachRecorderBean>() }

    // 教学资料
    val mTeachDataMLD by lazy { MutableLiveData<TeachDocumentBean>() }

    // 当前考勤，学生请假
    internal var mAttendPerson: MutableLiveData<ArrayList<AttendStuLeaveBean>>? = null

    /**
     * Creates the holder on the first call and returns that same instance afterwards. The !!
     * relies on the assignment just above.
     */
    fun getAttendStuLeaveMLD(): MutableLiveData<ArrayList<AttendStuLeaveBean>> {
        if (mAttendPerson == null) {
            mAttendPerson = MutableLiveData()
        }
        return mAttendPerson!!
    }

    val attendStuLeaveMLD: MutableLiveData<ArrayList<AttendStuLeaveBean>> @JvmName("attendStuLeaveMLD") get() = getAttendStuLeaveMLD()

    // 科室转科，历史数据查询参数
    internal var mMapParams: MutableLiveData<HashMap<String, Any?>>? = null

    /**
     * Same create-once pattern as getAttendStuLeaveMLD, for the query parameters map.
     */
    fun getMapParamsMLD(): MutableLiveData<HashMap<String, Any?>> {
        if (mMapParams == null) {
            mMapParams = MutableLiveData()
        }
        return mMapParams!!
    }

    val mapParamsMLD: MutableLiveData<HashMap<String, Any?>> @JvmName("mapParamsMLD") get() = getMapParamsMLD()

    // 当前考勤，参加人员列表
    internal var mAttendPerMLD: MutableLiveData<ArrayList<Person>>? = null

    /**
     * Creates the attendee holder once and reuses it. It has no matching property, so no JVM-name
     * clash arises.
     */
    fun getAttendPerMLD(): MutableLiveData<ArrayList<Person>> {
        if (mAttendPerMLD == null) {
            mAttendPerMLD = MutableLiveData()
        }
        return mAttendPerMLD!!
    }

    // 当前考核，权限
    internal var mBtnPermission: MutableLiveData<ArrayList<String>>? = null

    val btnPermissionMLD: MutableLiveData<ArrayList<String>> get() {
        if (mBtnPermission == null) {
            mBtnPermission = MutableLiveData()
        }
        return mBtnPermission!!
    }

    // 教学内容详情
    internal var mTeachTaskBeanMLD: MutableLiveData<TeachingTaskBean>? = null

    /**
     * RequestTeachTaskDetailCallback writes through mTeachTaskBeanMLD?.value. A detail reply that
     * arrives before this getter or teachTaskBeanMLD has run is therefore dropped, so read it
     * before calling requestTeachTaskDetail.
     */
    fun getTeachTaskBeanMLD(): MutableLiveData<TeachingTaskBean> {
        if (mTeachTaskBeanMLD == null) {
            mTeachTaskBeanMLD = MutableLiveData()
        }
        return mTeachTaskBeanMLD!!
    }

    val teachTaskBeanMLD: MutableLiveData<TeachingTaskBean> @JvmName("teachTaskBeanMLD") get() = getTeachTaskBeanMLD()

    // 规培考核详情
    internal var mSkillExamBeanMLD: MutableLiveData<SkillExamBean>? = null
    /**
     * Lazily created like the others.
     */
    val skillExamBeanMLD: MutableLiveData<SkillExamBean> get() {
        if (mSkillExamBeanMLD == null) mSkillExamBeanMLD = MutableLiveData()
        return mSkillExamBeanMLD!!
    }

    // 选择当前科室活动条件筛选
    private var mConditionRecordMLD: MutableLiveData<ConditionBean>? = null
    /**
     * Only the first call decides the start value. With isInit true, the new holder is seeded by
     * DataUtil.initConditionBean(); with false, it stays empty. Later calls return the existing
     * holder and ignore isInit. Example: a first call with false followed by a call with true
     * still gives a holder with no value.
     */
    fun getActivityRecordConditionMLD(isInit: Boolean = true): MutableLiveData<ConditionBean> {
        if (mConditionRecordMLD == null) {
            mConditionRecordMLD = MutableLiveData()
            if (isInit) {
                mConditionRecordMLD!!.value = DataUtil.initConditionBean()
            }
        }
        return mConditionRecordMLD!!
    }

    private var mConditionEvaluateMLD: MutableLiveData<ConditionBean>? = null
    /**
     * Same first-call rule as getActivityRecordConditionMLD, applied to a separate holder, so the
     * record and evaluate filters never share a ConditionBean.
     */
    fun getActivityEvaluateCondiMLD(isInit: Boolean = true): MutableLiveData<ConditionBean> {
        if (mConditionEvaluateMLD == null) {
            mConditionEvaluateMLD = MutableLiveData()
            if (isInit) {
                mConditionEvaluateMLD!!.value = DataUtil.initConditionBean()
            }
        }
        return mConditionEvaluateMLD!!
    }

    // 第一次提交教学
    private var mTeachTask: MutableLiveData<TeachingTaskBean>? = null

    /**
     * Created on first call and reused, so every caller shares one task bean holder.
     */
    fun getTeachTaskLiveModel(): MutableLiveData<TeachingTaskBean> {
        if (mTeachTask == null) {
            mTeachTask = MutableLiveData()
        }
        return mTeachTask!!
    }

    // 存放当前页面获取教学任务列表
    internal val mTeachTaskList = MutableLiveData<ArrayList<TeachingTaskBean>>()
    /**
     * The function and the property below both return the same eagerly built holder that
     * RequestTeachTaskListCallback fills.
     */
    fun getTeachTaskListMLD(): MutableLiveData<ArrayList<TeachingTaskBean>> = mTeachTaskList

    val teachTaskListMLD: MutableLiveData<ArrayList<TeachingTaskBean>> @JvmName("teachTaskListMLD") get() = mTeachTaskList


    /**
     * Writes paging, status, patrolType and hospitalId into the caller's map, so a map the caller
     * reuses keeps these keys between calls.
     */
    fun requestTeachTaskList(
        map: HashMap<String, Any?>,
        menuModel: WorkbenchEntity?,
        index: Int,
        size: Int,
        status: Int?,
        swipeRefresh: SwipeRefreshLayout? = null
    ) {
        map["index"] = index
        // A null status is sent as 0.
        map["status"] = status ?: 0
        map["size"] = size
        // patrolType is 2 for Teach_Medical_Record and Teach_Big_Lecture, and 1 for Teach_Inspect
        // and Teach_Department_Lecture. Any other component adds nothing, so a patrolType left in
        // a reused map from an earlier call is sent again.
        when (menuModel?.component) {
            "Teach_Medical_Record" -> {
                map["patrolType"] = 2
            }
            "Teach_Inspect" -> {
                map["patrolType"] = 1
            }
            "Teach_Big_Lecture" -> {
                map["patrolType"] = 2
            }
            "Teach_Department_Lecture" -> {
                map["patrolType"] = 1
            }
        }
        // This is null when BaseApp.userBean is null.
        map["hospitalId"] = BaseApp.userBean?.hospitalId
        // Gson serializes the whole map, so any filters the caller put in travel along with the
        // keys set above.
        val requestBody = ParamsUtils().getRequestBodyByJson(Gson().toJson(map))

        // 用户类型 4 为学生
        val call = if (BaseApp.userBean?.userType == 4) {
            // Students, userType 4, get the ...ByStu endpoints. Teach_Medical_Record and
            // Teach_Inspect share one endpoint, and any other component, including a null
            // menuModel, falls to the lecture list.
            when (menuModel?.component) {
                "Teach_Medical_Record" ->
                    TeachingActService.api.getTeachTaskListByStu(requestBody)
                "Teach_Inspect" ->
                    TeachingActService.api.getTeachTaskListByStu(requestBody)
                "Teach_Forum" ->
                    TeachingActService.api.getForumTaskListByStu(requestBody)
                "Teach_Entrance_Education" ->
                    TeachingActService.api.requestEnterDeptListByStu(requestBody)
                else -> TeachingActService.api.getLectureTaskListByStu(requestBody)
            }
        } else {
            // Same routing as the student branch, on the teacher-side endpoints. Example:
            // Teach_Forum for a non-student calls getForumTaskList.
            when (menuModel?.component) {
                "Teach_Medical_Record" ->
                    TeachingActService.api.getTeachTaskList(requestBody)
                "Teach_Inspect" ->
                    TeachingActService.api.getTeachTaskList(requestBody)
                "Teach_Forum" ->
                    TeachingActService.api.getForumTaskList(requestBody)
                "Teach_Entrance_Education" ->
                    TeachingActService.api.requestEnterDeptListByTeacher(requestBody)
                else -> TeachingActService.api.getLectureTaskList(requestBody)
            }
        }

        // The reply's rows end up in mTeachTaskList, and swipeRefresh goes to the callback's base
        // class.
        call.enqueue(RequestTeachTaskListCallback(swipeRefresh, this, app))
    }

    /**
     * This one status holder is shared by submitTeachingTask, updateTeachingTask and both upload
     * methods. True means a response came and false means an error or failure, so an observer
     * cannot tell which request produced it.
     */
    internal val dataSubmitStatus = MutableLiveData<Boolean>()
    fun getSubmitDataStatus(): MutableLiveData<Boolean> = dataSubmitStatus

    val submitDataStatus: MutableLiveData<Boolean> @JvmName("submitDataStatus") get() = dataSubmitStatus


    /**
     * 提交填写的数据
     */
    fun submitTeachingTask(teachingTask: TeachingTaskBean) {
        // The whole bean is serialized as the body. The reply body is not read; only success or
        // failure reaches dataSubmitStatus.
        val requestBody = ParamsUtils().getRequestBody(teachingTask)
        TeachingActService.api.addTeachChaFangTask(requestBody)
            .enqueue(SubmitTeachingTaskCallback(this, app))
    }

    /**
     *  病例 规培配置添加病人
     */
    fun addPatientByReport(bean: PatientBean) {
        // The PatientBean is serialized whole and its reply handled by AddPatientByReportCallback.
        val requestBody = ParamsUtils().getRequestBody(bean)
        TeachingActService.api.addPatientByReport(requestBody)
            .enqueue(AddPatientByReportCallback(this, app))
    }

    /**
     * 请求学生请假列表
     */
    fun requestAttendStuLeave(
        hospitalId: Int?,
        stuIds: List<Int>?,
        startDate: String?,
        endDate: String? = ""
    ) {
        // The dates are passed on as given strings; no format is checked here.
        val requestBody = ParamsUtils()
            .addParams("hospitalId", hospitalId)
            .addParams("stuIds", stuIds)
            .addParams("startDate", startDate)
            .addParams("endDate", endDate)
            .anyRequestBody
        TeachingActService.api.requestAttendStuLeave(requestBody)
            .enqueue(RequestAttendStuLeaveCallback(this, app))
    }


    fun updateTeachingTask(teachingTask: TeachingTaskBean) {
        // Same body as submitTeachingTask but sent to the update endpoint; its outcome also lands
        // in dataSubmitStatus.
        val requestBody = ParamsUtils().getRequestBody(teachingTask)
        TeachingActService.api.updateTeachTask(requestBody)
            .enqueue(UpdateTeachingTaskCallback(this, app))
    }

    fun deleteTeachTask(id: String?) {
        // A null id becomes the text "null" through toString().
        TeachingActService.api.deleteTeachTask(id.toString())
            .enqueue(DeleteTeachTaskCallback(this, app))
    }

    fun deleteHosActivity(menuModel: WorkbenchEntity?, id: String?) {
        // Only isHospitalActivity == 2 routes to the course activity service. A null menuModel or
        // any other value uses TeachingActService, and both branches report to the same callback
        // type.
        if (menuModel != null && menuModel.isHospitalActivity == 2) {
            MainService.courseActivityApi
                .deleteHosActivity(id.toString())
                .enqueue(
                    DeleteHosActivityCallback(
                        this,
                        app
                    )
                );
        } else {
            TeachingActService.api
                .deleteHosActivity(id.toString())
                .enqueue(
                    DeleteHosActivityCallback(
                        this,
                        app
                    )
                );
        }
    }


    fun requestAttendPerson(activityType: Int?, taskId: Int?) {
        // The activity type is sent under the key type.
        val requestBody = ParamsUtils()
            .addParams("type", activityType)
            .addParams("taskId", taskId)
            .anyRequestBody
        TeachingActService.api.requestAttendPerson(requestBody)
            .enqueue(RequestAttendPersonCallback(this, app))
    }


    /**
     * 科室活动、大讲堂、拍摄课上传保存内容及照片
     */
    fun uploadTeachContentAndImage(
        patrolId: String,
        teachContent: String,
        imageUrl: String,
        contentImgUrl: String?,
        menuModel: WorkbenchEntity?,
        activityContentInfos: ArrayList<TeachRecordTemplateBean>? = null
    ) {
        // patrolId is sent under both patrolId and id.
        val requestBody = ParamsUtils()
            .addParams("patrolId", patrolId)
            .addParams("id", patrolId)
            .addParams("teachContent", teachContent)
            .addParams("teachInfluence", imageUrl)//教学反思
            .addParams("teachUrl", contentImgUrl)//多张图片
            .addParams("activityType", menuModel?.type)//科室活动内容类型
            .addParams("activityContentInfos", activityContentInfos)//科室活动转科内容类型
            .anyRequestBody
        val api = TeachingActService.api
        // Hospital_Activity uploads go to a hospital-activity record endpoint, on the course
        // service only when isHospitalActivity is 2. Every other component, and a null menuModel,
        // uses uploadTeachContentAndImage.
        val call = if (menuModel?.component == "Hospital_Activity") {
            if (menuModel?.isHospitalActivity != 2) {
                api.uploadTeachRecordByHosActivity(requestBody)
            } else {
                MainService.courseActivityApi.uploadTeachRecordByHosActivity(requestBody)
            }
        } else {
            api.uploadTeachContentAndImage(requestBody)
        };
        // The callback reports only through dataSubmitStatus.
        call.enqueue(UploadTeachContentAndImageCallback(this, app))
    }

    /**
     * 大讲堂 科室学习 实操抽考 病历 上传保存内容及照片
     */
    fun uploadTeachContentAndImageLecture(
        lectureId: String,
        content: String,
        imageUrl: String,
        menuModel: WorkbenchEntity?,
        contentImgUrl: String?,
        activityContentInfos: ArrayList<TeachRecordTemplateBean>? = null
    ) {
        val utils = ParamsUtils()
        // The id key depends on the component: forumId, entranceId or lectureId. The endpoint
        // chosen below switches on the same component, so the two choices must change together.
        when (menuModel?.component) {
            "Teach_Forum" -> utils.addParams("forumId", lectureId)
            "Teach_Entrance_Education" -> utils.addParams("entranceId", lectureId)
            else -> utils.addParams("lectureId", lectureId)
        }
        val requestBody = utils
            .addParams("teachContent", content)
            .addParams("teachInfluence", imageUrl)
            .addParams("teachUrl", contentImgUrl)//多张图片
            .addParams("activityType", menuModel?.type)//科室活动内容类型
            .addParams("activityContentInfos", activityContentInfos)//科室活动转科内容类型
            .anyRequestBody

        // Teach_Forum and Teach_Entrance_Education have their own endpoints. Everything else, a
        // null menuModel included, uses the lecture endpoint unless isHospitalActivity is 2.
        // Example: Teach_Big_Lecture with isHospitalActivity 2 sends lectureId to the course
        // service.
        var call: Call<ResponseBody> = when (menuModel?.component) {
            "Teach_Forum" -> TeachingActService.api.uploadForumContentAndImage(requestBody)
            "Teach_Entrance_Education" -> TeachingActService.api.uploadTeachRecordByEnterDept(
                requestBody
            )
            else -> {
                if (menuModel?.isHospitalActivity == 2) {
                    MainService.courseActivityApi.uploadTeachRecordByHosActivity(requestBody)
                } else {
                    TeachingActService.api.uploadLectureContentAndImage(requestBody)
                }
            }
        }
        // The outcome is shared through dataSubmitStatus, like the other uploads.
        call.enqueue(UploadTeachContentAndImageLectureCallback(this, app))
    }


    /**
     * 用于科室活动、大讲堂
     * 检测是否分享
     */
    fun checkShare(taskType: Int?) {
        // taskType goes straight into the call, null included.
        TeachingActService.api.checkShare(taskType)
            .enqueue(CheckShareCallback(this, app))
    }

    /**
     * 参与活动 教学，大讲堂
     */
    fun attendActivity(item: TeachingTaskBean, isJoin: Int = 1, reason: String = "") {
        // All three values are sent as strings through requestBody rather than anyRequestBody.
        // isJoin defaults to 1.
        val requestBody = ParamsUtils()
            .addParams("patrolId", item.id.toString())
            .addParams("isJoin", isJoin.toString())
            .addParams("reason", reason)
            .requestBody
        TeachingActService.api.attendByTeachTask(requestBody)
            .enqueue(AttendActivityCallback(this, app))
    }


    //======================= 跳转到评价参数 使用liveData传递数据 =======================

    //是否评价过
    internal val isEvaluateMLD = MutableLiveData<Boolean>()
    /**
     * The function and the property share the name isEvaluateMLD and give the same holder.
     */
    fun isEvaluateMLD(): MutableLiveData<Boolean> = isEvaluateMLD

    /**
     * 检测评价状态
     */
    fun checkEvaluateStatus(taskId: Int, taskType: Int) {
        // taskId and taskType are sent as strings.
        val requestBody = ParamsUtils()
            .addParams("taskId", taskId.toString())
            .addParams("taskType", taskType.toString())
            .requestBody
        TeachingActService.api.checkEvaluateStatus(requestBody)
            .enqueue(CheckEvaluateStatusCallback(this, app))
    }

    //======================= 跳转到评价参数 使用liveData传递数据 =======================
    //是否禁用教学记录按钮
    internal var disableRecordBtn: MutableLiveData<Boolean>? = null
    /**
     * Created on first call and reused, so CheckRecordInfoStatusCallback and the screen see one
     * holder.
     */
    fun getTeachRecordStatus(): MutableLiveData<Boolean> {
        if (disableRecordBtn == null) {
            disableRecordBtn = MutableLiveData()
        }
        return disableRecordBtn!!
    }

    /**
     * 检测教学记录状态
     */
    fun checkRecordInfoStatus(activityId: Int) {
        // The activity id is passed directly; the reply goes to CheckRecordInfoStatusCallback.
        TeachingActService.api.checkRecordInfoStatus(activityId)
            .enqueue(CheckRecordInfoStatusCallback(this, app))
    }

    //获取教学活动详情内容
    fun requestTeachTaskDetail(taskId: Int?, menuModel: WorkbenchEntity?) {
        val api = TeachingActService.api
        // Teach_Medical_Record and Teach_Inspect share requestTeachTaskDetail. Hospital_Activity
        // uses evaluateApi only when isHospitalActivity is 2. Unknown or null components fall to
        // the lecture detail.
        val call = when (menuModel?.component) {
            "Teach_Forum" -> api.requestForumDetail(taskId)
            "Hospital_Activity" -> {
                if (menuModel?.isHospitalActivity != 2) {
                    api.requestHosActivityDetail(taskId)
                } else {
                    TeachingActService.evaluateApi.requestHosActivityDetailByCourse2(taskId)
                }
            }
            "Teach_Entrance_Education" -> api.searchEnterDeptDetail(taskId)
            "Teach_Medical_Record" -> api.requestTeachTaskDetail(taskId)
            "Teach_Inspect" -> api.requestTeachTaskDetail(taskId)
            else -> api.requestLectureDetail(taskId)
        }
        // The callback reshapes the bean and posts it only if mTeachTaskBeanMLD already exists;
        // see getTeachTaskBeanMLD.
        call.enqueue(RequestTeachTaskDetailCallback(this, app))
    }

    fun requestLectureDetail(taskId: Int?, menuModel: WorkbenchEntity?) {
        val api = TeachingActService.api
        // This is the switch from requestTeachTaskDetail without the hospital, record and inspect
        // cases, and the reply goes to a different callback.
        val call = when (menuModel?.component) {
            "Teach_Forum" -> api.requestForumDetail(taskId)
            "Teach_Entrance_Education" -> api.searchEnterDeptDetail(taskId)
            else -> api.requestLectureDetail(taskId)
        }
        call.enqueue(RequestLectureDetailCallback(this, app))
    }

    //获取记录内容详情
    fun requestMedicalWritingDetail(taskId: Int?) {
        // The reply goes to RequestMedicalWritingDetailCallback.
        TeachingActService.api.requestMedicalWritingDetail(taskId)
            .enqueue(RequestMedicalWritingDetailCallback(this, app))
    }

    // 获取转科内容详情
    fun requestOutDeptDetail(taskId: Int?) {
        // The reply goes to RequestOutDeptDetailCallback.
        TeachingActService.api.requestOutDeptDetail(taskId)
            .enqueue(RequestOutDeptDetailCallback(this, app))
    }

    //获取规培考核详情
    fun requestSkillExamDetail(taskId: Int?, menuModel: WorkbenchEntity?) {
        val api = TeachingActService.api
        // Example: Teach_Go_Examination calls requestTheoryTest, while any component other than
        // the two exam ones is treated as a hospital activity.
        val call = when {
            menuModel?.component == "Teach_Skill_Examination" -> api.requestSkillExamDetail(taskId)
            menuModel?.component == "Teach_Go_Examination" -> api.requestTheoryTest(taskId)
            else -> {
                if (menuModel?.isHospitalActivity == 2) {
                    // Builds an EvaluateApi from BaseApp.mRetrofit on every call, unlike the
                    // branches that use TeachingActService.
                    BaseApp.mRetrofit.create(EvaluateApi::class.java).requestHosActivityDetailByCourse(taskId)
                } else {
                    api.requestHosActivityDetail2(taskId)
                }
            }
        }
        // menuModel is handed to the callback along with this view model.
        call.enqueue(RequestSkillExamDetailCallback(menuModel, this, app))
    }

    // 获取实操抽考、理论抽考人员列表
    var mSkillExamPersonMlD: MutableLiveData<BasePageResult<ArrayList<SkillExamPersonBean>>> = MutableLiveData()

    /**
     * 獲取實操考核或者理论考核 人員列表
     */
    fun requestPersonBySkillExam(
        taskId: Int?,
        searchKey: String? = null,
        menuModel: WorkbenchEntity?,
        index: Int = 1, size: Int = 10
    ) {
        // taskId is sent under both taskId and id. index defaults to 1 and size to 10.
        val requestBody = ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("id", taskId)
            .addParams("userName", searchKey)
            .addParams("index", index)
            .addParams("size", size)
            .anyRequestBody
        val api = TeachingActService.api
        // The skill and theory exams have their own person lists. Every other component gets a
        // sign-in list, from the course endpoint when isHospitalActivity is 2.
        val call = when (menuModel?.component) {
            "Teach_Skill_Examination" -> api.requestPersonBySkillExam(requestBody)
            "Teach_Go_Examination" -> api.requestPersonByTheoryExam(requestBody)
            else -> {
                if (menuModel?.isHospitalActivity == 2) {
                    api.requestSignListByCourse(requestBody)
                } else {
                    api.requestSignStatisByHosActivityList2(requestBody)
                }
            }
        }
        call.enqueue(RequestPersonBySkillExamCallback(menuModel, this, app))
    }

    /**
     * 獲取實操、理论考核中活动人员列表
     */
    fun requestPersonByHosActivitySkillExam(
        index: Int, size: Int,
        taskId: Int?,
        searchKey: String? = null,
        menuModel: WorkbenchEntity?, swipeRefresh: SwipeRefreshLayout?
    ) {
        // Same body as requestPersonBySkillExam, but index and size have no defaults and the
        // endpoint is fixed.
        val requestBody = ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("id", taskId)
            .addParams("userName", searchKey)
            .addParams("index", index)
            .addParams("size", size)
            .anyRequestBody
        // swipeRefresh and menuModel go to the callback together with this view model.
        TeachingActService.api
            .requestPersonByHosActivitySkillExam(requestBody)
            .enqueue(
                RequestPersonByHosActivitySkillExamCallback(
                    swipeRefresh, menuModel, this,
                    app
                )
            )
    }


    fun requestActivityBtnPermission(taskType: Int?) {
        // taskType goes straight into the call.
        TeachingActService.api.requestActivityBtnPermission(taskType)
            .enqueue(RequestActivityBtnPermissionCallback(this, app))
    }

    fun requestHosActivityBtnPermission(menuModel: WorkbenchEntity?) {
        // A null menuModel goes to TeachingActService with a null hospitalActivityId.
        val call = if (menuModel != null && menuModel.isHospitalActivity == 2) {
            MainService.courseActivityApi.requestHosActivityBtnPermission(menuModel.hospitalActivityId)
        } else {
            TeachingActService.api.requestHosActivityBtnPermission(menuModel?.hospitalActivityId)
        }
        call.enqueue(RequestHosActivityBtnPermissionCallback(this, app))
    }

    //==================== 提交病历，试题参数 ====================
    fun requestTeachDocument(params: ArrayList<Map<String, Any?>>) {
        // The list of maps is serialized as the whole body.
        val requestBody = ParamsUtils()
            .getRequestBody(params)
        TeachingActService.api.requestSubmitTeachDocument(requestBody)
            .enqueue(
                RequestTeachDocumentCallback(this, app)
            )
    }

    //==================== 我的教学内容审批参数 ====================
    fun requestTeachApproveList(
        params: Map<String, Any?>,
        swipeRefresh: SwipeRefreshLayout? = null
    ) {
        // params is serialized as given. swipeRefresh, which may be null, goes to the callback.
        val requestBody = ParamsUtils().getRequestBody(params)
        TeachingActService.api.requestTeachActApproveList(requestBody)
            .enqueue(
                RequestTeachApproveListCallback(
                    swipeRefresh,
                    this,
                    app
                )
            )
    }

    /**
     * 请求我的教学内容审核记录
     */
    fun requestTeachActApproveRecordList(taskId: Int, taskType: Int?) {
        // The reply goes to RequestTeachActApproveRecordListCallback.
        val requestBody = ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("taskType", taskType)
            .anyRequestBody
        TeachingActService.api.requestTeachActApproveRecordList(requestBody)
            .enqueue(
                RequestTeachActApproveRecordListCallback(
                    this,
                    app
                )
            )
    }

    /**
     * 我的教学内容记录审批状态
     */
    fun requestTeachActApproveStatus(
        taskId: Int,
        taskType: Int?,
        approvalResult: Int,
        item: List<Int>?,
        reason: String
    ) {
        // approvalResult, the item id list and the reason are sent together with the task keys.
        val requestBody = ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("taskType", taskType)
            .addParams("approvalResult", approvalResult)
            .addParams("item", item)
            .addParams("reason", reason)
            .anyRequestBody
        TeachingActService.api.requestTeachActApproveStatus(requestBody)
            .enqueue(
                RequestTeachActApproveStatusCallback(
                    this,
                    app
                )
            )
    }

    /**
     * 我的教学内容|审批查看内容
     */
    fun requestTeachActApproveCourse(taskId: Int, activityType: Int?, type: Int?) {
        // The reply goes to RequestTeachActApproveCourseCallback.
        val requestBody = ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("activityType", activityType)
            .addParams("type", type)
            .anyRequestBody
        TeachingActService.api.requestTeachActDocument(requestBody)
            .enqueue(
                RequestTeachActApproveCourseCallback(this, app)
            )
    }

    //==================== 通过我的审批审批列表查看内容参数 ====================
    /**
     * 我的审批记录详情，通过|拒绝
     */
    fun requestTeachRecordApprove(taskId: Int, isApproval: Int, activityType: Int?) {
        // The three values go straight into the call. The callback posts the result string to
        // mTeachRecordApproveMLD, or an empty string on error or failure.
        TeachingActService.api.requestTeachRecordApprove(taskId, isApproval, activityType)
            .enqueue(
                RequestTeachRecordApproveCallback(
                    this,
                    app
                )
            )
    }

    /**
     * 我的审批记录查看所有审批详情项目
     */
    fun requestTeachApproveItem(taskId: Int, taskType: Int?) {
        // The reply goes to RequestTeachApproveItemCallback.
        val requestBody = ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("taskType", taskType)
            .anyRequestBody
        TeachingActService.api.requestTeachApproveItem(requestBody)
            .enqueue(
                RequestTeachApproveItemCallback(
                    this,
                    app
                )
            )
    }

    /**
     * 请求当前审核的教学记录详情
     */
    fun requestApproveTeachRecord(taskId: Int, taskType: Int?) {
        // taskId and taskType go straight into the call.
        TeachingActService.api.requestTeachApproveTeachRecord(taskId, taskType)
            .enqueue(
                RequestApproveTeachRecordCallback(
                    this,
                    app
                )
            )
    }

    /**
     * 请求查看教学记录详情
     */
    fun requestTeachRecordDetail(templateId: String) {
        // The result lands in mTeachRecordDetailMLD. On error, that callback posts nothing.
        TeachingActService.api.requestTeachRecordDetail(templateId)
            .enqueue(RequestTeachRecordDetailCallback(this, app))
    }


    /**
     * 获取教学记录提交人内容
     */
    fun requestTeachRecorderList(taskId: Int, activityType: Int?) {
        // The result lands in mTeachRecorderMLD.
        TeachingActService.api.requestTeachRecorderList(taskId, activityType)
            .enqueue(RequestTeachRecorderListCallback(this, app))
    }

    /**
     * 获取教学资料内容
     */
    fun requestTeachDataList(taskId: Int, activityType: Int?) {
        // The reply goes to RequestTeachDataListCallback.
        TeachingActService.api.requestTeachDataList(taskId, activityType)
            .enqueue(RequestTeachDataListCallback(this, app))
    }

    /**
     * 审批记录进入待办审批
     */
    fun requestTeachApprovalItemToDone(approvalId: Int) {
        // The approval id is sent under the key approvalProcessId.
        val requestBody = ParamsUtils()
            .addParams("approvalProcessId", approvalId)
            .anyRequestBody
        TeachingActService.api.requestTeachApprovalItemToDone(requestBody)
            .enqueue(
                RequestTeachApprovalItemToDoneCallback(
                    this,
                    app
                )
            )
    }

}
