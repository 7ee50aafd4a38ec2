/*
 * Opens the module's screens that no menu leads to and inflates its layouts that no screen shows,
 * each test running against a StubServer started with the manager account. Every activity is built
 * through OtherTests, so that tearDown can destroy it before the server stops. unlinkedScreensOpen
 * checks a title, a list count or a started intent on each screen. It follows the statistics
 * screen through its type list to a WebActivity. layoutsWithoutAScreenInflate borrows a statistics
 * activity only for its inflater and checks which generated binding class each layout produces.
 */
package com.ek.other

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.activity.WebActivity
import com.ek.commenlib.model.NoticeBean
import com.ek.other.OtherTests.row
import com.ek.other.OtherTests.text
import com.ek.other.notice.activity.NoticeDetailActivity
import com.ek.other.notice.activity.SelectScopeActivity
import com.ek.other.statistical.StatisticalActivity
import com.ek.other.statistical.StatisticalTypeActivity
import com.ek.other.supervisor.activity.DailySupStatisticActivity
import com.ek.other.supervisor.activity.SupervisorFeedbackActivity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The module's screens no menu opens (notice detail and scope, H5 statistics, supervision statistics
 * and feedback) and the mapper's layouts no screen shows: they inflate with their bindings.
 */
@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    /**
     * Set fresh in setUp before each test and handed to closeAll in tearDown. No test reads it
     * otherwise.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // start also logs in, which sets BaseApp.userBean, so every screen below loads as the
        // manager account.
        server = OtherTests.start(OtherTests.MANAGER)
    }

    @After
    fun tearDown() = OtherTests.closeAll(server)

    @Test
    fun unlinkedScreensOpen() {
        // The detail screen reads the whole NoticeBean from the "itemBean" extra, so no server
        // call is needed to fill its title.
        val detail = OtherTests.build<NoticeDetailActivity> { putExtra("itemBean", NoticeBean().apply { theme = "通知"; content = "内容"; popular = 2 }) }.get()
        assertEquals("通知", text(detail.window.decorView, R.id.titleNoticeDetailTv))

        // The selected ids go in as an Integer ArrayList extra under "selectedIds", which is the
        // key the screen is started with here.
        val scope = OtherTests.build<SelectScopeActivity> { putIntegerArrayListExtra("selectedIds", arrayListOf(10001)) }.get()
        val groups = scope.findViewById<RecyclerView>(R.id.recyclerNotice)
        // The scope groups arrive asynchronously from the server, so the test polls the adapter's
        // item count until it reaches at least 2 + 3 rather than asserting at once.
        OtherTests.waitFor("the scope groups") { (groups.adapter?.itemCount ?: 0) >= 2 + 3 }

        // no SMSManagerActivity: dormlib's mapper also maps sms_manager_layout and answers first in the merged app

        val stats = OtherTests.build<StatisticalActivity>().get()
        // Tapping the all-statistics background only records a start request; nothing opens until
        // the test builds the next screen itself.
        stats.findViewById<View>(R.id.allStatisticalBg).performClick()
        // started pulls the intent the statistics screen asked for, and open builds the type
        // screen from that intent, as the system would.
        val types = OtherTests.open<StatisticalTypeActivity>(OtherTests.started(stats)).get()
        val typeList = types.findViewById<RecyclerView>(R.id.recyclerStatisticalType)
        // The type list is filled without waiting on the server, so its count of 19 can be
        // asserted right away.
        assertEquals(19, typeList.adapter!!.itemCount)
        // row measures and lays the list out at 1080 by 4000 first; without that step no view
        // holder exists for position 0.
        row(typeList, 0).performClick()
        val web = OtherTests.started(types)!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The H5 statistics page gets the user's token as a query parameter of the URL extra.
        assertTrue(web.getStringExtra("url")!!.contains("H5Statistics?token="))

        // This only has to set up without throwing; nothing on the supervision-statistics screen
        // is checked.
        OtherTests.build<DailySupStatisticActivity>().get()
        val feedback = OtherTests.build<SupervisorFeedbackActivity>().get()
        // The feedback screen's title is set in its base title bar, so the text is read from the
        // decor view.
        assertEquals("督导评价反馈", text(feedback.window.decorView, R.id.titleBaseTitleBar))
    }

    @Test
    fun layoutsWithoutAScreenInflate() {
        // The activity only supplies a themed layoutInflater; its own screen is not used.
        val host = OtherTests.build<StatisticalActivity>().get()
        val layouts = mapOf(
            R.layout.class_meeting_stu_header to "ClassMeetingStuHeaderBinding", R.layout.course_approve_tip_layout to "CourseApproveTipLayoutBinding",
            R.layout.course_detail_activity to "CourseDetailActivityBinding", R.layout.course_detail2_activity to "CourseDetail2ActivityBinding",
            R.layout.course_detail_header_layout to "CourseDetailHeaderLayoutBinding", R.layout.item_week_dectect to "ItemWeekDectectBinding",
            R.layout.nucleic_acid_activity to "NucleicAcidActivityBinding", R.layout.recognize_abnormal_layout to "RecognizeAbnormalLayoutBinding",
            R.layout.tiaoke_progress_layout to "TiaokeProgressLayoutBinding", R.layout.item_performance_project_profile to "ItemPerformanceProjectProfileBinding",
            R.layout.supervisor_add_person_view to "SupervisorAddPersonViewBinding", R.layout.select_scope_activity to "SelectScopeActivityBinding",
            R.layout.item_node_statistic_first to "ItemNodeStatisticFirstBinding")
        for ((layout, binding) in layouts) {
            // Inflating with a null parent and no attach produces each binding on its own.
            // DataBindingUtil picks the class from the layout id through the binding mappers the
            // merged app registers.
            val b = DataBindingUtil.inflate<ViewDataBinding>(host.layoutInflater, layout, null, false)
            // A prefix is checked rather than an exact name, because layouts with variants produce
            // a generated BindingImpl subclass. The binding name doubles as the failure message.
            assertTrue(binding, b.javaClass.name.startsWith("com.ek.other.databinding.$binding"))
        }
    }
}
