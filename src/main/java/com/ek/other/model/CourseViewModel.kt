/*
 * Issues the course screens' network requests and holds the LiveData objects that carry their
 * results. Each request method turns its arguments into a request body, a map or plain values,
 * calls a RequestService endpoint, and enqueues a callback built from this view model and
 * getApp(). Some methods also pass a SwipeRefreshLayout or a flag through to that callback. The
 * holders come in three kinds: nullable backing vars filled by a custom getter on first read, lazy
 * delegates filled by factory functions, and plain fields created with the object. Where student
 * and teacher endpoints differ, BaseApp.userBean's userType picks one at call time.
 */
package com.ek.other.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.model.course.TranslateCourseBean
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.viewmodel.BaseViewModel
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.classchedule.CourseEvaluateSettingBean
import com.ek.other.api.RequestService
import com.ek.other.classschedule.model.ChangeCourseTitleBean
import com.ek.other.classschedule.model.CourseAndRoomBean
import com.ek.other.classschedule.model.CourseApproveCheckBean
import com.ek.other.classschedule.model.CourseBtnBean
import com.ek.other.classschedule.model.CourseDetailDataBean
import com.ek.other.classschedule.model.CourseEvaluateRadarBean
import com.ek.other.classschedule.model.CourseFileBean
import com.ek.other.classschedule.model.CourseSignInDetailBean
import com.ek.other.classschedule.model.CourseSignInStatisticsBean
import com.ek.other.classschedule.model.CourseTableBean
import com.ek.other.classschedule.model.NovitiateRecordDetailBean
import com.ek.other.classschedule.model.NovitiateRecordPageResult
import com.ek.other.classschedule.model.SignInOutStuByQrCode
import com.ek.other.classschedule.model.WeekBean
import java.util.LinkedHashMap

/**
 * The Application given here goes to BaseViewModel, and every callback below receives getApp()
 * together with this instance.
 */
class CourseViewModel(app: Application) : BaseViewModel(app) {

    /**
     * These public nullable backing fields stay null until their matching getter first runs.
     * Because they are public vars, setting one back to null makes the next getter call create a
     * new MutableLiveData, and observers attached to the old instance would not see values set on
     * the new one.
     */
    var mCourseListMLD: MutableLiveData<ArrayList<ClassScheduleBean>>? = null
    var mCourseDetailMLD: MutableLiveData<ClassScheduleBean>? = null
    var mCourseTabItemMLD: MutableLiveData<CourseTableBean>? = null
    var mWeekListMLD: MutableLiveData<ArrayList<WeekBean>>? = null

    /**
     * Unlike its neighbours this backing field is private, so yearChangeMLD is the only way to
     * reach it.
     */
    private var mYearChangeMLD: MutableLiveData<String>? = null
    var mTranslateCourseMLD: MutableLiveData<ArrayList<CourseAndRoomBean>>? = null
    var mTranslateCourseProgressMLD: MutableLiveData<ArrayList<TranslateCourseBean>>? =
        null
    var mCourseEvaluateRadarMLD: MutableLiveData<CourseEvaluateRadarBean>? = null
    var mChangeCourseTitleMLD: MutableLiveData<ArrayList<ChangeCourseTitleBean>>? = null
    var mSignInOutPersonMLD: MutableLiveData<SignInOutStuByQrCode>? = null
    var mCourseTeacherMLD: MutableLiveData<ArrayList<DeptAndPersonBean>>? = null


