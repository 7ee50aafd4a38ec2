/*
 * Tests the teacher's performance dashboard against a stub server logged in as a teacher. The
 * screen loads the upload window, the latest teaching hours, the latest projects, and this year's
 * statistics and chart. The test then asks the screen's ViewModel for statistics of other date
 * ranges and reads the totals the screen shows. It taps the newest hours row to check the detail
 * intent, and opens the full project list through 全部.
 */
package com.ek.other.performance

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.other.OtherTests
import com.ek.other.OtherTests.row
import com.ek.other.OtherTests.text
import com.ek.other.R
import com.ek.other.performance.activity.MyPerformanceListActivity
import com.ek.other.performance.activity.PerformanceManagerActivity
import com.ek.other.performance.adapter.PerformanceMyProjectAdapter
import com.ek.other.performance.activity.TeachDetailPerformanceActivity
import com.ek.other.performance.model.PerformanceVM
import com.ek.stubs.server.StubServer
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The teacher's performance dashboard: upload window, hours statistics and chart, latest hours and projects. */
@RunWith(RobolectricTestRunner::class)
class PerformanceDashboardTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = OtherTests.start(OtherTests.TEACHER)
    }

    @After
    fun tearDown() = OtherTests.closeAll(server)

    @Test
    fun dashboardShowsWindowHoursAndLatestRecords() {
        val activity = OtherTests.build<PerformanceManagerActivity> { putExtra("title", "绩效管理") }.get()
        val hours = activity.findViewById<RecyclerView>(R.id.recyclerTeachPerformance)
        val projects = activity.findViewById<RecyclerView>(R.id.recyclerPer)
        // Both lists are waited on together: three teaching-hour records and one project.
        OtherTests.waitFor("the lists") { (hours.adapter?.itemCount ?: 0) == 3 && (projects.adapter?.itemCount ?: 0) == 1 }
        // The upload section becomes visible only after the window has loaded.
        OtherTests.waitFor("the upload window") { activity.findViewById<View>(R.id.performanceUploadCl).visibility == View.VISIBLE }
        // The window is shown as start and end dates joined with "~".
        assertEquals("2026-01-01~2099-12-31", text(activity.window.decorView, R.id.perDateRangeTv))
        // newest teaching hours first
        assertEquals("教学查房", text(row(hours, 0), R.id.titleTeachPerformanceTv))
        // Hours are shown with a "+" sign, one decimal and the 课时 unit.
        assertEquals("+1.5 课时", text(row(hours, 0), R.id.hoursTeachPerformanceTv))
        assertEquals("心血管内科临床教学改革探索", text(row(projects, 0), R.id.perProjectNameTv))
        assertEquals("+8", text(row(projects, 0), R.id.perValueTv))

        // statistics of a range (after the screen's own, this year's): spring 2026's teaching hours; the passed
        // 2025 report's projects count in 2025
        val vm = ViewModelProvider(activity)[PerformanceVM::class.java]
        // Waits for the screen's own first statistics so that response has arrived before the
        // range requests below.
        OtherTests.waitFor("this year's statistics") { vm.mPerformanceStatic.value != null }
        // For spring 2026 the screen shows 6.0 teaching hours and 0.0 performance hours, because
        // no project falls in that range.
        vm.requestCourseStatic("2026-03-01", "2026-05-31")
        OtherTests.waitFor("the spring statistics") { text(activity.window.decorView, R.id.teachHourPerformanceTv) == "6.0" }
        assertEquals("0.0", text(activity.window.decorView, R.id.performanceHourTv))
        val chart = activity.findViewById<LineChart>(R.id.lineChartPerformance).data as LineData
        // The chart holds two data sets.
        assertEquals(2, chart.dataSetCount)
        vm.requestCourseStatic("2025-01-01", "2025-12-31")
        // For 2025 the passed report's projects give 8.0 performance hours, and the sum shown is
        // also 8.0.
        OtherTests.waitFor("the 2025 statistics") { text(activity.window.decorView, R.id.performanceHourTv) == "8.0" }
        assertEquals("8.0", text(activity.window.decorView, R.id.teachSumHourPerformanceTv))

        row(hours, 0).performClick()
        val open = OtherTests.started(activity)!!
        assertEquals(TeachDetailPerformanceActivity::class.java.name, open.component!!.className)
        // The detail screen gets the record's task id as the string "3".
        assertEquals("3", open.getStringExtra("taskId"))

        // 全部: all of the teacher's projects, searchable by name
        activity.findViewById<View>(R.id.allPerTv).performClick()
        val mine = OtherTests.open<MyPerformanceListActivity>(OtherTests.started(activity)).get()
        val mineList = mine.findViewById<RecyclerView>(R.id.recyclerGraduation)
        // The full list holds the teacher's one project.
        OtherTests.waitFor("my projects") { (mineList.adapter as PerformanceMyProjectAdapter).data.size == 1 }
        assertEquals("我的业绩", text(mine.window.decorView, R.id.titleBaseTitleBar))
    }
}
