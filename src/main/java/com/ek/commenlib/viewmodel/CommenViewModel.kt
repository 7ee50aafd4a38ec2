/*
 * Gathers lookup and action requests used across screens and turns each Retrofit reply into a
 * LiveData value for observing pages. Most methods build a body with ParamsUtils, enqueue it on
 * the api from MainService and pass a named callback that receives this view model, so replies
 * land in fields here. A few methods write their LiveData inline, and several requests share one
 * callback class. File downloads are streamed to disk on a worker thread, with progress posted
 * back through a main-looper Handler.
 */
package com.ek.commenlib.viewmodel

import android.app.Application
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CommenApi
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.CityBean
import com.ek.commenlib.model.ExaminerNumBean
import com.ek.commenlib.model.HospitalData
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.model.NoticeBean
import com.ek.commenlib.model.PersonGroupType
import com.ek.commenlib.model.QrCodeBean
import com.ek.commenlib.model.RecommendBean
import com.ek.commenlib.model.RoleBean
import com.ek.commenlib.model.SignBean
import com.ek.commenlib.model.StuSelfInfoBean
import com.ek.commenlib.model.StudentInfoBean
import com.ek.commenlib.model.StudentTypeBean
import com.ek.commenlib.model.StudyDirectionData
import com.ek.commenlib.model.UserSettingInfoBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.MyDownloadListener
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.CompleteInfoData
import com.ek.lcsxs.modellib.model.teachActivity.DiagnosisBean
import java.io.File
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 各模块共用的查询：字典、院区科室、学生类型、二维码、签到、宿舍申请、下载文件等。
 * 以 m 开头的可空 LiveData 在首次读取对应属性（或 getXxx()）时创建，回调经 ?. 写入，
 * 所以要先读取（observe）再请求。
 */
class CommenViewModel(app: Application) : BaseViewModel(app) {

    /**
     * This is a getter, so MainService.getCommentApi() is called on every use rather than cached
     * here.
     */
    private val api: CommenApi get() = MainService.getCommentApi()

    var mQrCodeMLD: MutableLiveData<QrCodeBean>? = null
    /**
     * Creates the LiveData on first read and stores it in mQrCodeMLD; the other nullable pairs
     * below follow the same pattern.
     */
    val qrCodeBeanMLD get() = mQrCodeMLD ?: MutableLiveData<QrCodeBean>().also { mQrCodeMLD = it }

    var mSignMLD: MutableLiveData<SignBean>? = null
    val signMLD get() = mSignMLD ?: MutableLiveData<SignBean>().also { mSignMLD = it }

    var mJiaoYanShiList: MutableLiveData<ArrayList<JiaoYanShiBean>>? = null
    val jiaoYanShiMLD get() = mJiaoYanShiList ?: MutableLiveData<ArrayList<JiaoYanShiBean>>().also { mJiaoYanShiList = it }

    var mHospitalPartMLD: MutableLiveData<ArrayList<JiaoYanShiBean>>? = null
    val hospitalPartMLD get() = mHospitalPartMLD ?: MutableLiveData<ArrayList<JiaoYanShiBean>>().also { mHospitalPartMLD = it }
    /**
     * The property getter already compiles to getHospitalPartMLD, so this function is exposed to
     * Java as hospitalPartMLD(). Both return the same lazily created instance.
     */
    @JvmName("hospitalPartMLD") fun getHospitalPartMLD() = hospitalPartMLD

    var mStudentTypeMLD: MutableLiveData<ArrayList<StudentTypeBean>>? = null
    val studentTypeMLD get() = mStudentTypeMLD ?: MutableLiveData<ArrayList<StudentTypeBean>>().also { mStudentTypeMLD = it }

    var mHospitalData: MutableLiveData<ArrayList<HospitalData>>? = null
    val hospitalDataMLD get() = mHospitalData ?: MutableLiveData<ArrayList<HospitalData>>().also { mHospitalData = it }

