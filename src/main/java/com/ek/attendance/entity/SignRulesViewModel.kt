package com.ek.attendance.entity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ek.attendance.api.AttendanceService
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.lcsxs.modellib.model.MenuData
import retrofit2.Call

/**
 * Backs every attendance screen. Each request posts its result into one of the LiveData fields
 * below. Only success is overridden here, so a failed call leaves every field unchanged. Several
 * requests share a field, and then the last response to arrive wins.
 */
class SignRulesViewModel(val app: Application) : AndroidViewModel(app) {

    private var mSuccess: MutableLiveData<Boolean>? = null

    /**
     * 获取操作成功状态
     */
    fun getSuccessStatus(): MutableLiveData<Boolean> {
        // Created on first use and then reused, so every caller observes the same instance that
        // the success callbacks below write into.
        if (mSuccess == null) {
            mSuccess = MutableLiveData()
        }
        // Cannot be null here because it was assigned just above when missing.
        return mSuccess!!
    }

    /**
     * Each field is created lazily on first access, whether that access comes from an observer or
     * from a callback, so both sides always share the same instance.
     */
    val mAttendanceStuListMLD by lazy { MutableLiveData<ArrayList<AttendanceStuBean>>() }
    val mAttendanceLocationMLD by lazy { MutableLiveData<Triple<String, Double, Double>>() }//考勤定位
    val mAttendanceRestartLocationMLD by lazy { MutableLiveData<Boolean>() }//重新定位
    val mAttendanceDeptListMLD by lazy { MutableLiveData<ArrayList<MenuData>>() }
    val mAttendanceSchedulingMLD by lazy { MutableLiveData<SchedulingResultBean>() }//获取考勤表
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
        AttendanceService.api.requestAttendanceDeptList().enqueue(object : AnyCallback<BaseResult<ArrayList<DeptAndPersonBean>>>(app) {
            // Callbacks assign .value directly, which LiveData allows only on the main thread.
            // This relies on Retrofit delivering enqueue callbacks on the main thread on Android.
            override fun success(call: Call<BaseResult<ArrayList<DeptAndPersonBean>>>, data: BaseResult<ArrayList<DeptAndPersonBean>>) {
                val deptList = ArrayList<MenuData>()
                data.data.forEach {
                    // A null branchName becomes an empty string. Departments map one to one in
                    // server order, and an empty response posts an empty list rather than nothing.
                    deptList.add(MenuData(it.deptId, 0, it.branchName ?: "", true, type = it.branchType))
                }
                mAttendanceDeptListMLD.value = deptList
            }
        })
    }

    /**
     * 排班列表
     */
    fun requestSchedulingList(deptId: Int?, schedulingDate: String?, swipe: SwipeRefreshLayout? = null) {
        AttendanceService.api.requestSchedulingList(deptId, schedulingDate).enqueue(object : SwipeCallback<BaseResult<SchedulingResultBean>>(swipe, app) {
            override fun success(call: Call<BaseResult<SchedulingResultBean>>, data: BaseResult<SchedulingResultBean>) {
                // Shares mAttendanceSchedulingMLD with requestAttendanceReportList. The observer
                // cannot tell which of the two requests produced the value.
                mAttendanceSchedulingMLD.value = data.data
            }
        })
    }

    /**
     * 组织考勤列表
     */
    fun requestAttendanceSettingList(deptId: Int?, sectionName: String? = "", index: Int = 1, size: Int = 1000, swipe: SwipeRefreshLayout? = null) {
        AttendanceService.api.requestAttendanceSettingList(deptId, sectionName, index, size).enqueue(object : SwipeCallback<BaseResult<BasePageResult<ArrayList<AttendanceSettingBean>>>>(swipe, app) {
            override fun success(call: Call<BaseResult<BasePageResult<ArrayList<AttendanceSettingBean>>>>, data: BaseResult<BasePageResult<ArrayList<AttendanceSettingBean>>>) {
                // Unwraps two levels: BaseResult, then the page result. Only the current page's
                // list is posted and paging fields are dropped. With the default index 1 and size
                // 1000, one page is expected to hold the whole list.
                mAttendanceSettingListMLD.value = data.data.data
            }
        })
    }

    /**
     * 周期考勤列表
     */
    fun requestAttendanceSettingCycleList(deptId: Int?, sectionName: String? = "", swipe: SwipeRefreshLayout? = null) {
        val body = ParamsUtils().addParams("deptId", deptId).addParams("cycleName", sectionName).anyRequestBody
        AttendanceService.api.requestAttendanceSettingCycleList(body).enqueue(object : SwipeCallback<BaseResult<ArrayList<AttendanceCycleBean>>>(swipe, app) {
            override fun success(call: Call<BaseResult<ArrayList<AttendanceCycleBean>>>, data: BaseResult<ArrayList<AttendanceCycleBean>>) {
                mAttendanceSettingCycleListMLD.value = data.data
            }
        })
    }

    /**
     * 组织考勤详情
     */
    fun requestAttendanceSettingDetail(id: Int) {
        AttendanceService.api.requestAttendanceSettingList(id).enqueue(object : AnyCallback<BaseResult<AttendanceSettingBean>>(app) {
            override fun success(call: Call<BaseResult<AttendanceSettingBean>>, data: BaseResult<AttendanceSettingBean>) {
                mAttendanceSettingDetailMLD.value = data.data
            }
        })
    }

    /**
     * 调整组织考勤
     */
    fun requestAttendanceSettingEdit(bean: AttendanceSettingBean, isEdit: Boolean? = false) {
        val body = ParamsUtils().getRequestBody(bean)
        // isEdit is nullable and only an explicit true selects edit; null and false both add.
        val call = if (isEdit == true) {
            AttendanceService.api.requestAttendanceSettingEdit(body)
        } else {
            AttendanceService.api.requestAttendanceSettingAdd(body)
        }
        call.enqueue(object : AnyCallback<BaseResult<String>>(app) {
            override fun success(call: Call<BaseResult<String>>, data: BaseResult<String>) {
                getSuccessStatus().value = true
            }
        })
    }

    /**
     * 修改周期考勤
     */
    fun requestAttendanceSettingCycleEdit(id: Int?, cycleName: String, deptId: Int?, cycleList: List<Int>, isEdit: Boolean? = false) {
        // id is sent as given, and a null id is still passed to addParams along with the other
        // fields.
        val body = ParamsUtils().addParams("cycleName", cycleName).addParams("deptId", deptId).addParams("cycleList", cycleList).addParams("id", id).anyRequestBody
        val call = if (isEdit == true) {
            AttendanceService.api.requestAttendanceSettingCycleEdit(body)
        } else {
            AttendanceService.api.requestAttendanceSettingCycleAdd(body)
        }
        call.enqueue(object : AnyCallback<BaseResult<String>>(app) {
            override fun success(call: Call<BaseResult<String>>, data: BaseResult<String>) {
                // Posts isEdit rather than true: an add posts false and an edit posts true.
                // Observers must not read false as a failure; it is still a successful save.
                getSuccessStatus().value = isEdit == true
            }
        })
    }

    /**
     * 删除组织考勤
     */
    fun requestAttendanceSettingDelete(id: Int) {
        AttendanceService.api.requestAttendanceSettingDelete(id).enqueue(object : AnyCallback<BaseResult<String>>(app) {
            override fun success(call: Call<BaseResult<String>>, data: BaseResult<String>) {
                // Re-assigns the current list unchanged. LiveData dispatches on every assignment,
                // even of an equal value, so observers run again. The deleted entry is not removed
                // from the local list here.
                mAttendanceSettingListMLD.value = mAttendanceSettingListMLD.value
            }
        })
    }

    /**
     * 删除周期考勤
     */
    fun requestAttendanceSettingCycleDelete(id: Int) {
        AttendanceService.api.requestAttendanceSettingCycleDelete(id).enqueue(object : AnyCallback<BaseResult<String>>(app) {
            override fun success(call: Call<BaseResult<String>>, data: BaseResult<String>) {
                // Same as the organisation delete: the cycle list is re-posted as it is, only to
                // wake its observers.
                mAttendanceSettingCycleListMLD.value = mAttendanceSettingCycleListMLD.value
            }
        })
    }

    /**
     * 获取上下班
     */
    fun requestSettingClockInList(deptId: Int?, sectionName: String? = "") {
        AttendanceService.api.requestSettingClockInList(deptId, sectionName).enqueue(object : AnyCallback<BaseResult<ArrayList<AttendanceSettingBean>>>(app) {
            override fun success(call: Call<BaseResult<ArrayList<AttendanceSettingBean>>>, data: BaseResult<ArrayList<AttendanceSettingBean>>) {
                // Writes to the same field as requestAttendanceSettingList. Observers of that
                // field also receive this unpaged clock-in setting list.
                mAttendanceSettingListMLD.value = data.data
            }
        })
    }

    /**
     * 提交考勤表
     */
    fun requestSaveScheduling(list: ArrayList<AttendanceStuBean>) {
        val body = ParamsUtils().getRequestBody(list)
        AttendanceService.api.requestSaveScheduling(body).enqueue(object : AnyCallback<BaseResult<String>>(app) {
            override fun success(call: Call<BaseResult<String>>, data: BaseResult<String>) {
                // Saving the schedule and saving a report both post the server's message string to
                // mAttendanceResultMLD, not a success flag.
                mAttendanceResultMLD.value = data.data
            }
        })
    }

    /**
     * 月表
     */
    fun requestSettingClockInMonth(userId: Int?, schedulingDate: String? = "") {
        AttendanceService.api.requestSettingClockInMonth(userId, schedulingDate).enqueue(object : AnyCallback<BaseResult<ArrayList<AttendanceClockingDateBean>>>(app) {
            override fun success(call: Call<BaseResult<ArrayList<AttendanceClockingDateBean>>>, data: BaseResult<ArrayList<AttendanceClockingDateBean>>) {
                // Shares mAttendanceMonthSchedulingMLD with requestAttendanceReportMonth, so only
                // one month table can be shown at a time.
                mAttendanceMonthSchedulingMLD.value = data.data
            }
        })
    }

    /**
     * 个人考勤信息 打卡
     */
    fun requestMyAttendance() {
        AttendanceService.api.requestMyAttendance().enqueue(object : AnyCallback<BaseResult<AttendanceStuClockInBean>>(app) {
            override fun success(call: Call<BaseResult<AttendanceStuClockInBean>>, data: BaseResult<AttendanceStuClockInBean>) {
                mAttendanceClockingInInfoMLD.value = data.data
            }
        })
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
        val body = ParamsUtils()
                .addParams("doneType", doneType)
                .addParams("clockAddress", clockAddress)
                .addParams("doneReason", doneReason)
                .addParams("doneUrl", doneUrl)
                .addParams("doneLongitude", doneLongitude)
                .addParams("doneLatitude", doneLatitude)
                .anyRequestBody
        AttendanceService.api.requestStuClockIn(body).enqueue(object : AnyCallback<BaseResult<String>>(app) {
            override fun success(call: Call<BaseResult<String>>, data: BaseResult<String>) {
                getSuccessStatus().value = true
            }
        })
    }

    /**
     * 我的月表
     */
    fun requestMyMonthScheduling(monthDate: String) {
        AttendanceService.api.requestMyMonthScheduling(monthDate).enqueue(object : AnyCallback<BaseResult<ArrayList<AttendanceStuMonthBean>>>(app) {
            override fun success(call: Call<BaseResult<ArrayList<AttendanceStuMonthBean>>>, data: BaseResult<ArrayList<AttendanceStuMonthBean>>) {
                mAttendanceStuMonthMLD.value = data.data
            }
        })
    }

    /**
     * 考勤详情
     */
    fun requestAttendanceDetail(viewDate: String) {
        AttendanceService.api.requestAttendanceDetail(viewDate).enqueue(object : AnyCallback<BaseResult<AttendanceStuInfoBean>>(app) {
            override fun success(call: Call<BaseResult<AttendanceStuInfoBean>>, data: BaseResult<AttendanceStuInfoBean>) {
                mAttendanceStuDetailMLD.value = data.data
            }
        })
    }

    /**
     * 部门考勤权限
     */
    fun requestDeptAuthority(deptId: Int, type: Int? = 0) {
        AttendanceService.api.requestDeptAuthority(deptId).enqueue(object : AnyCallback<BaseResult<AttendanceBtnBean>>(app) {
            override fun success(call: Call<BaseResult<AttendanceBtnBean>>, data: BaseResult<AttendanceBtnBean>) {
                if (type == 1) {

                }
                // Only the btnData list of the result is posted, not the whole bean. The type
                // argument does not change what reaches the field.
                mAttendanceDeptAuthorityMLD.value = data.data.btnData
            }
        })
    }

    /**
     * 获取上报情况
     */
    fun requestAttendanceReportStatus() {
        AttendanceService.api.requestAttendanceReportStatus().enqueue(object : AnyCallback<BaseResult<ArrayList<AttendanceStatusBean>>>(app) {
            override fun success(call: Call<BaseResult<ArrayList<AttendanceStatusBean>>>, data: BaseResult<ArrayList<AttendanceStatusBean>>) {
                mAttendanceStatusListMLD.value = data.data
            }
        })
    }

    /**
     * 上报列表
     */
    fun requestAttendanceReportList(deptId: Int?, schedulingDate: String?, swipe: SwipeRefreshLayout? = null) {
        AttendanceService.api.requestAttendanceReportList(deptId, schedulingDate).enqueue(object : SwipeCallback<BaseResult<SchedulingResultBean>>(swipe, app) {
            override fun success(call: Call<BaseResult<SchedulingResultBean>>, data: BaseResult<SchedulingResultBean>) {
                // Same field as requestSchedulingList; the response that arrives later overwrites
                // the earlier one.
                mAttendanceSchedulingMLD.value = data.data
            }
        })
    }

    /**
     * 学生上报考勤
     */
    fun requestSaveReportData(list: ArrayList<AttendanceStuBean>) {
        val body = ParamsUtils().getRequestBody(list)
        AttendanceService.api.requestSaveReportData(body).enqueue(object : AnyCallback<BaseResult<String>>(app) {
            override fun success(call: Call<BaseResult<String>>, data: BaseResult<String>) {
                // Same field as requestSaveScheduling, so an observer cannot tell which save the
                // message belongs to.
                mAttendanceResultMLD.value = data.data
            }
        })
    }

    /**
     * 个人考勤月表
     */
    fun requestAttendanceReportMonth(userId: Int?, attendanceDate: String? = "") {
        AttendanceService.api.requestAttendanceReportMonth(userId, attendanceDate).enqueue(object : AnyCallback<BaseResult<ArrayList<AttendanceClockingDateBean>>>(app) {
            override fun success(call: Call<BaseResult<ArrayList<AttendanceClockingDateBean>>>, data: BaseResult<ArrayList<AttendanceClockingDateBean>>) {
                // Same field as requestSettingClockInMonth; the later response replaces the
                // earlier one.
                mAttendanceMonthSchedulingMLD.value = data.data
            }
        })
    }

    /**
     * 申请补签
     */
    fun requestAttendanceReissue(recordId: Int, reason: String, photos: String) {
        val body = ParamsUtils().addParams("recordId", recordId).addParams("reason", reason).addParams("photos", photos).anyRequestBody
        AttendanceService.api.requestAttendanceReissue(body).enqueue(object : AnyCallback<BaseResult<String>>(app) {
            override fun success(call: Call<BaseResult<String>>, data: BaseResult<String>) {
                getSuccessStatus().value = true
            }
        })
    }

    /**
     * 补签申请详情
     */
    fun requestDateReissueRecord(recordDate: String) {
        AttendanceService.api.requestDateReissueRecord(recordDate).enqueue(object : AnyCallback<BaseResult<ClockingInBean>>(app) {
            override fun success(call: Call<BaseResult<ClockingInBean>>, data: BaseResult<ClockingInBean>) {
                mDateReissueRecordMLD.value = data.data
            }
        })
    }

    /**
     * 补签列表
     */
    fun requestReissueRecordList(swipeRefresh: SwipeRefreshLayout? = null) {
        AttendanceService.api.requestReissueRecordList().enqueue(object : SwipeCallback<BaseResult<ArrayList<AttendanceReissueBean>>>(swipeRefresh, app) {
            override fun success(call: Call<BaseResult<ArrayList<AttendanceReissueBean>>>, data: BaseResult<ArrayList<AttendanceReissueBean>>) {
                mReissueRecordListMLD.value = data.data
            }
        })
    }

    /**
     * 查询考勤方式
     * @param deptId
     */
    fun requestAttendanceMethod(deptId: Int) {
        AttendanceService.api.requestAttendanceMethod(deptId).enqueue(object : AnyCallback<BaseResult<AttendanceMethodBean>>(app) {
            override fun success(call: Call<BaseResult<AttendanceMethodBean>>, data: BaseResult<AttendanceMethodBean>) {
                mAttendanceMethodMLD.value = data.data
            }
        })
    }

    /**
     * 获取线上考核页面学生考核信息
     * @param index
     * @param size
     */
    fun requestOnlineStuRecordList(index: Int, size: Int, swipeRefresh: SwipeRefreshLayout? = null) {
        val body = ParamsUtils().addParams("index", index).addParams("size", size).anyRequestBody
        AttendanceService.api.requestOnlineStuRecordList(body).enqueue(object : SwipeCallback<BaseResult<BasePageResult<ArrayList<CheckPostBean>>>>(swipeRefresh, app) {
            override fun success(call: Call<BaseResult<BasePageResult<ArrayList<CheckPostBean>>>>, data: BaseResult<BasePageResult<ArrayList<CheckPostBean>>>) {
                // Online student records, online teacher supervision and offline monitor
                // supervision all post into mOnlineCheckStuRecordMLD. Each posts one page, which
                // replaces the previous value rather than appending to it.
                mOnlineCheckStuRecordMLD.value = data.data.data
            }
        })
    }

    /**
     * 提交线上考核页面学生考核信息
     * @param bean
     */
    fun requestSubmitOnlineStu(bean: CheckPostBean) {
        val body = ParamsUtils().getRequestBody(bean)
        AttendanceService.api.requestSubmitOnlineStu(body).enqueue(object : AnyCallback<BaseResult<String>>(app) {
            override fun success(call: Call<BaseResult<String>>, data: BaseResult<String>) {
                getSuccessStatus().value = true
            }
        })
    }

    /**
     * 获取线上督导页面教师督导信息
     */
    fun requestOnlineInspectTeachList(index: Int, size: Int, approvalResult: Int, userName: String, swipeRefresh: SwipeRefreshLayout? = null) {
        val body = ParamsUtils()
                .addParams("index", index)
                .addParams("size", size)
                .addParams("userName", userName)
                .addParams("approvalResult", approvalResult)
                .anyRequestBody
        AttendanceService.api.requestOnlineInspectTeachList(body).enqueue(object : SwipeCallback<BaseResult<BasePageResult<ArrayList<CheckPostBean>>>>(swipeRefresh, app) {
            override fun success(call: Call<BaseResult<BasePageResult<ArrayList<CheckPostBean>>>>, data: BaseResult<BasePageResult<ArrayList<CheckPostBean>>>) {
                // Same field as the online student record list; only the page list is posted.
                mOnlineCheckStuRecordMLD.value = data.data.data
            }
        })
    }

    /**
     * 提交学生出勤方式
     * @param bean
     */
    fun requestSaveAttendanceMethod(bean: AttendanceMethodBean) {
        val body = ParamsUtils().getRequestBody(bean)
        AttendanceService.api.requestSaveAttendanceMethod(body).enqueue(object : AnyCallback<BaseResult<String>>(app) {
            override fun success(call: Call<BaseResult<String>>, data: BaseResult<String>) {
                getSuccessStatus().value = true
            }
        })
    }

    /**
     * 获取线下班长督导页面学生考核信息
     */
    fun requestOfflineInspectTeachList(index: Int, size: Int, deptId: Int, userType: Int?, swipeRefresh: SwipeRefreshLayout? = null) {
        val body = ParamsUtils()
                .addParams("index", index)
                .addParams("size", size)
                .addParams("deptId", deptId)
                .addParams("userType", userType)
                .anyRequestBody
        AttendanceService.api.requestOfflineInspectTeachList(body).enqueue(object : SwipeCallback<BaseResult<BasePageResult<ArrayList<CheckPostBean>>>>(swipeRefresh, app) {
            override fun success(call: Call<BaseResult<BasePageResult<ArrayList<CheckPostBean>>>>, data: BaseResult<BasePageResult<ArrayList<CheckPostBean>>>) {
                // Same field as the two online lists above; only the page list is posted.
                mOnlineCheckStuRecordMLD.value = data.data.data
            }
        })
    }

    /**
     * 线下考核页面点击确认提交
     */
    fun requestSubmitOfflineInspect(deptId: Int, userType: Int?, userList: ArrayList<CheckPostBean>) {
        // The body is built from one map passed to getRequestBody, so deptId, userType and the
        // whole userList go out together in a single request body.
        val body = ParamsUtils()
                .getRequestBody(
                        mutableMapOf(
                                "deptId" to deptId,
                                "userType" to userType,
                                "userList" to userList
                        )
                )
        AttendanceService.api.requestSubmitOfflineInspect(body).enqueue(object : AnyCallback<BaseResult<String>>(app) {
            override fun success(call: Call<BaseResult<String>>, data: BaseResult<String>) {
                getSuccessStatus().value = true
            }
        })
    }

    /**
     * 获取线下考核类型
     */
    fun requestOfflineUserType() {
        AttendanceService.api.requestOfflineUserType().enqueue(object : AnyCallback<BaseResult<ArrayList<CheckPostBean>>>(app) {
            override fun success(call: Call<BaseResult<ArrayList<CheckPostBean>>>, data: BaseResult<ArrayList<CheckPostBean>>) {
                mOfflineCheckStuTypeMLD.value = data.data
            }
        })
    }

    /**
     * 线下考核页面考核信息
     * @param deptId
     * @param time
     */
    fun requestOfflineInspectRecordList(deptId: Int, time: String?, swipeRefresh: SwipeRefreshLayout? = null) {
        val body = ParamsUtils().addParams("deptId", deptId).addParams("time", time).anyRequestBody
        AttendanceService.api.requestOfflineInspectRecordList(body).enqueue(object : SwipeCallback<BaseResult<ArrayList<OfflineCheckRecordBean>>>(swipeRefresh, app) {
            override fun success(call: Call<BaseResult<ArrayList<OfflineCheckRecordBean>>>, data: BaseResult<ArrayList<OfflineCheckRecordBean>>) {
                mOfflineCheckRecordMLD.value = data.data
            }
        })
    }
}
