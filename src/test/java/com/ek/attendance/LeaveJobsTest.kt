/*
 * Drives the leave screens under Robolectric against a stub server that is started fresh for each
 * test. The tests check both what the screens show and the rows the server stored. Each test logs
 * in as a student or a teacher and opens an activity through the shared support helpers. It then
 * clicks views as a user would and waits with waitFor for asynchronous answers before asserting.
 * Data is seeded by inserting JSON rows into the server's tables, or by changing them, before a
 * screen opens. Row objects fetched earlier are read again after a screen acts, so the tests treat
 * them as the stored rows themselves.
 */
package com.ek.attendance

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ek.attendance.AttendanceTestSupport.MINUTE
import com.ek.attendance.AttendanceTestSupport.STUDENT
import com.ek.attendance.AttendanceTestSupport.STUDENT_ID
import com.ek.attendance.AttendanceTestSupport.TEACHER
import com.ek.attendance.AttendanceTestSupport.approvedLeave
import com.ek.attendance.AttendanceTestSupport.count
import com.ek.attendance.AttendanceTestSupport.latestDialog
import com.ek.attendance.AttendanceTestSupport.loginAs
import com.ek.attendance.AttendanceTestSupport.waitForToast
import com.ek.attendance.AttendanceTestSupport.next
import com.ek.attendance.AttendanceTestSupport.open
import com.ek.attendance.AttendanceTestSupport.pickTime
import com.ek.attendance.AttendanceTestSupport.row
import com.ek.attendance.AttendanceTestSupport.rows
import com.ek.attendance.AttendanceTestSupport.textView
import com.ek.attendance.activity.LeaveHosEditActivity
import com.ek.attendance.adapter.CompletedLeaveAdapter
import com.ek.attendance.activity.LeaveManagerActivity
import com.ek.attendance.activity.LeaveRecordActivity
import com.ek.attendance.activity.LeaveRequestActivity
import com.ek.attendance.activity.LeaveReturnHosStuActivity
import com.ek.attendance.activity.LeaveReturnHosTeachActivity
import com.ek.attendance.activity.ReturnHosEditActivity
import com.ek.attendance.entity.LeaveViewModel
import com.ek.attendance.fragment.LeaveManagerFragment
import com.ek.commenlib.activity.ToDoneDetailActivity
import com.ek.commenlib.api.MainService
import com.ek.commenlib.utils.latestToastText
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/** Leave requests, their lists and approval, leaving / returning to hospital, through the screens. */
@RunWith(RobolectricTestRunner::class)
class LeaveJobsTest {
    /**
     * A stub server made in setUp for each test. Every rows() query and every approvedLeave seed
     * in these tests goes to this instance.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
    }

    @After
    fun tearDown() {
        // The opened screens are closed before the server stops, so none of them is still alive
        // when the server goes away.
        AttendanceTestSupport.closeAll()
        server.stop()
    }

    /** A student picks a type and times, gives a reason and submits; the request waits for approval. */
    @Test
    fun requestLeave() {
        loginAs(STUDENT)
        // Every test opens the request screen with this same title extra.
        val screen = open<LeaveRequestActivity>(Intent().putExtra("title", "请假申请"))
        screen.findViewById<View>(R.id.leaveTypeTv).performClick()
        // The type list is shown in a popup window, not in the activity, so it is found through
        // the application's latest popup and the first RecyclerView inside it.
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val types = AttendanceTestSupport.views(popup).filterIsInstance<RecyclerView>().first()
        // The leave types arrive from the server, so the test waits until all four rows are bound
        // before it clicks one.
        waitFor("the leave types") { count(types) == 4 }
        row(types, 3).performClick() // 其他: no place, no proof
        assertEquals("其他", screen.findViewById<TextView>(R.id.leaveTypeTv).text.toString())

        // A start three days ahead at 08:00 keeps the leave in the future at whatever time the
        // test runs.
        val start = LocalDateTime.now().plusDays(3).withHour(8).withMinute(0)
        screen.findViewById<View>(R.id.startTimeLeaveRequestTv).performClick()
        pickTime(start)
        screen.findViewById<View>(R.id.endTimeLeaveRequestTv).performClick()
        // The end is the next day at 17:00, so the range covers two calendar days; the days field
        // must show that as 2.0天.
        pickTime(start.plusDays(1).withHour(17))
        assertEquals("2.0天", screen.findViewById<EditText>(R.id.daysLeaveRequestEt).text.toString())
        screen.findViewById<EditText>(R.id.reasonLeaveRequestEt).setText("回校参加毕业答辩")
        screen.findViewById<View>(R.id.submitLeaveRequestBtn).performClick()

        // The request is sent to the server asynchronously, so the test waits for the stored row
        // rather than reading it right away.
        waitFor("the stored request") { rows(server, "leaves", "sysUserId", STUDENT_ID).isNotEmpty() }
        val leave = rows(server, "leaves", "sysUserId", STUDENT_ID).single()
        // A newly submitted request is stored with result 1, the same value that other tests set
        // to make a seeded leave pending.
        assertEquals(1, leave.get("result").asInt)
        // The start time is compared in MINUTE form, the form in which the stored request holds
        // it.
        assertEquals(start.format(MINUTE), leave.get("startLeaveTime").asString)
        assertEquals("回校参加毕业答辩", leave.get("reason").asString)
        // After a successful submit the screen finishes itself.
        waitFor("the screen to close") { screen.isFinishing }
    }