    var mPersonGroupTypeMLD: MutableLiveData<ArrayList<PersonGroupType>>? = null
    val personGroupType get() = mPersonGroupTypeMLD ?: MutableLiveData<ArrayList<PersonGroupType>>().also { mPersonGroupTypeMLD = it }

    var mDeptAndPersonMLD: MutableLiveData<DeptAndPersonBean>? = null
    /**
     * A function rather than a property, but it creates and stores the LiveData the same way.
     */
    fun getDeptAndPerson() = mDeptAndPersonMLD ?: MutableLiveData<DeptAndPersonBean>().also { mDeptAndPersonMLD = it }

    var mPersonListMLD: MutableLiveData<ArrayList<DeptAndPersonBean>>? = null
    fun getPersonListMLD() = mPersonListMLD ?: MutableLiveData<ArrayList<DeptAndPersonBean>>().also { mPersonListMLD = it }

    var mStudyDirection: MutableLiveData<StudyDirectionData>? = null
    val studyDirectionMLD get() = mStudyDirection ?: MutableLiveData<StudyDirectionData>().also { mStudyDirection = it }

    var mStudyDirectionList: MutableLiveData<ArrayList<StudyDirectionData.MajorBean>>? = null
    val studyDirectionListMLD get() = mStudyDirectionList ?: MutableLiveData<ArrayList<StudyDirectionData.MajorBean>>().also { mStudyDirectionList = it }

    var mUserSetInfoMLD: MutableLiveData<UserSettingInfoBean>? = null
    val userInfoSetMLD get() = mUserSetInfoMLD ?: MutableLiveData<UserSettingInfoBean>().also { mUserSetInfoMLD = it }
    @JvmName("userInfoSetMLD") fun getUserInfoSetMLD() = userInfoSetMLD

    /**
     * These two have no lazy getter, so they stay null until something outside this class assigns
     * them.
     */
    var avatarMLD: MutableLiveData<String>? = null
    var zhiWuList: MutableLiveData<List<RoleBean>>? = null

    /**
     * Fields from here on are created eagerly, so callbacks can set them without a prior read.
     */
    val cityDataMLD = MutableLiveData<ArrayList<CityBean>>()
    @JvmName("cityDataMLD") fun getCityDataMLD() = cityDataMLD

    /** 页面间共享的任意数据（搜索文字、日期区间、类型列表等） */
    val mAnyDataMLD = MutableLiveData<Any>()
    /**
     * Exposes the field to Java as mAnyDataMLD() besides its normal getter.
     */
    @JvmName("mAnyDataMLD") fun getMAnyDataMLD() = mAnyDataMLD

    val mCompleteCounselorMLD = MutableLiveData<String>()
    @JvmName("mCompleteCounselorMLD") fun getMCompleteCounselorMLD() = mCompleteCounselorMLD

    /** 宿舍楼名、楼层、房间 */
    val mBuildingDormListMLD = MutableLiveData<ArrayList<StudentTypeBean>>()
    val mFloorDormListMLD = MutableLiveData<ArrayList<StudentTypeBean>>()
    val mRoomDormListMLD = MutableLiveData<ArrayList<StudentTypeBean>>()
    /**
     * Another name for mBuildingDormListMLD, not a separate LiveData.
     */
    fun getBuildNameMLD() = mBuildingDormListMLD

    val mSearchContentMLD = MutableLiveData<HashMap<String, Any?>>()
    val mDiagnosisListMLD = MutableLiveData<ArrayList<DiagnosisBean>>()
    val mDiagnosisTypeMLD = MutableLiveData<ArrayList<DiagnosisBean>>()
    val mExaminerNumMLD = MutableLiveData<ExaminerNumBean>()
    val mNoticeBeanMLD = MutableLiveData<NoticeBean>()
    val mStuSelfInfoBean = MutableLiveData<StuSelfInfoBean>()
    val mTeachQrPersonListMLD = MutableLiveData<ArrayList<Person>>()
    val mCompleteInfoMLD = MutableLiveData<CompleteInfoData>()
    val userInfoMLD = MutableLiveData<StudentInfoBean>()
    val recommendPersonMLD = MutableLiveData<ArrayList<RecommendBean>>()
    /**
     * Holds the keys "status" and "reason", and is filled only by validationIdentityByAliYun.
     */
    val proFilePictureRulesMapMLD = MutableLiveData<HashMap<String, String?>>()

