/*
 * Declares the Retrofit endpoints the attendance module calls: leave applications and approval,
 * class attendance settings and cycles, student scheduling, clock-in and reissue, weekly and
 * monthly reports, leave-hospital records and inspection tasks. Every method, and the
 * leaveTypeList getter, returns an unstarted Call, so nothing is sent until the caller runs
 * execute or enqueue on it. Paths are relative and resolve against the base URL of the Retrofit
 * instance that creates the proxy. Write calls take a RequestBody the caller has already
 * serialized. A few calls return raw ResponseBody that the caller must parse itself, and the rest
 * are decoded into BaseResult wrappers.
 */
package com.ek.attendance.api

import com.ek.attendance.entity.AttendanceBtnBean
import com.ek.attendance.entity.AttendanceClockingDateBean
import com.ek.attendance.entity.AttendanceCycleBean
import com.ek.attendance.entity.AttendanceMethodBean
import com.ek.attendance.entity.AttendanceReissueBean
import com.ek.attendance.entity.AttendanceSettingBean
import com.ek.attendance.entity.AttendanceStatusBean
import com.ek.attendance.entity.AttendanceStuClockInBean
import com.ek.attendance.entity.AttendanceStuInfoBean
import com.ek.attendance.entity.AttendanceStuMonthBean
import com.ek.attendance.entity.CheckPostBean
import com.ek.attendance.entity.ClockingInBean
import com.ek.attendance.entity.LeaveHosSubmitResultBean
import com.ek.attendance.entity.LeaveReturnHosBean
import com.ek.attendance.entity.LeaveReturnResult
import com.ek.attendance.entity.LeaveReturnStuBean
import com.ek.attendance.entity.LeaveTypeEntity
import com.ek.attendance.entity.OfflineCheckRecordBean
import com.ek.attendance.entity.SchedulingResultBean
import com.ek.attendance.entity.TrafficToolBean
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.model.BasePageResult
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.databaselib.model.KeShiBean
import com.ek.lcsxs.modellib.model.leave.LeaveEntity

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, so each method's annotations define its whole
 * behaviour. Kotlin overloading is allowed here: the two requestAttendanceSettingList methods
 * differ only by parameters, one paging the list by deptId, sectionName, index and size, the other
 * fetching one setting by id. Retrofit leaves null Int? or String? query values out of the URL, so
 * deptId = 5 with schedulingDate = null sends only deptId=5. Path values such as roleId and the
 * cycle id are non-null Int written straight into the path, so id 7 gives
 * attendance/api/cycle/deleteCycle/7.
 */
interface AttendanceApi {
    @FormUrlEncoded
    @POST("approval/leaveStu/revocation")
    fun unDoLeave(@Field("leaveStuId")id: Int?): Call<ResponseBody>


    @POST("attendance/api/recordRepair/addRepair")
    fun requestAttendanceReissue(@Body body: RequestBody): Call<BaseResult<String>>

    // 考勤设置
    @GET("attendance/classSetting/getSettingList")
    fun requestAttendanceSettingList(
        @Query("deptId") deptId: Int?,
        @Query("sectionName") schedulingDate: String?,
        @Query("index") index: Int?,
        @Query("size") size: Int?
    ): Call<BaseResult<BasePageResult<ArrayList<AttendanceSettingBean>>>>

    // 考勤设置详情
    @GET("attendance/classSetting/getSettingInfoById")
    fun requestAttendanceSettingList(@Query("id") id: Int?): Call<BaseResult<AttendanceSettingBean>>

    // 删除
    @GET("attendance/classSetting/deleteSetting")
    fun requestAttendanceSettingDelete(@Query("id") id: Int): Call<BaseResult<String>>

    //  编辑考勤设置
    @POST("attendance/classSetting/updateSetting")
    fun requestAttendanceSettingEdit(@Body body: RequestBody): Call<BaseResult<String>>

    // 新增考勤设置
    @POST("attendance/classSetting/addSetting")
    fun requestAttendanceSettingAdd(@Body body: RequestBody): Call<BaseResult<String>>

    //  班级排期
    @GET("attendance/classSetting/getSchedulingSettingList")
    fun requestSettingClockInList(
        @Query("deptId") deptId: Int?,
        @Query("sectionName") schedulingDate: String?
    ): Call<BaseResult<ArrayList<AttendanceSettingBean>>>

