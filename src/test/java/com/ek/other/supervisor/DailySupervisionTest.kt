/*
 * Exercises daily supervision under Robolectric as a manager. The home screen's type sheet leads
 * to the unit picker and on to the star form for a teaching office; a department is scored on the
 * score-table screen, built directly with its extras. Each submission is read back from the stub
 * server's supRecords rows, and the home list and the my-records variant of the same activity are
 * then checked against them. Two further tests recreate an activity after its data has loaded, as
 * on rotation, and check that its bottom sheet lists each entry once.
 */
package com.ek.other.supervisor

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.fragment.SingleTextBottomFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.widget.EvaluateListView
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.other.OtherTests
import com.ek.other.OtherTests.row
import com.ek.other.OtherTests.text
import com.ek.other.R
import com.ek.other.supervisor.activity.DailySupervisorActivity
import com.ek.other.supervisor.activity.SelectSupervisorDeptActivity
import com.ek.other.supervisor.activity.SupEvaluateActivity
import com.ek.other.supervisor.activity.SupEvaluateTableActivity
import com.ek.other.supervisor.fragment.DailySupervisorFragment
import com.ek.other.supervisor.model.SupervisorVM
import com.ek.stubs.server.StubServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The supervisor picks a type and a unit, fills its evaluation (stars or score table) and sees the records. */
@RunWith(RobolectricTestRunner::class)
class DailySupervisionTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = OtherTests.start(OtherTests.MANAGER)
    }

    @After
    fun tearDown() = OtherTests.closeAll(server)

    private fun records() = OtherTests.rows(server, "supRecords")

    /**
     * Presses the positive button of the most recent dialog, so it must follow the click that
     * shows it; the cast fails if that dialog is not an AlertDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    @Test
    fun superviseATeachingOfficeAndADepartment() {
        // The menu entry's component selects daily supervision; it reaches the screen as the
        // menuModel extra.
        val menu = WorkbenchEntity().apply { name = "日常督导"; component = "Supervision_Daily" }
        val home = OtherTests.build<DailySupervisorActivity> { putExtra("menuModel", menu) }.get()
        // The entry screen has three tabs and a visible start button; the my-records variant below
        // hides the button.
        assertEquals(3, home.findViewById<TabLayout>(R.id.tabDailySupervisor).tabCount)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.goSupervisorBtn).visibility)
        // The type list must be loaded before the start button is clicked, or the sheet would have
        // nothing to offer.
        OtherTests.waitFor("the supervision types") { ViewModelProvider(home)[SupervisorVM::class.java].mDailySupTypeListMLD.value != null }
        home.findViewById<View>(R.id.goSupervisorBtn).performClick()
        OtherTests.idle()
        // The sheet is found by tag; its list argument holds the two types followed by a cancel
        // entry.
        val sheet = home.supportFragmentManager.findFragmentByTag("SingleTextBottomFragment") as SingleTextBottomFragment
        assertEquals(listOf("教研室督导", "科室督导", "取消"), sheet.requireArguments().getStringArrayList("list"))
        // The sheet's listener is invoked directly, as a tap on index 0, which starts the unit
        // picker.
        sheet.mSelectListener!!.invoke("教研室督导", 0)

        val units = OtherTests.open<SelectSupervisorDeptActivity>(OtherTests.started(home)).get()
        val unitList = units.findViewById<RecyclerView>(R.id.recyclerAllList)
        OtherTests.waitFor("the teaching offices") { (unitList.adapter?.itemCount ?: 0) == 2 }
        assertEquals("内科教研室", text(row(unitList, 0), R.id.supervisorTitleTv))
        assertEquals("上次督导时间：2026-07-10", text(row(unitList, 0), R.id.lastDateTv))
        assertEquals("教研室主任：张明", text(row(unitList, 0), R.id.jysDirectorTv))
        // Picking the first office starts the star form for that office.
        row(unitList, 0).performClick()

        val stars = OtherTests.open<SupEvaluateActivity>(OtherTests.started(units)).get()
        val form = stars.findViewById<EvaluateListView>(R.id.recyclerCourseEvaluate)
        // Three items are expected, each rated out of 5.
        OtherTests.waitFor("the evaluation form") { form.getData().size == 3 }
        // each item is rated out of 5 (its slider's end)
        assertEquals(listOf(5f, 5f, 5f), form.getData().map { it.totalScore })
        assertEquals("内科教研室", text(stars.window.decorView, R.id.evaluatedTargetTv))
        assertEquals(View.VISIBLE, stars.findViewById<View>(R.id.supCheckLastView).visibility)
        // Scores 4, 5 and 3 average to 12 / 3 = 4.0, the evaluateScore asserted on the stored row.
        form.getData().forEachIndexed { i, option -> option.score = listOf(4f, 5f, 3f)[i] }
        // The problems text is stored as the content of the first entry in dailyDetailList.
        stars.findViewById<TitleEditTextView>(R.id.supEvaluate1Et).setContentText("教案更新不及时")
        stars.findViewById<View>(R.id.submitBtn).performClick()
        // Submitting asks for confirmation first; nothing is stored until it is confirmed.
        confirm()
        // supRecords starts with one row, so a count of two means this supervision was stored.
        OtherTests.waitFor("the supervision") { records().size == 2 }
        val jys = records().last()
        assertEquals("内科教研室", jys.get("organizationName").asString)
        assertEquals("赵敏", jys.get("supervisionUser").asString)
        assertEquals(4.0, jys.get("evaluateScore").asDouble, 0.001)
        assertEquals("教案更新不及时", jys.getAsJsonArray("dailyDetailList")[0].asJsonObject.get("dailyContent").asString)
        OtherTests.waitFor("the form closing") { stars.isFinishing }

        // Built directly with the extras the picker would pass: type 2 for a department, plus its
        // id, its name and enableStatus.
        val table = OtherTests.build<SupEvaluateTableActivity> {
            putExtra("selectType", 2); putExtra("managementId", 11); putExtra("managementName", "心血管内科"); putExtra("enableStatus", true)
        }.get()
        OtherTests.waitFor("the score table") { text(table.window.decorView, R.id.tableTitleTv) == "科室教学质量评分表" }
        assertEquals("得分制", text(table.window.decorView, R.id.tableTypeTv))
        // the first group is open with its total: its items show their names beside their scores
        val items = table.supportFragmentManager.findFragmentById(R.id.tableFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerBase)
        // Row 0 is the open group's header with its total; row 1 is that group's first item.
        assertEquals("教学计划完整", text(row(items, 1), R.id.tableTitleTv))
        assertEquals("分值：20分", text(row(items, 1), R.id.tableTotalScoreTv))
        assertEquals("50分", text(row(items, 0), R.id.firstTableTotalScoreTv))
        table.findViewById<TitleEditTextView>(R.id.supEvaluate1Et).setContentText("带教记录缺两次")
        // No item score is changed, and the stored score is then 100.
        table.findViewById<View>(R.id.submitBtn).performClick()
        confirm()
        OtherTests.waitFor("the department supervision") { records().size == 3 }
        assertEquals("心血管内科", records().last().get("organizationName").asString)
        assertEquals(100, records().last().get("evaluateScore").asInt)

        // both are this quarter's records on the home screen's 全部 tab
        val root = home.window.decorView
        // Laid out by hand so the pager attaches its fragment; the first DailySupervisorFragment
        // found is used as the list.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        OtherTests.waitFor("the list page") { home.supportFragmentManager.fragments.any { it is DailySupervisorFragment } }
        val all = home.supportFragmentManager.fragments.first { it is DailySupervisorFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        // The two records made here are counted; the row that existed before is not.
        OtherTests.waitFor("this quarter's records") { (all.adapter?.itemCount ?: 0) == 2 }
        // Row 0 is the department, the later of the two submissions.
        assertEquals("心血管内科", text(row(all, 0), R.id.supervisorDeptTv))
        // The score is shown with one decimal and a unit, so 100 appears as 100.0分.
        assertEquals("100.0分", text(row(all, 0), R.id.supervisorScoreTv))

        // 我的督导记录: the same screen with the records the supervisor made
        home.findViewById<View>(R.id.mySupRecordTv).performClick()
        val toMine = OtherTests.started(home)!!
        // My records opens the same activity with type SUP_MY_RECORD.
        assertEquals(DailySupervisorActivity.SUP_MY_RECORD, toMine.getIntExtra("type", 0))
        val mine = OtherTests.open<DailySupervisorActivity>(toMine).get()
        // In this variant the start button is hidden.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.goSupervisorBtn).visibility)
        mine.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        OtherTests.waitFor("my records page") { mine.supportFragmentManager.fragments.any { it is DailySupervisorFragment } }
        val myList = mine.supportFragmentManager.fragments.first { it is DailySupervisorFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        // Both records were made by this supervisor.
        OtherTests.waitFor("my records") { (myList.adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun turnedScreenOffersEachSupervisionTypeOnce() {
        val menu = WorkbenchEntity().apply { name = "日常督导"; component = "Supervision_Daily" }
        val controller = OtherTests.build<DailySupervisorActivity> { putExtra("menuModel", menu) }
        // The types are loaded once before recreation and again after it; the sheet must still
        // list each type once, followed by cancel.
        OtherTests.waitFor("the supervision types") { ViewModelProvider(controller.get())[SupervisorVM::class.java].mDailySupTypeListMLD.value != null }
        // the phone is turned: the screen is made anew and loads the types again
        val home = controller.recreate().get()
        OtherTests.idle()
        home.findViewById<View>(R.id.goSupervisorBtn).performClick()
        OtherTests.idle()
        val sheet = home.supportFragmentManager.findFragmentByTag("SingleTextBottomFragment") as SingleTextBottomFragment
        assertEquals(listOf("教研室督导", "科室督导", "取消"), sheet.requireArguments().getStringArrayList("list"))
    }

    @Test
    fun turnedDepartmentPickerOffersEachCampusOnce() {
        val controller = OtherTests.build<SelectSupervisorDeptActivity> { putExtra("selectType", 2) }
        // The expected names are the server's hosDis rows for tenant 1, in stored order, so the
        // sheet must keep that order without repeats.
        val campuses = server.store().table("hosDis").find { it.get("tenantId").asInt == 1 }.map { it.get("name").asString }
        // The campus list is loaded before recreation, so the recreated screen loads it a second
        // time.
        OtherTests.waitFor("the campuses") { ViewModelProvider(controller.get())[CommenViewModel::class.java].hospitalPartMLD.value != null }
        val units = controller.recreate().get()
        OtherTests.idle()
        // The campus field opens the bottom sheet.
        units.findViewById<View>(R.id.deptHosTv).performClick()
        OtherTests.idle()
        val sheet = units.supportFragmentManager.findFragmentByTag("SingleTextBottomFragment") as SingleTextBottomFragment
        assertEquals(campuses, sheet.requireArguments().getStringArrayList("list"))
    }
}