    /** 省市区 */
    fun requestCityData() {
        // Sets cityDataMLD through value, which LiveData allows only on the main thread, where
        // Retrofit delivers callbacks on Android.
        api.requestCityData().enqueue(object : CustomerCallback<BaseResult<ArrayList<CityBean>>>(app) {
            override fun onCustomerResponse(body: BaseResult<ArrayList<CityBean>>, obj: JSONObject?) {
                cityDataMLD.value = body.result
            }
        })
    }

    /** 字典列表，type 为字典类型 */
    fun requestDictList(type: String) = api.requestDictList(type).enqueue(DictListCallback(this, app))

    fun requestIdentityType() = api.requestIdentityType().enqueue(IdentityTypeCallback(this, app))

    fun requestPoliticsStatus() = api.requestPoliticsStatus().enqueue(PoliticsStatusCallback(this, app))

    fun requestEducationBackground() = api.requestEducationBackground().enqueue(EducationBackgroundCallback(this, app))

    fun requestEducationAcademic() = api.requestEducationAcademic().enqueue(EducationAcademicCallback(this, app))

    /**
     * Uses DictListCallback, the same class requestDictList uses, for the admission-mode list.
     */
    fun requestAdmitMode() = api.requestAdmitMode().enqueue(DictListCallback(this, app))

    fun requestNationList() = api.requestNationList().enqueue(NationListCallback(this, app))

    fun requestZhiCheng() = api.requestZhiCheng().enqueue(ZhiChengCallback(this, app))

    fun requestHospital() = api.requestHospital().enqueue(HospitalCallback(this, app))

    /** 教研室 */
    fun requestJiaoYanShi() = api.requestTeachList().enqueue(JiaoYanShiCallback(this, app))

    /**
     * Shares SearchCollegeListCallback with searchCollegeList, so the full list and the search
     * results go through one callback class.
     */
    fun requestCollegeList() = api.getCollegeList().enqueue(SearchCollegeListCallback(this, app))

    fun searchCollegeList(searchKey: String?) =
        api.searchCollegeList(ParamsUtils().addParams("name", searchKey).getRequestBody())
            .enqueue(SearchCollegeListCallback(this, app))

    fun requestPerformanceType() = api.requestPerformanceType().enqueue(PerformanceTypeCallback(this, app))

    /**
     * settingId goes straight to the api, null included.
     */
    fun requestPerformanceLevel(settingId: Int?) =
        api.requestPerformanceLevel(settingId).enqueue(PerformanceLevelCallback(this, app))

    fun requestUnitList() = api.requestUnitList().enqueue(UnitListCallback(this, app))

    fun requestFurStudyBatchList() = api.requestFurStudyBatchList().enqueue(FurStudyBatchListCallback(this, app))

    /**
     * The body is built from a ParamsUtils with no parameters added.
     */
    fun requestFurStudyDeptList() =
        api.requestFurStudyDeptList(ParamsUtils().getAnyRequestBody()).enqueue(FurStudyDeptListCallback(this, app))

    /** 院区（当前角色） */
    fun requestHospitalPart() = api.requestHospitalPart().enqueue(HospitalPartCallback(this, app))

    /** 管理科室，结果同样发到 hospitalPartMLD */
    fun requestTeachingOffice() = api.requestTeachingOffice().enqueue(TeachingOfficeCallback(this, app))

    /** 职称分组，结果发到 hospitalPartMLD */
    fun requestProfessional(swipe: SwipeRefreshLayout) =
        api.requestProfessional().enqueue(ProfessionalCallback(swipe, this, app))

    fun requestHospitalData(page: Int, searchKey: String?) {
        // Pages are fixed at 20 rows, and page is sent as index.
        val body = ParamsUtils().addParams("index", page).addParams("size", 20)
            .addParams("name", searchKey).getAnyRequestBody()
        api.requestHospitalData(body).enqueue(HospitalDataCallback(this, app))
    }

