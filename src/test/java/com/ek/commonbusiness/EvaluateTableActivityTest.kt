/*
 * Walks a student through evaluating a course teacher with an indicator table, against a stub
 * server whose stored "probEvaluates" row the tests read and edit directly. openTable goes from
 * the student's course list, through the course's teacher list, to the table screen. openItem and
 * score then open one item and pick scores from its bottom sheet. Submitting an item finishes its
 * screen, and the table shows a reloaded total. Submitting the table asks for confirmation, worded
 * by whether everything is filled. Confirming stores the shown total and marks the row evaluated,
 * and a ticked key indicator makes that total 0.
 */
package com.ek.commonbusiness

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commenlib.utils.latestToastText
import com.ek.commonbusiness.ScreenKit.layout
import com.ek.commonbusiness.ScreenKit.open
import com.ek.commonbusiness.ScreenKit.row
import com.ek.commonbusiness.ScreenKit.waitFor
import com.ek.commonbusiness.base.evaluate.activity.EvaluateOptionActivity
import com.ek.commonbusiness.base.evaluate.activity.EvaluateTableActivity
import com.ek.commonbusiness.base.evaluate.adapter.FirstLevelEvaluateTableAdapter
import com.ek.other.classschedule.activity.CourseEvaluateListActivity
import com.ek.other.classschedule.activity.CourseStuToTeachListActivity
import com.ek.other.classschedule.adapter.CourseListAdapter
import com.ek.other.classschedule.fragment.CourseEvaluateListFragment
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A student evaluates course 3's teacher (张明) with the course's indicator table. */
@RunWith(RobolectricTestRunner::class)
class EvaluateTableActivityTest {
    /**
     * One server per test, started in setUp with the student already logged in.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
        TestServer.login("13800000002", "Stu@2024")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * single() throws unless the store holds exactly one evaluation row.
     */
    private fun evaluation(): JsonObject = server.store().table("probEvaluates").all().single()

    /**
     * Item i of the stored table, in the same order as the table's rows, holding the item's
     * children and status.
     */
    private fun item(i: Int): JsonObject = evaluation().getAsJsonObject("templateResult").getAsJsonArray("treeSelectList")[i].asJsonObject