    /**
     * Each getter in this group works the same way: it creates the holder on first read and
     * returns that same instance afterwards. The !! cannot fail on a single thread because the
     * field was just assigned, but the check and the assignment are not synchronized, so the first
     * read should come from one thread.
     */
    val courseTeacherMLD: MutableLiveData<ArrayList<DeptAndPersonBean>>
        get() {
            if (mCourseTeacherMLD == null) {
                mCourseTeacherMLD = MutableLiveData()
            }
            return mCourseTeacherMLD!!
        }
    val signInOutStuByQrCodeMLD: MutableLiveData<SignInOutStuByQrCode>
        get() {
            if (mSignInOutPersonMLD == null) {
                mSignInOutPersonMLD = MutableLiveData()
            }
            return mSignInOutPersonMLD!!
        }
    val changeCourseTitleMLD: MutableLiveData<ArrayList<ChangeCourseTitleBean>>
        get() {
            if (mChangeCourseTitleMLD == null) {
                mChangeCourseTitleMLD = MutableLiveData()
            }
            return mChangeCourseTitleMLD!!
        }
    val courseEvaluateRadarMLD: MutableLiveData<CourseEvaluateRadarBean>
        get() {
            if (mCourseEvaluateRadarMLD == null) {
                mCourseEvaluateRadarMLD = MutableLiveData()
            }
            return mCourseEvaluateRadarMLD!!
        }
    val translateCourseProgressMLD: MutableLiveData<ArrayList<TranslateCourseBean>>
        get() {
            if (mTranslateCourseProgressMLD == null) {
                mTranslateCourseProgressMLD = MutableLiveData()
            }
            return mTranslateCourseProgressMLD!!
        }
    val translateCourseMLD: MutableLiveData<ArrayList<CourseAndRoomBean>>
        get() {
            if (mTranslateCourseMLD == null) {
                mTranslateCourseMLD = MutableLiveData()
            }
            return mTranslateCourseMLD!!
        }
    val yearChangeMLD: MutableLiveData<String>
        get() {
            if (mYearChangeMLD == null) {
                mYearChangeMLD = MutableLiveData()
            }
            return mYearChangeMLD!!
        }
    val courseTableBeanMLD: MutableLiveData<CourseTableBean>
        get() {
            if (mCourseTabItemMLD == null) {
                mCourseTabItemMLD = MutableLiveData()
            }
            return mCourseTabItemMLD!!
        }

    val courseDetailMLD: MutableLiveData<ClassScheduleBean>
        get() {
            if (mCourseDetailMLD == null) {
                mCourseDetailMLD = MutableLiveData()
            }
            return mCourseDetailMLD!!
        }

    val courseListMLD: MutableLiveData<ArrayList<ClassScheduleBean>>
        get() {
            if (mCourseListMLD == null) {
                mCourseListMLD = MutableLiveData()
            }
            return mCourseListMLD!!
        }

    @JvmName("courseListMLDOf") fun getCourseListMLD() = courseListMLD
    @JvmName("courseDetailMLDOf") fun getCourseDetailMLD() = courseDetailMLD
    @JvmName("courseListTotalLiveDataOf") fun getCourseListTotalLiveData() = courseListTotalLiveData

    val weekListMLD: MutableLiveData<ArrayList<WeekBean>>
        get() {
            if (mWeekListMLD == null) {
                mWeekListMLD = MutableLiveData()
            }
            return mWeekListMLD!!
        }

    /**
     * Unlike the nullable holders above, this one is created with the view model and can never be
     * null or replaced.
     */
    val mCourseBtnLVD = MutableLiveData<ArrayList<CourseBtnBean>>()

    // 属于老师的课程总共数量, 有课程，无课程，拒绝课程
    val courseListTotalLiveData: MutableLiveData<Triple<Int, Int, Int>> by lazy {
        // The lazy delegate is synchronized by default, so the factory runs once, on first access,
        // and every later read returns that same holder.
        CourseListTotalLiveDataFactory()
    }
    fun requestCourseEvaluateList(
        status: Int?,
        index: Int?,
        year: String?,
        swipe: SwipeRefreshLayout?,
        isEvaluate: Int? = null
    ) {
        // Pages are fixed at 10 items, and index picks the page; isEvaluate defaults to null when
        // the caller leaves it out.
        val params = ParamsUtils().addParams("stuStatus", status)
            .addParams("index", index)
            .addParams("year", year)
            .addParams("size", 10)
            .addParams("isEvaluate", isEvaluate)
        val requestBody = params.getAnyRequestBody()
        // The swipe layout goes to the callback along with this view model, so the callback is the
        // only code here that can touch the refresh indicator once the call returns.
        RequestService.getApi().requestCourseEvaluateList(requestBody)
            .enqueue(CourseEvaluateListCallback(swipe, this, getApp()))
    }