    /**
     * sourceType 决定数据来源："院区" 院区列表，"院系" 院系列表，"楼名" 该院区的楼名，其它为学生类型
     */
    fun requestStudentType(sourceType: String? = null, hosId: String? = null) {
        // Example: ("楼名", "3") calls requestFloorNameByHos("3"), while a null or unknown
        // sourceType uses the student-type list.
        val call = when (sourceType) {
            "院区" -> api.requestHospitalPartForComment()
            "院系" -> api.requestTeachDept()
            "楼名" -> api.requestFloorNameByHos(hosId ?: "")
            else -> api.requestStudentType()
        }
        // StudentTypeCallback receives the source tag, with null turned into an empty string.
        call.enqueue(StudentTypeCallback(sourceType ?: "", this, app))
    }

    /** 当前用户院区的楼名 */
    fun requestBuildName() = requestStudentType("楼名", BaseApp.userBean?.hospitalId?.toString())

    /**
     * Null arguments are sent as empty strings, as in the room and bed requests below.
     */
    fun requestFloorLevel(hosId: String?, buildName: String?) =
        api.requestFloorLevel(hosId ?: "", buildName ?: "").enqueue(FloorLevelCallback(this, app))

    fun requestRoom(hosId: String?, buildName: String?, level: String?) =
        api.requestRoom(hosId ?: "", buildName ?: "", level ?: "").enqueue(RoomCallback(this, app))

    /**
     * A null roomId is sent as an empty string.
     */
    fun requestRoomBed(roomId: String?) = api.requestRoomBed(roomId ?: "").enqueue(RoomBedCallback(this, app))

    fun requestTranslateDormHospital() =
        api.requestTranslateDormHospital().enqueue(TranslateDormHospitalCallback(this, app))

    /** type 1 取人员类型，其它取专业 */
    fun requestTeachProfession(type: Int = 2) =
        api.requestTeachProfession(ParamsUtils().getAnyRequestBody()).enqueue(TeachProfessionCallback(type, this, app))

    fun requestDiagnosisTypeList() = api.requestDiagnosisTypeList().enqueue(DiagnosisTypeListCallback(this, app))

    /**
     * Uses 20 rows per page, and swipe goes to the callback along with the filters.
     */
    fun requestDiagnosisList(page: Int, searchKey: String?, deptId: Int?, childId: Int?, swipe: SwipeRefreshLayout) {
        val body = ParamsUtils().addParams("index", page).addParams("size", 20)
            .addParams("terminologyName", searchKey).addParams("deptId", deptId)
            .addParams("childId", childId).getAnyRequestBody()
        api.requestDiagnosisList(body).enqueue(DiagnosisListCallback(swipe, this, app))
    }

    /** direction 为已选的上级路径 */
    fun requestStudyDirection(direction: List<String>?, searchKey: String?) {
        // The path list is sent under the key "name" and the search text under "majorName".
        val body = ParamsUtils().addParams("name", direction).addParams("majorName", searchKey).getAnyRequestBody()
        api.requestStudyDirection(body).enqueue(StudyDirectionCallback(this, app))
    }

    fun requestStudyDirectionList(searchKey: String?) =
        api.requestStudyDirectionList(ParamsUtils().addParams("majorName", searchKey).getRequestBody())
            .enqueue(StudyDirectionListCallback(this, app))

    /** 人员选择（钉钉式）：一级一级展开科室和人员 */
    fun requestDeptAndPerson(selectId: Int?, pageType: Int) {
        // pageType goes into the body as "type" and is also passed to the callback.
        val body = ParamsUtils().addParams("id", selectId).addParams("type", pageType).getAnyRequestBody()
        api.requestDeptAndPerson(body).enqueue(DeptAndPersonCallback(pageType, this, app))
    }

    /**
     * searchKey goes to the api as is; requestDeptUser instead wraps it in a body as "userName".
     */
    fun requestDept(searchKey: String?) = api.requestDept(searchKey).enqueue(DeptCallback(this, app))

