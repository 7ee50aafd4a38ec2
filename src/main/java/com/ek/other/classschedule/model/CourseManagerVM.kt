/*
 * Holds the state for the course-management screens. Each public request method sends one call
 * through the course API, and its callback writes the result into a LiveData field that views
 * observe. Most reads pass the server's result, or its page rows, through unchanged; the
 * process-evaluation list is first flattened into section rows. Submissions report either through
 * the inherited submit status (1 for success, and -1 where failure is handled) or through their
 * own Boolean LiveData. Nothing orders the calls: mCourseList and mProcessSwitchStatusMLD are each
 * written by two requests, so the last response to arrive decides their value.
 */
package com.ek.other.classschedule.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.model.TreeBean
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.classchdule.EvaluateExcelTeachBean
import com.ek.other.api.CourseApi
import com.ek.other.api.RequestService
import com.ek.other.model.ProcessIndicatorData
import com.ek.other.model.StuProcessScoreData
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

/**
 * Every callback below is constructed with app, taken from BaseViewModel, so this class keeps no
 * other reference to the Application.
 */
class CourseManagerVM(myApp: Application): BaseViewModel(myApp) {
    /**
     * One service instance, fetched when the view model is built, carries every request in this
     * class.
     */
    private val mService: CourseApi = RequestService.getCourseManagerApi()
    //记录过程评价indicator信息
    val mProcessIndicatorLVD = MutableLiveData<ProcessIndicatorData>()
    //过程评价列表数据
    val mProcessEvaluateList = MutableLiveData<ArrayList<ProcessEvaluateSectionBean>>()

    //教学督查原因选项
    val mSupervisionReason = MutableLiveData<ArrayList<TreeBean>>()

    //课程督查结果
    val mSupervisionResult = MutableLiveData<SupervisionResultData>()

    //课程录像
    val mCourseList = MutableLiveData<ArrayList<ClassScheduleBean>>()

    //课程备注信息
    val mCourseRemark = MutableLiveData<CourseRemarkBean>()

    //课程教学资料
    val mCourseFileMLD: MutableLiveData<CourseTeachingDataBean> by lazy { MutableLiveData<CourseTeachingDataBean>() }

    //评价来自老师
    val mEvaluateFromTeacherMLD: MutableLiveData<ArrayList<EvaluateFromTeacherBean>?> by lazy { MutableLiveData<ArrayList<EvaluateFromTeacherBean>?>() }

    //评价回复结果
    val mEvaluateReplayMLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    //班例会列表
    val mClassMeetingListMLD: MutableLiveData<ArrayList<ClassMeetingBean>> by lazy { MutableLiveData<ArrayList<ClassMeetingBean>>() }

    //删除班会记录结果
    val mDeleteClassMeetingMLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    //班会记录学生列表
    val mClassMeetingStuMLD: MutableLiveData<ArrayList<StudentInfoBean>> by lazy { MutableLiveData<ArrayList<StudentInfoBean>>() }

    //过程评价开关状态（也用于班长字段）
    val mProcessSwitchStatusMLD: MutableLiveData<Int?> by lazy { MutableLiveData<Int?>() }

    //班会记录详情
    val mClassMeetingDetailMLD: MutableLiveData<ClassMeetingBean> by lazy { MutableLiveData<ClassMeetingBean>() }

    //提交班会记录
    val mSubmitClassMeetingMLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    //获取课程督查情况
    val mCourseSupervisionListMLD: MutableLiveData<ArrayList<SupervisionBean>> by lazy { MutableLiveData<ArrayList<SupervisionBean>>() }

    //获取教学评价记录
    val mEvaluationTeachRecordMLD: MutableLiveData<EvaluateExcelTeachBean> by lazy { MutableLiveData<EvaluateExcelTeachBean>() }

