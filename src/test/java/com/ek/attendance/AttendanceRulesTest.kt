/*
 * Exercises the attendance module's rules in Robolectric without any screen. Each test logs in
 * through AttendanceTestSupport, calls LeaveViewModel or SignRulesViewModel methods, then waits
 * for a toast or a LiveData value, and finally checks rows the stub server stored. Tests often
 * edit or insert server rows directly to move time or state forward instead of waiting for it.
 * Each call relies on the result of the one before, so the steps inside a test must keep their
 * order.
 */
package com.ek.attendance

import com.ek.attendance.AttendanceTestSupport.DEPT
import com.ek.attendance.AttendanceTestSupport.HM
import com.ek.attendance.AttendanceTestSupport.MINUTE
import com.ek.attendance.AttendanceTestSupport.OTHER_STUDENT_ID
import com.ek.attendance.AttendanceTestSupport.STUDENT
import com.ek.attendance.AttendanceTestSupport.STUDENT_ID
import com.ek.attendance.AttendanceTestSupport.TEACHER
import com.ek.attendance.AttendanceTestSupport.approvedLeave
import com.ek.attendance.AttendanceTestSupport.loginAs
import com.ek.attendance.AttendanceTestSupport.rows
import com.ek.attendance.AttendanceTestSupport.schedule
import com.ek.attendance.AttendanceTestSupport.shift
import com.ek.attendance.AttendanceTestSupport.waitForToast
import com.ek.attendance.entity.AttendanceClockingDateBean
import com.ek.attendance.entity.AttendanceMethodBean
import com.ek.attendance.entity.AttendanceSettingBean
import com.ek.attendance.entity.AttendanceStuBean
import com.ek.attendance.entity.CheckPostBean
import com.ek.attendance.entity.LeaveReturnHosBean
import com.ek.attendance.entity.LeaveViewModel
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.attendance.entity.TrafficToolBean
import com.ek.lcsxs.modellib.model.leave.LeaveEntity
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.LocalDateTime