    fun requestDeptUser(searchKey: String?) =
        api.requestDeptUser(ParamsUtils().addParams("userName", searchKey).getRequestBody())
            .enqueue(DeptUserCallback(this, app))

    fun requestProfession(selectId: Int?, subjectType: String?) {
        val body = ParamsUtils().addParams("id", selectId).addParams("type", subjectType).getAnyRequestBody()
        api.requestProfession(body).enqueue(ProfessionCallback(this, app))
    }

    fun requestSkillAttendPersonList(teachingDept: Int?, selectId: Int?, type: String?, pathNodes: ArrayList<DeptAndPersonBean>) {
        // pathNodes is sent whole as part of the body.
        val body = ParamsUtils().addParams("teachingDept", teachingDept).addParams("id", selectId)
            .addParams("type", type).addParams("pathNodes", pathNodes).getAnyRequestBody()
        api.requestSkillAttendPersonList(body).enqueue(SkillAttendPersonListCallback(this, app))
    }

    fun requestSkillExamUser(deptId: Int?, searchKey: String?) =
        api.requestSkillExamUser(deptId, searchKey).enqueue(SkillExamUserCallback(this, app))

    /**
     * Overloaded on Int? and String?. A bare null argument is ambiguous in Kotlin, so pass a typed
     * value such as null as Int?.
     */
    fun requestSkillExamOption(parentId: Int?) =
        api.requestSkillExamOption(parentId).enqueue(SkillExamOptionCallback(this, app))

    /**
     * The search overload uses a different callback from the parentId overload.
     */
    fun requestSkillExamOption(searchKey: String?) =
        api.requestSkillExamOption(searchKey).enqueue(SkillExamOptionListCallback(this, app))

    /**
     * Same Int? and String? overload pair as requestSkillExamOption, each with its own callback.
     */
    fun requestExamPaperCategory(parentId: Int?) =
        api.requestExamPaperCategory(parentId).enqueue(ExamPaperCategoryCallback(this, app))

    fun requestExamPaperCategory(searchKey: String?) =
        api.requestExamPaperCategory(searchKey).enqueue(ExamPaperCategoryPersonCallback(this, app))

    /**
     * Sends activityId alone; requestSkillExaminerList posts the same body to another endpoint.
     */
    fun requestExaminerNum(activityId: Int) =
        api.requestExaminerNum(ParamsUtils().addParams("activityId", activityId).getAnyRequestBody())
            .enqueue(ExaminerNumCallback(this, app))

    fun requestSkillExaminerList(activityId: Int) =
        api.requestSkillExaminerList(ParamsUtils().addParams("activityId", activityId).getAnyRequestBody())
            .enqueue(SkillExaminerListCallback(this, app))

    /** 通讯录分组 */
    fun requestPersonType(activityType: Int?, deptId: Int?) {
        // Both filters may be null and are passed to ParamsUtils unchanged.
        val body = ParamsUtils().addParams("activityType", activityType).addParams("deptId", deptId).getAnyRequestBody()
        api.requestPersonType(body).enqueue(PersonTypeCallback(this, app))
    }

    /** 已选人员的完成情况 */
    fun recommendPerson(personInfoList: ArrayList<HashMap<String, Int?>>) {
        // The list of maps becomes the whole request body, and the reply's result is set on
        // recommendPersonMLD.
        api.recommendPerson(ParamsUtils().getRequestBody(personInfoList))
            .enqueue(object : CustomerCallback<BaseResult<ArrayList<RecommendBean>>>(app) {
                override fun onCustomerResponse(body: BaseResult<ArrayList<RecommendBean>>, obj: JSONObject?) {
                    recommendPersonMLD.value = body.result
                }
            })
    }

    fun requestNoticeDetail(noticeId: Int?) = api.requestNoticeDetail(noticeId).enqueue(NoticeDetailCallback(this, app))

    fun requestSelfInfoByUserId(userId: Int?) =
        api.requestSelfInfoByUserId(userId).enqueue(SelfInfoByUserIdCallback(this, app))