    /**
     * 获取课程过程评价Indicator
     */
    fun requestProcessIndicator(courseId: Int?) {
        // Stores body.result as-is, so observers receive null when the server omits it.
        mService.requestProcessIndicator(courseId).enqueue(object : CustomerCallback<BaseResult<ProcessIndicatorData>>(app) {
            override fun onCustomerResponse(body: BaseResult<ProcessIndicatorData>, obj: JSONObject?) {
                mProcessIndicatorLVD.value = body.result
            }
        })
    }

    /**
     * 获取过程评价总开关状态
     */
    fun requestProcessSwitchStatus(courseId: Int?) {
        // Writes to the same LiveData that requestIsMonitor fills, so if both run, observers see
        // only whichever response lands last and cannot tell the two values apart.
        mService.requestProcessSwitchStatus(courseId).enqueue(object : CustomerCallback<BaseResult<Int>>(app) {
            override fun onCustomerResponse(body: BaseResult<Int>, obj: JSONObject?) {
                mProcessSwitchStatusMLD.value = body.result
            }
        })
    }

    /**
     * 获取各班级过程评价项列表
     */
    fun requestProcessItemList(courseId: Int?) {
        mService.requestProcessItemList(courseId).enqueue(object : CustomerCallback<BaseResult<java.util.ArrayList<ProcessEvaluateClass>>>(app) {
            override fun onCustomerResponse(body: BaseResult<java.util.ArrayList<ProcessEvaluateClass>>, obj: JSONObject?) {
                // Flattens the nested response into one section list: each class adds a header
                // row, then one row per student. For example, classes with 2 and 3 students give 7
                // rows, in the order header, 2 students, header, 3 students.
                val list = ArrayList<ProcessEvaluateSectionBean>()
                body.result?.let {
                    for (pec in it) {
                        //header
                        val headerClass = ProcessEvaluateClass(pec.className, pec.stuCount, pec.whetherEvaluate, true)
                        // The header wraps a new ProcessEvaluateClass built from the class name,
                        // student count and evaluate flag, with true as its fourth argument,
                        // rather than the response object itself.
                        list.add(ProcessEvaluateSectionBean(true, headerClass))

                        //list
                        pec.stuInforResults?.let {
                            // A class whose stuInforResults is null contributes only its header
                            // row.
                            for (data in  it){
                                // map is used only for its side effect: each content item of the
                                // student takes the class's whetherEvaluate flag, so every row
                                // under a header carries that header's flag. The mapped list is
                                // discarded.
                                data.contentList.map { data ->
                                    data.whetherEvaluate = pec.whetherEvaluate
                                }
                                // The student row is rebuilt as ProcessStuInfoData from the same
                                // fields and carries the contentList just updated.
                                val processStuInfo = ProcessStuInfoData(data.phoneNum,data.signInStatus,data.signOffStatus,data.stuId,data.stuName,data.totalScore,data.contentList )
                                list.add(ProcessEvaluateSectionBean(false, processStuInfo))
                            }

                        }
                    }
                }
                // Always posts a list, never null: a missing result yields an empty list.
                mProcessEvaluateList.value = list
            }
        })
    }

