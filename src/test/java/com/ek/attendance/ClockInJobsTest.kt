/*
 * Drives the clock-in and correction screens in Robolectric. Each test seeds a shift and a
 * schedule for the student, logs in, opens an activity through AttendanceTestSupport.open, and
 * then reads views and server rows. The location fix and the picker scrolls are set by hand,
 * through a LiveData value and a reflective NumberPicker call, instead of coming from a device.
 * Every step waits with waitFor or waitForToast, so it relies on the previous server round trip
 * having finished.
 */
package com.ek.attendance

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.attendance.AttendanceTestSupport.HM
import com.ek.attendance.AttendanceTestSupport.STUDENT
import com.ek.attendance.AttendanceTestSupport.STUDENT_ID
import com.ek.attendance.AttendanceTestSupport.count
import com.ek.attendance.AttendanceTestSupport.loginAs
import com.ek.attendance.AttendanceTestSupport.waitForToast
import com.ek.attendance.AttendanceTestSupport.open
import com.ek.attendance.AttendanceTestSupport.row
import com.ek.attendance.AttendanceTestSupport.rows
import com.ek.attendance.AttendanceTestSupport.schedule
import com.ek.attendance.AttendanceTestSupport.shift
import com.ek.attendance.activity.AttendanceReissueActivity
import com.ek.attendance.activity.AttendanceReissueListActivity
import com.ek.attendance.activity.MyAttendanceActivity
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.utils.latestToastText
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime

/** Clock in, my attendance, and a correction of a missed clock point, through the screens. */
@RunWith(RobolectricTestRunner::class)
class ClockInJobsTest {
    /**
     * Assigned in setUp for every test; the row, schedule and shift helpers take it.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
    }

    @After
    fun tearDown() {
        // Destroys the opened screens in reverse order and logs out before the server is stopped.
        AttendanceTestSupport.closeAll()
        server.stop()
    }

    /** On a working day, within range of the department's origin, the student clocks on work in time. */
    @Test
    fun clockIn() {
        val now = LocalDateTime.now()
        // on work half an hour from now (23:59 when that would be tomorrow), off work four hours later
        val onWork = if (now.plusMinutes(30).toLocalDate() == now.toLocalDate()) now.plusMinutes(30).format(HM) else "23:59"
        // On-work is 30 minutes ahead, so the clock is on time. Example: at 23:40, thirty minutes
        // later is 00:10 of the next day, so 23:59 is used instead to keep on-work within today.
        schedule(server, STUDENT_ID, shift(server, "早班", onWork, now.plusHours(4).format(HM)))
        loginAs(STUDENT)
        // Opening the screen loads today's points; the two rows are the on-work and off-work times
        // of the one shift.
        val screen = open<MyAttendanceActivity>()
        val points = screen.findViewById<RecyclerView>(R.id.recyclerAttendance)
        waitFor("today's clock points") { count(points) == 2 }
        assertEquals("上班 $onWork", row(points, 0).findViewById<TextView>(R.id.startTimeCourseDetailStuTv).text.toString())
        assertEquals("李娜", screen.findViewById<TextView>(R.id.nameAttendanceTvTv).text.toString())

        // what the location listener posts for a fix at the department's origin
        ViewModelProvider(screen)[SignRulesViewModel::class.java].mAttendanceLocationMLD.value = Triple("北京市东城区", 116.3975, 39.9087)
        // The selected state and the 打卡 label are checked after the fix has been posted to the
        // screen's view-model.
        val button = screen.findViewById<View>(R.id.attendanceBtnLL)
        assertTrue(button.isSelected)
        assertEquals("打卡", screen.findViewById<TextView>(R.id.clockingINTypeTv).text.toString())
        // The click sends the fix's address and coordinates; the stored on-work record keeps that
        // address and has attendanceStatus 4 for this on-time clock.
        button.performClick()
        waitForToast("上班打卡成功")
        val record = rows(server, "attendanceRecords", "userId", STUDENT_ID).first { it.get("attendanceType").asInt == 1 }
        assertEquals(4, record.get("attendanceStatus").asInt)
        assertEquals("北京市东城区", record.get("clockAddress").asString)
        // The row's sign group becomes visible once the list has reloaded after the clock.
        waitFor("the clocked point") { row(points, 0).findViewById<View>(R.id.startTimeSignGroup).visibility == View.VISIBLE }
        // the day's record (我的排班) holds the clocked point, not the off-work point still to come
        val model = ViewModelProvider(screen)[SignRulesViewModel::class.java]
        // Comes from the same ViewModelProvider owner as the screen, so this is the same instance
        // the screen uses.
        model.requestAttendanceDetail(LocalDate.now().toString())
        waitFor("today's record") { model.mAttendanceStuDetailMLD.value != null }
        // Only one status is listed: the off-work point, which is not yet due, does not appear.
        assertEquals(listOf(4), model.mAttendanceStuDetailMLD.value!!.recordList.map { it.attendanceStatus })
    }

