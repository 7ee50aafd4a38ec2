/*
 * Drives the scheduling and attendance-setting screens under Robolectric against a stub server
 * made for each test, with the teacher logged in before each test. Private helpers do the repeated
 * navigation. editWeek opens a department week screen of a given type, waits for its buttons and
 * its week list, and presses a bottom button to reach the edit screen. weekList and fragment find
 * the pager's current page by the f<position> tag of ViewPager2. cell maps a date to the matching
 * grid cell of the first student row. sheet and pick drive the bottom sheets and the wheel
 * pickers. Tests then check the rows that the stub server stored, and some of them recreate the
 * activity to check that an open picker survives.
 */
package com.ek.attendance

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ek.attendance.AttendanceTestSupport.DEPT
import com.ek.attendance.AttendanceTestSupport.STUDENT_ID
import com.ek.attendance.AttendanceTestSupport.TEACHER
import com.ek.attendance.AttendanceTestSupport.count
import com.ek.attendance.AttendanceTestSupport.latestDialog
import com.ek.attendance.AttendanceTestSupport.loginAs
import com.ek.attendance.AttendanceTestSupport.waitForToast
import com.ek.attendance.AttendanceTestSupport.next
import com.ek.attendance.AttendanceTestSupport.open
import com.ek.attendance.AttendanceTestSupport.row
import com.ek.attendance.AttendanceTestSupport.rows
import com.ek.attendance.AttendanceTestSupport.schedule
import com.ek.attendance.AttendanceTestSupport.textView
import com.ek.attendance.AttendanceTestSupport.views
import com.ek.attendance.activity.AttendanceCycleAddActivity
import com.ek.attendance.activity.AttendanceMethodActivity
import com.ek.attendance.activity.AttendanceQrCodePerListActivity
import com.ek.attendance.activity.AttendanceSettingAddActivity
import com.ek.attendance.activity.AttendanceSettingDeptActivity
import com.ek.attendance.activity.AttendanceSettingWorkActivity
import com.ek.attendance.entity.AttendanceStuBean
import com.ek.attendance.fragment.AttendanceSettingDeptFragment
import com.ek.attendance.fragment.AttendanceSettingWorkFragment
import com.ek.commenlib.utils.latestToastText
import com.ek.commenlib.widget.InfoTextViewLayout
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