    /**
     * 请求课程列表
     */
    fun requestCourseList(
        mParams: Map<String, Any?>,
        swipe: SwipeRefreshLayout?
    ) {
        // The caller's map is turned into the body as it is, so its keys must match what both
        // endpoints below expect.
        val requestBody = ParamsUtils().getRequestBody(mParams)

        // 用户类型为 4 时使用学生接口，否则使用老师接口
        val call = if (BaseApp.userBean?.userType == 4) {
            RequestService.getApi().requestCourseList(requestBody)
        } else {
            RequestService.getApi().requestCourseListByTeacher(requestBody)
        }
        // Both endpoints share one callback class, so students and teachers get their results
        // through the same path.
        call.enqueue(CourseListCallback(swipe, this, getApp()))
    }

    /**
     * 课程详情
     */
    fun requestCourseDetail(courseId: Int?) {
        RequestService.getApi().requestCourseDetail(courseId)
            .enqueue(CourseDetailCallback(this, getApp()))
    }

    fun requestCourseBtn(courseId: Int?, type: Int? = null) {
        // type is sent to the server and also given to the callback, so the callback can tell
        // which kind of button request it is handling.
        RequestService.getApi().requestCourseBtn(courseId, type)
            .enqueue(CourseBtnCallback(type, this, getApp()))
    }

    /**
     * Unlike requestCourseList, this does not check userType; the caller chooses between this and
     * requestCourseDetail.
     */
    fun requestCourseDetailByStu(courseId: Int?) {
        RequestService.getApi().requestCourseDetailByStu(courseId)
            .enqueue(CourseDetailByStuCallback(this, getApp()))
    }

    /**
     * 请求学期周
     */
    fun requestCourseWeekList(year: String) {
        // year is non-null here, unlike most other parameters in this class.
        RequestService.getApi().requestCourseWeekList(year)
            .enqueue(CourseWeekListCallback(this, getApp()))
    }

    /**
     * 请求课程表
     */
    fun requestCourseTable(time: String?) {
        val requestBody = ParamsUtils().addParams("time", time).getAnyRequestBody()
        // The safe call decides the endpoint. If userBean is null, userBean?.userType is null and
        // null == 4 is false, so the teacher timetable is requested; only a userType of exactly 4
        // selects the student endpoint.
        val call = if (BaseApp.userBean?.userType == 4) {
            RequestService.getApi().requestCourseTable(requestBody)
        } else {
            RequestService.getApi().requestCourseTableByTeacher(requestBody)
        }
        call.enqueue(CourseTableCallback(this, getApp()))
    }

    /**
     * 调课申请
     */
    fun requestTranslateCourse(courseId: Int?, date: String?, section: String?, classRoom: Boolean) {
        // Only courseId, date and section are sent; classRoom never reaches the server.
        val requestBody = ParamsUtils().addParams("courseId", courseId)
            .addParams("date", date)
            .addParams("section", section)
            .getAnyRequestBody()
        // classRoom goes only to the callback, so it can handle the response according to that
        // flag.
        RequestService.getApi().requestTranslateCourse(requestBody)
            .enqueue(TranslateCourseCallback(classRoom, this, getApp()))
    }