    /**
     * Sets the result on userInfoMLD even when it is null.
     */
    fun getStudentInfo(userId: String) {
        api.getStudentInfo(userId).enqueue(object : CustomerCallback<BaseResult<StudentInfoBean>>(app) {
            override fun onCustomerResponse(body: BaseResult<StudentInfoBean>, obj: JSONObject?) {
                userInfoMLD.value = body.result
            }
        })
    }

    /** 资料完善情况 */
    fun infoComplete() {
        // Sets mCompleteInfoMLD, which is created eagerly, so no prior read is needed.
        api.infoComplete().enqueue(object : CustomerCallback<BaseResult<CompleteInfoData>>(app) {
            override fun onCustomerResponse(body: BaseResult<CompleteInfoData>, obj: JSONObject?) {
                mCompleteInfoMLD.value = body.result
            }
        })
    }

    /** 黑白模式、证件照是否上传 */
    fun requestUserSettingInfo() = api.requestUserSettingInfo().enqueue(UserSettingInfoCallback(this, app))

    /** 是否需要填写辅导员信息 */
    fun requestCheckIsExist() = api.requestCheckIsExist().enqueue(UserSettingInfoCallback(this, app))

    /**
     * name and phone go straight to the api call, not through ParamsUtils.
     */
    fun requestCompleteCounselorInfo(name: String, phone: String) {
        api.requestCompleteCounselorInfo(name, phone).enqueue(object : CustomerCallback<BaseResult<String>>(app) {
            override fun onCustomerResponse(body: BaseResult<String>, obj: JSONObject?) {
                // Publishes the reply's message, not its result.
                mCompleteCounselorMLD.value = body.message
            }
        })
    }

    /** 上传推送 token */
    fun requestPushSystem(token: String) =
        api.requestPushSystem(ParamsUtils().addParams("privateToken", token).getRequestBody())
            .enqueue(PushSystemCallback(app))

    /** 课程二维码 */
    fun requestCourseQrCode(courseId: Int?) = api.requestCourseQrCode(courseId).enqueue(CourseQrCodeCallback(this, app))

    /** 教学活动二维码；类型 17 为医院端活动 */
    fun requestCourseQrCode(activityType: Int?, taskId: Int?, menu: WorkbenchEntity? = null) {
        // Both branches use the course-activity api and share CourseQrCodeCallback with the course
        // and attendance QR requests.
        val courseApi = MainService.getCourseActivityApi()
        // Example: activityType 17 calls requestCourseTeachActCode(taskId), and any other value,
        // null included, calls requestActivityQrCode.
        val call = if (activityType == 17) courseApi.requestCourseTeachActCode(taskId)
        else courseApi.requestActivityQrCode(activityType, taskId)
        call.enqueue(CourseQrCodeCallback(this, app))
    }

    /** 科室考勤二维码 */
    fun requestAttendanceQrCode(deptId: Int?) = api.requestAttendanceQrCode(deptId).enqueue(CourseQrCodeCallback(this, app))

    fun showDormQrCode() = api.showDormQrCode().enqueue(ShowDormQrCodeCallback(this, app))

    /** 活动签到统计 */
    fun requestSignStatisticalList(taskId: Int?, menu: WorkbenchEntity?, swipe: SwipeRefreshLayout?) {
        // A null menu sends a null activityType.
        val body = ParamsUtils().addParams("activityId", taskId).addParams("activityType", menu?.type).getAnyRequestBody()
        api.getSignStatistical(body).enqueue(SignStatisticalListCallback(swipe, this, app))
    }

    /** 医院端活动签到统计 */
    fun requestSignStatisByHosActivityList(taskId: Int?, menu: WorkbenchEntity?, swipe: SwipeRefreshLayout?) {
        // Same shape as requestSignStatisticalList, but keyed by hosActivityId and sent to the
        // course-activity api.
        val body = ParamsUtils().addParams("hosActivityId", taskId).addParams("activityType", menu?.type).getAnyRequestBody()
        MainService.getCourseActivityApi().requestSignStatisByHosActivityList(body)
            .enqueue(SignStatisByHosActivityListCallback(swipe, this, app))
    }