    /**
     * 提交学生过程评价
     */
    fun submitProcessEvaluate(courseId: Int?, stuDetailList: ArrayList<StuProcessScoreData>) {
        // The body holds the course id and the full score list of every student being submitted,
        // built in one chain.
        val requestBody = ParamsUtils()
                .addParams("courseId", courseId)
                .addParams("stuDetailList", stuDetailList)
                .anyRequestBody
        mService.submitProcessEvaluate(requestBody).enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // Only success is reported here. The shared submit status is set to 1, and neither
                // error handler is overridden, so this class posts no value on failure.
                mSubmitStatusBase?.value = 1
            }
        })
    }

    /**
     * 获取督查选项
     */
    fun requestSupervisionOptions(courseId: Int) {
        mService.requestSupervisionOptions(courseId).enqueue(object : CustomerCallback<BaseResult<java.util.ArrayList<TreeBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<java.util.ArrayList<TreeBean>>, obj: JSONObject?) {
                mSupervisionReason.value = body.result
            }
        })
    }

    /**
     * 提交课程督查
     */
    fun submitCourseSupervision(list: ArrayList<SupervisionBean>) {
        // The whole list is serialized as the body, with no extra fields added here.
        val requestBody = ParamsUtils().getRequestBody(list)
        mService.submitCourseSupervision(requestBody).enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // Same success-only reporting as submitProcessEvaluate.
                mSubmitStatusBase?.value = 1
            }
        })
    }

    /**
     * 获取督查结果
     */
    fun requestSupervisionResult(courseId: Int?, teacherId: Int?) {
        // Both ids may be null and are passed to the API unchanged.
        mService.requestSupervisionResult(courseId, teacherId).enqueue(object : CustomerCallback<BaseResult<SupervisionResultData>>(app) {
            override fun onCustomerResponse(body: BaseResult<SupervisionResultData>, obj: JSONObject?) {
                mSupervisionResult.value = body.result
            }
        })
    }

    /**
     * 获取课程录像列表【直播】
     */
    fun requestListenCourseList(time: String?, courseName: String?, swipe: SwipeRefreshLayout?) {
        val requestBody = ParamsUtils()
                .addParams("time", time)
                .addParams("courseName", courseName)
                .anyRequestBody
        // The swipe layout may be null and is handed to the callback together with app; this class
        // does nothing else with it.
        mService.requestListenCourseList(requestBody).enqueue(object : CustomerCallback<BaseResult<java.util.ArrayList<ClassScheduleBean>>>(app, swipe) {
            override fun onCustomerResponse(body: BaseResult<java.util.ArrayList<ClassScheduleBean>>, obj: JSONObject?) {
                // The live and recorded lists both write mCourseList, so a late response from one
                // replaces the other's list.
                mCourseList.value = body.result
            }
        })
    }

    /**
     * 获取课程录像列表【录播】
     */
    fun requestListenCourseRecord(index: Int?, startTime: String?, courseName: String?, swipe: SwipeRefreshLayout?) {
        // Pages through recordings with a fixed page size of 10. index is the page requested and
        // is sent as given, even when null.
        val requestBody = ParamsUtils()
                .addParams("index", index)
                .addParams("courseName", courseName)
                .addParams("startTime", startTime)
                .addParams("size", 10)
                .anyRequestBody
        mService.requestListenCourseRecord(requestBody)
                .enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<ClassScheduleBean>>>>(app, swipe) {
                    override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<ClassScheduleBean>>>, obj: JSONObject?) {
                        // Only the page's rows are kept. Each page replaces the previous value
                        // rather than being appended, so any merging across pages is left to the
                        // observer.
                        mCourseList.value = body.result?.rows
                    }
                })
    }

    /**
     * 提交课堂备注
     */
    fun submitCourseRemark(item: CourseRemarkBean) {
        val requestBody = ParamsUtils().getRequestBody(item)
        // Reports through the shared submit status on success only.
        mService.submitCourseRemark(requestBody).enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatusBase?.value = 1
            }
        })
    }

    /**
     * 获取课堂备注详情
     */
    fun requestCourseRemarkDetail(courseId: Int?, type: Int?) {
        val requestBody = ParamsUtils()
                .addParams("courseId", courseId)
                .addParams("type", type)
                .anyRequestBody
        // courseId and type are nullable and are added to the body as given; a missing result
        // reaches observers as null.
        mService.requestCourseRemarkDetail(requestBody).enqueue(object : CustomerCallback<BaseResult<CourseRemarkBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<CourseRemarkBean>, obj: JSONObject?) {
                mCourseRemark.value = body.result
            }
        })
    }

    /**
     * 获取教学资料
     */
    fun requestCourseFileDetail(courseId: Int?, type: Int?) {
        val requestBody = ParamsUtils()
                .addParams("courseId", courseId)
                .addParams("type", type)
                .anyRequestBody
        mService.requestCourseFileDetail(requestBody).enqueue(object : CustomerCallback<BaseResult<CourseTeachingDataBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<CourseTeachingDataBean>, obj: JSONObject?) {
                // The teaching-material result is passed through unchanged, null included.
                mCourseFileMLD.value = body.result
            }
        })
    }

    /**
     * 提交课程资料
     */
    fun submitCourseFile(item: CourseTeachingDataBean) {
        val requestBody = ParamsUtils().getRequestBody(item)
        // Unlike the other submissions, this one also reports failure, so observers can tell 1
        // (success) from -1.
        mService.submitCourseFile(requestBody).enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatusBase?.value = 1
            }

            // An error response maps to -1. This override does not call super, so the base
            // callback's own error handling does not run for this request.
            override fun onCustomerError() {
                mSubmitStatusBase?.value = -1
            }

            // Transport or parsing failures also map to -1, again without calling super.
            override fun onCustomerFailure(t: Throwable) {
                mSubmitStatusBase?.value = -1
            }
        })
    }

    /**
     * 获取来自老师的评价
     */
    fun requestEvaluateFromTeacher(courseId: Int?) {
        // A null courseId is sent as -1.
        mService.requestEvaluateFromTeacher(courseId ?: -1).enqueue(object : CustomerCallback<BaseResult<ArrayList<EvaluateFromTeacherBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<EvaluateFromTeacherBean>>, obj: JSONObject?) {
                mEvaluateFromTeacherMLD.value = body.result
            }
        })
    }

    /**
     * 回复评价
     */
    fun requestEvaluateReplay(evaluateDetailId: Int, replyContent: String) {
        val requestBody = ParamsUtils()
                .addParams("evaluateDetailId", evaluateDetailId)
                .addParams("replyContent", replyContent)
                .anyRequestBody
        mService.requestEvaluateReplay(requestBody).enqueue(object : CustomerCallback<BaseResult<String>>(app) {
            override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                // Any successful response counts as true; the String result is ignored.
                mEvaluateReplayMLD.value = true
            }

            override fun onCustomerError() {
                // super runs first so the base callback's error handling still happens, then false
                // is posted.
                super.onCustomerError()
                mEvaluateReplayMLD.value = false
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                mEvaluateReplayMLD.value = false
            }
        })
    }

    /**
     * Holds the in-flight list call so that a later page-one request can cancel it. It is cleared
     * only in the success callback.
     */
    internal var callClassMeeting: Call<BaseResult<BasePageResult<ArrayList<ClassMeetingBean>>>>? = null
    fun requestClassMeetingList(index: Int, size: String, meetingName: String, swipe: SwipeRefreshLayout?) {
        // 刷新第一页时取消上一次未完成的请求
        if (index == 1) {
            // Only a page-one load cancels. For example, if page 2 is still loading and a
            // pull-to-refresh sends index 1, the page-2 call is cancelled before the new one
            // starts. A request for a later page just replaces the reference without cancelling.
            callClassMeeting?.cancel()
        }

        // The new call is stored before enqueue, so a page-one request made while it is pending
        // can reach it.
        callClassMeeting = mService.requestClassMeetingList(index, size, meetingName)
        callClassMeeting?.enqueue(object : CustomerCallback<BaseResult<BasePageResult<ArrayList<ClassMeetingBean>>>>(app, swipe) {
            override fun onCustomerResponse(body: BaseResult<BasePageResult<ArrayList<ClassMeetingBean>>>, obj: JSONObject?) {
                // Rows replace the LiveData value; a null result posts null.
                mClassMeetingListMLD.value = body.result?.rows
                // After success the reference is cleared, leaving nothing for the next refresh to
                // cancel.
                callClassMeeting = null
            }

        })
    }

    /**
     * 添加/编辑班例会
     */
    fun requestAddOrEditClassMeeting(data: ClassMeetingBean, isAdd: Boolean) {
        // The same body is used for add and edit. isAdd only picks the endpoint, and both branches
        // report to mSubmitClassMeetingMLD the same way: true on success, false on error or
        // failure after super runs.
        val requestBody = ParamsUtils().getRequestBody(data)
        if (isAdd) {
            mService.requestAddClassMeeting(requestBody).enqueue(object : CustomerCallback<BaseResult<String>>(app) {
                override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                    mSubmitClassMeetingMLD.value = true
                }

                override fun onCustomerError() {
                    super.onCustomerError()
                    mSubmitClassMeetingMLD.value = false
                }

                override fun onCustomerFailure(t: Throwable) {
                    super.onCustomerFailure(t)
                    mSubmitClassMeetingMLD.value = false
                }
            })
        } else {
            mService.requestEditClassMeeting(requestBody).enqueue(object : CustomerCallback<BaseResult<String>>(app) {
                override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                    mSubmitClassMeetingMLD.value = true
                }

                override fun onCustomerError() {
                    super.onCustomerError()
                    mSubmitClassMeetingMLD.value = false
                }

                override fun onCustomerFailure(t: Throwable) {
                    super.onCustomerFailure(t)
                    mSubmitClassMeetingMLD.value = false
                }
            })
        }
    }

    /**
     * 获取班会记录学生列表
     */
    fun requestClassMeetingStuList() {
        // Takes no parameters, so which students come back is decided entirely by the server.
        mService.requestClassMeetingStuList().enqueue(object : CustomerCallback<BaseResult<ArrayList<StudentInfoBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<StudentInfoBean>>, obj: JSONObject?) {
                mClassMeetingStuMLD.value = body.result
            }
        })
    }

    /**
     * 获取班例会详情
     */
    fun requestClassMeetingDetail(id: Int) {
        mService.requestClassMeetingDetail(id).enqueue(object : CustomerCallback<BaseResult<ClassMeetingBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<ClassMeetingBean>, obj: JSONObject?) {
                mClassMeetingDetailMLD.value = body.result
            }
        })
    }

    /**
     * 删除班会记录
     */
    fun requestDeleteClassMeeting(id: Int) {
        mService.requestDeleteClassMeeting(id).enqueue(object : CustomerCallback<BaseResult<String>>(app) {
            override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                // The delete outcome is a Boolean: true on any successful response, false on error
                // or failure once the base handling has run.
                mDeleteClassMeetingMLD.value = true
            }

            override fun onCustomerError() {
                super.onCustomerError()
                mDeleteClassMeetingMLD.value = false
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                mDeleteClassMeetingMLD.value = false
            }
        })
    }

    /**
     * 获取班长字段
     */
    fun requestIsMonitor() {
        // Writes the monitor flag into mProcessSwitchStatusMLD, the field
        // requestProcessSwitchStatus also fills. A screen observing it for one value will also
        // receive the other.
        mService.requestIsMonitor().enqueue(object : CustomerCallback<BaseResult<Int>>(app) {
            override fun onCustomerResponse(body: BaseResult<Int>, obj: JSONObject?) {
                mProcessSwitchStatusMLD.value = body.result
            }
        })
    }

    /**
     * 获取课程督查情况
     */
    fun requestCourseSupervisionList(courseId:Int){
        // The supervision list is passed through unchanged and is null when the server returns no
        // result.
        mService.requestCourseSupervisionList(courseId).enqueue(object : CustomerCallback<BaseResult<ArrayList<SupervisionBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<SupervisionBean>>, obj: JSONObject?) {
                mCourseSupervisionListMLD.value = body.result
            }
        })

    }

    /**
     * 查询教学评价
     */
    fun requestEvaluationTeachRecord(courseId: Int,
                                     teachId:Int?){
        // courseId is required while teachId may be null; both are added to the body as given.
        val requestBody = ParamsUtils().addParams("courseId",courseId)
                .addParams("teachId",teachId)
                .anyRequestBody
        mService.requestEvaluationTeachRecord(requestBody).enqueue(object : CustomerCallback<BaseResult<EvaluateExcelTeachBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<EvaluateExcelTeachBean>, obj: JSONObject?) {
                // The evaluation record goes to mEvaluationTeachRecordMLD unchanged.
                mEvaluationTeachRecordMLD.value = body.result
            }
        })
    }
}
