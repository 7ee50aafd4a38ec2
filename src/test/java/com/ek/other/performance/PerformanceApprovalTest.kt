/*
 * Tests the approver's side of a performance report. The first test prepares state as the teacher:
 * it saves a paper into report 1 and submits the report, which gives the report a `taskId`. It
 * then logs in as the manager and opens the approval screen for that task. From there it opens the
 * project in review mode. The second test launches the whole app as the manager, taps through the
 * to-do inbox to another teacher's report, approves it, and checks the report's `userStatus` in
 * the store.
 */
package com.ek.other.performance

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectBean
import com.ek.other.OtherTests
import com.ek.other.OtherTests.row
import com.ek.other.OtherTests.text
import com.ek.other.R
import com.ek.other.performance.activity.AddPerformanceProjectActivity
import com.ek.other.performance.activity.MyPerformanceRecordActivity
import com.ek.other.performance.activity.PerformanceDoneDetailActivity
import com.ek.other.performance.model.PerformanceVM
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The approver opens a performance report's to-do and reviews the projects filed in it. */
@RunWith(RobolectricTestRunner::class)
class PerformanceApprovalTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = OtherTests.start(OtherTests.TEACHER)
    }

    @After
    fun tearDown() = OtherTests.closeAll(server)

    @Test
    fun approverReviewsTheProjectsOfASubmittedReport() {
        // the teacher files a paper in the open report and submits it: the report gets its approval task
        val teacherScreen = OtherTests.build<MyPerformanceRecordActivity>().get()
        // This ViewModel belongs to the teacher's record screen and is used only to send the save
        // and submit requests.
        val vm = ViewModelProvider(teacherScreen)[PerformanceVM::class.java]
        // Files a type-21 project in report 1 with identity "2".
        vm.requestSavePerProject(PerformanceProjectBean().apply {
            teachingPerformanceReportId = 1; teachingPerformanceTypeId = 21; projectName = "见习带教模式研究"
            projectLevel = "核心期刊"; projectIdentity = "2"; getTime = "2026-05-20"
        }, true)
        // The store holds 2 projects across all reports before this save, so 3 means the new one
        // is in.
        OtherTests.waitFor("the project") { server.store().table("perProjects").all().size == 3 }
        vm.requestSubmitPerformance(1)
        // Report 1 gains a `taskId` only when it is submitted, and that id is what the approval
        // screen takes.
        OtherTests.waitFor("the task") { server.store().table("perReports").get(1).has("taskId") }
        val taskId = server.store().table("perReports").get(1).get("taskId").asString

        // Switches the same stub server's login to the manager before the approval screen is
        // built.
        OtherTests.login(OtherTests.MANAGER)
        val done = OtherTests.build<PerformanceDoneDetailActivity> { putExtra("title", "业绩上报审批"); putExtra("taskId", taskId) }.get()
        val list = (done.findViewById<View>(R.id.recyclerOnlyNoBg) as RecyclerView)
        // The submitted report holds one project, the paper just filed.
        OtherTests.waitFor("the report's projects") { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("见习带教模式研究", text(row(list, 0), R.id.perProjectNameTv))
        // The value is computed by the server from the project's type, level and identity, not
        // sent by the client.
        assertEquals("+6", text(row(list, 0), R.id.perValueTv))
        // The description joins the type name and the level name with " | ".
        assertEquals("教学论文 | 核心期刊论文", text(row(list, 0), R.id.perProjectDescTv))
        row(list, 0).performClick()

        val review = OtherTests.open<AddPerformanceProjectActivity>(OtherTests.started(done)).get()
        OtherTests.waitFor("the project under review") { text(review.window.decorView, R.id.projectNameTv) == "见习带教模式研究" }
        // In review mode the project screen shows the review header and hides the submit button
        // and the review group.
        assertEquals(View.VISIBLE, review.findViewById<View>(R.id.perProjectReviewHeader).visibility)
        assertEquals(View.GONE, review.findViewById<View>(R.id.submitPerformanceBtn).visibility)
        assertEquals(View.GONE, review.findViewById<View>(R.id.reviewGroup).visibility)
    }

    @Test
    fun managerApprovesAnotherTeachersReportFromTheToDoInbox() {
        // Logs in as the manager before the app is launched, so the inbox is the manager's.
        OtherTests.login(OtherTests.MANAGER)
        // Marks the privacy policy as agreed in the app's stored preferences before launch.
        com.ek.commenlib.utils.CommUtil.putBoolean("agreePrivacyPolicy", true)
        val app = com.ek.launcher.AppDriver()
        try {
            // Each tap finds a view by its text, going from the messages tab to the to-do list,
            // the performance approvals and 刘芳's report.
            app.launch().waitFor(2000).tap("消息").tap("待办事项").tap("绩效审批").tap("刘芳")
            assertTrue(app.current is PerformanceDoneDetailActivity)
            assertTrue(app.texts().contains("心电图教学中的案例教学法"))
            app.tap("同意").tap("确定")
            // After agree and confirm, report 3's `userStatus` in the store is 3.
            assertEquals(3, server.store().table("perReports").get(3).get("userStatus").asInt)
        } finally {
            // Closes the launched app's activities even when an assertion above fails.
            app.closeAll()
        }
    }
}