    /** 科室扫码考勤人员 */
    fun requestAttendSignStatisticalList(deptId: Int?, index: Int, size: Int, swipe: SwipeRefreshLayout?) =
        api.requestAttendSignStatisticalList(deptId, index, size).enqueue(SignStatisticalListCallback(swipe, this, app))

    /** 扫码签到/签退 */
    fun sign(activityType: Int, taskId: Int) {
        // Shares SignCallback with requestCourseHosActivitySign, so both feed one reply handler.
        val body = ParamsUtils().addParams("activityType", activityType).addParams("taskId", taskId).getAnyRequestBody()
        api.scanQrCode(body).enqueue(SignCallback(this, app))
    }

    /** 课程签到（type 1）/签退（type 2） */
    fun signInOrSignOutForCourse(type: Int?, courseId: Int, imageToken: String?) {
        val body = ParamsUtils().addParams("type", type).addParams("courseId", courseId)
            .addParams("imageToken", imageToken).getAnyRequestBody()
        api.signInOrSignOutForCourse(body).enqueue(SignInOrSignOutForCourseCallback(this, app))
    }

    /** 学员扫科室二维码打卡 */
    fun requestStuQrCodeClockIn(address: String, imageToken: String) {
        // Builds the body with getRequestBody, while most requests here use getAnyRequestBody.
        val body = ParamsUtils().addParams("address", address).addParams("imageToken", imageToken).getRequestBody()
        api.requestStuQrCodeClockIn(body).enqueue(StuQrCodeClockInCallback(this, app))
    }

    /** 医院端活动签到 */
    fun requestCourseHosActivitySign(taskId: Int) {
        // Unlike sign, this sends only hosActivityId and uses the course-activity api.
        val body = ParamsUtils().addParams("hosActivityId", taskId).getAnyRequestBody()
        MainService.getCourseActivityApi().requestCourseHosActivitySign(body).enqueue(SignCallback(this, app))
    }