    /**
     * 提交调课申请
     */
    fun submitTranslateCourse(
        courseId: Int?,
        classId: Int?,
        swapCourseId: Int?,
        applyReason: String?,
        swapTime: String?,
        swapSection: String?,
        teachId: Int?,
        sectionMinute: String?,
        sectionId: Int?,
        teachDeptId: Int?,
        teachDeptName: String?,
        evidencePhotos: String, attachmentFileList: ArrayList<ImageBean>
    ) {
        // Some keys differ from the parameter names: sectionMinute is sent as swapSectionMinute,
        // teachDeptId as deptId and teachDeptName as deptName. attachmentFileList goes in as one
        // whole list value.
        val requestBody = ParamsUtils().addParams("courseId", courseId)
            .addParams("classId", classId)
            .addParams("swapCourseId", swapCourseId)
            .addParams("applyReason", applyReason)
            .addParams("swapTime", swapTime)
            .addParams("swapSection", swapSection)
            .addParams("teachId", teachId)
            .addParams("swapSectionMinute", sectionMinute)
            .addParams("sectionId", sectionId)
            .addParams("deptId", teachDeptId)
            .addParams("deptName", teachDeptName)
            .addParams("evidencePhotos", evidencePhotos)
            .addParams("attachmentFileList", attachmentFileList)
            .getAnyRequestBody()
        RequestService.getApi().submitTranslateCourse(requestBody)
            .enqueue(SubmitTranslateCourseCallback(this, getApp()))
    }

    /**
     * 调课进度
     */
    fun requestTranslateCourseProgress(courseId: Int?) {
        RequestService.getApi().requestTranslateCourseProgress(courseId)
            .enqueue(TranslateCourseProgressCallback(this, getApp()))
    }


    /**
     * 审批课程
     */
    fun requestApprovalCourse(index: Int?, swipe: SwipeRefreshLayout?, status: Int?) {
        // size is added as the string "10", where requestCourseEvaluateList adds the number 10.
        val requestBody = ParamsUtils().addParams("index", index)
            .addParams("size", "10")
            .addParams("approvalResult", status)
            .getAnyRequestBody()
        RequestService.getApi().requestApprovalCourse(requestBody)
            .enqueue(RequestApprovalCourseCallback(swipe, this, getApp()))
    }


    fun approvalCourse(
        taskId: ArrayList<Int?>?,
        approvalResult: Int?,
        reason: String? = null
    ) {
        // taskId goes in as one list, so a single call can approve several tasks; reason is sent
        // under approvalOpinion and defaults to null.
        val requestBody = ParamsUtils().addParams("taskId", taskId)
            .addParams("approvalResult", approvalResult)
            .addParams("approvalOpinion", reason)
            .getAnyRequestBody()
        RequestService.getApi().approvalCourse(requestBody)
            .enqueue(ApprovalCourseCallback(this, getApp()))
    }

    /**
     * 查看课程评价
     */
    fun teacherReviewCourseEvaluate(courseId: Int?) {
        RequestService.getApi().teacherReviewCourseEvaluate(courseId)
            .enqueue(TeacherReviewCourseEvaluateCallback(this, getApp()))

    }


    /**
     * 请求扫码签到签退人员信息
     */
    fun requestSignInOutByQrCodePage(courseId: Int?, isJoin: Int?) {
        // courseId and isJoin are passed to the endpoint directly, without a request body.
        RequestService.getApi().requestSignInOutByQrCodePage(courseId, isJoin)
            .enqueue(SignInOutByQrCodePageCallback(this, getApp()))
    }

