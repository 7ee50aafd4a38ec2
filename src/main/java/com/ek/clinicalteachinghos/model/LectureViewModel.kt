/*
 * A ViewModel that sends lecture, forum and entrance-education requests through TeachingActService
 * and publishes the results in MutableLiveData holders that screens observe. Most holders sit
 * behind nullable fields and are created on first access by their getter. Callbacks write through
 * those fields with ?., so a response reaches a screen only if that screen fetched the holder
 * before the response came back. In each request method the activityType string picks a forum
 * endpoint, an entrance-education endpoint or the default lecture endpoint. Save, update, upload
 * and attend all report through the one dataSubmitStatus holder, so an observer of
 * submitDataStatus cannot tell which of them finished.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.TeachApproveItemBean
import com.ek.commonbusiness.teacher.outInDeptManger.utils.DataUtil
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.KeShiBean
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachActApproveBean
import com.google.gson.Gson

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * 讲座
 */
class LectureViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Passed as the context argument to every CustomerCallback created below.
     */
    var app: Application = app

    /**
     * 学生数据访问
     */
    private val mStuDao = BaseApp.getMDB().stuDao()

    /**
     * 删除
     */
    var deletePosition = MutableLiveData(-1)


    /**
     * Each lazy holder is built once, on first read, and the same instance is returned afterwards;
     * Kotlin's default lazy mode synchronizes that first initialization.
     */
    val mTeachDocumentMLD by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 示教活动 头部标签
     */
    val mTeachActHeaderTabMLD by lazy {
        MutableLiveData<String>()
    }

    /**
     * 审批列表
     */
    val mTeachApproveListMLD by lazy {
        MutableLiveData<ArrayList<TeachActApproveBean>>()
    }
    /**
     * 示教活动 审批 审批状态
     */
    val mTeachActApproveStatusMLD by lazy {
        MutableLiveData<String>()
    }
    /**
     * 示教活动 资料内容
     */
    val mTeachActDocumentMLD by lazy {
        MutableLiveData<String>()
    }
    /**
     * 示教活动 记录 审批
     */
    val mTeachRecordApproveMLD by lazy {
        MutableLiveData<String>()
    }
    /**
     * 示教活动 记录 审批项
     */
    val mTeachRecordApproveItemMLD by lazy {
        MutableLiveData<TeachApproveItemBean>()
    }


    /**
     * Backing field for qrCodeMLD; it stays null until that getter runs, and requestQrCode writes
     * to it only through a null-safe call.
     */
    private var mQrCode: MutableLiveData<String>? = null


    /**
     * Backing field for getVideoUploadParamsMLD; getUploadVideoParams posts into it only if it has
     * already been created.
     */
    private var videoUploadParams: MutableLiveData<ImageBean>? = null


    /**
     * 二维码
     */
    val qrCodeMLD: MutableLiveData<String> get() {
        // Check-then-create without locking, so on one thread every later call returns the holder
        // made by the first call.
        if (null == mQrCode) {
            mQrCode = MutableLiveData()
        }
        return mQrCode!!
    }

    /**
     * 查询视频参数
     */
    fun getVideoUploadParamsMLD(): MutableLiveData<ImageBean> {
        if (null == videoUploadParams) {
            videoUploadParams = MutableLiveData()
        }
        return videoUploadParams!!
    }

    /**
     * 请求二维码
     */
    fun requestQrCode(lectureId: String) {
        // On success the QR content is the string under the "message" key of the response JSON.
        TeachingActService.getApi().getLectureQrCode(lectureId)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(response: ResponseBody, obj: JSONObject?) {
                    // mQrCode is only created by qrCodeMLD, so the QR result is dropped
                    // unless that getter was called before the response arrives.
                    this@LectureViewModel.mQrCode?.value = obj?.getString("message")
                }
            })
    }


    /**
     * 共享科室条件
     */
    private var mConditionMLD: MutableLiveData<ConditionBean>? = null

    /**
     * 获取科室共享条件
     */
    fun getActivityShareConditionMLD(isInit: Boolean = true): MutableLiveData<ConditionBean> {
        // isInit matters only on the first call, which creates the holder; later calls return it
        // unchanged whatever flag they pass. For example, a first call with isInit = false leaves
        // the value null, and a later call with true does not fill it.
        if (mConditionMLD == null) {
            mConditionMLD = MutableLiveData()
            if (isInit) {
                mConditionMLD!!.value = DataUtil.initConditionBean()
            }
        }
        return mConditionMLD!!
    }


    /**
     * 记录科室条件
     */
    private var mConditionRecordMLD: MutableLiveData<ConditionBean>? = null

    /**
     * Same create-once rule as the share condition, with its own holder, so record filters don't
     * affect share filters.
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

    /**
     * 教学评价科室条件
     */
    private var mConditionEvaluateMLD: MutableLiveData<ConditionBean>? = null
    /**
     * Same create-once rule again, kept apart for evaluation filters; the isInit flag on the first
     * call decides whether the value starts from DataUtil.initConditionBean().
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

    /**
     * 科室条件
     */
    private var mCondition: MutableLiveData<ConditionBean>? = null

    /**
     * 获取科室条件
     */
    fun getActivityConditionLD(): MutableLiveData<ConditionBean> {
        // Unlike the three condition getters above, this holder never gets a default value and
        // starts with none.
        if (mCondition == null) {
            mCondition = MutableLiveData()
        }
        return mCondition!!
    }


    /**
     * 讲座任务列表
     */
    internal var mListMLD: MutableLiveData<ArrayList<TeachingTaskBean>>? = null

    /**
     * Shared outcome of save, update, upload and attend requests; it is created only by the
     * submitDataStatus getter.
     */
    private var dataSubmitStatus: MutableLiveData<Boolean>? = null


    /**
     * Returns the same mListMLD holder as getLectureRecordList; getLectureTaskList writes its
     * results into it.
     */
    fun getLectureTaskListMLD(): MutableLiveData<ArrayList<TeachingTaskBean>> {
        if (mListMLD == null) {
            mListMLD = MutableLiveData()
        }
        return mListMLD!!
    }

    /**
     * 获取已选人员的人员id json
     */
    fun getAttendPersonJson(selectedKeShi: MutableList<KeShiBean>): String {
        // Keys are department ids. Status 1 maps to an empty list for the whole department, status
        // -1 maps to the ids of the students selected in that department from the local DAO, and
        // other statuses are left out. For example, department 3 with status 1 plus department 7
        // with students 11 and 12 gives {"3":[],"7":[11,12]}, since Gson writes Int keys as
        // strings. A selected student whose userId is null throws NullPointerException.
        val map = HashMap<Int, ArrayList<Int>>()
        selectedKeShi.forEach {
            when (it.status) {
                1 -> {
                    //全科
                    map[it.id] = ArrayList()
                }
                -1 -> {
                    //科室内自定义
                    val selectStuList = mStuDao.getSelectStuByKId(true, it.id)
                    val selectStuIdList = ArrayList<Int>()
                    selectStuList.forEach { stu ->
                        selectStuIdList.add(stu.userId!!)
                    }
                    map[it.id] = selectStuIdList
                }
            }
        }
        return Gson().toJson(map)
    }

    /**
     * 参加人员姓名
     */
    fun getAttendPersonName(): String {
        // Reads every selected student, not only those of one department, and casts the DAO result
        // to ArrayList before formatting the names.
        val selectStu = mStuDao.getSelectStu(true) as ArrayList<Person>
        return DataUtils2xml.getInstance().formatSelectedStuName(selectStu, true)
    }


    /**
     * 教学讲座记录列表
     */
    fun getLectureRecordList(): MutableLiveData<ArrayList<TeachingTaskBean>> {
        // Same holder as getLectureTaskListMLD, so task and record screens in one ViewModel see
        // the same list.
        if (mListMLD == null) {
            mListMLD = MutableLiveData()
        }
        return mListMLD!!
    }

    /**
     * 数据提交成功
     */
    val submitDataStatus: MutableLiveData<Boolean> get() {
        // Creating the holder here is what lets the submit, update, upload and attend callbacks
        // deliver their result.
        if (null == dataSubmitStatus) {
            dataSubmitStatus = MutableLiveData()
        }
        return dataSubmitStatus!!
    }


    /**
     * 科室讲座 保存
     */
    fun submitDepartLecture(bean: TeachingTaskBean, activityType: String?) {
        // The whole bean is serialized into the body. A null activityType or any unlisted type
        // falls through to addDepartLecture.
        val requestBody = ParamsUtils().getRequestBody(bean)
        run {
            when (activityType) {
                "Teach_Forum" -> {
                    TeachingActService.getApi().addForumTask(requestBody)
                }
                "Teach_Entrance_Education" -> {
                    TeachingActService.getApi().addEnterDeptTask(requestBody)
                }
                else -> {
                    TeachingActService.getApi().addDepartLecture(requestBody)
                }
            }
                    .enqueue(object : CustomerCallback<ResponseBody>(app) {
                        override fun onCustomerResponse(response: ResponseBody, obj: JSONObject?) {
                            // dataSubmitStatus is published only after submitDataStatus has
                            // created it. Both API errors and network failures below report false.
                            dataSubmitStatus?.value = true
                        }

                        override fun onCustomerError() {
                            dataSubmitStatus?.value = false
                        }

                        override fun onCustomerFailure(t: Throwable) {
                            dataSubmitStatus?.value = false
                        }

                    })
        }
    }


    /**
     * 科室讲座 修改
     */
    fun updateDepartLecture(bean: TeachingTaskBean, activityType: String?) {
        // Mirrors submitDepartLecture but calls the update endpoints, and reports into the same
        // status holder with true on success and false on error or failure.
        val requestBody = ParamsUtils().getRequestBody(bean)
        run {
            when (activityType) {
                "Teach_Forum" -> {
                    TeachingActService.getApi().updateForumTask(requestBody)
                }
                "Teach_Entrance_Education" -> {
                    TeachingActService.getApi().updateEnterDeptTask(requestBody)
                }
                else -> {
                    TeachingActService.getApi().updateLectureTask(requestBody)
                }
            }.enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(response: ResponseBody, obj: JSONObject?) {
                    dataSubmitStatus?.value = true
                }

                override fun onCustomerError() {
                    dataSubmitStatus?.value = false
                }

                override fun onCustomerFailure(t: Throwable) {
                    dataSubmitStatus?.value = false
                }

            })
        }
    }


    /**
     * 查询视频 上传所需要的参数
     */
    fun getUploadVideoParams() {
        // There is no error override, so a failed call leaves the holder at its previous value.
        TeachingActService.getApi().getUploadVideoParams()
            .enqueue(object : CustomerCallback<BaseResult<ImageBean>>(app) {
                override fun onCustomerResponse(
                    response: BaseResult<ImageBean>,
                    obj: JSONObject?
                ) {
                    videoUploadParams?.value = response.result
                }

            })
    }


    /**
     * 讲座任务列表
     */
    fun getLectureTaskList(
        map: HashMap<String, Any>,
        swipe: SwipeRefreshLayout,
        activityType: String?
    ) {
        // The filter map is turned into a JSON body, and that body is sent whichever endpoint is
        // chosen.
        val requestBodyByJson = ParamsUtils().getRequestBodyByJson(Gson().toJson(map))
        // userType 4 selects the student endpoints; any other type, or no user bean, selects the
        // teacher endpoints. For example, userType 4 with "Teach_Forum" calls
        // getForumTaskListByStu.
        val call = when (BaseApp.getUserBean()?.userType) {
            4 -> {
                //学生端请求
                if (activityType == "Teach_Forum") {
                    TeachingActService.getApi().getForumTaskListByStu(requestBodyByJson)
                } else if (activityType == "Teach_Entrance_Education") {
                    TeachingActService.getApi().requestEnterDeptListByStu(requestBodyByJson)
                } else {
                    TeachingActService.getApi().getLectureTaskListByStu(requestBodyByJson)
                }
            }
            else -> {
                if (activityType == "Teach_Forum") {
                    TeachingActService.getApi().getForumTaskList(requestBodyByJson)
                } else if (activityType == "Teach_Entrance_Education") {
                    TeachingActService.getApi().requestEnterDeptListByTeacher(requestBodyByJson)
                } else {
                    TeachingActService.getApi().getLectureTaskList(requestBodyByJson)
                }
            }
        }
        call.enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>(
            app, swipe
        ) {
            override fun onCustomerResponse(
                response: BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>,
                obj: JSONObject?
            ) {
                // map is used only for its side effect of filling copyUserNameList from each row's
                // copyUsers. A row with copied users named A and B gets ["A","B"]. The result is
                // cast to ArrayList, and a null userName throws.
                response.result?.rows?.map {
                    it.copyUserNameList = it.copyUsers.map { bean ->
                        bean.userName!!
                    } as ArrayList<String>
                }
                // A missing result or missing rows posts null. The list is dropped if neither list
                // getter has created mListMLD yet.
                mListMLD?.value = response.result?.rows
            }

        })

    }

    /**
     * 删除 讲座 或 科室讲座
     */
    fun deleteLectureTask(lectureId: String, activityType: String?) {
        // Medical-record and inspection tasks share deleteTeachTask; forum and entrance education
        // have their own endpoints, and any other type uses deleteLectureTask.
        val call = when (activityType) {
            "Teach_Medical_Record" -> {
                TeachingActService.getApi().deleteTeachTask(lectureId)
            }
            "Teach_Forum" -> {
                TeachingActService.getApi().deleteForumTask(lectureId)
            }
            "Teach_Inspect" -> {
                TeachingActService.getApi().deleteTeachTask(lectureId)
            }
            "Teach_Entrance_Education" -> {
                TeachingActService.getApi().deleteEnterDept(lectureId)
            }
            else -> {
                TeachingActService.getApi().deleteLectureTask(lectureId)
            }
        }
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(response: ResponseBody, obj: JSONObject?) {
                // deletePosition starts at -1, and every successful delete sets it to 1 without
                // recording which item was removed. LiveData dispatches the repeated value to
                // observers each time.
                deletePosition.value = 1
            }
        })
    }


    fun requestDepartLectureRecordList(condition: ConditionBean) {
    }

    /**
     * 上传讲座内容及图片
     * 必传参数:讲座id
     */
    fun uploadTeachContentAndImage(
        lectureId: String,
        content: String,
        imageUrl: String,
        activityType: String?,
        contentImgUrl: String?
    ) {
        val paramsUtils = ParamsUtils()
        // The id parameter name follows the type: forumId, entranceId, or lectureId for everything
        // else.
        when (activityType) {
            "Teach_Forum" -> {
                paramsUtils.addParams("forumId", lectureId)
            }
            "Teach_Entrance_Education" -> {
                paramsUtils.addParams("entranceId", lectureId)
            }
            else -> {
                paramsUtils.addParams("lectureId", lectureId)
            }
        }

        // The image URL is sent as teachInfluence and contentImgUrl as teachUrl; the content text
        // goes as teachContent.
        paramsUtils.addParams("teachContent", content)
            .addParams("teachInfluence", imageUrl)
            .addParams("teachUrl", contentImgUrl)
        val requestBody = paramsUtils.getRequestBody()
        run {
            // The endpoint is chosen by the same activityType test as the id key above, so key and
            // endpoint stay paired.
            val call = when (activityType) {
                "Teach_Forum" -> {
                    TeachingActService.getApi().uploadForumContentAndImage(requestBody)
                }
                "Teach_Entrance_Education" -> {
                    TeachingActService.getApi().uploadTeachRecordByEnterDept(requestBody)
                }
                else -> {
                    TeachingActService.getApi().uploadLectureContentAndImage(requestBody)
                }
            }
            call.enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(response: ResponseBody, obj: JSONObject?) {
                    dataSubmitStatus?.value = true
                }

                // Only API errors post false here; there is no failure override, so a network
                // failure leaves the status unchanged.
                override fun onCustomerError() {
                    dataSubmitStatus?.value = false
                }
            })
        }
    }

    /**
     * 科室讲座参加或不参加
     */
    fun attendActivity(
        item: TeachingTaskBean,
        attendStatus: Int = 1,
        message: String = "",
        activityType: String?
    ) {
        val paramsUtils = ParamsUtils()
        // isJoin is sent as text, so the default attendStatus of 1 becomes "1"; the reason
        // defaults to an empty string.
        paramsUtils.addParams("isJoin", "$attendStatus")
            .addParams("reason", message)
        // Forums identify the item as forumId; every other type sends the same item id under
        // patrolId.
        when (activityType) {
            "Teach_Forum" -> {
                paramsUtils.addParams("forumId", item.id.toString())
            }
            else -> {
                paramsUtils.addParams("patrolId", item.id.toString())
            }
        }
        val requestBody = paramsUtils.getRequestBody()
        val call = when (activityType) {
            "Teach_Forum" -> {
                TeachingActService.getApi().attendByForum(requestBody)
            }
            else -> {
                TeachingActService.getApi().attendByDepartLecture(requestBody)
            }
        }

        // Only success is reported, as true; errors and failures leave submitDataStatus at its
        // previous value.
        call.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(response: ResponseBody, obj: JSONObject?) {
                dataSubmitStatus?.value = true
            }
        })
    }

}