    //  获取某用户当月排期
    @GET("attendance/studentScheduling/getUserMonthScheduling")
    fun requestSettingClockInMonth(
        @Query("userId") userId: Int?,
        @Query("schedulingDate") schedulingDate: String?
    ): Call<BaseResult<ArrayList<AttendanceClockingDateBean>>>

    // 请假历史
    @POST("approval/leaveStu/list")
    fun getLeaveRecordList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<LeaveEntity>>>>

    // 获取请假类型 (read as a property by its caller; Retrofit sees the getter)
    @get:GET("approval/leaveType/getLeaveTypeList")
    val leaveTypeList: Call<BaseResult<ArrayList<LeaveTypeEntity>>>

    // 根据请假类型id获取是否有附件/地址
    @POST("approval/leaveType/getFieldByTypeId")
    @FormUrlEncoded
    fun getFileAndAddressByLeaveType(@Field("leaveTypeId") leaveTypeId: String): Call<ResponseBody>

    // 提交申请
    @POST("approval/leaveStu/saveApplyFor")
    fun addLeaveRequest(@Body body: RequestBody): Call<ResponseBody>

    // 查询老师的权限
    @GET("auth/role/getDataListByLoginUser")
    fun requestAttendanceDeptList(): Call<BaseResult<ArrayList<DeptAndPersonBean>>>

    // 查询班级,专业,机构
    @GET("auth/role/getDeptsByRoleId/{roleId}")
    fun getDeptList(@Path("roleId")roleId: Int): Call<BaseResult<ArrayList<KeShiBean>>>

    //审批
    @POST("approval/leaveStu/approval")
    fun approveLeaveResult(@Body body: RequestBody):  Call<ResponseBody>
    // 获取出行工具
    @POST("base/dict/list")
    fun requestTrafficToolList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<TrafficToolBean>>>>

    // 获取我的考勤内容
    @GET("attendance/studentAttendanceRecord/getAttendanceRecordInfo")
    fun requestMyAttendance(): Call<BaseResult<AttendanceStuClockInBean>>

    // 获取我的考勤月排期
    @GET("attendance/studentAttendanceRecord/getAttendanceMonthList")
    fun requestMyMonthScheduling(@Query("monthDate") monthDate: String): Call<BaseResult<ArrayList<AttendanceStuMonthBean>>>

    // 学生打卡
    @POST("attendance/studentAttendanceRecord/studentClock")
    fun requestStuClockIn(@Body body: RequestBody): Call<BaseResult<String>>

    // 周考勤报表
    @GET("attendance/studentAttendanceRecord/getWeekReport")
    fun requestAttendanceReportList(
        @Query("deptId") deptId: Int?,
        @Query("schedulingDate") schedulingDate: String?
    ): Call<BaseResult<SchedulingResultBean>>

    // 按照机构和日期查询排班
    @GET("attendance/studentScheduling/getSchedulingList")
    fun requestSchedulingList(
        @Query("deptId") deptId: Int?,
        @Query("schedulingDate") schedulingDate: String?
    ): Call<BaseResult<SchedulingResultBean>>

    // 学管师查看所在机构本日考勤数据
    @GET("attendance/studentAttendanceRecord/getAttendanceDayInfo")
    fun requestAttendanceDetail(@Query("viewDate") viewDate: String): Call<BaseResult<AttendanceStuInfoBean>>

    // 某机构的排班修改【新增】
    @POST("attendance/studentScheduling/addSchedulingList")
    fun requestSaveScheduling(@Body body: RequestBody): Call<BaseResult<String>>

    // 学习中心/机构 考勤方式
    @GET("attendance/attendanceSetting/getAttendanceSetting")
    fun requestAttendanceMethod(@Query("deptId") deptId: Int): Call<BaseResult<AttendanceMethodBean>>

    //  获取所有考勤统计状态值-----获取本日考勤信息/考勤报表
    @GET("attendance/studentAttendanceRecord/getAttendanceStatusList")
    fun requestAttendanceReportStatus(): Call<BaseResult<ArrayList<AttendanceStatusBean>>>

    // 获取学生考勤月排班信息【获取整个月考勤记录报表】
    @GET("attendance/studentAttendanceRecord/getMonthReport")
    fun requestAttendanceReportMonth(
        @Query("userId") userId: Int?,
        @Query("attendanceDate") attendanceDate: String?
    ): Call<BaseResult<ArrayList<AttendanceClockingDateBean>>>

    // 保存考勤报表数据
    @POST("attendance/studentAttendanceRecord/attendanceReport")
    fun requestSaveReportData(@Body body: RequestBody): Call<BaseResult<String>>