    /**
     * 转课
     */
    fun requestChangeCourseTitle(courseId: Int?) {
        RequestService
            .getApi()
            .requestChangeCourseTitle(courseId)
            .enqueue(RequestChangeCourseTitleCallback(this, getApp()))

    }
    /**
     * 课程老师
     */
    fun requestCourseTeacher(
        courseId: Int?,
        managementId: Int?,
        searchKey: String?
    ) {
        // courseId and userName are always added, even when searchKey is null.
        val param = ParamsUtils()
            .addParams("courseId", courseId)
            .addParams("userName", searchKey)
        // managementId 为 -1 时不传
        if (managementId != null && managementId != -1) {
            // The return value of addParams is ignored here, so managementId reaches the body only
            // if addParams adds to param itself. For example, managementId = -1 or null leaves
            // just courseId and userName.
            param.addParams("managementId", managementId)
        }
        RequestService
            .getApi()
            .requestCourseTeacher(param.getAnyRequestBody())
            .enqueue(CourseTeacherCallback(this, getApp()))

    }

    /**
     * 获取课程时间 > 转课
     */
    fun requestSectionTimeList(courseId: Int?) {

        // The body holds only courseId.
        val param = ParamsUtils()
            .addParams("courseId", courseId)

        RequestService
            .getApi()
            .requestSectionTimeList(param.getAnyRequestBody())
            .enqueue(SectionTimeListCallback(this, getApp()))
    }

    /**
     * These holders are vars created with the object. If one is reassigned, observers attached to
     * the replaced instance will stop receiving values.
     */
    var mCourseSectionTimeList = MutableLiveData<ArrayList<MenuData>>()
    var mConflictCourse = MutableLiveData<ArrayList<ClassScheduleBean>>()
    /**
     *  新增或编辑调课申请中 要选择 转课内容并验证是否存在冲突
     *
     */
    fun checkCourseConflict(
        courseId: Int?,
        sectionId: Int?,
        swapSectionMinute: String?
    ) {
        // swapSectionMinute uses the same key as in submitTranslateCourse, so a time checked here
        // can be sent unchanged in that submission.
        val requestBody = ParamsUtils()
            .addParams("courseId", courseId)
            .addParams("sectionId", sectionId)
            .addParams("swapSectionMinute", swapSectionMinute)
            .getAnyRequestBody()
        RequestService.getApi().checkCourseConflict(requestBody)
            .enqueue(CheckCourseConflictCallback(this, getApp()))

    }

    /**
     * This lazy holder builds a plain MutableLiveData directly instead of calling a factory.
     */
    val mTeachDataListMLD: MutableLiveData<ArrayList<CourseDetailDataBean>> by lazy {
        MutableLiveData<ArrayList<CourseDetailDataBean>>()
    }
    /**
     * 获取教学资料列表
     *
     * @param courseId
     */
    fun requestTeachDataList(courseId: Int?) {
        // Same rule as requestCourseTable: userType 4 selects the student list, and any other
        // value, including a null userBean, selects the teacher list.
        val call = if (BaseApp.userBean?.userType == 4) {
            RequestService.getApi().requestStuTeachDataList(courseId)
        } else {
            RequestService.getApi().requestTeachDataList(courseId)
        }
        call.enqueue(TeachDataListCallback(this, getApp()))
    }