    /** A leave a minute past two whole hours is requested as two hours, not three. */
    @Test
    fun requestLeaveJustPastWholeHours() {
        loginAs(STUDENT)
        val screen = open<LeaveRequestActivity>(Intent().putExtra("title", "请假申请"))
        screen.findViewById<View>(R.id.leaveTypeTv).performClick()
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val types = AttendanceTestSupport.views(popup).filterIsInstance<RecyclerView>().first()
        waitFor("the leave types") { count(types) == 4 }
        row(types, 3).performClick()

        val start = LocalDateTime.now().plusDays(3).withHour(8).withMinute(0)
        screen.findViewById<View>(R.id.startTimeLeaveRequestTv).performClick()
        pickTime(start)
        screen.findViewById<View>(R.id.endTimeLeaveRequestTv).performClick()
        // An end at 10:01 is two hours and one minute after the 08:00 start. The hours field must
        // round this down to 2h, not up to 3h.
        pickTime(start.withHour(10).withMinute(1))
        assertEquals("2h", screen.findViewById<EditText>(R.id.hoursLeaveRequestEt).text.toString())
        screen.findViewById<EditText>(R.id.reasonLeaveRequestEt).setText("上午复诊")
        screen.findViewById<View>(R.id.submitLeaveRequestBtn).performClick()

        waitFor("the stored request") { rows(server, "leaves", "sysUserId", STUDENT_ID).isNotEmpty() }
        // The stored hours value is read as a string, so it is compared with "2".
        assertEquals("2", rows(server, "leaves", "sysUserId", STUDENT_ID).single().get("hours").asString)
    }