/** The rules the attendance jobs rest on, through the module's view-models against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AttendanceRulesTest {
    /**
     * Assigned in setUp for every test; the row, schedule and shift helpers read and change its
     * store.
     */
    private lateinit var server: StubServer
    /**
     * Lazy, so the view-model is built on its first use inside a test, after setUp has started the
     * server; JUnit builds a new test instance per test method, so no view-model is shared between
     * tests.
     */
    private val leaves by lazy { LeaveViewModel(RuntimeEnvironment.getApplication()) }
    private val attendance by lazy { SignRulesViewModel(RuntimeEnvironment.getApplication()) }

    @Before
    fun setUp() {
        // Started before every test; tearDown stops it again.
        server = TestServer.start()
    }

    @After
    fun tearDown() {
        // Runs before server.stop(): it destroys the activities a test opened in reverse order and
        // sets BaseApp.userBean to null, so the next test starts logged out.
        AttendanceTestSupport.closeAll()
        server.stop()
    }

    /**
     * Times are formatted with MINUTE (yyyy-MM-dd HH:mm), so the server only ever sees whole
     * minutes; the type, type name and reason stay fixed for every request built here.
     */
    private fun leave(start: LocalDateTime, end: LocalDateTime) = LeaveEntity().apply {
        leaveTypeDictId = 4
        leaveTypeDictName = "其他"
        startLeaveTime = start.format(MINUTE)
        endLeaveTime = end.format(MINUTE)
        reason = "事由"
    }

    @Test
    fun leaveRequestsOverlapNotAndGoPendingApprovedCancelled() {
        // Every leave in this test lies five days from now, so the start time is always in the
        // future whatever time the test runs.
        val start = LocalDateTime.now().plusDays(5)
        loginAs(STUDENT)
        // This first touch of leaves builds the lazy view-model before any request is sent.
        leaves.getSuccess()
        // The end is one hour before the start, so the request is refused with the
        // start-before-end toast and nothing is stored.
        leaves.addLeaveRequest(leave(start.plusHours(1), start))
        waitForToast("开始时间必须小于结束时间")
        leaves.addLeaveRequest(leave(start, start.plusHours(8)))
        waitFor("the request") { leaves.getSuccess().value == true }
        // Hours 4 to 12 overlap the stored 0 to 8 request, so the overlap toast is expected; the
        // single() below confirms that neither refused request was stored.
        leaves.addLeaveRequest(leave(start.plusHours(4), start.plusHours(12)))
        waitForToast("该时间段已有请假申请")
        // The waits below read result from this same object, so they pass only if the server
        // updates that row in place.
        val pending = rows(server, "leaves", "sysUserId", STUDENT_ID).single()
        // Action "1" sent by the student who owns the request is refused for lack of approval
        // rights.
        leaves.approveLeaveResult(pending.get("id").asString, "1", "")
        waitForToast("无审批权限")

        loginAs(TEACHER)
        // Action "3" is the one that later sets result to 3; here it is refused because the
        // request has not been approved yet.
        leaves.approveLeaveResult(pending.get("id").asString, "3", "")
        waitForToast("该申请不在待销假状态")
        // Action "2" with an empty remark is refused with the toast that asks for a rejection
        // reason.
        leaves.approveLeaveResult(pending.get("id").asString, "2", "")
        waitForToast("请输入驳回原因")
        // Approval with a remark moves result from pending to 2.
        leaves.approveLeaveResult(pending.get("id").asString, "1", "同意")
        waitFor("the approval") { pending.get("result").asInt == 2 }
        // The teacher is refused when trying to undo a request that belongs to the student.
        leaves.unDoLeave(pending.get("id").asInt)
        waitForToast("只能撤销自己的请假申请")
        // Now that the request is approved, action "3" is accepted and sets both result and
        // leaveBackResult to 3.
        leaves.approveLeaveResult(pending.get("id").asString, "3", "")
        waitFor("销假") { pending.get("result").asInt == 3 }
        assertEquals(3, pending.get("leaveBackResult").asInt)

        loginAs(STUDENT)
        // Back as the owner, the undo is refused because the request has already been processed.
        leaves.unDoLeave(pending.get("id").asInt)
        waitForToast("该申请已审批，不能撤销")
    }

    @Test
    fun leavingBeforeTheLeaveAndReturningLateNeedTheirAnswers() {
        val now = LocalDateTime.now()
        // Approved leave from two hours ahead to one day ahead; the returned row is later edited
        // in place to move its start into the past.
        val leave = approvedLeave(server, STUDENT_ID, now.plusHours(2), now.plusDays(1))
        loginAs(STUDENT)
        // Leaving hospital now falls before the leave has begun.
        val bean = LeaveReturnHosBean().apply {
            leaveTime = now.format(MINUTE)
            leaveStatisticsTrains = arrayListOf(TrafficToolBean().apply { transportation = "火车" })
        }
        leaves.requestSaveLeaveHospital(bean)
        // Instead of saving, the server answers through mLeaveSubmitResultMLD with code 1 and the
        // leave's start time, and no leaveHospitals row is written.
        waitFor("the answer") { leaves.mLeaveSubmitResultMLD.value != null }
        assertEquals(1, leaves.mLeaveSubmitResultMLD.value!!.code)
        assertEquals(leave.get("startLeaveTime").asString, leaves.mLeaveSubmitResultMLD.value!!.time)
        assertEquals(0, rows(server, "leaveHospitals", "userId", STUDENT_ID).size)

        // Moves the stored leave's start to three hours ago and the departure to two hours ago, so
        // the departure now falls inside the leave and is registered.
        leave.addProperty("startLeaveTime", now.minusHours(3).format(MINUTE))
        bean.leaveTime = now.minusHours(2).format(MINUTE)
        leaves.requestSaveLeaveHospital(bean)
        waitFor("the registration") { rows(server, "leaveHospitals", "userId", STUDENT_ID).isNotEmpty() }
        // The allowed return time is set on the registered row, so any return at the current time
        // counts as overdue.
        rows(server, "leaveHospitals", "userId", STUDENT_ID).single().addProperty("allowReturnTime", now.minusHours(1).format(MINUTE)) // an hour ago
        // A return three hours ago is before the departure two hours ago, so it is refused.
        leaves.requestSaveReturnHospital(now.minusHours(3).format(MINUTE), "proof.png", "")
        waitForToast("返院时间不能早于离院时间")
        // A return now is after allowReturnTime, so it needs a reason: the empty third argument is
        // refused and the next call, which has a reason, succeeds.
        leaves.requestSaveReturnHospital(now.format(MINUTE), "proof.png", "")
        waitForToast("请说明您返院超时的原因")
        leaves.requestSaveReturnHospital(now.format(MINUTE), "proof.png", "路上堵车")
        waitFor("the return") { leaves.mReturnSubmitResultMLD.value == "返院登记成功" }
    }

    @Test
    fun clockInNeedsAShiftRangeAndWindow() {
        val now = LocalDateTime.now()
        loginAs(STUDENT)
        // Latitude and address stay fixed. Longitude 116.3975 passes the range check and 116.45
        // fails it. doneType 1 is refused when out of range; doneType 2 first needs a reason and
        // is then accepted even at 116.45.
        fun clock(doneType: Int = 1, lng: Double = 116.3975, reason: String = "") =
            attendance.requestStuClockIn(doneType, "北京市东城区", reason, "", lng.toString(), "39.9087")
        // No schedule row exists yet, so the server reports that there is no shift today.
        clock()
        waitForToast("今日无排班，无需打卡")

        // on work twenty minutes ago (00:00 just after midnight), off work in three hours
        val onWork = if (now.minusMinutes(20).toLocalDate() == now.toLocalDate()) now.minusMinutes(20).format(HM) else "00:00"
        // On-work is 20 minutes in the past, so the coming clock-in is late; off-work is three
        // hours ahead, so the off-work clock is early. Example: at 00:10, twenty minutes earlier
        // is 23:50 of the previous day, so the date check falls back to 00:00.
        schedule(server, STUDENT_ID, shift(server, "早班", onWork, now.plusHours(3).format(HM)))
        // Out of range with doneType 1, so the clock is refused.
        clock(lng = 116.45)
        waitForToast("当前不在考勤范围内")
        clock(doneType = 2)
        waitForToast("请选择外勤原因")
        // In range with doneType 1, so this is the first accepted point: the late on-work clock.
        clock()
        waitFor("the late clock") { attendance.mAttendanceResultMLD.value == "上班打卡成功（迟到）" }
        // The second accepted clock becomes the off-work point. The late clock and the early clock
        // store attendanceStatus 1 and 2.
        clock(doneType = 2, lng = 116.45, reason = "外出学习")
        waitFor("the early clock") { attendance.mAttendanceResultMLD.value == "下班打卡成功（早退）" }
        // Sorted by attendanceType so the on-work point comes first, whatever order the store
        // returns.
        val points = rows(server, "attendanceRecords", "userId", STUDENT_ID).sortedBy { it.get("attendanceType").asInt }
        assertEquals(listOf(1, 2), points.map { it.get("attendanceStatus").asInt })
        assertEquals("外出学习", points[1].get("doneReason").asString)
        // Both points are done, so a third clock is refused.
        clock()
        waitForToast("今日打卡已完成")

        // Edits attendanceMethods row 1 in place to attendanceType 2, which the next clock answers
        // with the scan-code toast.
        server.store().table("attendanceMethods").get(1).addProperty("attendanceType", 2)
        clock()
        waitForToast("本科室为扫码考勤，请扫码打卡")
    }

    @Test
    fun correctionsOnlyForAbnormalPointsAndOneAtATime() {
        val yesterday = LocalDate.now().minusDays(1)
        // One 08:00 to 17:00 shift is scheduled on both of the previous two days; the earlier day
        // is covered by an approved leave from 07:00 to 18:00.
        val early = shift(server, "早班", "08:00", "17:00")
        schedule(server, STUDENT_ID, early, yesterday)
        schedule(server, STUDENT_ID, early, yesterday.minusDays(1))
        approvedLeave(server, STUDENT_ID, yesterday.minusDays(1).atTime(7, 0), yesterday.minusDays(1).atTime(18, 0))
        loginAs(STUDENT)
        // On the day of leave, both points come back with attendanceStatus 3 and status 0.
        attendance.requestAttendanceDetail(yesterday.minusDays(1).toString())
        waitFor("the day on leave") { attendance.mAttendanceStuDetailMLD.value != null }
        assertEquals(listOf(3, 3), attendance.mAttendanceStuDetailMLD.value!!.recordList.map { it.attendanceStatus })
        assertEquals(listOf(0, 0), attendance.mAttendanceStuDetailMLD.value!!.recordList.map { it.status })
        // A correction at 08:00 on the day of leave is refused as already normal, because the
        // leave covers that time.
        attendance.requestDateReissueRecord(yesterday.minusDays(1).toString() + " 08:00")
        waitFor("no correction") { attendance.mDateReissueRecordMLD.value?.msg == "该时间考勤正常，无需补卡" }

        // A lookup at 17:10 resolves to the missed 17:00 off-work point; the point's name carries
        // the shift time, not the time that was asked for.
        attendance.requestDateReissueRecord("$yesterday 17:10")
        waitFor("the missed off-work point") { attendance.mDateReissueRecordMLD.value?.status == 1 }
        val point = attendance.mDateReissueRecordMLD.value!!
        assertEquals("下班 17:00 缺卡", point.name)
        // The empty reason is refused, the next call with a reason is submitted, and a repeat for
        // the same point is refused as already pending.
        attendance.requestAttendanceReissue(point.id!!, "", "")
        waitForToast("请输入补卡理由")
        attendance.requestAttendanceReissue(point.id!!, "忘记打卡", "")
        waitFor("the request") { attendance.mAttendanceResultMLD.value == "补卡申请已提交" }
        attendance.requestAttendanceReissue(point.id!!, "忘记打卡", "")
        waitForToast("该时间已提交补卡申请")
        // Looking up 17:00 again now reports the pending request in msg instead of offering the
        // point.
        attendance.requestDateReissueRecord("$yesterday 17:00")
        waitFor("the pending note") { attendance.mDateReissueRecordMLD.value?.msg == "该时间已提交补卡申请，请等待审批" }
    }

    @Test
    fun schedulesAndReportsStayWithinRightsAndTime() {
        // One bean is reused: each apply replaces its detailList before the call, so every request
        // carries only the days set in that call.
        val student = AttendanceStuBean().apply { userId = STUDENT_ID }
        fun day(date: LocalDate, section: Int?) = AttendanceClockingDateBean().apply { schedulingDate = date.toString(); sectionId = section }
        loginAs(STUDENT)
        // A student has no attendance management rights for the department.
        attendance.requestSaveScheduling(arrayListOf(student.apply { detailList = arrayListOf(day(LocalDate.now(), 1)) }))
        waitForToast("您没有该科室的考勤管理权限")

        loginAs(TEACHER)
        // Yesterday is in the past, so its schedule cannot be changed.
        attendance.requestSaveScheduling(arrayListOf(student.apply { detailList = arrayListOf(day(LocalDate.now().minusDays(1), 1)) }))
        waitForToast("不能修改已过去的排班")
        attendance.requestSaveScheduling(arrayListOf(student.apply { detailList = arrayListOf(day(LocalDate.now(), 3)) })) // 常日班 of 普通外科
        waitForToast("班次不属于该科室")
        // Today with shift 1 and tomorrow with section -1 are accepted together in one save.
        attendance.requestSaveScheduling(arrayListOf(student.apply { detailList = arrayListOf(day(LocalDate.now(), 1), day(LocalDate.now().plusDays(1), -1)) }))
        waitFor("the schedule") { attendance.mAttendanceResultMLD.value == "排班成功" }

        val report = AttendanceClockingDateBean().apply { attendanceDate = LocalDate.now().plusDays(1).toString(); teachAttendanceStatus = 1 }
        // Runs after the save above, which gave tomorrow section -1.
        attendance.requestSaveReportData(arrayListOf(AttendanceStuBean().apply { userId = STUDENT_ID; detailList = arrayListOf(report) }))
        waitForToast("当前考勤不可更改") // tomorrow, and a day of rest
        // Today's schedule now uses shift 1, so deleting it is refused.
        attendance.requestAttendanceSettingDelete(1)
        waitForToast("使用中的班次不可删除")
        // Waits until the month list contains an entry named 白班.
        attendance.requestSettingClockInMonth(STUDENT_ID, LocalDate.now().toString())
        waitFor("the month") { attendance.mAttendanceMonthSchedulingMLD.value?.map { it.sectionName }?.contains("白班") == true }
    }

    @Test
    fun shiftsCyclesAndMethodsAreChecked() {
        loginAs(TEACHER)
        // The name 白班 already exists in DEPT, so the first edit is refused on the name; once
        // renamed, the edit fails on the daily clock count, because the bean sets no clock times.
        val shift = AttendanceSettingBean().apply {
            deptId = DEPT
            sectionName = "白班"
            summerChangeData = "05-01"
            winterChangeData = "10-01"
        }
        attendance.requestAttendanceSettingEdit(shift)
        waitForToast("班次名称已存在")
        shift.sectionName = "午班"
        attendance.requestAttendanceSettingEdit(shift)
        waitForToast("每日打卡次数为1到2次")
        // A cycle of shifts 1 and 3 is refused with the toast that asks for a shift on every day.
        attendance.requestAttendanceSettingCycleEdit(null, "外科班", DEPT, listOf(1, 3))
        waitForToast("请选择每一天的班次")
        // attendanceType 2 with typeDetail 1 and an empty personIds list is refused with the toast
        // that asks for code holders.
        attendance.requestSaveAttendanceMethod(AttendanceMethodBean().apply { deptId = DEPT; attendanceType = 2; typeDetail = 1; personIds = listOf() })
        waitForToast("请选择持码人")
        // The waits read the store rows directly until cycle 1, and then shift 2, return null.
        attendance.requestAttendanceSettingCycleDelete(1)
        waitFor("the cycle gone") { server.store().table("attendanceCycles").get(1) == null }
        attendance.requestAttendanceSettingDelete(2)
        waitFor("the unused shift gone") { server.store().table("attendanceClasses").get(2) == null }
    }

    @Test
    fun spotChecksKeepDeadlinesAndReasons() {
        loginAs(STUDENT)
        // Each answer carries a scene image and checking teacher 1; the cases below remove one
        // field or change the task.
        fun answer(task: Int) = CheckPostBean().apply { taskId = task; inspectImg = "scene.jpg"; inspectTeacherId = 1 }
        // Task 2's reporting deadline has passed, so the answer is refused.
        attendance.requestSubmitOnlineStu(answer(2))
        waitForToast("已超过上报截止时间")
        attendance.requestOnlineStuRecordList(1, 10)
        waitFor("my checks") { attendance.mOnlineCheckStuRecordMLD.value != null }
        // Before any answer, the student's list holds two checks with submitStatus 1 and 3.
        assertEquals(listOf(1, 3), attendance.mOnlineCheckStuRecordMLD.value!!.map { it.submitStatus })
        // A null image is refused with the toast that asks for the scene photo.
        attendance.requestSubmitOnlineStu(answer(1).apply { inspectImg = null })
        waitForToast("请选择现场核实（与上级医师合影）图片")
        attendance.requestSubmitOnlineStu(answer(1))
        waitFor("the answer") { attendance.mAttendanceResultMLD.value == "提交成功" }
        // Task 1 has already been answered, so a second submission is refused.
        attendance.requestSubmitOnlineStu(answer(1))
        waitForToast("该查岗任务已提交")

        loginAs(TEACHER)
        // Status 5 without remarks is refused with a toast that names the student; in the offline
        // screen test, status 5 comes with the "other" option and its remark.
        val other = CheckPostBean().apply { userId = STUDENT_ID; status = 5 }
        attendance.requestSubmitOfflineInspect(DEPT, 4, arrayListOf(other))
        waitForToast("请填写李娜的其他原因")
        // OTHER_STUDENT_ID does not belong to DEPT, so that student is refused.
        attendance.requestSubmitOfflineInspect(DEPT, 4, arrayListOf(CheckPostBean().apply { userId = OTHER_STUDENT_ID }))
        waitForToast("人员不在该科室")
        // A leave that spans the current time makes the teacher's list report status 4 for the
        // student.
        approvedLeave(server, STUDENT_ID, LocalDateTime.now().minusHours(1), LocalDateTime.now().plusHours(1))
        // Cleared so that the wait sees the teacher list's answer, not the student list still held
        // in the same LiveData.
        attendance.mOnlineCheckStuRecordMLD.value = null
        attendance.requestOfflineInspectTeachList(1, 10, DEPT, 4)
        waitFor("the people") { attendance.mOnlineCheckStuRecordMLD.value?.any { it.userId == STUDENT_ID } == true }
        assertEquals(4, attendance.mOnlineCheckStuRecordMLD.value!!.first { it.userId == STUDENT_ID }.status) // on leave now
        // Neither refused submission stored an offline check for DEPT.
        assertNull(rows(server, "offlineInspects", "deptId", DEPT).firstOrNull())
    }
}