    /**
     * Each holder from here down is created by its factory on first access and kept for the life
     * of the view model. What the factory puts in it is decided by the factory's code.
     */
    val mCourseApproveCheckMLD: MutableLiveData<CourseApproveCheckBean> by lazy {
        CourseApproveCheckLiveDataFactory()
    }
    val mCourseApproveMLD: MutableLiveData<Boolean> by lazy {
        CourseApproveLiveDataFactory()
    }
    val mCourseSignInStatisticalMLD: MutableLiveData<CourseSignInStatisticsBean> by lazy {
        CourseSignInStatisticalLiveDataFactory()
    }
    val mNovitiateRecordMLD: MutableLiveData<NovitiateRecordDetailBean> by lazy {
        NovitiateRecordLiveDataFactory()
    }
    val mSaveNovitiateRecordMLD: MutableLiveData<String> by lazy {
        SaveNovitiateRecordLiveDataFactory()
    }
    val mNovitiateRecordListMLD: MutableLiveData<ArrayList<NovitiateRecordDetailBean>> by lazy {
        NovitiateRecordListLiveDataFactory()
    }
    val mNovitiateRecordDataMLD: MutableLiveData<NovitiateRecordPageResult<ArrayList<NovitiateRecordDetailBean>>> by lazy {
        NovitiateRecordDataLiveDataFactory()
    }
    val mNovitiateRecordScoreMLD: MutableLiveData<String> by lazy {
        NovitiateRecordScoreLiveDataFactory()
    }
    val mMiniProgramFileListMLD: MutableLiveData<ArrayList<CourseFileBean>> by lazy {
        MiniProgramFileListLiveDataFactory()
    }
    val mSubmitApplySignInReasonMLD: MutableLiveData<Boolean> by lazy {
        SubmitApplySignInReasonLiveDataFactory()
    }
    val mApplySignInReasonDetailMLD: MutableLiveData<CourseSignInDetailBean> by lazy {
        ApplySignInReasonDetailLiveDataFactory()
    }
    val mSignInApproveListMLD: MutableLiveData<ArrayList<CourseSignInDetailBean>> by lazy {
        SignInApproveListLiveDataFactory()
    }

    val mSignInApproveMLD: MutableLiveData<String> by lazy {
        SignInApproveLiveDataFactory()
    }

    val mTotalNumMLD: MutableLiveData<Int> by lazy {
        TotalNumLiveDataFactory()
    }
    val mCourseEvaluateSettingMLD: MutableLiveData<CourseEvaluateSettingBean> by lazy {
        CourseEvaluateSettingLiveDataFactory()
    }


    /**
     * 查询课程是否提交过站位审批
     *
     * @param courseId
     */
    fun requestSubmitApproveCheck(courseId: Int?) {
        // Nothing in this class makes the check run before requestSubmitApprove; the caller
        // decides the order.
        RequestService.getApi().requestSubmitApproveCheck(courseId)
            .enqueue(SubmitApproveCheckCallback(this, getApp()))
    }

    /**
     * 提交站位审批
     *
     * @param courseId
     */
    fun requestSubmitApprove(courseId: Int?) {
        RequestService.getApi().requestSubmitApprove(courseId)
            .enqueue(SubmitApproveCallback(this, getApp()))
    }

    //流程评价----------------------------------
    /**
     * 获取课程签到信息
     *
     * @param courseId
     */
    fun requestSignInList(courseId: Int, isSign: Int? = null) {
        // courseId is a non-null Int here; isSign is optional and defaults to null.
        RequestService.getApi().requestSignInList(courseId, isSign)
            .enqueue(SignInListCallback(this, getApp()))
    }

    /**
     * 获取启程记录详情
     *
     * @param courseId
     */
    fun requestNovitiateDetail(courseId: Int, userId: Int = -1) {
        // LinkedHashMap keeps insertion order, and -1 means no user. For example, (12) sends
        // {courseId=12}, while (12, 5) sends {courseId=12, userId=5}.
        val params = LinkedHashMap<String, Int>()
        params["courseId"] = courseId
        if (userId != -1) params["userId"] = userId
        RequestService.getApi().requestNovitiateDetail(params)
            .enqueue(NovitiateDetailCallback(this, getApp()))
    }

    /**
     * 保存启程记录
     *
     * @param bean
     */
    fun requestSaveNovitiateDetail(bean: NovitiateRecordDetailBean) {
        // The whole bean is turned into the body, so every field it carries is sent.
        val requestBody = ParamsUtils().getRequestBody(bean)
        RequestService.getApi().requestSaveNovitiateDetail(requestBody)
            .enqueue(SaveNovitiateDetailCallback(this, getApp()))
    }

    /**
     * 获取启程记录列表
     *
     * @param params
     */
    fun requestNovitiateList(params: Map<String, Any?>, swipe: SwipeRefreshLayout?) {
        // As in requestCourseList, the caller's map becomes the body unchanged, and the swipe
        // layout goes on to the callback.
        val requestBody = ParamsUtils().getRequestBody(params)
        RequestService.getApi().requestNovitiateList(requestBody)
            .enqueue(NovitiateListCallback(swipe, this, getApp()))
    }

