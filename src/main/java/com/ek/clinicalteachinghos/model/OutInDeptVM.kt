/*
 * Holds the LiveData and network calls for screens that list students entering or staying in a
 * department, list department teachers, assign or remove teaching students and move students out.
 * Each request method builds a JSON body with ParamsUtils and picks an OutInDept endpoint from the
 * menu entry's component string, usually a practice, a sustained or a default variant. It then
 * enqueues the call with a CustomerCallback and writes the response into one of the LiveData
 * fields. requestEnterDeptList, requestStayDeptList and teacherStuList all write the same
 * student-list LiveData, so observers see whichever response arrived last. The LiveData behind
 * enterStudentListMLD, deptTeacherListMLD and taskTypeListMLD only exists after its public getter
 * is read, so a screen must read it before issuing the request or the response is dropped.
 * Submissions report through the base class's mSubmitStatusBase: 1 on success, and for the
 * teacher-change and student-selection calls, -1 on error or failure.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.clinicalteachinghos.outInDeptManger.api.OutInDept
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.commenlib.viewmodel.DeleteState
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson
import com.ek.lcsxs.modellib.model.personManager.MySectionBean
import com.ek.lcsxs.modellib.model.teachActivity.TaskTypeBean
import okhttp3.ResponseBody
import org.json.JSONObject

class OutInDeptVM(myApp: Application) : BaseViewModel(myApp) {
    /**
     * API instance fetched once at construction; teacherSelectStu2, teacherSelectStu,
     * changeTeacher, stuSelectTeacherNew and removeTeachingStu use it, while the other methods
     * call TeachingActService.getOutInDeptApi() again for each request.
     */
    private val mService: OutInDept = TeachingActService.getOutInDeptApi()
    /**
     * The JVM getter name is overridden because the property's default getter would be named
     * getMStuResult and clash on the JVM with the explicit function below.
     */
    @get:JvmName("mStuResult")
    val mStuResult: MutableLiveData<BasePageResult<ArrayList<OutInDeptPerson>>> by lazy {
        MutableLiveData<BasePageResult<ArrayList<OutInDeptPerson>>>()
    }

    /**
     * Explicit accessor for the same lazy instance; only requestTeachStuByTeacher writes it, and
     * it stores the whole page result, not just its rows.
     */
    fun getMStuResult(): MutableLiveData<BasePageResult<ArrayList<OutInDeptPerson>>> = mStuResult
    /**
     * Stays null until enterStudentListMLD is first read; the callbacks write through ?. so a
     * response arriving before that read is silently lost.
     */
    private var mEnterStuListML: MutableLiveData<ArrayList<OutInDeptPerson>>? = null

    /**
     * Creates the LiveData on first read and caches it in the backing field, so every later read
     * returns the same instance the callbacks write to.
     */
    val enterStudentListMLD: MutableLiveData<ArrayList<OutInDeptPerson>> get() {
        return mEnterStuListML ?: MutableLiveData<ArrayList<OutInDeptPerson>>().apply {
            mEnterStuListML = this
        }
    }

    /**
     * Only teacherSelectStu2 writes this, with a flat list mixing header entries and student
     * entries.
     */
    val mTeacherSelectStuMLD: MutableLiveData<ArrayList<MySectionBean>> by lazy {
        MutableLiveData<ArrayList<MySectionBean>>()
    }
    /**
     * Same create-on-read pattern as mEnterStuListML; only requestDeptTeacherList writes it.
     */
    private var mTeacherListML: MutableLiveData<ArrayList<Person>>? = null
    val deptTeacherListMLD: MutableLiveData<ArrayList<Person>> get() {
        return mTeacherListML ?: MutableLiveData<ArrayList<Person>>().apply {
            mTeacherListML = this
        }
    }

    /**
     * Same create-on-read pattern; only requestStuTaskTypeRecord writes it, with the activity type
     * list taken out of the response.
     */
    private var mTaskTypeMLD: MutableLiveData<ArrayList<TaskTypeBean>>? = null
    val taskTypeListMLD: MutableLiveData<ArrayList<TaskTypeBean>> get() {
        return mTaskTypeMLD ?: MutableLiveData<ArrayList<TaskTypeBean>>().apply {
            mTaskTypeMLD = this
        }
    }

    /**
     * 查询入科学生列表
     */
    fun requestEnterDeptList(pageIndex: Int, swipeLayout: SwipeRefreshLayout, menuEntity: WorkbenchEntity?) {
        // Only the component Practice_Teach_OutInDep uses CommUtil.praStudyYearId; a null
        // menuEntity or any other component falls back to CommUtil.studyYearId.
        val studyYear =
            if (TextUtils.equals(
                    menuEntity?.component,
                    "Practice_Teach_OutInDep"
                )
            ) CommUtil.praStudyYearId else CommUtil.studyYearId
        // Pages of 30 rows; size is sent as the string "30" while index is sent as the Int page
        // number.
        val json = ParamsUtils()
            .addParams("index", pageIndex)
            .addParams("size", "30")
            .addParams("studyYear", studyYear)
            .getAnyRequestBody()
        // The practice and sustained components each get their own endpoint; a null menuEntity or
        // any other component uses the general enter-department list.
        val observable = when(menuEntity?.component){
            "Practice_Teach_OutInDep"->TeachingActService.getOutInDeptApi()
                .requestEnterDeptPractitionerList(json)
            "Sustained_Teach_OutInDep"->TeachingActService.getOutInDeptApi()
                .requestEnterDeptEducationList(json)
            else->TeachingActService.getOutInDeptApi().requestEnterDeptList(json)
        }
        observable.enqueue(
            object :
                CustomerCallback<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>(
                    getApp(),
                    swipeLayout
                ) {
                override fun onCustomerResponse(
                    response: BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>,
                    baseResult: JSONObject?
                ) {
                    // Only the rows are kept and the paging fields are discarded; a response
                    // without a result sets the value to null.
                    mEnterStuListML?.value = response.result?.rows
                }
            })

    }

    /**
     * 接收科室人员
     */
    fun receiveEnterDeptPerson(
        rotationUserIds: ArrayList<Int>?,
        menuEntity: WorkbenchEntity?
    ) {
        // The selected rotation user ids go in a single JSON array field; a null list is passed to
        // ParamsUtils as is.
        val json =
            ParamsUtils().addParams("rotationUserIds", rotationUserIds)
                .getAnyRequestBody()
        val observable = when(menuEntity?.component){
            "Practice_Teach_OutInDep"-> TeachingActService.getOutInDeptApi()
                .receiveEnterDeptPersonPractitioner(json)
            "Sustained_Teach_OutInDep"-> TeachingActService.getOutInDeptApi()
                .receiveEnterDeptPersonEducation(json)
            else->TeachingActService.getOutInDeptApi().receiveEnterDeptPerson(json)
        }
        // Only success is overridden here, so an error or failure leaves mSubmitStatusBase
        // unchanged, unlike changeTeacher which posts -1.
        observable.enqueue(
            object : CustomerCallback<ResponseBody>(
                getApp()
            ) {
                override fun onCustomerResponse(
                    response: String,
                    baseResult: JSONObject?
                ) {
                    // 1 tells observers of the base class state that the submission went through.
                    mSubmitStatusBase?.value = 1
                }
            })
    }

    /**
     * 老师选择学生：查询学生列表，按正在带教和科室分组
     */
    fun teacherSelectStu2(
        isEnter: Int, deptId: Int?, teachId: Int?,
        key: String? = null, swipeLayout: SwipeRefreshLayout?
    ) {
        // A single fixed page of up to 300 rows, so the grouping below works on the whole list
        // from one response; the study year is always the general one.
        val json =
            ParamsUtils()
                .addParams("index", 1)
                .addParams("size", "300")
                .addParams("isEnter", isEnter)
                .addParams("deptId", deptId)
                .addParams("teachId", teachId)
                .addParams("userName", key)
                .addParams("studyYear", CommUtil.studyYearId)
                .getAnyRequestBody()
        mService.requestStayDeptList(json).enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>(
                getApp(),
                swipeLayout
            ) {
            override fun onCustomerResponse(
                response: BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>,
                baseResult: JSONObject?
            ) {
                // Builds a flat sectioned list: true entries are headers and false entries wrap a
                // student. For rows with isTaught 1, 2, 1, 3 the result is a header, two students,
                // a department header and one student, with the isTaught 3 row dropped.
                val stuList = ArrayList<MySectionBean>()
                val inStuList = response.result?.rows?.filter {
                    it.isTaught == 1
                }
                if (!inStuList.isNullOrEmpty()) {
                    // The header for the currently taught group uses a fixed title string.
                    stuList.add(MySectionBean(true, "正在带教学生"))
                    for (mapperBean in inStuList) {
                        stuList.add(MySectionBean(false, mapperBean))
                    }
                }
                // Rows with isTaught 2 form the second group; rows with any value other than 1 or
                // 2 appear in neither group.
                val outStuList = response.result?.rows?.filter {
                    it.isTaught == 2
                }
                if (!outStuList.isNullOrEmpty()) {
                    // This group's header takes its title from the first row's deptName, or an
                    // empty string if that is null, so the group is labelled by a single
                    // department.
                    stuList.add(
                        MySectionBean(
                            true,
                            outStuList[0].deptName ?: ""
                        )
                    )
                    for (mapperBean in outStuList) {
                        stuList.add(MySectionBean(false, mapperBean))
                    }
                }
                // Posted even when both groups are empty, so observers receive an empty list
                // rather than keeping stale data.
                mTeacherSelectStuMLD.value = stuList
            }
        })
    }

    /**
     * 查询在科学生列表
     */
    fun requestStayDeptList(
        pageIndex: Int, swipeLayout: SwipeRefreshLayout, myStu: Int,
        isTeaching: Int? = null, deptId: Int? = null, key: String? = null, menuEntity: WorkbenchEntity? =null
    ) {
        // Both the practice out/in component and the practice distribution component use the
        // practice study year; everything else, including null, uses the general one.
        val studyYear = if (TextUtils.equals(menuEntity?.component, "Practice_Teach_OutInDep") || TextUtils.equals(menuEntity?.component, "Practice_Teach_Distribution")){
            CommUtil.praStudyYearId
        } else {
            CommUtil.studyYearId
        }
        // Up to 300 rows per page; myStu is sent as isEnter, and null deptId, isTeaching or key
        // values are handed to ParamsUtils as they are.
        val body = ParamsUtils()
            .addParams("index", pageIndex)
            .addParams("size", "300")
            .addParams("isEnter", myStu)
            .addParams("deptId", deptId)
            .addParams("isTeaching", isTeaching)
            .addParams("userName", key)
            .addParams("studyYear", studyYear)
            if (menuEntity?.component != "Teach_Distribution"){
                body.addParams("isTeaching", isTeaching)
            }
            val json = body.getAnyRequestBody()
        // Sustained components of either screen share the education endpoint and practice
        // components share the practitioner endpoint; any other component uses the general stay
        // list.
        val requestStayDeptList = when (menuEntity?.component) {
            "Sustained_Teach_OutInDep" -> TeachingActService.getOutInDeptApi().requestStayDeptEducationList(json)
            "Practice_Teach_OutInDep" -> TeachingActService.getOutInDeptApi().requestStayDeptPractitionerList(json)
            "Sustained_Teach_Distribution" -> TeachingActService.getOutInDeptApi().requestStayDeptEducationList(json)
            "Practice_Teach_Distribution" -> TeachingActService.getOutInDeptApi().requestStayDeptPractitionerList(json)
            else -> TeachingActService.getOutInDeptApi().requestStayDeptList(json)
        }
        requestStayDeptList.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>(
                getApp(),
                swipeLayout
            ) {
            override fun onCustomerResponse(
                response: BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>,
                baseResult: JSONObject?
            ) {
                // Writes the same LiveData as requestEnterDeptList and teacherStuList, replacing
                // whatever list it held.
                mEnterStuListML?.value = response.result?.rows
            }
        })
    }

    /**
     * 科室人员需要出科
     */
    fun outDeptStu(
        enterDeptIds: ArrayList<Int>?,
        menuEntity: WorkbenchEntity?
    ) {
        // The selected enter-department record ids go in a single JSON array field.
        val json =
            ParamsUtils().addParams("enterDeptIds", enterDeptIds).getAnyRequestBody()
        val observable = when(menuEntity?.component) {
            "Practice_Teach_OutInDep" -> TeachingActService.getOutInDeptApi().outDeptStuPractitioner(json)
            "Sustained_Teach_OutInDep"-> TeachingActService.getOutInDeptApi().outDeptStuEducation(json)
            else->TeachingActService.getOutInDeptApi().outDeptStu(json)
        }
        observable.enqueue(
            object : CustomerCallback<ResponseBody>(
                getApp()
            ) {
                override fun onCustomerResponse(
                    response: String,
                    baseResult: JSONObject?
                ) {
                    // Success only; failures are not mapped to -1 here.
                    mSubmitStatusBase?.value = 1
                }
            })
    }

    /**
     * 查询科室老师列表
     */
    fun requestDeptTeacherList(
        pageIndex: Int,
        swipeLayout: SwipeRefreshLayout, deptId: Int? = null,
        key: String? = null, menuModel: WorkbenchEntity?, size: Int = 10
    ) {
        // Only Practice_Teach_Distribution switches to the practice study year; the practice
        // out/in component is not checked in this method.
        val studyYear = if (TextUtils.equals(menuModel?.component, "Practice_Teach_Distribution")){
            CommUtil.praStudyYearId
        }else{
            CommUtil.studyYearId
        }
        // roleCode is fixed so only teacher-role users are requested; page size defaults to 10 and
        // can be raised by the caller.
        val json =
            ParamsUtils()
                .addParams("roleCode", "teacher_hos")
                .addParams("deptId", deptId)
                .addParams("userName", key)
                .addParams("index", pageIndex)
                .addParams("size", size)
                .addParams("studyYear", studyYear)
                .getAnyRequestBody()
        val requestDeptTeacher = when (menuModel?.component) {
            "Practice_Teach_Distribution" -> TeachingActService.getOutInDeptApi()
                .requestDeptPracticeTeacherList(json)
            "Sustained_Teach_Distribution" -> TeachingActService.getOutInDeptApi()
                .requestDeptSustainedTeacherList(json)
            else -> TeachingActService.getOutInDeptApi().requestDeptTeacherList(json)
        }
        requestDeptTeacher.enqueue(
            object :
                CustomerCallback<BaseResult<BasePageResult<ArrayList<Person>>>>(
                    getApp(),
                    swipeLayout
                ) {
                override fun onCustomerResponse(
                    response: BaseResult<BasePageResult<ArrayList<Person>>>,
                    baseResult: JSONObject?
                ) {
                    // Only the rows reach observers, and only if deptTeacherListMLD has already
                    // been read.
                    mTeacherListML?.value = response.result?.rows
                }
            })
    }


    /**
     * 老师-给学生排班
     */
    fun teacherSelectStu(
        teachId: Int?, deptId: Int?,
        addStuList: ArrayList<HashMap<String, Int>>
    ) {
        // Each map in addStuList is sent unchanged as one element of the array, and all of them
        // are tied to the one teachId and deptId.
        val json =
            ParamsUtils().addParams("teachId", teachId)
                .addParams("deptId", deptId)
                .addParams("addStuList", addStuList)
                .getAnyRequestBody()
        // Response handling is left to the base class's BaseResponse; this method sets no status
        // itself.
        mService.teacherSelectStu(json).enqueue(BaseResponse())
    }

    /**
     * 更换带教老师
     */
    fun changeTeacher(
        hotUserDeptId: Int?,
        userId: Int?,
        deptId: Int?,
        teachIdList: List<Int?>?,
        peerEvaluation: Int?
    ) {
        // Several teacher ids can be sent at once through teachIdList, and the list may contain
        // nulls as the type allows.
        val json = ParamsUtils()
            .addParams("deptId", deptId)
            .addParams("userId", userId)
            .addParams("hotUserDeptId", hotUserDeptId)
            .addParams("teachIdList", teachIdList)
            .addParams("peerEvaluation", peerEvaluation).getAnyRequestBody()
        val changeTeacher = mService.changeTeacher(json)
        // Overrides all three callback paths so observers always get 1 or -1 after the call ends
        // through one of them.
        changeTeacher.enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(response: String, baseResult: JSONObject?) {
                mSubmitStatusBase?.value = 1
            }

            // super runs first to keep the base error handling, then -1 lets the screen tell a
            // rejected change from a successful one.
            override fun onCustomerError() {
                super.onCustomerError()
                mSubmitStatusBase?.value = -1
            }

            // Network or parsing failures are reported with the same -1 as a server-side error.
            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                mSubmitStatusBase?.value = -1
            }
        })
    }


    /**
     * 学生选择老师
     */
    fun stuSelectTeacherNew(
        hotUserDeptId: Int?,
        userId: Int?,
        deptId: Int?,
        teachIdList: List<Int?>?
    ) {
        // Same body as changeTeacher without peerEvaluation, sent to a separate endpoint through
        // mService.
        val json = ParamsUtils()
            .addParams("userId", userId)
            .addParams("deptId", deptId)
            .addParams("hotUserDeptId", hotUserDeptId)
            .addParams("teachIdList", teachIdList).getAnyRequestBody()
        val stuSelectTeacher = mService.stuSelectTeacher(json)
        // Same 1 or -1 reporting as changeTeacher.
        stuSelectTeacher.enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(response: String, baseResult: JSONObject?) {
                mSubmitStatusBase?.value = 1
            }

            override fun onCustomerError() {
                super.onCustomerError()
                mSubmitStatusBase?.value = -1
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                mSubmitStatusBase?.value = -1
            }
        })
    }


    /**
     * 学生选择老师
     */
    fun stuSelectTeacher(
        deptId: Int?,
        userList: ArrayList<Int>?,
        teachId: Int?,
        startRotationTime: String?, menuEntity: WorkbenchEntity?
    ) {
        // One teacher is assigned to every user id in userList, together with an optional start
        // time string passed through unchanged.
        val json = ParamsUtils()
            .addParams("deptId", deptId)
            .addParams("userList", userList)
            .addParams("teachId", teachId)
            .addParams("startRotationTime", startRotationTime).getAnyRequestBody()
        // Only Practice_Teach_Distribution reaches the practice endpoint; every other value,
        // including null, goes to the education endpoint.
        val observable = when (menuEntity?.component) {
            "Practice_Teach_Distribution" ->
                TeachingActService.getOutInDeptApi()
                    .stuSelectTeacherPractice(json)
            else -> TeachingActService.getOutInDeptApi().stuSelectTeacherEducation(json)
        }
        // Same 1 or -1 reporting as changeTeacher.
        observable.enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(response: String, baseResult: JSONObject?) {
                mSubmitStatusBase?.value = 1
            }

            override fun onCustomerError() {
                super.onCustomerError()
                mSubmitStatusBase?.value = -1
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                mSubmitStatusBase?.value = -1
            }
        })
    }

    /**
     * 查询老师的带教学生
     */
    fun teacherStuList(teachId: Int?, menuEntity: WorkbenchEntity?,swipeLayout: SwipeRefreshLayout? = null) {
        // The practice endpoint is given the practice study year, while the education endpoint is
        // called with a null study year.
        val observable = when(menuEntity?.component){
            "Practice_Teach_Distribution"-> TeachingActService.getOutInDeptApi()
                .teacherStuPracticeList(teachId, CommUtil.praStudyYearId)
            else->TeachingActService.getOutInDeptApi().teacherStuEducationList(teachId, null)
        }
        observable.enqueue(
            object :
                CustomerCallback<BaseResult<ArrayList<OutInDeptPerson>>>(getApp(),swipeLayout) {
                override fun onCustomerResponse(
                    response: BaseResult<ArrayList<OutInDeptPerson>>,
                    baseResult: JSONObject?
                ) {
                    // The response is an unpaged list, and it replaces the whole shared student
                    // list.
                    mEnterStuListML?.value = response.result
                }
            })
    }

    /**
     * 分页查询老师的带教学生
     */
    fun requestTeachStuByTeacher(pageIndex: Int, teachId: Int?,     swipeLayout: SwipeRefreshLayout? = null) {
        // Pages of 10, with size sent as an Int, always using the general study year.
        val json = ParamsUtils()
            .addParams("index", pageIndex)
            .addParams("size", 10)
            .addParams("teachId", teachId)
            .addParams("studyYear", CommUtil.studyYearId)
            .getAnyRequestBody()
        TeachingActService.getOutInDeptApi().teacherStuList(json)
            .enqueue(object :
                CustomerCallback<BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>>(
                    getApp(),swipeLayout
                ) {
                override fun onCustomerResponse(
                    response: BaseResult<BasePageResult<ArrayList<OutInDeptPerson>>>,
                    baseResult: JSONObject?
                ) {
                    // Stores the whole page result, so observers of mStuResult also receive its
                    // paging fields, not just the rows.
                    mStuResult.value = response.result
                }
            })
    }

    /**
     * 移出带教学生
     */
    fun removeTeachStu(
        hotUserDeptId: Int?,
        userId: Int?,
        menuEntity: WorkbenchEntity?
    ) {
        // The ids go as direct call arguments rather than a JSON body; only
        // Practice_Teach_Distribution uses the practice endpoint.
        val observable = when (menuEntity?.component) {
            "Practice_Teach_Distribution" ->
                TeachingActService.getOutInDeptApi().removeTeachStuPractice(hotUserDeptId, userId)
            else -> TeachingActService.getOutInDeptApi()
                .removeTeachStuEducation(hotUserDeptId, userId)
        }
        // Success only; an error or failure leaves mSubmitStatusBase unchanged.
        observable.enqueue(object : CustomerCallback<ResponseBody>(getApp()) {
            override fun onCustomerResponse(response: ResponseBody, baseResult: JSONObject?) {
                mSubmitStatusBase?.value = 1
            }
        })
    }

    /**
     * 移除老师的带教学生
     */
    fun removeTeachingStu(
        deptId: Int?, userId: Int?, teachId: Int?
    ) {
        // Identifies the link to remove by department, student and teacher together.
        val json = ParamsUtils()
            .addParams("deptId", deptId)
            .addParams("userId", userId)
            .addParams("teachId", teachId)
            .getAnyRequestBody()
        // DeleteState is passed to the base class's BaseResponse, which handles the result for
        // this call.
        mService.removeTeachStu(json).enqueue(BaseResponse(DeleteState))
    }

    /**
     * 查询学生的任务类型记录
     */
    fun requestStuTaskTypeRecord(stuId: Int?, menuType: Int?) {
        // menuType is sent as teachType, so the records returned depend on the caller's menu type.
        val json = ParamsUtils()
            .addParams("userId", stuId)
            .addParams("teachType", menuType)
            .getAnyRequestBody()
        TeachingActService.getOutInDeptApi().requestStuTaskTypeRecord(json)
            .enqueue(object : CustomerCallback<BaseResult<TaskTypeBean>>(getApp()) {
                override fun onCustomerResponse(
                    response: BaseResult<TaskTypeBean>,
                    baseResult: JSONObject?
                ) {
                    // Only the activityUsersTypes list is published, and only if taskTypeListMLD
                    // was read before the response arrived.
                    mTaskTypeMLD?.value = response.result?.activityUsersTypes
                }
            })
    }
}
