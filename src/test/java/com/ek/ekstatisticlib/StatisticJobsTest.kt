/*
 * Logs in as an administrator on the stub server, opens the statistics home and follows each entry
 * into the multi-item statistics screen. The statistic helper taps an entry, checks the titleType
 * extra of the recorded intent and opens that intent. The pie helper reads a pie chart row's
 * labels and values. The drawn helper lays a chart out at a fixed size and records what it paints.
 * The tests compare chart data with stub rows or freshly inserted rows, and also check the
 * geometry drawn on the canvas.
 */
package com.ek.ekstatisticlib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.commonbusiness.ScreenKit.open
import com.ek.commonbusiness.ScreenKit.row
import com.ek.commonbusiness.ScreenKit.waitFor
import com.ek.ekstatisticlib.activity.StatisticHomeActivity
import com.ek.ekstatisticlib.activity.StatisticMultiItemActivity
import com.ek.ekstatisticlib.adapter.MultiTypeStatisticAdapter
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Statistics of the hospital (administrator 赵敏): teachers, students by college, leaves by type. */
@RunWith(RobolectricTestRunner::class)
class StatisticJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
        TestServer.login("13800000004", "Admin@2024")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The started intent's titleType is checked before the intent is launched by hand, because
     * Robolectric only records started activities.
     */
    private fun statistic(home: StatisticHomeActivity, entry: Int, title: String): StatisticMultiItemActivity {
        home.findViewById<View>(entry).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(title, started.getStringExtra("titleType"))
        return open(started, StatisticMultiItemActivity::class.java)
    }

    private fun pie(activity: StatisticMultiItemActivity, position: Int): Map<String, Float> {
        val chart = row(activity, activity.findViewById(R.id.recyclerStatistic), position).findViewById<PieChart>(R.id.pieChart)
        // Each label maps to its slice value. If two slices share a label, only the last one is
        // kept.
        return chart.data.dataSet.values.associate { it.label to it.value }
    }

    /** What a chart shows at the given size once its animation has run: the ovals of its slices and the tops of its texts. */
    private fun drawn(chart: View, width: Int, height: Int): Pair<List<RectF>, List<Float>> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // Exact measure specs force the given size whatever the chart's layout params say, so the
        // drawn positions are repeatable.
        chart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, width, height)
        val arcs = mutableListOf<RectF>()
        val tops = mutableListOf<Float>()
        chart.draw(object : Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
            // The oval is copied because the caller's RectF may be reused for the next slice.
            override fun drawArc(oval: RectF, start: Float, sweep: Float, center: Boolean, paint: Paint) { arcs += RectF(oval) }
            // A text's baseline y minus 0.7 of its size approximates the top of its glyphs. For
            // example, a 30 px text drawn at y = 20 gets a top of -1, which the tests treat as cut
            // off.
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { tops += y - paint.textSize * 0.7f }
        })
        return arcs to tops
    }

    @Test
    fun teacherStatisticsShowDistrictsAndDepartments() {
        val home = open<StatisticHomeActivity>()
        assertEquals("统计分析", home.findViewById<TextView>(com.ek.commenlib.R.id.titleBaseTitleBar).text.toString())
        val student = home.findViewById<View>(R.id.studentStatis)
        assertEquals("实习生统计", student.findViewById<TextView>(R.id.titleTeacherStatisticTv).text.toString())
        val teachers = statistic(home, R.id.teacherStatis, "带教统计")
        assertEquals("带教统计", teachers.findViewById<TextView>(com.ek.commenlib.R.id.titleBaseTitleBar).text.toString())
        val list = teachers.findViewById<RecyclerView>(R.id.recyclerStatistic)
        waitFor("the teacher statistics") { (list.adapter as MultiTypeStatisticAdapter).data.size == 2 }
        assertEquals("各院区带教老师人数", row(teachers, list, 0).findViewById<TextView>(R.id.pieChartTitleTv).text.toString())
        assertEquals(mapOf("本部院区" to 2f), pie(teachers, 0))
        val bars = row(teachers, list, 1)
        assertEquals("各科室带教老师人数", bars.findViewById<TextView>(R.id.barChartTitleTv).text.toString())
        val set = bars.findViewById<BarChart>(R.id.barChart).data.getDataSetByIndex(0)
        assertEquals(1, set.entryCount)
        assertEquals(2f, set.getEntryForIndex(0).y)
        // At 600×400 every text top of the bar chart must be at or below the canvas edge. A
        // negative top means a label above the highest bar is clipped.
        assertTrue("a text cut off at the top", drawn(bars.findViewById(R.id.barChart), 600, 400).second.all { it >= 0f })
    }

    @Test
    fun studentsAreCountedByCollegeAndLeavesByType() {
        val home = open<StatisticHomeActivity>()
        val students = statistic(home, R.id.studentStatis, "实习生统计")
        waitFor("the student statistics") { (students.findViewById<RecyclerView>(R.id.recyclerStatistic).adapter as MultiTypeStatisticAdapter).data.size == 1 }
        assertEquals(mapOf("北京大学医学部" to 1f, "四川大学华西临床医学院" to 1f), pie(students, 0))
        // At 360×260 the pie must draw two slice arcs, each more than 60 px wide, so the labels
        // beside it cannot shrink the pie to a sliver.
        val slices = drawn(row(students, students.findViewById(R.id.recyclerStatistic), 0).findViewById(R.id.pieChart), 360, 260).first
        assertTrue("the pie is lost beside its labels: $slices", slices.size == 2 && slices.all { it.width() > 60f })

        // leave requests of the hospital as stored (2 sick leaves, 1 personal leave; another hospital's is not counted)
        val leaves = server.store().table("leaves")
        // The always-true predicate empties the whole leaves table, so the counts depend only on
        // the four rows inserted below.
        leaves.deleteWhere { true } // only these (not the further-study trainees' seeded ones)
        listOf("""{"tenantId":1,"leaveTypeDictName":"病假","days":"2"}""", """{"tenantId":1,"leaveTypeDictName":"病假","days":"1.5"}""",
            """{"tenantId":1,"leaveTypeDictName":"事假","days":"1"}""", """{"tenantId":2,"leaveTypeDictName":"事假","days":"3"}""")
            .forEach { leaves.insert(JsonParser.parseString(it).asJsonObject) }
        val leave = statistic(home, R.id.leaveStatis, "请假统计")
        waitFor("the leave statistics") { (leave.findViewById<RecyclerView>(R.id.recyclerStatistic).adapter as MultiTypeStatisticAdapter).data.size == 1 }
        // The sick leaves sum to 2 + 1.5 = 3.5 days over 2 requests, and the personal leave to 1.0
        // day over 1 request. The tenant 2 row is left out. Each slice's value is its request
        // count, while the days appear only in the label.
        assertEquals(mapOf("(2次、 3.5天) 病假" to 2f, "(1次、 1.0天) 事假" to 1f), pie(leave, 0))
    }
}
