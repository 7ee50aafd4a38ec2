/*
 * Backs the skill-exam, theory-exam and hospital-activity screens. Each request method builds a
 * request body and picks an endpoint from the user's userType and the menu entry's component or
 * isHospitalActivity fields. It then enqueues the call and posts the parsed result into a LiveData
 * that the screen observes. Several LiveData fields are created lazily by getters and written with
 * ?.value, so a screen must read the getter before the response arrives or the result is dropped.
 * Mutation calls share one success flag exposed as submitStatus, scoring calls share mResultMapMLD
 * or mSubmitStatusBase, and list calls may pass a SwipeRefreshLayout through to the callback.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.clinicalteachinghos.outDeptEvaluate.api.EvaluateApi
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.model.ExamPaperBean
import com.ek.commenlib.model.StudentIdentifyBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.skillExam.SkillExamTypeBean
import com.ek.lcsxs.modellib.model.skillExam.SkillTableEvaluateBean
import com.ek.lcsxs.modellib.model.skillExam.StuSkillExamBean
import com.ek.lcsxs.modellib.model.teachActivity.ExamContentBean
import com.ek.lcsxs.modellib.model.teachActivity.FirstSkillExamContentBean
import com.ek.lcsxs.modellib.model.teachActivity.SkillOption
import com.ek.lcsxs.modellib.model.teachActivity.SkillUserBean
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Keeps app so each CustomerCallback can be built with it; apart from the LiveData fields below,
 * the ViewModel holds no request state.
 */
class SkillExamViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Null until examContentMLD is read; requestExamContentList writes through ?., so its result
     * is lost if no one has read that getter yet.
     */
    private var _examContentList: MutableLiveData<ArrayList<ExamContentBean>>? = null
    /**
     * Null until skillExamListMLD is read; requestSkillExamList writes through ?., so a response
     * arriving earlier is dropped.
     */
    private var _skillExamList: MutableLiveData<ArrayList<SkillExamBean>>? = null
    /**
     * Null until getSkillExamFirstLevelMLD is called; requestFirstLevelSkillContent writes through
     * ?., so that call must come first.
     */
    private var _skillExamFirstMLD: MutableLiveData<ArrayList<FirstSkillExamContentBean>>? = null
    /**
     * Shared success flag for addSkillExam, replySkillExam, submitRecordSkillExam, deleteSkillExam
     * and both evaluate-submit calls; observers cannot tell which call produced a given true or
     * false, and nothing is recorded until submitStatus has created it.
     */
    private var _mSuccess: MutableLiveData<Boolean>? = null//操作成功与否
    /**
     * Set only from success callbacks; failures post nothing, so an observer sees no change rather
     * than an error value.
     */
    var mSubmitStatusBase: MutableLiveData<Int> = MutableLiveData() //1：上传成功 2：评分清除成功

    /**
     * Filled by requestOptionSkillEvaluate with the page result exactly as returned, which may be
     * null.
     */
    val mSkillEvaluateMLD = MutableLiveData<BasePageResult<java.util.ArrayList<SkillOption>>>()

    /**
     * Filled by requestAddSkillExamDept; created at construction, so no getter has to be read
     * before the request.
     */
    val mSkillEvaluateDeptMLD = MutableLiveData<ArrayList<SkillExamBean>>()

    /**
     * Written by submitSkillOptionScore (isEvaluate 1 plus evaluator name, time, average and, when
     * present, evaluateId) and by clearSkillOptionScore (isEvaluate 0 plus average only), so
     * observers must check isEvaluate before reading other keys.
     */
    val mResultMapMLD = MutableLiveData<HashMap<String, Any>>()  //评分返回 评分态

    //请求查询操作病种学生信息
    fun requestOptionSkillEvaluate(taskId: Int?, userId: Int?) {
        // The API takes userId first and taskId second, the reverse of this method's parameter
        // order.
        TeachingActService.getApi().requestOptionSkillEvaluate(userId, taskId)
            .enqueue(
                object :
                    CustomerCallback<BaseResult<BasePageResult<ArrayList<SkillOption>>>>(app) {
                    override fun onCustomerResponse(
                        body: BaseResult<BasePageResult<ArrayList<SkillOption>>>,
                        obj: JSONObject?
                    ) {
                        mSkillEvaluateMLD.value = (body.result)
                    }
                })
    }

    fun submitSkillOptionScore(
        optionId: Int?,
        totalScore: String?,
        scoreUrl: String?,
        evaluateType: Int?
    ) {

        // All four values are handed to addParams as given, nulls included; optionId goes under
        // the key id.
        val param = ParamsUtils()
            .addParams("id", optionId)
            .addParams("totalScore", totalScore)
            .addParams("scoreUrl", scoreUrl)
            .addParams("evaluateType", evaluateType)
            .getAnyRequestBody()
        TeachingActService.getApi().submitSkillOptionScore(param)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(body: String, obj: JSONObject?) {
                    try {
                        // getJSONObject and getString throw when a key is absent; the catch below
                        // swallows that, so a response missing result or any of the three fields
                        // posts nothing.
                        val resultObj = obj?.getJSONObject("result")
                        val evaluateUserName = resultObj?.getString("evaluateUserName")
                        val evaluateTime = resultObj?.getString("evaluateTime")
                        val averageTotalScore = resultObj?.getString("averageTotalScore")
                        val map = HashMap<String, Any>()
                        map["isEvaluate"] = 1
                        map["evaluateUserName"] = evaluateUserName.toString()
                        map["evaluateTime"] = evaluateTime.toString()
                        map["averageTotalScore"] = averageTotalScore.toString()
                        // If obj or its result is null, the !! throws NullPointerException into
                        // the catch and nothing is posted. evaluateId is optional: it is added
                        // only when the key exists and its text is non-empty, so observers must
                        // treat it as possibly absent.
                        if (resultObj!!.has("evaluateId")) {
                            val evaluateId = resultObj.getString("evaluateId")
                            if (!TextUtils.isEmpty(evaluateId)) {
                                map["evaluateId"] = evaluateId.toString()
                            }
                        }
                        mResultMapMLD.value = map
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
    }

    fun clearSkillOptionScore(optionId: Int?) {
        TeachingActService.getApi().clearSkillOptionScore(optionId).enqueue(object :
            CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: String, obj: JSONObject?) {
                // A response lacking result or averageTotalScore makes getJSONObject or getString
                // throw before mResultMapMLD is set.
                val resultObj = obj?.getJSONObject("result")
                val averageTotalScore = resultObj?.getString("averageTotalScore")

                val map = HashMap<String, Any>()
                // isEvaluate 0 signals a cleared score; evaluator name, time and id are left out
                // rather than blanked, so readers must not expect those keys.
                map["isEvaluate"] = 0
                // When obj is null, averageTotalScore is null and toString stores the text "null".
                map["averageTotalScore"] = averageTotalScore.toString()
                mResultMapMLD.value = map
            }
        })

    }

    /**
     * Adds studyYear into the caller's own map, so the map is changed after the call, then sends
     * it as JSON. It picks one of eight list endpoints by component, isHospitalActivity and
     * userType. A null menuModel or any other component falls to the theory-test endpoints.
     * Example: component Hospital_Activity, userType 4 and isHospitalActivity 2 uses
     * EvaluateApi.getHosActivityByStuListByCourse.
     */
    fun requestSkillExamList(
        map: HashMap<String, Any?>,
        swipe: SwipeRefreshLayout? = null,
        menuModel: WorkbenchEntity?
    ) {
        map["studyYear"] = CommUtil.getStudyYearId()
        val paramsStr = Gson().toJson(map)
        val body = ParamsUtils().getRequestBodyByJson(paramsStr)
        val view =
            if (menuModel?.component == "Teach_Skill_Examination") {
                TeachingActService.getApi().let {
                    if (BaseApp.getUserBean()?.userType == 4) {
                        it.getSkillExamListByStudent(body)  //针对于学生端
                    } else {
                        it.getSkillExamList(body)
                    }
                }
            } else if (menuModel?.component == "Hospital_Activity") {
                TeachingActService.getApi().let {
                    if (BaseApp.getUserBean()?.userType == 4) {
                        //针对于学生端
                        if (menuModel?.isHospitalActivity == 2) {
                            // This branch creates EvaluateApi from BaseApp's Retrofit instance
                            // instead of using the api from TeachingActService.
                            BaseApp.getMRetrofit().create(EvaluateApi::class.java)
                                .getHosActivityByStuListByCourse(body)
                        } else {
                            it.getHosActivityByStuList(body)
                        }
                    } else {
                        if (menuModel?.isHospitalActivity == 2) {
                            BaseApp.getMRetrofit().create(EvaluateApi::class.java)
                                .getHosActivityListByCourse(body)
                        } else {
                            it.getHosActivityList(body)
                        }
                    }
                }

            } else {
                TeachingActService.getApi().let {
                    if (BaseApp.getUserBean()?.userType == 4) {
                        it.getTheoryTestListByStu(body)   //针对于学生端
                    } else {
                        it.getTheoryTestList(body)
                    }
                }
            }
        // The swipe layout, when given, is passed to the callback together with app.
        view.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<SkillExamBean>>>>(app, swipe) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<SkillExamBean>>>,
                obj: JSONObject?
            ) {
                // For hospital-activity and theory rows, assessType is overwritten with type, so
                // every row posted from those sources has assessType filled. Skill-exam rows keep
                // whatever assessType the server sent.
                if (menuModel?.component != "Teach_Skill_Examination") {
                    body.result?.rows?.forEach {
                        it.assessType = it.type
                    }
                }
                // Dropped if skillExamListMLD has never been read, since _skillExamList is then
                // still null.
                _skillExamList?.value = (body.result?.rows)
            }
        })
    }

    /**
     * Filled by requestHosActivity; created at construction, unlike the lazily built fields above.
     */
    var mTeachTaskListMLD = MutableLiveData<ArrayList<TeachingTaskBean>>()

    //请求查询操作病种列表
    fun requestHosActivity(
        map: HashMap<String, Any?>,
        swipe: SwipeRefreshLayout? = null,
        menuModel: WorkbenchEntity?
    ) {

        // Unlike requestSkillExamList, studyYear is not added and component is not checked; only
        // userType and isHospitalActivity choose among four endpoints.
        val paramsStr = Gson().toJson(map)
        val body = ParamsUtils().getRequestBodyByJson(paramsStr)
        val view = TeachingActService.getApi().let {
            if (BaseApp.getUserBean()?.userType == 4) {
                //针对于学生端
                if (menuModel?.isHospitalActivity == 2) {
                    TeachingActService.getEvaluateApi()
                        .getHosActivityByStuListByCourse2(body)
                } else {
                    it.getHosActivityByStuList2(body)
                }
            } else {
                if (menuModel?.isHospitalActivity == 2) {
                    TeachingActService.getEvaluateApi()
                        .getHosActivityListByCourse2(body)
                } else {
                    it.getHosActivityList2(body)
                }
            }
        }
        view.enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>>(
                app,
                swipe
            ) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<TeachingTaskBean>>>,
                obj: JSONObject?
            ) {

                // Copies teachesName into teachName and flattens copyUsers to their user names.
                // Every copy user must have a non-null userName or the !! throws and the rows are
                // not posted.
                body.result?.rows?.forEach {
                    it.teachName = it.teachesName
                    it.copyUserNameList =
                        it.copyUsers.map { it.userName!! } as ArrayList<String>
                }
                mTeachTaskListMLD.value = body.result?.rows
            }
        })
    }

    /**
     * Filled by requestStuByThreeDept with the tree after its levels have been marked.
     */
    var mStuIdentityMLD = MutableLiveData<StudentIdentifyBean>()
    fun requestStuByThreeDept(
        id: Int?,
        typeStatus: Int? = 1,
        name: String?,
        startTime: String? = null,
        endTime: String? = null
    ) {
        // typeStatus defaults to 1, and startTime and endTime default to null; all five values go
        // into the body as given.
        val body = ParamsUtils()
            .addParams("id", id)
            .addParams("typeStatus", typeStatus)
            .addParams("name", name)
            .addParams("startTime", startTime)
            .addParams("endTime", endTime)
            .getAnyRequestBody()

        TeachingActService.getApi().requestStuByThreeDept(body).enqueue(object :
            CustomerCallback<BaseResult<StudentIdentifyBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<StudentIdentifyBean>, obj: JSONObject?) {
                // Prepares a two-level tree. Every top node is expanded and gets levelByApp 1. Its
                // children get levelByApp 2 and are also appended to child, so both lists hold
                // them. Nodes below the second level are not touched.
                body.result?.children?.forEach { node ->
                    node.isExpanded = true
                    node.levelByApp = 1
                    if (node.children != null) {
                        node.children?.forEach { childNode ->
                            childNode.levelByApp = 2
                        }
                        node.child.addAll(node.children!!)
                    }
                }
                mStuIdentityMLD.value = (body.result)
            }
        })

    }

    /**
     * Writes studyYear into the caller's item before serialising it. activityId 8, the default,
     * routes to the skill-exam endpoints, and any other value, null included, to the theory ones.
     * isEdit chooses edit over add.
     */
    fun addSkillExam(item: SkillExamBean, isEdit: Boolean, activityId: Int? = 8) {
        item.studyYear = CommUtil.getStudyYearId()
        val body = ParamsUtils().getRequestBody(item)
        val view =
            TeachingActService.getApi().let {
                if (activityId == 8) {
                    if (isEdit) {
                        it.editSkillExam(body)//编辑 技能考核
                    } else {
                        it.addSkillExam(body)//新增 技能考核
                    }

                } else {
                    if (isEdit) {
                        it.editTheoryExam(body)//编辑 理论病种
                    } else {
                        it.addTheoryExam(body)//新增 理论病种
                    }
                }
            }

        // Each outcome writes _mSuccess, but only after submitStatus has been read to create it.
        view.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                _mSuccess?.value = (true)
            }

            override fun onCustomerFailure(t: Throwable) {
                _mSuccess?.value = (false)
            }

            override fun onCustomerError() {
                _mSuccess?.value = (false)
            }
        })
    }

    /**
     * Creates the backing LiveData on first read, so later reads and requestExamContentList share
     * the same instance.
     */
    val examContentMLD: MutableLiveData<ArrayList<ExamContentBean>> get() {
        if (_examContentList == null)
            _examContentList = MutableLiveData()
        return _examContentList!!
    }

    fun requestExamContentList(
        selectDeptIds: ArrayList<Int>?,
        searchKey: String?,
        swipe: SwipeRefreshLayout
    ) {
        // selectDeptIds is sent as operationTypeIdArr and searchKey as templateName, both handed
        // to addParams unchanged.
        val body = ParamsUtils().addParams("operationTypeIdArr", selectDeptIds).addParams(
            "templateName",
            searchKey
        ).getAnyRequestBody()
        TeachingActService.getApi().requestExamContentList(body).enqueue(object :
            CustomerCallback<BaseResult<ArrayList<ExamContentBean>>>(app, swipe) {
            override fun onCustomerResponse(
                body: BaseResult<ArrayList<ExamContentBean>>,
                obj: JSONObject?
            ) {
                _examContentList?.value = (body.result)
            }
        })
    }

    //实验过程中，学生答复是否参与考核技能
    fun replySkillExam(taskId: String, isJoin: Int = 1, reason: String? = "") {
        // taskId is sent as skillId and isJoin is converted to text, so the default reaches the
        // server as "1"; reason defaults to an empty string.
        val body = ParamsUtils()
            .addParams("skillId", taskId)
            .addParams("isJoin", isJoin.toString())
            .addParams("reason", reason)
            .getRequestBody()
        TeachingActService.getApi().replySkillExamTask(body).enqueue(object :
            CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                _mSuccess?.value = (true)
            }

            override fun onCustomerFailure(t: Throwable) {
                _mSuccess?.value = (false)
            }

            override fun onCustomerError() {
                _mSuccess?.value = (false)
            }
        })
    }

    //实验过程中，学生提交录像及影响因素
    fun submitRecordSkillExam(taskId: String, content: String, imageUrl: String) {
        // content is sent as teachContent and imageUrl as teachInfluence, keyed by the task id.
        val body = ParamsUtils().addParams("id", taskId)
            .addParams("teachContent", content)
            .addParams("teachInfluence", imageUrl)
            .getRequestBody()
        TeachingActService.getApi().submitRecordSkillExam(body).enqueue(object :
            CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                _mSuccess?.value = (true)
            }

            override fun onCustomerFailure(t: Throwable) {
                _mSuccess?.value = (false)
            }

            override fun onCustomerError() {
                _mSuccess?.value = (false)
            }
        })
    }

    fun deleteSkillExam(taskId: Int?, menuModel: WorkbenchEntity?) {

        // Four routes: skill exam, theory exam for Teach_Go_Examination, hospital activity, and
        // the course-activity API for any other component or a null menuModel. The last two take
        // the id as a string, so a null taskId becomes the text "null".
        val view = TeachingActService.getApi().let {
            if (menuModel?.component == "Teach_Skill_Examination") {
                it.deleteSkillExamItem(taskId)
            } else {
                if (menuModel?.component == "Teach_Go_Examination") {
                    it.deleteTheoryExamItem(taskId)
                } else if (menuModel?.component == "Hospital_Activity") {
                    it.deleteHosActivity(taskId.toString())
                } else {
                    MainService.getCourseActivityApi().deleteHosActivity(taskId.toString())
                }
            }
        }
        view.enqueue(object :
            CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                _mSuccess?.value = (true)
            }

            override fun onCustomerFailure(t: Throwable) {
                _mSuccess?.value = (false)
            }

            override fun onCustomerError() {
                _mSuccess?.value = (false)
            }
        })
    }

    /**
     * Lazy getter for _skillExamList; reading it is what lets requestSkillExamList deliver a
     * result.
     */
    val skillExamListMLD: MutableLiveData<ArrayList<SkillExamBean>> get() {
        if (_skillExamList == null) {
            _skillExamList = MutableLiveData()
        }
        return _skillExamList!!
    }

    /**
     * Shared by changePersonList and requestSkillExamResultByStu, so whichever response arrives
     * last is what observers see; null until personListMLD is read.
     */
    private var _personListMLD: MutableLiveData<ArrayList<SkillUserBean>>? = null
    val personListMLD: MutableLiveData<ArrayList<SkillUserBean>> get() {
        if (_personListMLD == null) {
            _personListMLD = MutableLiveData()
        }
        return _personListMLD!!
    }

    //我的考核换人
    fun changePersonList(taskId: String?, optionId: String?) {
        // taskId goes under skillId and optionId under skillOperateId.
        val body = ParamsUtils().addParams("skillId", taskId)
            .addParams("skillOperateId", optionId)
            .getRequestBody()
        TeachingActService.getApi().changePersonList(body)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<SkillUserBean>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<SkillUserBean>>,
                    obj: JSONObject?
                ) {
                    _personListMLD?.value = (body.result)
                }
            })
    }
    //学生端
    fun requestSkillExamResultByStu(taskId: String?, swipe: SwipeRefreshLayout) {
        // Sends only taskId; the swipe layout is passed to the callback.
        val body = ParamsUtils().addParams("taskId", taskId)
            .getRequestBody()
        TeachingActService.getApi().requestSkillExamResultByStu(body)
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<SkillUserBean>>>(app, swipe) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<SkillUserBean>>,
                    obj: JSONObject?
                ) {
                    _personListMLD?.value = (body.result)
                }
            })
    }

    /**
     * A plain function rather than a property getter, but with the same lazy creation; call it
     * before requestFirstLevelSkillContent returns.
     */
    fun getSkillExamFirstLevelMLD(): MutableLiveData<ArrayList<FirstSkillExamContentBean>> {
        if (_skillExamFirstMLD == null) {
            _skillExamFirstMLD = MutableLiveData()
        }
        return _skillExamFirstMLD!!
    }

    fun requestFirstLevelSkillContent() {
        // Takes no parameters; the returned list replaces the previous value as a whole.
        TeachingActService.getApi().requestFirstLevelSkillContent()
            .enqueue(object :
                CustomerCallback<BaseResult<ArrayList<FirstSkillExamContentBean>>>(app) {
                override fun onCustomerResponse(
                    body: BaseResult<ArrayList<FirstSkillExamContentBean>>,
                    obj: JSONObject?
                ) {
                    _skillExamFirstMLD?.value = (body.result)
                }

            })
    }

    /**
     * Reading this is what creates _mSuccess; until then every mutation callback's ?.value write
     * does nothing.
     */
    val submitStatus: MutableLiveData<Boolean> get() {
        if (_mSuccess == null) {
            _mSuccess = MutableLiveData()
        }
        return _mSuccess!!
    }

    //录入考核信息接口
    fun uploadExamScoreContent(taskId: Int?, score: String?, scoreUrl: String?,
                               menuModel: WorkbenchEntity?) {
        // score is sent under scoreSkill and the task id under id.
        val body = ParamsUtils().addParams("id", taskId)
            .addParams("scoreSkill", score)
            .addParams("scoreUrl", scoreUrl)
            .getAnyRequestBody()
        // There is no Hospital_Activity check here. Any component other than the two exam ones, or
        // a null menuModel, goes to hospital-activity scoring. That uses the course-activity API
        // when isHospitalActivity is 2 and TeachingActService otherwise.
        val view = TeachingActService.getApi().let {
            if (menuModel?.component == "Teach_Skill_Examination") {
                it.uploadExamScoreContent(body)
            } else {
                if (menuModel?.component == "Teach_Go_Examination") {
                    it.uploadTheoryScoreContent(body)
                } else {
                    if (menuModel?.isHospitalActivity == 2){
                        MainService.getCourseActivityApi().uploadHosActivityScoreContent(body)
                    }else{
                        it.uploadHosActivityScoreContent(body)
                    }
                }
            }
        }
        view.enqueue(object :
            CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                // 1 marks a saved score; clearOnlySumScoreBySkill posts 2 into the same field.
                mSubmitStatusBase.value = (1)
            }
        })
    }
    //清除评分
    fun clearOnlySumScoreBySkill(id: Int?, menuModel: WorkbenchEntity?) {
        // Routing mirrors uploadExamScoreContent, but the id is passed directly instead of in a
        // body.
        val view = TeachingActService.getApi().let {
            if (menuModel?.component == "Teach_Skill_Examination") {
                it.clearOnlySumScoreBySkill(id)
            } else {
                if (menuModel?.component == "Teach_Go_Examination") {
                    it.clearOnlySumScoreByTheory(id)
                } else {
                    if (menuModel?.isHospitalActivity == 2){
                        MainService.getCourseActivityApi().clearHosActivitySumScore(id)
                    }else{
                        it.clearHosActivitySumScore(id)
                    }
                }
            }
        }
        view.enqueue(object :
            CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                mSubmitStatusBase.value = (2)
            }
        })
    }
    /**
     * Without the rename, this property's JVM getter would be getMExamPaperMLD and clash with the
     * function of that name and signature below.
     */
    @get:JvmName("mExamPaperMLD")
    val mExamPaperMLD = MutableLiveData<ArrayList<ExamPaperBean>>()

    fun getMExamPaperMLD(): MutableLiveData<ArrayList<ExamPaperBean>> = mExamPaperMLD
    fun requestPaperList(map: HashMap<String, Any?>, swipe: SwipeRefreshLayout) {
        // map is serialised by ParamsUtils.getRequestBody rather than Gson, and no studyYear is
        // added here.
        val body = ParamsUtils().getRequestBody(map)
        TeachingActService.getApi().requestPaperList(body).enqueue(object :
            CustomerCallback<BaseResult<BasePageResult<ArrayList<ExamPaperBean>>>>(app, swipe) {
            override fun onCustomerResponse(
                body: BaseResult<BasePageResult<ArrayList<ExamPaperBean>>>,
                obj: JSONObject?
            ) {
                mExamPaperMLD.value = (body.result?.rows)
            }
        })
    }










    /**
     * Created on first access; requestSkillEvaluateTree and requestSkillEvaluateTreeRecord both
     * write it, so the last response to arrive wins.
     */
    val mSkillEvaluateTableMLD: MutableLiveData<SkillTableEvaluateBean> by lazy {
        MutableLiveData<SkillTableEvaluateBean>()
    }
    //根据模板ID查询评分标准项（老师端用）
    fun requestSkillEvaluateTree(item: SkillExamTypeBean?) {
        // A null item sends null for both id and templateId.
        TeachingActService.getApi().requestSkillEvaluateTree(item?.id,item?.templateId).enqueue(object :
            CustomerCallback<BaseResult<SkillTableEvaluateBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<SkillTableEvaluateBean>, obj: JSONObject?) {
                mSkillEvaluateTableMLD.value = (body.result)
            }
        })
    }
    //老师端查看答题记录
    fun requestSkillEvaluateTreeRecord(evaluateId: Int?, templateId: Int?) {
        // evaluateId is sent under the key Id and templateId under templateId.
        val body = ParamsUtils()
            .addParams("Id", evaluateId)
            .addParams("templateId", templateId)
            .getAnyRequestBody()
        TeachingActService.getApi().requestSkillEvaluateTreeRecord(body).enqueue(object :
            CustomerCallback<BaseResult<SkillTableEvaluateBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<SkillTableEvaluateBean>, obj: JSONObject?) {
                mSkillEvaluateTableMLD.value = (body.result)
            }
        })
    }
    //提交评分标准项答案
    fun requestSkillEvaluateTableSubmit(data: SkillTableEvaluateBean) {
        val body = ParamsUtils().getRequestBody(data)
        // Success posts true to _mSuccess; failure and error first run the base handlers, then
        // post false.
        TeachingActService.getApi().requestSkillEvaluateTableSubmit(body).enqueue(object :
            CustomerCallback<BaseResult<String>>(app) {
            override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                _mSuccess?.value = (true)
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                _mSuccess?.value = (false)
            }

            override fun onCustomerError() {
                super.onCustomerError()
                _mSuccess?.value = (false)
            }
        })
    }
    //学生端查询标准分
    val mSkillEvaluateTypeByStuMLD: MutableLiveData<StuSkillExamBean> by lazy {
        MutableLiveData<StuSkillExamBean>()
    }

    /**
     * Takes userId before taskId, in the API's order; the result replaces
     * mSkillEvaluateTypeByStuMLD, which is created on first access.
     */
    fun requestSkillEvaluateTypeByStu(userId: Int?, taskId: Int?) {
        TeachingActService.getApi().requestSkillEvaluateTypeByStu(userId, taskId).enqueue(object :
            CustomerCallback<BaseResult<StuSkillExamBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<StuSkillExamBean>, obj: JSONObject?) {
                mSkillEvaluateTypeByStuMLD.value = (body.result)
            }
        })
    }
    fun requestSkillEvaluateSubmit(data: StuSkillExamBean) {
        // Same success and failure handling as requestSkillEvaluateTableSubmit, but for the
        // student bean; both write the shared _mSuccess.
        val body = ParamsUtils().getRequestBody(data)
        TeachingActService.getApi().requestSkillEvaluateSubmit(body).enqueue(object :
            CustomerCallback<BaseResult<String>>(app) {
            override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                _mSuccess?.value = (true)
            }

            override fun onCustomerFailure(t: Throwable) {
                super.onCustomerFailure(t)
                _mSuccess?.value = (false)
            }

            override fun onCustomerError() {
                super.onCustomerError()
                _mSuccess?.value = (false)
            }
        })
    }

    fun requestAddSkillExamDept(extraField:Int) {
        // extraField is passed straight to the API, and the returned list replaces
        // mSkillEvaluateDeptMLD as a whole.
        TeachingActService.getApi().requestAddSkillExamDept(extraField).enqueue(object :
            CustomerCallback<BaseResult<ArrayList<SkillExamBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<SkillExamBean>>, obj: JSONObject?) {
                mSkillEvaluateDeptMLD.value = (body.result)
            }
        })
    }
}