    /** A student without a counsellor is asked for one on the leave screen; once saved, the screen asks no more. */
    @Test
    fun requestLeaveAsksForCounselor() {
        // The seeded user row loses its counsellor fields before login, so the screen sees a
        // student without a counsellor. The same object is read again below to see what the dialog
        // saved.
        val me = rows(server, "users", "userId", STUDENT_ID).single().apply { remove("counselorName"); remove("counselorMobile") }
        loginAs(STUDENT)
        open<LeaveRequestActivity>(Intent().putExtra("title", "请假申请"))
        // The dialog opens only after the screen's check has answered, so the test waits until a
        // dialog is showing.
        waitFor("the counsellor dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.inputNameEt).setText("陈静")
        dialog.findViewById<EditText>(R.id.inputMobileEt).setText("13900000021")
        dialog.findViewById<View>(R.id.confirmInputTitleBtn).performClick()
        // The toast shows that the server accepted the counsellor; only after that is the dialog
        // expected to be closed.
        waitForToast("提交成功")
        assertEquals(false, dialog.isShowing)
        assertEquals("陈静", me.get("counselorName").asString)
        assertEquals("13900000021", me.get("counselorMobile").asString)

        val again = open<LeaveRequestActivity>(Intent().putExtra("title", "请假申请"))
        // The check made by the second screen is read from its CommenViewModel. uploadCounselor
        // must now be 0, and the latest dialog must still be the first one, which shows that no
        // new prompt appeared.
        val check = ViewModelProvider(again).get(com.ek.commenlib.viewmodel.CommenViewModel::class.java).userInfoSetMLD
        waitFor("the counsellor check") { check.value != null }
        assertEquals(0, check.value!!.uploadCounselor)
        assertTrue(latestDialog() === dialog)
    }

    /** The student's own requests are listed; a long press revokes a pending one. */
    @Test
    fun viewAndRevokeMyLeave() {
        // approvedLeave seeds an approved leave. Setting result to 1 and removing leaveBackResult
        // turns it into a pending request that the long press can revoke.
        val leave = approvedLeave(server, STUDENT_ID, LocalDateTime.now().plusDays(1), LocalDateTime.now().plusDays(2))
        leave.addProperty("result", 1)
        leave.remove("leaveBackResult")
        loginAs(STUDENT)
        val screen = open<LeaveRecordActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerAttendance)
        waitFor("my requests") { count(list) == 1 }
        assertEquals("其他", row(list, 0).findViewById<TextView>(R.id.typeLeaveTv).text.toString())
        // A long press asks for confirmation in an AlertDialog, and its positive button sends the
        // revoke.
        row(list, 0).performLongClick()
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The list reloads after the revoke; result 3 on its first item marks the request as
        // revoked.
        waitFor("the reloaded list") { ((list.adapter as CompletedLeaveAdapter).data.firstOrNull()?.result) == 3 }
        // Revoking also sets leaveBackResult on the seeded row to 5.
        assertEquals(5, leave.get("leaveBackResult").asInt)

        row(list, 0).performClick()
        // A tap starts the shared detail activity instead of showing the detail in place. Its
        // intent carries the cancelled-leave code and the leave's id as taskId.
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(ToDoneDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(MainService.CANCLE_LEAVE, detail.getStringExtra("code"))
        assertEquals(leave.get("id").asString, detail.getStringExtra("taskId"))
        val shown = open<ToDoneDetailActivity>(detail) // a request no longer waiting is still shown to its requester
        // The detail has loaded once the requester's name appears.
        waitFor("the revoked request's detail") { shown.findViewById<TextView>(com.ek.commenlib.R.id.nameToDoneDetailTv).text.toString() == "李娜" }
    }

    /** A teacher sees the pending requests in the first tab and approves one. */
    @Test
    fun manageLeaves() {
        // The pending request belongs to another student, renamed 王磊 here, so the teacher's list
        // is expected to show that name as the row title.
        val pending = approvedLeave(server, AttendanceTestSupport.OTHER_STUDENT_ID, LocalDateTime.now().plusDays(1), LocalDateTime.now().plusDays(2))
        pending.addProperty("sysUserName", "王磊")
        pending.addProperty("result", 1)
        pending.remove("leaveBackResult")
        loginAs(TEACHER)
        val screen = open<LeaveManagerActivity>()
        val pager = screen.findViewById<ViewPager2>(R.id.viewPagerLeaveManager)
        // ViewPager2 adds its page fragments only after a layout pass, so the pager is measured
        // and laid out by hand at 1080x1920.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        waitFor("the first tab") { screen.supportFragmentManager.fragments.any { it is LeaveManagerFragment } }
        // The fragment of the first tab holds the list of pending requests.
        val list = screen.supportFragmentManager.fragments.first { it is LeaveManagerFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the pending requests") { count(list) == 1 }
        assertEquals("王磊", row(list, 0).findViewById<TextView>(R.id.titleLeaveTv).text.toString())

        row(list, 0).performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(MainService.LEAVE_TYPE, detail.getStringExtra("code"))

        // The approval is driven through the activity's LeaveViewModel, with "1" as the decision
        // and 同意 as the comment, because the detail screen itself is never opened in this test.
        val model = ViewModelProvider(screen)[LeaveViewModel::class.java]
        // The success LiveData is fetched once before the approval is sent, and it is polled
        // afterwards until it holds true.
        model.getSuccess()
        model.approveLeaveResult(detail.getStringExtra("taskId")!!, "1", "同意")
        waitFor("the decision") { model.getSuccess().value == true }
        // Approval sets result to 2 and leaveBackResult to 6, and records the logged-in teacher,
        // 张明, as the first checker.
        assertEquals(2, pending.get("result").asInt)
        assertEquals(6, pending.get("leaveBackResult").asInt)
        assertEquals("张明", pending.get("firstCheckUserName").asString)
        org.greenrobot.eventbus.EventBus.getDefault().post("refreshToDoneList") // what the deciding detail screen posts
        // After that event the pending tab reloads, and the approved request no longer appears.
        waitFor("the pending tab without it") { count(list) == 0 }
    }

    /** With an approved leave the student registers leaving (with transport) and then returning. */
    @Test
    fun leaveAndReturnHospital() {
        val now = LocalDateTime.now()
        // The leave began an hour ago and ends in two days, so leaving the hospital is already
        // allowed.
        val leave = approvedLeave(server, STUDENT_ID, now.minusHours(1), now.plusDays(2))
        loginAs(STUDENT)
        val cards = open<LeaveReturnHosStuActivity>()
        val tip = cards.findViewById<View>(R.id.leaveLayout).findViewById<TextView>(R.id.leaveReturnTimeTipTv)
        waitFor("the leave tip") { tip.visibility == View.VISIBLE }
        // The allowed leaving time has already passed, so the countdown shows zero hours and zero
        // minutes.
        assertEquals("距离允许离院时间：0小时0分钟", tip.text.toString())

        // Tapping the leave card starts the leaving form, which next picks up from the intent that
        // the tap started.
        cards.findViewById<View>(R.id.leaveLayout).performClick()
        val leaving = next<LeaveHosEditActivity>(cards)
        val traffic = leaving.findViewById<RecyclerView>(R.id.recyclerTraffic)
        // The form's first transport row appears once its data arrives. Tapping the tool field of
        // that row opens a bottom sheet, which is found by its tag.
        waitFor("the first transport row") { count(traffic) >= 1 }
        row(traffic, 0).findViewById<View>(R.id.trafficToolTv).performClick()
        waitFor("the transport sheet") { leaving.supportFragmentManager.findFragmentByTag("TrafficToolFragment")?.view != null }
        val sheet = leaving.supportFragmentManager.findFragmentByTag("TrafficToolFragment")!!
        val tools = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerTraffic)
        // The four transport tools in the sheet come from a dictionary on the server.
        waitFor("the transport dictionary") { count(tools) == 4 }
        row(tools, 0).performClick() // 火车
        leaving.findViewById<View>(R.id.leaveTimeTv).performClick()
        textView(latestDialog().window!!.decorView, "确定").performClick() // now
        leaving.findViewById<View>(R.id.submitBtn).performClick()
        // A registration is keyed by the leave's id in leaveStuId. The chosen tool is stored in
        // the first entry of leaveStatisticsTrains.
        waitFor("the registration") { rows(server, "leaveHospitals", "leaveStuId", leave.get("id").asInt).isNotEmpty() }
        val registered = rows(server, "leaveHospitals", "leaveStuId", leave.get("id").asInt).single()
        assertEquals("火车", registered.getAsJsonArray("leaveStatisticsTrains")[0].asJsonObject.get("transportation").asString)
        waitFor("the leaving screen to close") { leaving.isFinishing }
        assertEquals("离院登记成功", latestToastText())

        // The return form is opened directly. Its allowed return time must equal the end time of
        // the leave.
        val returning = open<ReturnHosEditActivity>()
        waitFor("the allowed return time") { returning.findViewById<TextView>(R.id.returnEndTimeTv).text.toString() == leave.get("endLeaveTime").asString }
        val model = ViewModelProvider(returning)[LeaveViewModel::class.java]
        model.requestSaveReturnHospital(LocalDateTime.now().plusMinutes(1).format(MINUTE), "https://proof.example/return.png", "") // what 提交 sends once the proof is uploaded
        waitForToast("返院登记成功")
        // The return is written onto the same registration row, which now has a returnTime.
        assertTrue(registered.has("returnTime"))
        assertTrue(returning.isFinishing)
    }

    /** The teacher lists the department's leave-hospital registrations with the time left to return. */
    @Test
    fun reviewLeaveReturnRecords() {
        val now = LocalDateTime.now()
        // The leave ends five hours from now. By the time the list renders a few seconds have
        // passed, so the time left reads 4小时59分钟 or close to it, which is why only the prefix is
        // checked.
        val leave = approvedLeave(server, STUDENT_ID, now.minusHours(2), now.plusHours(5))
        // The registration is inserted straight into the table with the teacher's department. Its
        // allowReturnTime is copied from the end time of the leave.
        server.store().table("leaveHospitals").insert(com.google.gson.JsonObject().apply {
            add("leaveStuId", leave.get("id"))
            addProperty("userId", STUDENT_ID)
            addProperty("tenantId", 1)
            addProperty("deptId", AttendanceTestSupport.DEPT)
            addProperty("leaveTime", now.minusHours(1).format(MINUTE))
            add("allowReturnTime", leave.get("endLeaveTime"))
        })
        loginAs(TEACHER)
        val screen = open<LeaveReturnHosTeachActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerDeptLeave)
        waitFor("the registrations") { count(list) == 1 }
        // The department name, the head count, and the student's school and rotation all come from
        // the stub's seeded data, not from this test.
        assertEquals("当前科室：呼吸内科", screen.findViewById<TextView>(R.id.leaveDeptTv).text.toString())
        assertEquals("人员：1人", screen.findViewById<TextView>(R.id.leaveStuNumTv).text.toString())
        val item = row(list, 0)
        assertEquals("李娜", item.findViewById<TextView>(R.id.nameTeacherDistributeTv).text.toString())
        assertEquals("北京大学医学部 | 临床医学", item.findViewById<TextView>(R.id.schoolTeacherDistributeTv).text.toString())
        assertEquals("轮转时间：2024-07-01 ~ 2025-06-30", item.findViewById<TextView>(R.id.deptRotationTimeTv).text.toString())
        assertTrue(item.findViewById<TextView>(R.id.leaveReturnTimeTipTv).text.toString().startsWith("距离应返院时间：4小时"))
    }