/** Scheduling, attendance reports, shifts and cycles, the attendance method, through the screens. */
@RunWith(RobolectricTestRunner::class)
class SchedulingJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
        loginAs(TEACHER)
    }

    @After
    fun tearDown() {
        AttendanceTestSupport.closeAll()
        server.stop()
    }

    /**
     * ViewPager2 adds page fragments only after layout, so this is called before pages are looked
     * up. It measures and lays out at an exact 1080x1920.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The week list of the department screen's current page. */
    private fun weekList(screen: AttendanceSettingDeptActivity): RecyclerView {
        val pager = screen.findViewById<ViewPager2>(R.id.viewPagerAttendance)
        // Layout is repeated inside the wait because the page may be added only once the adapter
        // has data. f<position> is the tag that FragmentStateAdapter gives its pages.
        waitFor("the week page") { layout(pager); screen.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view != null }
        return screen.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView().findViewById(R.id.recyclerGraduation)
    }

    /**
     * Waits until a child fragment of the host with this tag has a view, then returns it unchecked
     * as T. A wrong T fails only where the caller uses the result.
     */
    private fun <T : Fragment> sheet(host: Fragment, tag: String): T {
        waitFor(tag) { host.childFragmentManager.findFragmentByTag(tag)?.view != null }
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.findFragmentByTag(tag) as T
    }

    /** Opens the week screen of [type] and goes on to its edit mode through the bottom button [button]. */
    private fun editWeek(type: Int, button: String): Pair<AttendanceSettingDeptActivity, RecyclerView> {
        // Type 0 is used with the 排班 button and type 1 with 考勤上报 in the tests below.
        val browse = open<AttendanceSettingDeptActivity>(Intent().putExtra("type", type))
        waitFor("the department") { browse.findViewById<TextView>(R.id.deptNameTv).text.toString() == "呼吸内科" }
        val buttons = browse.findViewById<RecyclerView>(R.id.recyclerBtn)
        // onStart asks for the rights before a department is chosen (deptId -1), so that empty answer may come after
        // the department's; coming back to the screen (onStart) asks again, as here
        var asked = 0L
        // The rights request is repeated at most every two seconds until a non-empty, visible
        // button row shows. asked starts at 0, so the first pass asks at once.
        waitFor("the department's buttons") {
            if (System.currentTimeMillis() - asked > 2000) browse.requestDeptAuthority().also { asked = System.currentTimeMillis() }
            count(buttons) > 0 && buttons.visibility == View.VISIBLE
        }
        val week = weekList(browse)
        waitFor("the students of the week") { count(week) == 1 }
        (0 until count(buttons)).map { row(buttons, it) }.first { views(it).any { v -> v is TextView && v.text.toString() == button } }.performClick()
        // The button starts a second instance of the same activity in edit mode, which next picks
        // up.
        val edit = next<AttendanceSettingDeptActivity>(browse)
        val list = weekList(edit)
        waitFor("the students to edit") { count(list) == 1 }
        return edit to list
    }

    /** The cell of [day] in the student row, and the row's fragment. */
    private fun cell(screen: AttendanceSettingDeptActivity, list: RecyclerView, day: LocalDate, date: (com.ek.attendance.entity.AttendanceClockingDateBean) -> String?): TextView {
        // Reads the first student's bean from the adapter. Its detailList is in the same order as
        // the grid's children, so the position of the matching date picks the cell.
        val student = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[0] as AttendanceStuBean
        assertEquals("李娜", student.userName)
        // date chooses which field to match: schedulingDate for shifts, attendanceDate for
        // reports. If no entry matches, the index is -1, getChildAt returns null and the cast
        // fails.
        val index = student.detailList.indexOfFirst { date(it) == day.toString() }
        return row(list, 0).findViewById<LinearLayout>(R.id.testGrid).getChildAt(index) as TextView
    }

    /**
     * The week fragment on the current page hosts the pickers as its child fragments.
     */
    private fun fragment(screen: AttendanceSettingDeptActivity): AttendanceSettingDeptFragment {
        val pager = screen.findViewById<ViewPager2>(R.id.viewPagerAttendance)
        return screen.supportFragmentManager.findFragmentByTag("f${pager.currentItem}") as AttendanceSettingDeptFragment
    }

    /** The teacher opens 排班 of the department and gives the student today's 白班. */
    @Test
    fun scheduleShifts() {
        val (screen, list) = editWeek(0, "排班")
        val today = cell(screen, list, LocalDate.now()) { it.schedulingDate }
        today.performClick()
        // The shift picker is a child sheet of the week fragment, found by its tag.
        val picker = sheet<Fragment>(fragment(screen), "AttendanceClockingSelectFragment")
        val shifts = picker.requireView().findViewById<RecyclerView>(R.id.recyclerAttendanceClocking)
        waitFor("the shifts") { count(shifts) == 3 } // 白班, 夜班, 休息
        row(shifts, 0).performClick()
        // The cell changes on screen at once; nothing is sent until submit is pressed.
        assertEquals("白班", cell(screen, list, LocalDate.now()) { it.schedulingDate }.text.toString())
        screen.findViewById<View>(R.id.submitAttendanceBtn).performClick()
        waitForToast("排班成功")
        // The first row picked, 白班, is stored for today as sectionId 1.
        val saved = rows(server, "attendanceSchedules", "userId", STUDENT_ID).single()
        assertEquals(LocalDate.now().toString(), saved.get("date").asString)
        assertEquals(1, saved.get("sectionId").asInt)
    }

    /** The teacher reports today's attendance of a scheduled student as 迟到. */
    @Test
    fun reportAttendance() {
        // Seeds a schedule for the student with 1 as its last argument before opening, so the
        // report week has a cell for today.
        schedule(server, STUDENT_ID, 1)
        val (screen, list) = editWeek(1, "考勤上报")
        val today = cell(screen, list, LocalDate.now()) { it.attendanceDate }
        today.performClick()
        val picker = sheet<Fragment>(fragment(screen), "AttendanceStatusSelectFragment")
        val statuses = picker.requireView().findViewById<RecyclerView>(R.id.recyclerAttendanceClocking)
        // Six statuses come from the picker before one is chosen.
        waitFor("the statuses") { count(statuses) == 6 }
        row(statuses, 3).performClick() // 迟到
        assertEquals("迟到", cell(screen, list, LocalDate.now()) { it.attendanceDate }.text.toString())
        screen.findViewById<View>(R.id.submitAttendanceBtn).performClick()
        waitForToast("上报成功")
        val report = rows(server, "attendanceReports", "userId", STUDENT_ID).single()
        // 迟到, picked at row 3, is stored as teachAttendanceStatus 4.
        assertEquals(4, report.get("teachAttendanceStatus").asInt)
    }

    /** NumberPicker's own way of changing the value with its listener told, as a scroll does. */
    private val scroll = android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }

    /** Scrolls the visible wheels of the latest picker to [values] and taps 确定. */
    private fun pick(vararg values: Int) {
        // Only the visible wheels are set, in the order they appear in the view tree, so values
        // must follow that order. Each value becomes its index in the wheel's data, or -1 when the
        // value is absent.
        val root = latestDialog().window!!.decorView
        views(root).filterIsInstance<WheelView>().filter { it.visibility == View.VISIBLE }
            .forEachIndexed { i, wheel -> scroll.invoke(wheel, wheel.data.indexOf(values[i]), true) }
        // 确定 confirms the picked values.
        textView(root, "确定").performClick()
    }

    /** A new shift through 班次设置, then a two-day cycle of shifts. */
    @Test
    fun setShiftsAndCycles() {
        val work = open<AttendanceSettingWorkActivity>(Intent().putExtra("deptId", DEPT).putExtra("deptName", "呼吸内科"))
        val pager = work.findViewById<ViewPager2>(R.id.pagerBase)
        // Layout is repeated until the shifts tab fragment exists and has a view.
        waitFor("the shifts tab") { layout(pager); work.supportFragmentManager.fragments.any { it is AttendanceSettingWorkFragment && it.view != null } }
        val shiftsTab = work.supportFragmentManager.fragments.first { it is AttendanceSettingWorkFragment }
        val shifts = shiftsTab.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        // The stub starts the department with two shifts.
        waitFor("the department's shifts") { count(shifts) == 2 }
        // The add button lives in the adapter's footer, not among the list rows.
        textView((shifts.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).footerLayout!!, "+添加班次").performClick()

        val add = next<AttendanceSettingAddActivity>(work)
        add.findViewById<EditText>(R.id.classMeetingCompereEt).setText("中班")
        // The first norm row holds the four clock fields. Each opens a picker that takes an hour
        // and a minute, for example 12 and 30 for 12:30.
        val norm = row(add.findViewById(R.id.recyclerNorm), 0)
        mapOf(R.id.onWorkSummerTimeTv to intArrayOf(12, 0), R.id.offWorkSummerTimeTv to intArrayOf(20, 0),
            R.id.onWorkWinterTimeTv to intArrayOf(12, 30), R.id.offWorkWinterTimeTv to intArrayOf(20, 30)).forEach { (id, time) ->
            norm.findViewById<View>(id).performClick()
            pick(*time)
        }
        // Season switch dates are picked as a month and a day. Summer starts on 5-1, and winter on
        // 10-1, which is stored as "10-01".
        add.findViewById<View>(R.id.summerSeasonTimeTv).performClick()
        pick(5, 1)
        add.findViewById<View>(R.id.winterSeasonTimeTv).performClick()
        pick(10, 1)
        add.findViewById<View>(R.id.submitAttendanceBtn).performClick()
        waitForToast("添加成功")
        val saved = rows(server, "attendanceClasses", "sectionName", "中班").single()
        // Times are stored zero-padded, so 12 and 0 become "12:00".
        assertEquals("12:00", saved.getAsJsonArray("clockInfoList")[0].asJsonObject.get("summerClockIn").asString)
        assertEquals("10-01", saved.get("winterChangeData").asString)
        // After the add, the shifts tab reloads to three rows.
        waitFor("the refreshed list") { count(shifts) == 3 }

        // The cycle screen is opened directly, with isAdd set to true.
        val cycle = open<AttendanceCycleAddActivity>(Intent().putExtra("deptId", DEPT).putExtra("isAdd", true))
        cycle.findViewById<InfoTextViewLayout>(R.id.cycleNameView).setText("白夜班")
        cycle.findViewById<InfoTextViewLayout>(R.id.cycleDayView).performClick()
        waitFor("the day picker") { cycle.supportFragmentManager.findFragmentByTag("SingleTextBottomFragment")?.view != null }
        val dayList = views(cycle.supportFragmentManager.findFragmentByTag("SingleTextBottomFragment")!!.requireView()).filterIsInstance<RecyclerView>().first()
        row(dayList, 1).performClick() // 2天
        val days = cycle.findViewById<RecyclerView>(R.id.recyclerAttendance)
        waitFor("two days") { count(days) == 2 }
        // Day 0 gets shift row 0 and day 1 gets row 1, so the stored cycleList is [1,2], one id
        // for each day.
        listOf(0, 1).forEach { day ->
            row(days, day).performClick()
            waitFor("the shift picker") { cycle.supportFragmentManager.findFragmentByTag("AttendanceClockingSelectFragment")?.view != null }
            val picker = cycle.supportFragmentManager.findFragmentByTag("AttendanceClockingSelectFragment")!!
            val list = picker.requireView().findViewById<RecyclerView>(R.id.recyclerAttendanceClocking)
            // Waits for all four shift options before picking one.
            waitFor("the shifts to pick") { count(list) == 4 }
            row(list, day).performClick() // 白班, then 夜班
            // Waiting for the picker to close before the next day keeps the tag lookup from
            // finding the old sheet.
            waitFor("the picker to close") { cycle.supportFragmentManager.findFragmentByTag("AttendanceClockingSelectFragment") == null }
        }
        cycle.findViewById<View>(R.id.submitAttendanceBtn).performClick()
        // On timeout the failure is rethrown with the last toast, which shows the screen's own
        // message when it did not save.
        try { waitFor("the new cycle") { rows(server, "attendanceCycles", "cycleName", "白夜班").isNotEmpty() } } catch (e: AssertionError) {
            throw AssertionError("no cycle, last toast: ${latestToastText()}")
        }
        waitFor("the cycle screen to close") { cycle.isFinishing }
        val stored = rows(server, "attendanceCycles", "cycleName", "白夜班").single()
        // cycleList is compared as raw JSON text.
        assertEquals("[1,2]", stored.get("cycleList").toString())
    }

    /** The department switches to a static QR code kept by the teachers chosen, after editing the keepers. */
    @Test
    fun setAttendanceMethod() {
        val screen = open<AttendanceMethodActivity>(Intent().putExtra("deptId", DEPT).putExtra("deptName", "呼吸内科"))
        val keepers = screen.findViewById<RecyclerView>(R.id.recyclerAttendHolder)
        // The stub's saved method is location check-in with two keeper items. The screen is ready
        // when that tab is selected and both items show.
        waitFor("the saved method") { screen.findViewById<View>(R.id.attendanceLocationTabTv).isSelected && count(keepers) == 2 }
        screen.findViewById<View>(R.id.attendanceStaticTabTv).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.qrCodeStaticTitleTv).visibility)
        screen.findViewById<View>(R.id.qrCodeStaticTitleTv).performClick()

        row(keepers, 1).performClick() // the add item
        val list = next<AttendanceQrCodePerListActivity>(screen)
        val people = list.findViewById<RecyclerView>(R.id.recyclerAttendance)
        // One teacher is offered. Submitting the list finishes it with RESULT_OK for the method
        // screen to read.
        assertEquals(1, count(people))
        list.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(list).resultCode)

        screen.findViewById<View>(R.id.submitBtn).performClick()
        waitForToast("保存成功")
        val method = rows(server, "attendanceMethods", "deptId", DEPT).single()
        // The static tab is stored as attendanceType 2 and the QR title choice as typeDetail 1.
        // personIds holds the id of the one teacher chosen.
        assertEquals(2, method.get("attendanceType").asInt)
        assertEquals(1, method.get("typeDetail").asInt)
        assertEquals("[1]", method.get("personIds").toString())
        assertTrue(screen.isFinishing)
    }

    /** Location check-in chosen and saved before the saved method has loaded is saved for the department. */
    @Test
    fun setLocationMethodBeforeItLoads() {
        // made and resumed but not yet shown, so the saved method's answer is still queued
        val screen = org.robolectric.Robolectric.buildActivity(AttendanceMethodActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), AttendanceMethodActivity::class.java).putExtra("deptId", DEPT).putExtra("deptName", "呼吸内科"))
            .also { AttendanceTestSupport.opened += it }.create().start().postCreate(null).resume().get()
        // The tab is clicked while the answer with the saved method may still be queued. The test
        // passes only if the stored type stays 1, whatever that answer later holds.
        screen.findViewById<View>(R.id.attendanceLocationTabTv).performClick()
        screen.findViewById<View>(R.id.submitBtn).performClick()
        waitForToast("保存成功")
        assertEquals(1, rows(server, "attendanceMethods", "deptId", DEPT).single().get("attendanceType").asInt)
        assertTrue(screen.isFinishing)
    }

    /** The device turns while a cycle day's shift picker is open. */
    @Test
    fun shiftPickerOfACycleDayIsKeptWhenTheScreenTurns() {
        // The intent is built with the application context because the activity is built directly.
        // Its controller goes into opened, the list that open also fills.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), AttendanceCycleAddActivity::class.java)
            .putExtra("deptId", DEPT).putExtra("isAdd", true)
        val screen = org.robolectric.Robolectric.buildActivity(AttendanceCycleAddActivity::class.java, intent)
            .also { AttendanceTestSupport.opened += it }.setup()
        val cycle = screen.get()
        cycle.findViewById<InfoTextViewLayout>(R.id.cycleDayView).performClick()
        waitFor("the day picker") { cycle.supportFragmentManager.findFragmentByTag("SingleTextBottomFragment")?.view != null }
        val dayList = views(cycle.supportFragmentManager.findFragmentByTag("SingleTextBottomFragment")!!.requireView()).filterIsInstance<RecyclerView>().first()
        row(dayList, 1).performClick() // 2天
        val days = cycle.findViewById<RecyclerView>(R.id.recyclerAttendance)
        waitFor("two days") { count(days) == 2 }
        row(days, 0).performClick()
        waitFor("the shift picker") { cycle.supportFragmentManager.findFragmentByTag("AttendanceClockingSelectFragment")?.view != null }
        // recreate destroys and rebuilds the activity the way a rotation would. The sheet must
        // come back in the new fragment manager.
        screen.recreate()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("AttendanceClockingSelectFragment") != null)
    }

    /** The device turns while the attendance status picker is open. */
    @Test
    fun statusPickerIsKeptWhenTheScreenTurns() {
        schedule(server, STUDENT_ID, 1)
        val (screen, list) = editWeek(1, "考勤上报")
        cell(screen, list, LocalDate.now()) { it.attendanceDate }.performClick()
        sheet<Fragment>(fragment(screen), "AttendanceStatusSelectFragment")
        // The edit screen is the last opened controller. Recreating it gives the rebuilt activity,
        // and the status picker must be back under the week fragment of the current page.
        val turned = AttendanceTestSupport.opened.last().recreate().get() as AttendanceSettingDeptActivity
        assertTrue(fragment(turned).childFragmentManager.findFragmentByTag("AttendanceStatusSelectFragment") != null)
    }
}
