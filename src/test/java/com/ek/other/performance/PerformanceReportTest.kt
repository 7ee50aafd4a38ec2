/*
 * Tests how a teacher files projects in the open yearly report and submits it, and the server's
 * rules for reports. The first test walks the screens in order: the report list, the report's
 * types, the level picker, and the project form with its identity sheet and required materials. It
 * then returns to the report screen and submits it, and finally opens a competition form to check
 * its photo row. The second test works only through the ViewModel. It checks the shared limit on
 * competition projects, the required paper type, and the refusals for submitted and ended reports.
 */
package com.ek.other.performance

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.widget.InfoTextViewLayout
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectBean
import com.ek.other.OtherTests
import com.ek.other.OtherTests.row
import com.ek.other.OtherTests.text
import com.ek.other.R
import com.ek.other.performance.activity.AddPerformanceProjectActivity
import com.ek.other.performance.activity.MyPerformanceRecordActivity
import com.ek.other.performance.activity.PerformanceReportActivity
import com.ek.other.performance.activity.PerformanceSelectLevelActivity
import com.ek.other.performance.fragment.SelectProjectLevelFragment
import com.ek.other.performance.model.PerformanceVM
import com.ek.stubs.server.StubServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A teacher files teaching-performance projects in the open yearly report and submits it for approval. */
@RunWith(RobolectricTestRunner::class)
class PerformanceReportTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = OtherTests.start(OtherTests.TEACHER)
    }

    @After
    fun tearDown() = OtherTests.closeAll(server)

    /**
     * Reads a report row from the stub store each time, so the waits see the latest `userStatus`
     * and `taskId`.
     */
    private fun report(id: Int): JsonObject = server.store().table("perReports").get(id)
    /**
     * All stored projects of one report, found by `teachingPerformanceReportId`.
     */
    private fun projectsOf(report: Int) = server.store().table("perProjects").find { it.get("teachingPerformanceReportId").asInt == report }

    @Test
    fun fileAProjectAndSubmitTheReport() {
        val records = OtherTests.build<MyPerformanceRecordActivity>().get()
        val reports = records.findViewById<RecyclerView>(R.id.recyclerBaseTitleList)
        // The teacher has two reports: the open 2026 one first, then an ended one.
        OtherTests.waitFor("the reports") { (reports.adapter?.itemCount ?: 0) == 2 }
        assertEquals("2026年度教学业绩上报", text(row(reports, 0), R.id.perTitleTv))
        assertEquals("进行中", text(row(reports, 0), R.id.perStatusTv))
        assertEquals("已结束", text(row(reports, 1), R.id.perStatusTv))
        row(reports, 0).performClick()

        val reportController = OtherTests.open<PerformanceReportActivity>(OtherTests.started(records))
        val reportScreen = reportController.get()
        val types = reportScreen.findViewById<RecyclerView>(R.id.recyclerPerformance)
        // The open report has two performance types.
        OtherTests.waitFor("the report's types") { (types.adapter?.itemCount ?: 0) == 2 }
        assertEquals("待提交", text(reportScreen.window.decorView, R.id.perApproveStatusTv))
        // The first type allows at most 2 projects.
        assertEquals("至多2项", text(row(types, 0), R.id.perItemMaxNumTv))
        // Adds a project to the second type, which leads to the level picker.
        row(types, 1).findViewById<View>(R.id.perAddTv).performClick()

        val levels = OtherTests.open<PerformanceSelectLevelActivity>(OtherTests.started(reportScreen)).get()
        val levelList = levels.findViewById<RecyclerView>(R.id.recyclerPerLevel)
        OtherTests.waitFor("the levels") { (levelList.adapter?.itemCount ?: 0) == 2 }
        // Submitting with no level chosen only toasts and starts nothing.
        levels.findViewById<View>(R.id.submitPerformanceBtn).performClick()
        assertEquals("请选择业绩级别", OtherTests.lastToast())
        row(levelList, 0).performClick()
        levels.findViewById<View>(R.id.submitPerformanceBtn).performClick()

        val add = OtherTests.open<AddPerformanceProjectActivity>(OtherTests.started(levels)).get()
        val files = add.findViewById<RecyclerView>(R.id.recyclerPerProfile)
        // A new project of this level asks for two material rows.
        OtherTests.waitFor("the new project form") { (files.adapter?.itemCount ?: 0) == 2 }
        // The level picked on the previous screen is shown in the form's header.
        assertEquals("核心期刊论文", text(add.findViewById(R.id.perProjectHeader), R.id.projectLevelTv))
        add.findViewById<InfoTextViewLayout>(R.id.projectNameView).setText("内科见习病例教学研究")
        // the identities of the level, from the bottom sheet
        add.findViewById<View>(R.id.projectIdentityView).performClick()
        // Lets the bottom sheet's fragment be added, so the lookup by tag below finds it.
        OtherTests.idle()
        val sheet = add.supportFragmentManager.findFragmentByTag("SelectProjectLevelFragment2") as SelectProjectLevelFragment
        val identities = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerSelectData)
        OtherTests.waitFor("the identities") { (identities.adapter?.itemCount ?: 0) == 2 }
        // Picking the second identity shows 通讯作者. The stored `projectIdentity` for it is "2".
        row(identities, 1).performClick()
        assertEquals("通讯作者", add.findViewById<InfoTextViewLayout>(R.id.projectIdentityView).text)
        add.findViewById<InfoTextViewLayout>(R.id.getTimeView).setText("2026-03-01")
        add.findViewById<InfoTextViewLayout>(R.id.directionView).setText("临床教学")
        // Every field but the required abstract is filled, so the submit is refused.
        add.findViewById<View>(R.id.submitPerformanceBtn).performClick()
        // the required 论文摘要 is still empty
        assertEquals("请输入论文摘要", OtherTests.lastToast())
        row(files, 0).findViewById<TitleEditTextView>(R.id.titleEditView).setContentText("以病例为中心的见习教学")
        // Lets the new material text reach the form's data before submit is pressed again.
        OtherTests.idle()
        add.findViewById<View>(R.id.submitPerformanceBtn).performClick()
        OtherTests.waitFor("the filed project") { projectsOf(1).size == 1 }
        val filed = projectsOf(1).single()
        assertEquals("内科见习病例教学研究", filed.get("projectName").asString)
        assertEquals("2", filed.get("projectIdentity").asString)
        // The server sets the project value to 8 for this level and identity.
        assertEquals(8, filed.get("contentValue").asInt)
        // The abstract is stored as the content of the first URL entry of the first material.
        assertEquals("以病例为中心的见习教学", filed.getAsJsonArray("teacherReportFileList")[0].asJsonObject
            .getAsJsonArray("performanceTeacherReportFileUrlList")[0].asJsonObject.get("content").asString)
        OtherTests.waitFor("back on the report") { add.isFinishing }

        // the report screen is singleTask: the form's start brings it back, and it reloads
        val back = OtherTests.started(add)!!
        assertEquals(PerformanceReportActivity::class.java.name, back.component!!.className)
        reportController.newIntent(back)
        // The second type now counts one filed project.
        OtherTests.waitFor("the filed project on the report") { (types.adapter?.itemCount ?: 0) == 2 && text(row(types, 1), R.id.perItemReportNumTv) == "已上报1项" }
        reportScreen.findViewById<View>(R.id.submitPerformanceBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A submitted report has `userStatus` 2 and gets its approval `taskId`, here 3.
        OtherTests.waitFor("the submitted report") { report(1).get("userStatus").asInt == 2 }
        assertEquals(3, report(1).get("taskId").asInt)
        OtherTests.waitFor("the report screen closing") { reportScreen.isFinishing }

        // a competition's certificate is a photo: its row has the photo grid and no file button
        val prize = OtherTests.build<AddPerformanceProjectActivity> { putExtra("typeId", 11); putExtra("reportId", 1); putExtra("isEdit", true); putExtra("isAdd", true) }.get()
        val prizeFiles = prize.findViewById<RecyclerView>(R.id.recyclerPerProfile)
        OtherTests.waitFor("the competition's materials") { (prizeFiles.adapter?.itemCount ?: 0) == 2 }
        // The first material row of a competition has no file upload button.
        assertEquals(View.GONE, row(prizeFiles, 0).findViewById<View>(R.id.fileUploadTv).visibility)
    }

    @Test
    fun openReportRulesLimitRequiredTypesAndNoChangesAfterSubmit() {
        val activity = OtherTests.build<MyPerformanceRecordActivity>().get()
        val vm = ViewModelProvider(activity)[PerformanceVM::class.java]
        // Builds a project of the given type for report 1 by default, always with level 一等奖 and
        // identity "2".
        fun project(type: Int, name: String, report: Int = 1) = PerformanceProjectBean().apply {
            teachingPerformanceReportId = report
            teachingPerformanceTypeId = type
            projectName = name
            projectLevel = "一等奖"
            projectIdentity = "2"
        }
        // 教学竞赛 takes at most two projects; the value follows the level and identity
        vm.requestSavePerProject(project(11, "青年教师讲课比赛"), true)
        OtherTests.waitFor("the first") { projectsOf(1).size == 1 }
        // A type-11 project at 一等奖 with identity "2" is worth 10.
        assertEquals(10, projectsOf(1)[0].get("contentValue").asInt)
        vm.requestSavePerProject(project(12, "省级临床教学比赛"), true)
        OtherTests.waitFor("the second") { projectsOf(1).size == 2 }
        // This third save is refused even though the first two used types 11 and 12, so the limit
        // of 2 counts both types together.
        vm.requestSavePerProject(project(11, "第三项竞赛"), true)
        OtherTests.waitFor("the limit") { OtherTests.lastToast() == "至多可添加2项" }
        assertEquals(2, projectsOf(1).size)

        // 教学论文 is required before the report can be submitted
        vm.requestSubmitPerformance(1)
        OtherTests.waitFor("the required type") { OtherTests.lastToast() == "您还没有填报教学论文任何项" }
        assertEquals(1, report(1).get("userStatus").asInt)
        vm.requestSavePerProject(project(22, "教学论文一篇"), true)
        OtherTests.waitFor("the paper") { projectsOf(1).size == 3 }
        // With the paper filed, the same submit now succeeds.
        vm.requestSubmitPerformance(1)
        OtherTests.waitFor("the submission") { report(1).get("userStatus").asInt == 2 }

        // a submitted report and an ended one take no changes
        vm.requestDeletePerProject(projectsOf(1)[0].get("id").asInt)
        OtherTests.waitFor("the refused delete") { OtherTests.lastToast() == "当前业绩上报不可修改" }
        assertEquals(3, projectsOf(1).size)
        // Clears the earlier identical toast, so the wait below matches only the refusal for the
        // ended report.
        ShadowToast.reset()
        vm.requestSavePerProject(project(21, "往年论文", report = 2), true)
        // Report 2 has ended, so the save is refused with the same toast and report 2 keeps its
        // one project.
        OtherTests.waitFor("the ended report") { OtherTests.lastToast() == "当前业绩上报不可修改" && projectsOf(2).size == 1 }
    }
}
