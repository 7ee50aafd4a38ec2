/*
 * Turns attendance screen actions into asynchronous server requests, and exposes lazily created
 * MutableLiveData holders for the results. Every request method follows one path. It gathers its
 * arguments, and either builds a request body with ParamsUtils or passes the values straight to an
 * AttendanceService.api call. It then enqueues that call with a callback built from this view
 * model and the Application. Some callbacks also get an optional SwipeRefreshLayout or a flag from
 * the caller. Each method returns once its call is enqueued, so it returns before the response
 * arrives, and nothing here orders or cancels requests that overlap.
 */
package com.ek.attendance.entity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.attendance.api.AttendanceService
import com.ek.commenlib.api.ParamsUtils
import com.ek.lcsxs.modellib.model.MenuData

/**
 * Backs every attendance screen. Each request posts its result, through the callback class named
 * after it, into one of the LiveData fields below. Several requests share a field, and then the
 * last response to arrive wins.
 */
class SignRulesViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Stays null until the first call to getSuccessStatus, which is the only place that assigns
     * it.
     */
    private var mSuccess: MutableLiveData<Boolean>? = null

    /**
     * 获取操作成功状态
     */
    fun getSuccessStatus(): MutableLiveData<Boolean> {
        // Created on first use and then reused, so every caller observes the same instance.
        if (mSuccess == null) {
            mSuccess = MutableLiveData()
        }
        // The non-null assertion holds because the branch above assigns the field whenever it was
        // null.
        return mSuccess!!
    }

    /**
     * Each lazy holder is created the first time its property is read. Kotlin's default lazy is
     * synchronized, so every reader of one property gets the same LiveData instance.
     */
    val mAttendanceStuListMLD by lazy { MutableLiveData<ArrayList<AttendanceStuBean>>() }
    val mAttendanceLocationMLD by lazy { MutableLiveData<Triple<String, Double, Double>>() }//考勤定位
    val mAttendanceRestartLocationMLD by lazy { MutableLiveData<Boolean>() }//重新定位
    val mAttendanceDeptListMLD by lazy { MutableLiveData<ArrayList<MenuData>>() }
    val mAttendanceSchedulingMLD by lazy { MutableLiveData<SchedulingResultBean>() }//获取考勤表
    /**
     * The property above already generates a JVM getter named getMAttendanceSchedulingMLD. This
     * function would clash with that signature, so JvmName renames it for Java. Java callers can
     * therefore use either getMAttendanceSchedulingMLD() or mAttendanceSchedulingMLD(), and both
     * return the same holder.
     */
    @JvmName("mAttendanceSchedulingMLD") fun getMAttendanceSchedulingMLD() = mAttendanceSchedulingMLD
    val mAttendanceSettingListMLD by lazy { MutableLiveData<ArrayList<AttendanceSettingBean>>() }//组织考勤列表
    val mAttendanceSettingCycleListMLD by lazy { MutableLiveData<ArrayList<AttendanceCycleBean>>() }//周期考勤列表
    val mAttendanceSettingDetailMLD by lazy { MutableLiveData<AttendanceSettingBean>() }//组织考勤详情
    val mAttendanceResultMLD by lazy { MutableLiveData<String>() }//提交考勤结果
    val mAttendanceMonthSchedulingMLD by lazy { MutableLiveData<ArrayList<AttendanceClockingDateBean>>() }//考勤月表
    val mAttendanceClockingInInfoMLD by lazy { MutableLiveData<AttendanceStuClockInBean>() }//获取学生打卡信息
    val mAttendanceStuMonthMLD by lazy { MutableLiveData<ArrayList<AttendanceStuMonthBean>>() }//学生本月考勤
    val mAttendanceStuDetailMLD by lazy { MutableLiveData<AttendanceStuInfoBean>() }//学生考勤详情
    val mAttendanceDeptAuthorityMLD by lazy { MutableLiveData<ArrayList<AttendanceBtnBean>>() }//部门考勤权限
    val mAttendanceStatusListMLD by lazy { MutableLiveData<ArrayList<AttendanceStatusBean>>() }
    val mDateReissueRecordMLD by lazy { MutableLiveData<ClockingInBean>() }
    val mReissueRecordListMLD by lazy { MutableLiveData<ArrayList<AttendanceReissueBean>>() }
    val mAttendanceMethodMLD by lazy { MutableLiveData<AttendanceMethodBean>() }//考勤方式
    val mOnlineCheckStuRecordMLD by lazy { MutableLiveData<ArrayList<CheckPostBean>>() } //线上考核页面学生考核信息
    val mOfflineCheckStuTypeMLD by lazy { MutableLiveData<ArrayList<CheckPostBean>>() } //线下考核页面考核类型
    val mOfflineCheckRecordMLD by lazy { MutableLiveData<ArrayList<OfflineCheckRecordBean>>() } //线下考核页面考核记录

    /**
     * 获取组织架构列表
     */
    fun requestAttendanceDeptList() {
        AttendanceService.api.requestAttendanceDeptList().enqueue(AttendanceDeptListCallback(this, app))
    }

    /**
     * 排班列表
     */
    fun requestSchedulingList(deptId: Int?, schedulingDate: String?, swipe: SwipeRefreshLayout? = null) {
        // The refresh layout defaults to null, so screens without pull-to-refresh can omit it. It
        // is only handed to the callback.
        AttendanceService.api.requestSchedulingList(deptId, schedulingDate).enqueue(SchedulingListCallback(swipe, this, app))
    }

    /**
     * 组织考勤列表
     */
    fun requestAttendanceSettingList(deptId: Int?, sectionName: String? = "", index: Int = 1, size: Int = 1000, swipeRefreshLayout: SwipeRefreshLayout? = null) {
        // The defaults fetch page 1 with up to 1000 entries in one request. deptId and sectionName
        // are nullable and are forwarded without checks.
        AttendanceService.api.requestAttendanceSettingList(deptId, sectionName, index, size).enqueue(RequestAttendanceSettingListCallback(swipeRefreshLayout, this, app))
    }

    /**
     * 周期考勤列表
     */
    fun requestAttendanceSettingCycleList(deptId: Int?, sectionName: String? = "", swipe: SwipeRefreshLayout? = null) {
        // The sectionName argument is sent under the key cycleName, not sectionName.
        val body = ParamsUtils().addParams("deptId", deptId).addParams("cycleName", sectionName).anyRequestBody
        AttendanceService.api.requestAttendanceSettingCycleList(body).enqueue(RequestAttendanceSettingCycleListCallback(swipe, this, app))
    }

    /**
     * 组织考勤详情
     */
    fun requestAttendanceSettingDetail(id: Int) {
        // This uses the single-argument overload of requestAttendanceSettingList. The detail
        // callback, not the endpoint name, is what separates this path from the list request.
        AttendanceService.api.requestAttendanceSettingList(id).enqueue(RequestAttendanceSettingDetailCallback(this, app))
    }

    /**
     * 调整组织考勤
     */
    fun requestAttendanceSettingEdit(bean: AttendanceSettingBean, isEdit: Boolean? = false) {
        // The whole bean is serialized, and the same body goes to either the add or the edit
        // endpoint.
        val body = ParamsUtils().getRequestBody(bean)
        // Only an explicit true selects edit. Both false and null (for example a caller passing
        // isEdit = null) fall through to add.
        val call = if (isEdit == true) {
            AttendanceService.api.requestAttendanceSettingEdit(body)
        } else {
            AttendanceService.api.requestAttendanceSettingAdd(body)
        }
        call.enqueue(RequestAttendanceSettingEditCallback(this, app))
    }

    /**
     * 修改周期考勤
     */
    fun requestAttendanceSettingCycleEdit(id: Int?, cycleName: String, deptId: Int?, cycleList: List<Int?>, isEdit: Boolean? = false) {
        // The id key is sent for adds too, where it may be null. cycleList may contain null
        // entries, since its element type is nullable.
        val body = ParamsUtils().addParams("cycleName", cycleName).addParams("deptId", deptId).addParams("cycleList", cycleList).addParams("id", id).anyRequestBody
        val call = if (isEdit == true) {
            AttendanceService.api.requestAttendanceSettingCycleEdit(body)
        } else {
            AttendanceService.api.requestAttendanceSettingCycleAdd(body)
        }
        // Unlike the organization setting edit above, the isEdit flag is passed on to the callback
        // here.
        call.enqueue(RequestAttendanceSettingCycleEditCallback(isEdit, this, app))
    }

    /**
     * 删除组织考勤
     */
    fun requestAttendanceSettingDelete(id: Int) {
        // Deletion is by id alone, with no confirmation or local state change before the call.
        AttendanceService.api.requestAttendanceSettingDelete(id).enqueue(RequestAttendanceSettingDeleteCallback(this, app))
    }

    /**
     * 删除周期考勤
     */
    fun requestAttendanceSettingCycleDelete(id: Int) {
        AttendanceService.api.requestAttendanceSettingCycleDelete(id).enqueue(RequestAttendanceSettingCycleDeleteCallback(this, app))
    }

    /**
     * 获取上下班
     */
    fun requestSettingClockInList(deptId: Int?, sectionName: String? = "") {
        AttendanceService.api.requestSettingClockInList(deptId, sectionName).enqueue(SettingClockInListCallback(this, app))
    }

    /**
     * 提交考勤表
     */
    fun requestSaveScheduling(list: ArrayList<AttendanceStuBean>) {
        // The full list is serialized as the body. An empty list is still sent.
        val body = ParamsUtils().getRequestBody(list)
        AttendanceService.api.requestSaveScheduling(body).enqueue(SaveSchedulingCallback(this, app))
    }

    /**
     * 月表
     */
    fun requestSettingClockInMonth(userId: Int?, schedulingDate: String? = "") {
        // schedulingDate defaults to an empty string but may also be null, and is forwarded
        // unchanged.
        AttendanceService.api.requestSettingClockInMonth(userId, schedulingDate).enqueue(SettingClockInMonthCallback(this, app))
    }

    /**
     * 个人考勤信息 打卡
     */
    fun requestMyAttendance() {
        AttendanceService.api.requestMyAttendance().enqueue(RequestMyAttendanceCallback(this, app))
    }

    /**
     * 学生打卡
     */
    fun requestStuClockIn(
            doneType: Int,
            clockAddress: String,
            doneReason: String,
            doneUrl: String,
            doneLongitude: String?,
            doneLatitude: String?) {
        // The six fields go under fixed keys. Longitude and latitude are strings and may be null;
        // they are forwarded as given.
        val body = ParamsUtils()
                .addParams("doneType", doneType)
                .addParams("clockAddress", clockAddress)
                .addParams("doneReason", doneReason)
                .addParams("doneUrl", doneUrl)
                .addParams("doneLongitude", doneLongitude)
                .addParams("doneLatitude", doneLatitude)
                .anyRequestBody
        AttendanceService.api.requestStuClockIn(body).enqueue(StuClockInCallback(this, app))
    }

    /**
     * 我的月表
     */
    fun requestMyMonthScheduling(monthDate: String) {
        // The month string is passed through unvalidated, so its format must match what the
        // endpoint expects.
        AttendanceService.api.requestMyMonthScheduling(monthDate).enqueue(RequestMyMonthSchedulingCallback(this, app))
    }

    /**
     * 考勤详情
     */
    fun requestAttendanceDetail(viewDate: String) {
        AttendanceService.api.requestAttendanceDetail(viewDate).enqueue(AttendanceDetailCallback(this, app))
    }

    /**
     * 部门考勤权限
     */
    fun requestDeptAuthority(deptId: Int, type: Int? = 0) {
        // Only deptId reaches the server. type goes only to the callback and defaults to 0 when
        // omitted.
        AttendanceService.api.requestDeptAuthority(deptId).enqueue(RequestDeptAuthorityCallback(type, this, app))
    }

    /**
     * 获取上报情况
     */
    fun requestAttendanceReportStatus() {
        AttendanceService.api.requestAttendanceReportStatus().enqueue(RequestAttendanceReportStatusCallback(this, app))
    }

    /**
     * 上报列表
     */
    fun requestAttendanceReportList(deptId: Int?, schedulingDate: String?, swipe: SwipeRefreshLayout? = null) {
        // This takes the same arguments as requestSchedulingList but uses a different endpoint and
        // callback.
        AttendanceService.api.requestAttendanceReportList(deptId, schedulingDate).enqueue(AttendanceReportListCallback(swipe, this, app))
    }

    /**
     * 学生上报考勤
     */
    fun requestSaveReportData(list: ArrayList<AttendanceStuBean>) {
        val body = ParamsUtils().getRequestBody(list)
        // This mirrors requestSaveScheduling: the list is serialized whole, but it is posted to
        // the report endpoint.
        AttendanceService.api.requestSaveReportData(body).enqueue(SaveReportDataCallback(this, app))
    }

    /**
     * 个人考勤月表
     */
    fun requestAttendanceReportMonth(userId: Int?, attendanceDate: String? = "") {
        AttendanceService.api.requestAttendanceReportMonth(userId, attendanceDate).enqueue(RequestAttendanceReportMonthCallback(this, app))
    }

    /**
     * 申请补签
     */
    fun requestAttendanceReissue(recordId: Int, reason: String, photos: String) {
        // photos is sent as one string rather than a list, so any joining of several photos
        // happens before this call.
        val body = ParamsUtils().addParams("recordId", recordId).addParams("reason", reason).addParams("photos", photos).anyRequestBody
        AttendanceService.api.requestAttendanceReissue(body).enqueue(AttendanceReissueCallback(this, app))
    }

    /**
     * 补签申请详情
     */
    fun requestDateReissueRecord(recordDate: String) {
        AttendanceService.api.requestDateReissueRecord(recordDate).enqueue(RequestDateReissueRecordCallback(this, app))
    }

    /**
     * 补签列表
     */
    fun requestReissueRecordList(swipeRefresh: SwipeRefreshLayout? = null) {
        // No filter parameters are sent; the refresh layout is only passed to the callback.
        AttendanceService.api.requestReissueRecordList().enqueue(ReissueRecordListCallback(swipeRefresh, this, app))
    }

    /**
     * 查询考勤方式
     * @param deptId
     */
    fun requestAttendanceMethod(deptId: Int) {
        AttendanceService.api.requestAttendanceMethod(deptId).enqueue(AttendanceMethodCallback(this, app))
    }

    /**
     * 获取线上考核页面学生考核信息
     * @param index
     * @param size
     */
    fun requestOnlineStuRecordList(index: Int, size: Int, swipeRefresh: SwipeRefreshLayout? = null) {
        // index and size have no defaults here, unlike the setting list, so every caller must
        // supply paging values.
        val body = ParamsUtils().addParams("index", index).addParams("size", size).anyRequestBody
        AttendanceService.api.requestOnlineStuRecordList(body).enqueue(RequestOnlineStuRecordListCallback(swipeRefresh, this, app))
    }

    /**
     * 提交线上考核页面学生考核信息
     * @param bean
     */
    fun requestSubmitOnlineStu(bean: CheckPostBean) {
        val body = ParamsUtils().getRequestBody(bean)
        AttendanceService.api.requestSubmitOnlineStu(body).enqueue(SubmitOnlineStuCallback(this, app))
    }

    /**
     * 获取线上督导页面教师督导信息
     */
    fun requestOnlineInspectTeachList(index: Int, size: Int, approvalResult: Int, userName: String, swipeRefresh: SwipeRefreshLayout? = null) {
        // Paging, name filter and approval filter travel together as named keys in one body. The
        // callback gets the optional refresh layout.
        val body = ParamsUtils()
                .addParams("index", index)
                .addParams("size", size)
                .addParams("userName", userName)
                .addParams("approvalResult", approvalResult)
                .anyRequestBody
        AttendanceService.api.requestOnlineInspectTeachList(body).enqueue(RequestOnlineInspectTeachListCallback(swipeRefresh, this, app))
    }

    /**
     * 提交学生出勤方式
     * @param bean
     */
    fun requestSaveAttendanceMethod(bean: AttendanceMethodBean) {
        val body = ParamsUtils().getRequestBody(bean)
        AttendanceService.api.requestSaveAttendanceMethod(body).enqueue(SaveAttendanceMethodCallback(this, app))
    }

    /**
     * 获取线下班长督导页面学生考核信息
     */
    fun requestOfflineInspectTeachList(index: Int, size: Int, deptId: Int, userType: Int?, swipeRefresh: SwipeRefreshLayout? = null) {
        // userType is nullable and is added as-is, so a null value is forwarded.
        val body = ParamsUtils()
                .addParams("index", index)
                .addParams("size", size)
                .addParams("deptId", deptId)
                .addParams("userType", userType)
                .anyRequestBody
        AttendanceService.api.requestOfflineInspectTeachList(body).enqueue(RequestOfflineInspectTeachListCallback(swipeRefresh, this, app))
    }

    /**
     * 线下考核页面点击确认提交
     */
    fun requestSubmitOfflineInspect(deptId: Int, userType: Int?, userList: ArrayList<CheckPostBean>) {
        // This body is built from a map rather than addParams, which lets the nested userList be
        // serialized together with the two scalar fields. userType may be null.
        val body = ParamsUtils()
                .getRequestBody(
                        mutableMapOf(
                                "deptId" to deptId,
                                "userType" to userType,
                                "userList" to userList
                        )
                )
        AttendanceService.api.requestSubmitOfflineInspect(body).enqueue(SubmitOfflineInspectCallback(this, app))
    }

    /**
     * 获取线下考核类型
     */
    fun requestOfflineUserType() {
        AttendanceService.api.requestOfflineUserType().enqueue(RequestOfflineUserTypeCallback(this, app))
    }

    /**
     * 线下考核页面考核信息
     * @param deptId
     * @param time
     */
    fun requestOfflineInspectRecordList(deptId: Int, time: String?, swipeRefresh: SwipeRefreshLayout? = null) {
        // time is nullable and is forwarded without a default, unlike the date parameters of the
        // monthly requests.
        val body = ParamsUtils().addParams("deptId", deptId).addParams("time", time).anyRequestBody
        AttendanceService.api.requestOfflineInspectRecordList(body).enqueue(RequestOfflineInspectRecordListCallback(swipeRefresh, this, app))
    }
}