    /** A type that asks for no place is sent without one, not with the address field's prompt. */
    @Test
    fun requestLeaveWithoutPlace() {
        loginAs(STUDENT)
        val screen = open<LeaveRequestActivity>(Intent().putExtra("title", "请假申请"))
        screen.findViewById<View>(R.id.leaveTypeTv).performClick()
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val types = AttendanceTestSupport.views(popup).filterIsInstance<RecyclerView>().first()
        waitFor("the leave types") { count(types) == 4 }
        row(types, 3).performClick() // 其他: no place, no proof
        val start = LocalDateTime.now().plusDays(3).withHour(8).withMinute(0)
        screen.findViewById<View>(R.id.startTimeLeaveRequestTv).performClick()
        pickTime(start)
        screen.findViewById<View>(R.id.endTimeLeaveRequestTv).performClick()
        // A leave on a single day from 08:00 to 17:00, using the 其他 type, which asks for no place.
        pickTime(start.withHour(17))
        screen.findViewById<EditText>(R.id.reasonLeaveRequestEt).setText("家中有事")
        screen.findViewById<View>(R.id.submitLeaveRequestBtn).performClick()

        waitFor("the stored request") { rows(server, "leaves", "sysUserId", STUDENT_ID).isNotEmpty() }
        val leave = rows(server, "leaves", "sysUserId", STUDENT_ID).single()
        // place may be missing, JSON null, or a string, and all three are read as empty. The test
        // passes only when no place text, such as the address field's prompt, was sent.
        assertEquals("", leave.get("place")?.takeIf { !it.isJsonNull }?.asString ?: "")
    }

    /** The leaving screen made again (e.g. turned) still offers one transport row, not one per answer. */
    @Test
    fun leaveHospitalScreenMadeAgainKeepsOneTransportRow() {
        val now = LocalDateTime.now()
        approvedLeave(server, STUDENT_ID, now.minusHours(1), now.plusDays(2))
        loginAs(STUDENT)
        open<LeaveHosEditActivity>()
        // open records each controller in opened, so the last one is this screen's controller, and
        // it can recreate the screen.
        val controller = AttendanceTestSupport.opened.last()
        waitFor("the first transport row") { count((controller.get() as LeaveHosEditActivity).findViewById(R.id.recyclerTraffic)) == 1 }
        // recreate rebuilds the activity the way a rotation would, so the transport data may be
        // delivered again to the new screen.
        controller.recreate()
        val again = controller.get() as LeaveHosEditActivity
        // The condition is already true, so this call serves only to let one pass of waitFor's
        // work run before the rows are counted.
        waitFor("the answers to the screen made again") { true }
        // Exactly one transport row must remain, not one more for each delivery of the data.
        assertEquals(1, count(again.findViewById(R.id.recyclerTraffic)))
    }
}