    /** A missed clock point of yesterday is corrected with a reason; the request is listed as pending. */
    @Test
    fun requestCorrection() {
        val yesterday = LocalDate.now().minusDays(1)
        schedule(server, STUDENT_ID, shift(server, "早班", "08:00", "17:00"), yesterday)
        loginAs(STUDENT)
        // clockDate preselects yesterday at 08:00; the screen looks up that time's point.
        val screen = open<AttendanceReissueActivity>(Intent().putExtra("clockDate", "$yesterday 08:00"))
        val submit = screen.findViewById<View>(R.id.submitBtn)
        // Submit being enabled and the tip being filled both come from that lookup, so the test
        // waits for both.
        waitFor("the missed point") { submit.isEnabled && screen.findViewById<TextView>(R.id.reissueTipTv).text.isNotEmpty() }
        assertEquals("上班 08:00 缺卡", screen.findViewById<TextView>(R.id.reissueTipTv).text.toString())
        screen.findViewById<EditText>(R.id.inputReissueRemarkEt).setText("手机没电，未能打卡")
        submit.performClick()
        waitForToast("补卡申请已提交")
        // single() requires exactly one repair row; it has repairStatus 1, and repairDate is the
        // time that was looked up.
        val repair = rows(server, "attendanceRepairs", "userId", STUDENT_ID).single()
        assertEquals(1, repair.get("repairStatus").asInt)
        assertEquals("$yesterday 08:00", repair.get("repairDate").asString)
        // After a successful submit the screen finishes itself.
        assertTrue(screen.isFinishing)

        // A newly opened list screen shows the request as pending.
        val list = open<AttendanceReissueListActivity>().findViewById<RecyclerView>(R.id.recyclerBaseTitleList)
        waitFor("my corrections") { count(list) == 1 }
        assertEquals("待审批", row(list, 0).findViewById<TextView>(R.id.reissueStatusTv).text.toString())
    }

    /** A time changed just before submitting is corrected itself, not the point of the time shown before. */
    @Test
    fun correctionFollowsTheChangedTime() {
        val yesterday = LocalDate.now().minusDays(1)
        schedule(server, STUDENT_ID, shift(server, "早班", "08:00", "17:00"), yesterday)
        loginAs(STUDENT)
        val screen = open<AttendanceReissueActivity>(Intent().putExtra("clockDate", "$yesterday 08:00"))
        val submit = screen.findViewById<View>(R.id.submitBtn)
        val tip = screen.findViewById<TextView>(R.id.reissueTipTv)
        waitFor("the missed point") { submit.isEnabled && tip.text.toString() == "上班 08:00 缺卡" }
        screen.findViewById<EditText>(R.id.inputReissueRemarkEt).setText("手机没电，未能打卡")
        // Opens the date-time picker dialog.
        screen.findViewById<View>(R.id.reissueTimeCl).performClick()
        val picker = AttendanceTestSupport.latestDialog().window!!.decorView
        // Looked up on NumberPicker but invoked on each WheelView, so this works only while
        // WheelView is a NumberPicker.
        val scroll = android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true } // a scroll: the wheel's listener is told
        // The visible wheels, in the order year, month, day, hour and minute, are set to yesterday
        // at 17:00. Each value is turned into its index in that wheel's data, so the hour wheel
        // gets the position of 17, not the number 17.
        AttendanceTestSupport.views(picker).filterIsInstance<WheelView>().filter { it.visibility == View.VISIBLE }
            .zip(listOf(yesterday.year, yesterday.monthValue, yesterday.dayOfMonth, 17, 0))
            .forEach { (wheel, value) -> scroll.invoke(wheel, wheel.data.indexOf(value), true) }
        AttendanceTestSupport.textView(picker, "确定").performClick()
        // This submit may race the lookup for the new time; the final repairDate check shows that
        // only 17:00 was stored.
        if (submit.isEnabled) submit.performClick() // tapped before the new time's lookup is back
        // Waits for the lookup of the new time to finish before submitting again.
        waitFor("the new time's missed point") { submit.isEnabled && tip.text.toString() == "下班 17:00 缺卡" }
        submit.performClick()
        waitForToast("补卡申请已提交")
        // single() requires exactly one repair row, and it is dated 17:00, not the 08:00 shown at
        // first.
        assertEquals("$yesterday 17:00", rows(server, "attendanceRepairs", "userId", STUDENT_ID).single().get("repairDate").asString)
    }
}