    fun requestNovitiateScore(id: Int, reviewScore: Double, reviewRemark: String) {
        // reviewScore is a Double, so fractional scores can be sent.
        val requestBody = ParamsUtils()
            .addParams("id", id)
            .addParams("reviewScore", reviewScore)
            .addParams("reviewRemark", reviewRemark)
            .getAnyRequestBody()
        RequestService.getApi().requestNovitiateScore(requestBody)
            .enqueue(NovitiateScoreCallback(this, getApp()))
    }

    fun requestMiniProgramFileList(params: Map<String, String>, swipe: SwipeRefreshLayout?) {
        // The String map goes straight to the endpoint without passing through ParamsUtils.
        RequestService.getApi().requestMiniProgramFileList(params)
            .enqueue(MiniProgramFileListCallback(swipe, this, getApp()))
    }

    fun requestSubmitApplySignIn(courseId: Int, signType: Int, signReason: String) {
        // All three values are non-null, so each key is always present in the body.
        val requestBody = ParamsUtils()
            .addParams("courseId", courseId)
            .addParams("signType", signType)
            .addParams("signReason", signReason)
            .getAnyRequestBody()
        RequestService.getApi().requestSubmitApplySignIn(requestBody)
            .enqueue(SubmitApplySignInCallback(this, getApp()))
    }

    fun requestApplySignInDetail(id: Int) {
        // Only the record id is sent, as a plain argument.
        RequestService.getApi().requestApplySignInDetail(id)
            .enqueue(RequestApplySignInDetailCallback(this, getApp()))
    }

    fun requestSignInApproveList(
        courseId: Int,
        index: Int,
        size: Int,
        approvalStatus: Int,
        swipe: SwipeRefreshLayout?
    ) {
        // All four values are non-null Ints, added in a fixed order: courseId, index, size,
        // approvalStatus.
        val map = LinkedHashMap<String, Int>()
        map["courseId"] = courseId
        map["index"] = index
        map["size"] = size
        map["approvalStatus"] = approvalStatus
        RequestService.getApi().requestSignInApproveList(map)
            .enqueue(SignInApproveListCallback(swipe, this, getApp()))
    }

    fun requestSignInApprove(id: Int, approvalStatus: Int, approvalRejectReason: String = "") {
        // approvalRejectReason has a default, so the key is added even when the caller gives no
        // reason.
        val parameter = ParamsUtils()
            .addParams("id", id)
            .addParams("approvalStatus", approvalStatus)
            .addParams("approvalRejectReason", approvalRejectReason)
            .getAnyRequestBody()
        RequestService.getApi().requestSignInApprove(parameter)
            .enqueue(SignInApproveCallback(this, getApp()))
    }

    fun requestSignInBatchApprove(
        ids: List<Int>,
        approvalStatus: Int,
        approvalRejectReason: String = ""
    ) {
        // ids goes in as one list under a single key, so one call covers every listed record with
        // the same status and reason.
        val parameter = ParamsUtils()
            .addParams("ids", ids)
            .addParams("approvalStatus", approvalStatus)
            .addParams("approvalRejectReason", approvalRejectReason)
            .getAnyRequestBody()
        RequestService.getApi().requestSignInBatchApprove(parameter)
            .enqueue(SignInBatchApproveCallback(this, getApp()))
    }

    /**
     * 流程评价设置
     */
    fun requestProcessEvaluateSetting(courseId: Int?) {
        // Only courseId is sent, and the callback gets this view model and the app like every
        // other request here.
        RequestService.getApi().requestProcessEvaluateSetting(courseId)
            .enqueue(ProcessEvaluateSettingCallback(this, getApp()))
    }
}