    // 保存考勤方式
    @POST("attendance/attendanceSetting/operateSetting")
    fun requestSaveAttendanceMethod(@Body body: RequestBody): Call<BaseResult<String>>

    // 补卡审批
    @GET("attendance/api/recordRepair/getRepairList")
    fun requestReissueRecordList(): Call<BaseResult<ArrayList<AttendanceReissueBean>>>

    // 请假离院(学管师留院查看)+请假离院 到回院
    @POST("approval/leaveStatisticsStu/add")
    fun requestSaveLeaveHospital(@Body body: RequestBody): Call<BaseResult<LeaveHosSubmitResultBean>>

    // 查询请假离院的状态
    @GET("approval/leaveStatisticsStu/selectStatus")
    fun requestLeaveHospital(): Call<BaseResult<LeaveReturnHosBean>>

    // 请假离院, 获取请假的时间差
    @GET("approval/leaveStatisticsStu/getOutTime")
    fun requestLeaveReturnTimeDiff(): Call<BaseResult<LeaveReturnHosBean>>

    // 保存回院时间
    @GET("approval/leaveStatisticsStu/update")
    fun requestSaveReturnHospital(
        @Query("returnTime") returnTime: String,
        @Query("returnPro") returnPro: String,
        @Query("remarks") remarks: String
    ): Call<BaseResult<String>>

    // 离院返回
    @POST("approval/leaveStatisticsStu/queryList")
    fun requestLeaveReturnStuList(@Body body: RequestBody): Call<BaseResult<LeaveReturnResult<BasePageResult<ArrayList<LeaveReturnStuBean>>>>>

    // 学管师补卡功能
    @GET("attendance/studentAttendanceRecord/getRecordByDate")
    fun requestDateReissueRecord(@Query("recordDate") recordDate: String): Call<BaseResult<ClockingInBean>>

    // 展示学管师补卡按钮
    @GET("attendance/studentAttendanceRecord/getDeptAuthority")
    fun requestDeptAuthority(@Query("deptId") deptId: Int): Call<BaseResult<AttendanceBtnBean>>

    // 在线检查辅导任务
    @POST("attendance/api/taskInspectUser/queryOnlineInspectList")
    fun requestOnlineInspectTeachList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<CheckPostBean>>>>

    // 在线学生记录
    @POST("attendance/api/taskInspectUser/getUserInspectTask")
    fun requestOnlineStuRecordList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<CheckPostBean>>>>

    // 添加在线任务
    @POST("attendance/api/taskInspectUser/addInspectTask")
    fun requestSubmitOnlineStu(@Body body: RequestBody): Call<BaseResult<String>>

    // 离线检查获取人员类型
    @GET("attendance/api/taskInspectUser/getUserTypeList")
    fun requestOfflineUserType(): Call<BaseResult<ArrayList<CheckPostBean>>>

    // 离线检查添加巡检任务
    @POST("attendance/api/taskInspectUser/addOfflineInspectTask")
    fun requestSubmitOfflineInspect(@Body body: RequestBody): Call<BaseResult<String>>

    // 离线检查获取辅导任务列表
    @POST("attendance/api/taskInspectUser/getOfflineTeachTask")
    fun requestOfflineInspectTeachList(@Body body: RequestBody): Call<BaseResult<BasePageResult<ArrayList<CheckPostBean>>>>

    // 离线检查获取记录列表
    @POST("attendance/api/taskInspectUser/getOfflineTeachTaskList")
    fun requestOfflineInspectRecordList(@Body body: RequestBody): Call<BaseResult<ArrayList<OfflineCheckRecordBean>>>

    // 周期排班列表
    @POST("attendance/api/cycle/cycleList")
    fun requestAttendanceSettingCycleList(@Body body: RequestBody): Call<BaseResult<ArrayList<AttendanceCycleBean>>>

    // 周期排班新增
    @POST("attendance/api/cycle/addCycle")
    fun requestAttendanceSettingCycleAdd(@Body body: RequestBody): Call<BaseResult<String>>

    //周期排班编辑
    @POST("attendance/api/cycle/updateCycle")
    fun requestAttendanceSettingCycleEdit(@Body body: RequestBody): Call<BaseResult<String>>

    // 周期排班删除
    @DELETE("attendance/api/cycle/deleteCycle/{id}")
    fun requestAttendanceSettingCycleDelete(@Path("id") id: Int): Call<BaseResult<String>>


}