    /**
     * Each call walks the whole path again, so a second call shows a table loaded after any edits
     * to the store.
     */
    private fun openTable(): Pair<EvaluateTableActivity, RecyclerView> {
        // the held course 外科见习 from the student's courses to evaluate; its teacher list opens its indicator table for 张明
        val courses = open<CourseEvaluateListActivity>()
        // The first CourseEvaluateListFragment is taken, and its list is read from the fragment's
        // view.
        val courseList = courses.supportFragmentManager.fragments.filterIsInstance<CourseEvaluateListFragment>().first()
            .requireView().findViewById<RecyclerView>(com.ek.other.R.id.recyclerGraduation)
        waitFor("the held courses") { (courseList.adapter as CourseListAdapter).data.any { it.courseName == "外科见习" } }
        // Found by name, because the row's position depends on the order the server serves.
        val held = (courseList.adapter as CourseListAdapter).data.indexOfFirst { it.courseName == "外科见习" }
        row(courses, courseList, held).findViewById<View>(com.ek.commenlib.R.id.evaluateCourseBtn).performClick()
        val teachers = open(shadowOf(courses).nextStartedActivity, CourseStuToTeachListActivity::class.java)
        val teacherList = teachers.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBaseTitleList)
        // The course has a single teacher, 张明, so the wait is for exactly one row.
        waitFor("the course's teacher") { (teacherList.adapter?.itemCount ?: 0) == 1 }
        row(teachers, teacherList, 0).performClick()
        val table = open(shadowOf(teachers).nextStartedActivity, EvaluateTableActivity::class.java)
        val list = table.findViewById<RecyclerView>(R.id.recyclerEvaluateTable)
        // Four first-level items: two scored items, then the key indicators at position 2 and the
        // comments at position 3.
        waitFor("the table") { (list.adapter as FirstLevelEvaluateTableAdapter).data.size == 4 }
        return table to list
    }

    /**
     * Reads the total as the screen shows it, a string such as "9".
     */
    private fun total(table: EvaluateTableActivity) = table.findViewById<TextView>(R.id.scoreNumEvaluateTv).text.toString()

    /** Opens the table's item [position] on the option screen, as a tap on it does. */
    private fun openItem(table: EvaluateTableActivity, list: RecyclerView, position: Int): EvaluateOptionActivity {
        // The tap starts the option screen, which the test then opens by hand from the started
        // intent.
        row(table, list, position).performClick()
        val option = open(shadowOf(table).nextStartedActivity, EvaluateOptionActivity::class.java)
        // Laid out so its lists have bound rows before any row is fetched.
        layout(option)
        return option
    }

    /** Picks [score] for option [position] from the score sheet. */
    private fun score(option: EvaluateOptionActivity, options: RecyclerView, position: Int, score: String) {
        row(option, options, position).performClick()
        // The sheet is added asynchronously, so the test waits for it to be added under its tag.
        waitFor("the score sheet") { option.supportFragmentManager.findFragmentByTag("SelectSingleTextBottomFragment")?.isAdded == true }
        val sheet = option.supportFragmentManager.findFragmentByTag("SelectSingleTextBottomFragment") as SelectSingleTextBottomFragment
        // The dialog's decor view is measured and laid out by hand so the score list has child
        // views to search.
        val root = sheet.requireDialog().window!!.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        val scores = sheet.requireView().findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerSelectData)
        // Matches a score row by its text rather than by its position.
        val row = (0 until scores.childCount).map { scores.getChildAt(it) }.first { it.findViewById<TextView>(com.ek.commenlib.R.id.centerNoBgTv).text == score }
        row.performClick()
        // The pick closes the sheet; waiting for that keeps the next score() from finding the old
        // sheet.
        waitFor("the sheet closed") { !sheet.isAdded }
    }

    @Test
    fun studentScoresAnItemAndHandsTheEvaluationIn() {
        val (table, list) = openTable()
        assertEquals(listOf("教学准备", "教学过程", "关键性指标", "评语评价"), (list.adapter as FirstLevelEvaluateTableAdapter).data.map { it.excelName })
        // Nothing is scored yet, so the total starts at "0".
        assertEquals("0", total(table))
        val option = openItem(table, list, 0)
        val options = option.findViewById<View>(R.id.selectEvaluateOptionFt).findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBase)
        waitFor("the options") { options.adapter!!.itemCount == 2 }
        // Each option shows its maximum in brackets, 5 for the first one.
        assertEquals("(5分)", row(option, options, 0).findViewById<TextView>(R.id.scoreOptionsTv).text.toString())
        score(option, options, 0, "4")
        score(option, options, 1, "5")
        option.findViewById<View>(R.id.submitOptionsEva).performClick()
        waitFor("the scores stored") { option.isFinishing }
        // The picked scores are stored on the item's children in order, and the item gets status
        // 1.
        assertEquals(listOf(4, 5), item(0).getAsJsonArray("children").map { it.asJsonObject.get("score").asInt })
        assertEquals(1, item(0).get("status").asInt)
        // the table reloads and adds up the evaluated item
        waitFor("the new total") { total(table) == "9" }

        table.findViewById<View>(R.id.submitEvaluate).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // Items 2 and 3 are still unfilled, so the question mentions an unfinished task.
        assertEquals("当前评价任务没有完结，是否要提交评价结果？", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming hands the evaluation in: isEvaluate becomes "1" and the stored score is the
        // total 4 + 5 = 9.
        waitFor("the evaluation handed in") { evaluation().get("isEvaluate").asString == "1" }
        assertEquals(9, evaluation().get("evaluateScore").asInt)
        // the course's teacher list now shows 张明 evaluated with the table's total
        val teachers = open<CourseStuToTeachListActivity> { putExtra("courseId", 3) }
        val teacherList = teachers.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBaseTitleList)
        waitFor("the evaluated teacher") { (teacherList.adapter?.itemCount ?: 0) == 1 }
        // The teacher list shows the stored score with one decimal place.
        assertEquals("9.0分", row(teachers, teacherList, 0).findViewById<TextView>(com.ek.commenlib.R.id.scoreTv).text.toString())
        // and the course stands under 已评价, where it opens read-only
        val courses = open<CourseEvaluateListActivity>()
        // Page 1 of the pager is the 已评价 tab.
        courses.findViewById<androidx.viewpager2.widget.ViewPager2>(com.ek.other.R.id.viewPageCourseEvaluate).currentItem = 1
        lateinit var done: RecyclerView
        // Each poll lays the screen out and returns false until the 已评价 fragment has a view, so
        // the wait covers fragment creation as well as loading.
        waitFor("the evaluated course") {
            layout(courses)
            done = courses.supportFragmentManager.fragments.filterIsInstance<CourseEvaluateListFragment>()
                .firstOrNull { it.arguments?.getString("tabItem") == "已评价" }?.view?.findViewById(com.ek.other.R.id.recyclerGraduation) ?: return@waitFor false
            (done.adapter as CourseListAdapter).data.any { it.courseName == "外科见习" }
        }
        row(courses, done, (done.adapter as CourseListAdapter).data.indexOfFirst { it.courseName == "外科见习" })
            .findViewById<View>(com.ek.commenlib.R.id.evaluateCourseBtn).performClick()
        // Opened from the evaluated tab, the evaluate button starts the table in review mode.
        assertEquals(true, shadowOf(courses).nextStartedActivity.getBooleanExtra("isReview", false))
    }

    @Test
    fun tickedKeyIndicatorZeroesTheTotalAndCommentsMustBeWritten() {
        val (table, list) = openTable()
        // an item scored earlier
        item(0).addProperty("status", 1)
        // Both children of item 0 are given 3. The reopened total of 6 shows that edits to these
        // objects reach what the server serves.
        item(0).getAsJsonArray("children").forEach { it.asJsonObject.addProperty("score", 3) }
        // The table is opened again because the first one loaded before the edit.
        val reopened = openTable().also { assertEquals("6", total(it.first)) }

        // Position 2 is the key-indicator item.
        val indicators = openItem(reopened.first, reopened.second, 2)
        val ticks = indicators.findViewById<View>(R.id.keyIndicatorFt).findViewById<RecyclerView>(R.id.recyclerEvaluateTableTv)
        waitFor("the key indicators") { ticks.adapter!!.itemCount == 2 }
        // Ticks the second of the two indicators.
        row(indicators, ticks, 1).performClick()
        indicators.findViewById<View>(R.id.submitOptionsEva).performClick()
        waitFor("the indicator stored") { indicators.isFinishing }
        // The ticked indicator is stored as keyIndicatorValue "1", and the total then drops from 6
        // to 0.
        assertEquals("1", evaluation().getAsJsonObject("templateResult").get("keyIndicatorValue").asString)
        waitFor("the zeroed total") { total(reopened.first) == "0" }

        val comments = openItem(reopened.first, reopened.second, 3)
        // Submitting the comments while all three boxes are empty is refused with a toast.
        comments.findViewById<View>(R.id.submitOptionsEva).performClick()
        assertEquals("您还没有输入内容！", latestToastText())
        val boxes = comments.findViewById<View>(R.id.commentFt).findViewById<RecyclerView>(R.id.recyclerEvaluateComment)
        // each box shows its placeholder, so the second can be told from the first
        assertEquals(listOf("请输入", "请输入", "请输入"), (0..2).map { row(comments, boxes, it).findViewById<EditText>(com.ek.commenlib.R.id.inputEditRecordEt).hint?.toString() })
        // The first two boxes are stored as advantageContent and proposalContent, as checked
        // below.
        row(comments, boxes, 0).findViewById<EditText>(com.ek.commenlib.R.id.inputEditRecordEt).setText("准备充分")
        row(comments, boxes, 1).findViewById<EditText>(com.ek.commenlib.R.id.inputEditRecordEt).setText("多举病例")
        row(comments, boxes, 2).findViewById<EditText>(com.ek.commenlib.R.id.inputEditRecordEt).setText("讲解清楚")
        comments.findViewById<View>(R.id.submitOptionsEva).performClick()
        waitFor("the comments stored") { comments.isFinishing }
        assertEquals("准备充分", evaluation().getAsJsonObject("templateResult").get("advantageContent").asString)
        assertEquals("多举病例", evaluation().getAsJsonObject("templateResult").get("proposalContent").asString)
        // Closes the table opened first, which stayed open after the second one was opened.
        table.finish()
    }

    @Test
    fun fullyFilledTableIsHandedInWithoutTheUnfinishedQuestion() {
        openTable()
        // both scored items and all three comments written before
        (0..1).forEach { item(it).addProperty("status", 1) }
        // Items 0 and 1 are marked done and all three comments are filled, while the key-indicator
        // item is left untouched.
        listOf("advantageContent", "proposalContent", "commentContent").forEach { evaluation().getAsJsonObject("templateResult").addProperty(it, "好") }
        val table = openTable().first
        table.findViewById<View>(R.id.submitEvaluate).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // With those filled, the question leaves out the unfinished-task wording.
        assertEquals("是否要提交评价结果？", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun tickedKeyIndicatorHandsInTheShownZero() {
        // The table is opened before the stored row is edited and opened again afterwards, so the
        // second table loads the edits.
        openTable()
        // an item scored earlier
        item(0).addProperty("status", 1)
        item(0).getAsJsonArray("children").forEach { it.asJsonObject.addProperty("score", 3) }
        // Two children at 3 each give 6 before the indicator is ticked.
        val (table, list) = openTable().also { assertEquals("6", total(it.first)) }
        val indicators = openItem(table, list, 2)
        val ticks = indicators.findViewById<View>(R.id.keyIndicatorFt).findViewById<RecyclerView>(R.id.recyclerEvaluateTableTv)
        waitFor("the key indicators") { ticks.adapter!!.itemCount == 2 }
        row(indicators, ticks, 1).performClick()
        indicators.findViewById<View>(R.id.submitOptionsEva).performClick()
        waitFor("the indicator stored") { indicators.isFinishing }
        waitFor("the zeroed total") { total(table) == "0" }

        table.findViewById<View>(R.id.submitEvaluate).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the evaluation handed in") { evaluation().get("isEvaluate").asString == "1" }
        // The score handed in is the 0 shown on screen, not the 6 of the scored item.
        assertEquals(0, evaluation().get("evaluateScore").asInt)
    }
}