    /** 宿舍：提交入住申请（json 为签名页带来的参数） */
    fun uploadDormInfoForStu(json: String) {
        // The json string is sent as the body as given.
        api.uploadDormInfoForStu(ParamsUtils().getRequestBodyByJson(json))
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(body: ResponseBody, obj: JSONObject?) {
                    // submitStatus is nullable, so nothing is published unless it already exists.
                    submitStatus?.value = true
                }

                // Error and failure both publish false, so observers see a single false for either
                // outcome.
                override fun onCustomerError() {
                    submitStatus?.value = false
                }

                override fun onCustomerFailure(t: Throwable) {
                    submitStatus?.value = false
                }
            })
    }

    /**
     * Like the dormitory calls around it, this sends the caller's JSON unchanged as the body.
     */
    fun requestSubmitScanQrCodeDuty(json: String) =
        api.requestSubmitScanQrCodeDuty(ParamsUtils().getRequestBodyByJson(json))
            .enqueue(SubmitScanQrCodeDutyCallback(this, app))

    fun submitChangeDormApplyForStudent(json: String) =
        api.submitChangeDormApplyForStudent(ParamsUtils().getRequestBodyByJson(json))
            .enqueue(SubmitChangeDormApplyForStudentCallback(this, app))

    fun requestFirstDormDuty(json: String) =
        api.requestFirstDormDuty(ParamsUtils().getRequestBodyByJson(json)).enqueue(FirstDormDutyCallback(this, app))

    /** 进修：保存签名图片 */
    fun requestSubmitFurtherSignature(sign: String) =
        api.requestSubmitFurtherSignature(sign).enqueue(SubmitFurtherSignatureCallback(this, app))

    /**
     * 证件照与身份证核验。结果 status："2" 通过，"0" 未通过（reason 为原因）
     */
    fun validationIdentityByAliYun(base64Image: String, idCard: String, name: String) {
        // Uses a plain Retrofit Callback, so the reply is parsed here instead of by
        // CustomerCallback.
        api.validationIdentityByAliYun2(FACE_ID_APP_CODE, idCard, name, base64Image)
            .enqueue(object : Callback<ResponseBody> {
                // Fills both keys before publishing, whichever branch runs.
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val map = HashMap<String, String?>()
                    try {
                        // Reads the error body when there is no success body. Empty text makes
                        // JSONObject throw, and the catch reports that as a failed check.
                        val json = JSONObject(response.body()?.string() ?: response.errorBody()?.string() ?: "")
                        val data = json.optJSONObject("data")
                        // Example: code 200 with data.incorrect 100 gives "2". Code 200 with
                        // incorrect 101, or any other code, gives "0".
                        map["status"] = if (json.optInt("code") == 200 && data?.optInt("incorrect") == 100) "2" else "0"
                        // optString returns an empty string, not null, for a missing key, so when
                        // data exists its msg is used even if that key is absent.
                        map["reason"] = data?.optString("msg") ?: json.optString("msg")
                    } catch (e: Exception) {
                        map["status"] = "0"
                        map["reason"] = "核验失败"
                    }
                    // Set on the main thread, where Retrofit delivers this callback.
                    proFilePictureRulesMapMLD.value = map
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A network failure also gives status "0", with a retry hint as the reason.
                    proFilePictureRulesMapMLD.value = hashMapOf("status" to "0", "reason" to "网络异常，请重试")
                }
            })
    }

    /** 下载文件到缓存目录 */
    fun downloadFile(url: String, listener: MyDownloadListener) = downloadFileSaveOriginal(url, listener, app.cacheDir.path)

    /**
     * 下载文件并保留原文件名，默认存到应用的下载目录。回调在主线程。
     */
    fun downloadFileSaveOriginal(
        url: String, listener: MyDownloadListener,
        dir: String = (app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.filesDir).path
    ) {
        // A Handler on the main looper lets the worker thread below report back on the main
        // thread.
        val handler = Handler(Looper.getMainLooper())
        // Runs on the calling thread before the request is queued.
        listener.onStartDownload()
        api.downloadFile(url).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                // An HTTP error or an empty body ends here, with the status code in the message.
                if (!response.isSuccessful || body == null) {
                    listener.onFail("下载失败：${response.code()}")
                    return
                }
                // Copying runs on a new thread so blocking stream reads stay off the callback
                // thread.
                Thread {
                    try {
                        // Keeps the last path segment without the query, so
                        // "/files/report.pdf?v=2" saves as report.pdf. An existing file with that
                        // name is overwritten.
                        val file = File(dir, url.substringBefore('?').substringAfterLast('/'))
                        // contentLength is -1 when the server sends no length, and progress is
                        // then skipped.
                        val total = body.contentLength()
                        var done = 0L
                        // use closes both streams even when copying throws.
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var len = input.read(buffer)
                                while (len != -1) {
                                    output.write(buffer, 0, len)
                                    done += len
                                    // Posts once per buffer read. For example, 4096 of 16384 bytes
                                    // gives 25, and done * 100 is computed as a Long so large
                                    // files do not overflow.
                                    if (total > 0) handler.post { listener.onProgress((done * 100 / total).toInt()) }
                                    len = input.read(buffer)
                                }
                            }
                        }
                        // Reached only after both streams close, so the file is complete when
                        // onFinish gets its path.
                        handler.post { listener.onFinish(file.path) }
                    } catch (e: Exception) {
                        // Any exception, I/O errors included, is reported as a failure on the main
                        // thread.
                        handler.post { listener.onFail(e.message ?: "下载失败") }
                    }
                }.start()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network failure is reported directly, since this Retrofit callback already runs
                // on the main thread.
                listener.onFail(t.message ?: "下载失败")
            }
        })
    }

    /**
     * Holds the app code sent with each identity check.
     */
    companion object {
        // 证件照核验服务的 AppCode
        private const val FACE_ID_APP_CODE = "APPCODE YOUR_FACE_ID_APP_CODE"
    }
}
