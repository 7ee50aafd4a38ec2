/*
 * Robolectric tests walk through the evaluation of ended teaching activities against a fresh stub
 * server and an emptied app database. Outcomes are read from the stub's "evaluations" table. Its
 * single row per evaluation holds indicator scores keyed by indicator id, a complete flag and
 * totalScore. Scoring goes either through the screens, where child screens are built from the
 * intents their parent started, or straight through ChaFangEvaluateViewModel calls, which let the
 * refusal rules be checked one after another. Tests switch users by logging in again before each
 * step that needs the other role.
 */
package com.ek.clinicalteachinghos

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.activity
import com.ek.clinicalteachinghos.TeachTestSupport.clickRow
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.TeachTestSupport.row
import com.ek.clinicalteachinghos.TeachTestSupport.texts
import com.ek.clinicalteachinghos.adapter.CaseTalkAdapter
import com.ek.clinicalteachinghos.model.ChaFangEvaluateViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.EvaluateOptionsActivity
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.TeachTaskEvaluateListActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeaEvaluateStuActivity
import com.ek.clinicalteachinghos.teachActivity.activity.LectureEvaluateTypeActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.widget.EvaluateListView
import com.ek.lcsxs.modellib.model.evaluate.ThreeNode
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import com.google.android.material.slider.Slider
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A participant evaluates an ended department lecture with the indicator table: the form comes from the
 * server, one item is scored on the options page (a score picked below the indicator's most), and the total is
 * submitted; a ward round is evaluated the same way from its list. Rules: only participants, only after the end,
 * scores within the indicator, totals 0–100, nothing changes once submitted. The host of an ended activity evaluates
 * its participants one by one on the star form, and each then reads as evaluated.
 */
@RunWith(RobolectricTestRunner::class)
class LectureEvaluateTypeActivityTest {
    /**
     * Replaced in every setUp, so the evaluation rows of one test never reach another.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
        BaseApp.MDB.clearAllTables() // the form is kept in the app's database between screens
    }

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server.stop()
    }

    /**
     * This is the minimal bean the lecture form reads from "itemBean". taskType 1 matches the
     * number the lecture menus are built with.
     */
    private fun task(id: Int) = TeachingTaskBean().apply { this.id = id; taskType = 1; teachHeadline = "心电图判读讲座" }

    @Test
    fun participantScoresAndSubmits() {
        // The hour offsets -3 to -1 place the lecture in the past, and evaluationRules shows that
        // only an ended activity can be evaluated.
        val id = activity(server, "lecture", 1, "心电图判读讲座", -3, -1).get("id").asInt
        TeachTestSupport.login("13800000002", "Stu@2024") // 李娜, a participant
        val form = open<LectureEvaluateTypeActivity> { putExtra("itemBean", task(id)) }
        val items = form.findViewById<RecyclerView>(R.id.recyclerEvaluate)
        // Waits for at least three rows, which is enough to reach the heading and the first item.
        waitFor("the evaluation form") { items.adapter!!.itemCount >= 3 }
        assertEquals(listOf("教学准备"), texts(row(items, 0)).filter { it == "教学准备" })
        // Before any scoring, the item's status text, the one ending in 评价, reads as not yet
        // evaluated.
        assertEquals("未评价", texts(row(items, 1)).first { it.endsWith("评价") })

        // 病例选择: the first indicator gets 15 of 20, the second keeps its full 20
        clickRow(items, "病例选择")
        // The item opens the options page with a plain start, not a start for result, so nothing
        // is sent back to the form.
        val toOptions = shadowOf(form).nextStartedActivity
        assertEquals(EvaluateOptionsActivity::class.java.name, toOptions.component!!.className)
        val options = Robolectric.buildActivity(EvaluateOptionsActivity::class.java, toOptions).setup().get()
        val indicators = options.findViewById<RecyclerView>(R.id.recyclerOptionsItem)
        assertEquals(2, indicators.adapter!!.itemCount)
        // The score cell opens a dialog that lists the allowed scores, and 15 is picked there. The
        // second indicator is left alone and is still stored at its full 20.
        row(indicators, 0).findViewById<View>(R.id.scoreOptionsTv).performClick()
        clickRow(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(R.id.recyclerviewOnly), "15")
        options.findViewById<View>(R.id.submitOptionsEva).performClick()
        waitFor("the item scored") { options.isFinishing }
        // single() also asserts that exactly one evaluation row exists. Scores are keyed by the
        // indicator id as a string.
        val scores = server.store().table("evaluations").all().single().getAsJsonObject("scores")
        assertEquals(15, scores.get("111").asInt)
        assertEquals(20, scores.get("112").asInt)

        // back on the form: the item is evaluated, and the total is submitted
        val again = open<LectureEvaluateTypeActivity> { putExtra("itemBean", task(id)) }
        val list = again.findViewById<RecyclerView>(R.id.recyclerEvaluate)
        waitFor("the form again") { list.adapter!!.itemCount >= 3 }
        assertEquals("已评价", texts(row(list, 1)).first { it.endsWith("评价") })
        // The total shown on screen is captured first, and the stored totalScore must equal it
        // exactly, with a delta of 0.0.
        val total = again.findViewById<TextView>(R.id.scoreNumEvaluateTv).text.toString()
        again.findViewById<View>(R.id.submitEvaluate).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the evaluation finished") { server.store().table("evaluations").all().single().get("complete").asInt == 1 }
        assertEquals(total.toDouble(), server.store().table("evaluations").all().single().get("totalScore").asDouble, 0.0)

        // the host opens it from the evaluators' list (OtherEvaluateTeacherFragment) for review
        TeachTestSupport.login("13800000001", "Teach@2024")
        val review = open<CourseEvaluateActivity> {
            putExtra("isReview", true)
            putExtra("menuModel", TeachTestSupport.menu("Teach_Department_Lecture", "科室小讲课", 1))
            // The review is opened by the evaluation row's own id, with isReview set so the form
            // only shows the stored scores.
            putExtra("evaluateId", server.store().table("evaluations").all().single().get("id").asString)
        }
        val shown = review.findViewById<EvaluateListView>(com.ek.commenlib.R.id.recyclerCourseEvaluate)
        waitFor("the evaluation reviewed") { shown.data.size >= 2 }
        // The first two shown scores are the stored 15 and 20, now held as floats.
        assertEquals(listOf(15f, 20f), shown.data.take(2).map { it.score })
    }

    /** The form's last item offers no 下一项, as no item follows it. */
    @Test
    fun lastItemOffersNoNext() {
        val id = activity(server, "lecture", 1, "心电图判读讲座", -3, -1).get("id").asInt
        TeachTestSupport.login("13800000002", "Stu@2024")
        val form = open<LectureEvaluateTypeActivity> { putExtra("itemBean", task(id)) }
        val items = form.findViewById<RecyclerView>(R.id.recyclerEvaluate)
        waitFor("the evaluation form") { items.adapter!!.itemCount >= 3 }
        clickRow(items, "病例选择")
        // The started intent is reused with excelId overridden to 21, so the options page opens on
        // the form's last item rather than the one clicked.
        val toLast = shadowOf(form).nextStartedActivity.putExtra("excelId", 21) // 讲解与示范, the form's last item
        val options = Robolectric.buildActivity(EvaluateOptionsActivity::class.java, toLast).setup().also { TeachScreens.opened.add(it) }.get()
        assertEquals(2, options.findViewById<RecyclerView>(R.id.recyclerOptionsItem).adapter!!.itemCount)
        // Both indicators still show, but the next button is GONE.
        assertEquals(View.GONE, options.findViewById<View>(R.id.nextOptionsEva).visibility)
    }

    @Test
    fun studentEvaluatesAWardRoundFromItsList() {
        TeachTestSupport.login("13800000002", "Stu@2024")
        val rounds = open<TeachTaskListActivity> { putExtra("menuBean", TeachTestSupport.menu("Teach_Inspect", "教学查房", 3)) }
        val list = rounds.findViewById<RecyclerView>(R.id.recyclerViewBase)
        // The round looked for here is a stub seed, and its row is found by headline.
        waitFor("the ward round") { (list.adapter as CaseTalkAdapter).data.any { it.teachHeadline == "急性心肌梗死教学查房" } }
        row(list, (list.adapter as CaseTalkAdapter).data.indexOfFirst { it.teachHeadline == "急性心肌梗死教学查房" }).findViewById<View>(R.id.evaluateCaseTalkBtn).performClick()
        // the list hands the activity to the evaluation form, which asks for that activity's form
        waitFor("the evaluation form") { shadowOf(rounds).peekNextStartedActivity()?.component?.className == TeachTaskEvaluateListActivity::class.java.name }
        val toForm = shadowOf(rounds).nextStartedActivity
        val form = Robolectric.buildActivity(TeachTaskEvaluateListActivity::class.java, toForm).setup().also { TeachScreens.opened.add(it) }.get()
        val items = form.findViewById<RecyclerView>(R.id.recyclerEvaluate)
        waitFor("the ward round's form") { items.adapter!!.itemCount >= 3 }
        fun evaluation() = server.store().table("evaluations").all().single()
        // Asking for the form is what creates the evaluation row, and that row belongs to seeded
        // task 101.
        assertEquals(101, evaluation().get("taskId").asInt)

        val vm = ChaFangEvaluateViewModel(RuntimeEnvironment.getApplication())
        // The score goes in through a separate view model rather than the options page: indicator
        // 111 under parent 11 gets 15.
        vm.submitEvaluateOptionScore(listOf(ThreeNode().apply { evaluateId = evaluation().get("id").asString; parentId = 11; excelId = 111; score = 15 }))
        waitFor("scored") { evaluation().getAsJsonObject("scores").has("111") }
        // Closing everything and rebuilding from the same intent makes the form load again, now
        // with the stored score.
        TeachScreens.closeAll() // the form is left and opened again
        val again = Robolectric.buildActivity(TeachTaskEvaluateListActivity::class.java, toForm).setup().also { TeachScreens.opened.add(it) }.get()
        val totalTv = again.findViewById<TextView>(R.id.scoreNumEvaluateTv)
        // The total text is waited on as well, because it is filled separately from the list.
        waitFor("the form with its total") { again.findViewById<RecyclerView>(R.id.recyclerEvaluate).adapter!!.itemCount >= 3 && totalTv.text.isNotEmpty() }
        val total = totalTv.text.toString()
        again.findViewById<View>(R.id.submitEvaluate).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the evaluation finished") { evaluation().get("complete").asInt == 1 }
        // As in the lecture test, the stored total has to equal exactly what the form showed.
        assertEquals(total.toDouble(), evaluation().get("totalScore").asDouble, 0.0)
    }

    @Test
    fun lectureHeaderShowsItsHostAndHours() {
        TeachTestSupport.login("13800000002", "Stu@2024") // 李娜 evaluates the ended 心电图判读 (14:00–15:30) from its list
        val lectures = open<TeachTaskListActivity> { putExtra("menuBean", TeachTestSupport.menu("Teach_Department_Lecture", "科室小讲课", 1)) }
        val list = lectures.findViewById<RecyclerView>(R.id.recyclerViewBase)
        fun data() = (list.adapter as CaseTalkAdapter).data
        waitFor("the lecture") { data().any { it.teachHeadline == "心电图判读" } }
        row(list, data().indexOfFirst { it.teachHeadline == "心电图判读" }).findViewById<View>(R.id.evaluateCaseTalkBtn).performClick()
        waitFor("the evaluation form") { shadowOf(lectures).peekNextStartedActivity()?.component?.className == LectureEvaluateTypeActivity::class.java.name }
        val form = Robolectric.buildActivity(LectureEvaluateTypeActivity::class.java, shadowOf(lectures).nextStartedActivity).setup().also { TeachScreens.opened.add(it) }.get()
        // Idling the main looper runs the posted bindings before the header is read. Its hours
        // come from 14:00 to 15:30, which is 90 minutes, and 90 / 60 gives 1.5 h.
        shadowOf(android.os.Looper.getMainLooper()).idle() // the header's pending bindings
        assertEquals(listOf("张明 ( 主治医师 心血管内科 )", "1.5 h"),
            listOf(R.id.nameLectureTitleTv, R.id.duringLectureTitleTv).map { form.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun hostEvaluatesTheStudentsByStars() {
        // This ended round is created by the test, so its id picks out its row in the list.
        val id = activity(server, "patrol", 3, "房颤教学查房", -3, -1).get("id").asInt
        TeachTestSupport.login("13800000001", "Teach@2024") // the host
        val rounds = open<TeachTaskListActivity> { putExtra("menuBean", TeachTestSupport.menu("Teach_Inspect", "教学查房", 3)) }
        val list = rounds.findViewById<RecyclerView>(R.id.recyclerViewBase)
        fun data() = (list.adapter as CaseTalkAdapter).data
        waitFor("the ward round") { data().any { it.id == id } }
        row(list, data().indexOfFirst { it.id == id }).findViewById<View>(R.id.evaluateCaseTalkBtn).performClick()
        waitFor("the students to evaluate") { shadowOf(rounds).peekNextStartedActivity()?.component?.className == TeaEvaluateStuActivity::class.java.name }
        val students = Robolectric.buildActivity(TeaEvaluateStuActivity::class.java, shadowOf(rounds).nextStartedActivity).setup().also { TeachScreens.opened.add(it) }.get()
        val rows = students.findViewById<RecyclerView>(R.id.recyclerBaseTitleList)
        fun shown(name: String) = (0 until rows.adapter!!.itemCount).map { texts(row(rows, it)) }.first { name in it }
        // The round has exactly two participants, and both start out unevaluated.
        waitFor("the participants") { rows.adapter!!.itemCount == 2 }
        // Each row's last text is its evaluation status.
        assertEquals(listOf("未评价", "未评价"), listOf("李娜", "王磊").map { shown(it).last() })

        // each student is scored on the form's sliders (20 and 15 of 25 per item) and submitted
        for ((name, score) in listOf("李娜" to 20f, "王磊" to 15f)) {
            clickRow(rows, name)
            val form = Robolectric.buildActivity(CourseEvaluateActivity::class.java, shadowOf(students).nextStartedActivity).setup().also { TeachScreens.opened.add(it) }.get()
            val items = form.findViewById<EvaluateListView>(R.id.recyclerCourseEvaluate)
            waitFor("the form") { items.data.size == 4 }
            (0 until 4).forEach { row(items, it).findViewById<Slider>(R.id.sliderCourse).value = score }
            form.findViewById<View>(R.id.submitBtnCourseEvaluateBtn).performClick()
            waitFor("$name evaluated") { form.isFinishing }
        }
        // Both rows are re-read, and each has to show its own total: 4 × 20 = 80.0 and 4 × 15 =
        // 60.0.
        waitFor("both read as evaluated") { rows.adapter!!.itemCount == 2 && shown("李娜").contains("80.0 分") && shown("王磊").contains("60.0 分") }

        // 李娜's evaluation opens for review with the scores given
        clickRow(rows, "李娜")
        val review = Robolectric.buildActivity(CourseEvaluateActivity::class.java, shadowOf(students).nextStartedActivity).setup().also { TeachScreens.opened.add(it) }.get()
        val shownItems = review.findViewById<EvaluateListView>(R.id.recyclerCourseEvaluate)
        waitFor("the evaluation reviewed") { shownItems.data.size == 4 }
        // Reviewing the first student shows the same 20 on all four items.
        assertEquals(listOf(20f, 20f, 20f, 20f), shownItems.data.map { it.score })
    }

    @Test
    fun evaluationRules() {
        // One view model serves every call, and each refusal shows up as a toast.
        val vm = ChaFangEvaluateViewModel(RuntimeEnvironment.getApplication())
        val ended = activity(server, "lecture", 1, "心电图判读讲座", -3, -1).get("id").asInt
        // The hour offsets 20 to 22 put this lecture ahead of now, so it has not ended.
        val later = activity(server, "lecture", 1, "明日讲座", 20, 22).get("id").asInt
        // The host is not among the participants, so even the ended lecture is refused.
        TeachTestSupport.login("13800000001", "Teach@2024") // the host is not a participant
        vm.requestEvaluateList(ended, 1)
        waitFor("the host refused") { TeachTestSupport.toastShown("您不是本次活动的参加人员") }
        TeachTestSupport.login("13800000002", "Stu@2024")
        vm.requestEvaluateList(later, 1)
        waitFor("refused before the end") { TeachTestSupport.toastShown("活动结束后才能评价") }

        vm.requestEvaluateList(ended, 1)
        // Asking as a participant for the ended lecture creates the single evaluation row.
        waitFor("the form") { server.store().table("evaluations").all().size == 1 }
        val evaluateId = server.store().table("evaluations").all()[0].get("id").asString
        // A total is refused while no indicator has been scored yet.
        vm.submitEvaluateSumScore(ended, 1, evaluateId, "80")
        waitFor("a total without scores refused") { TeachTestSupport.toastShown("请先完成评分") }
        // 25 is over this indicator's most, which the first test shows as 20, so this score is
        // refused.
        val over = ThreeNode().apply { this.evaluateId = evaluateId; parentId = 11; excelId = 111; score = 25 }
        vm.submitEvaluateOptionScore(listOf(over))
        waitFor("a score above the indicator refused") { TeachTestSupport.toastShown("分数超出范围") }
        // apply changes the same node in place, so every later submission sends this node with the
        // new score.
        vm.submitEvaluateOptionScore(listOf(over.apply { score = 18 }))
        waitFor("scored") { server.store().table("evaluations").all()[0].getAsJsonObject("scores").has("111") }
        // 120 is outside the range 0 to 100, so this total is refused.
        vm.submitEvaluateSumScore(ended, 1, evaluateId, "120")
        waitFor("a total above 100 refused") { TeachTestSupport.toastShown("总分需在0到100之间") }
        // 88 is within range and at least one score exists, so the evaluation completes.
        vm.submitEvaluateSumScore(ended, 1, evaluateId, "88")
        waitFor("finished") { server.store().table("evaluations").all()[0].get("complete").asInt == 1 }
        // Once complete, any further score is refused.
        vm.submitEvaluateOptionScore(listOf(over.apply { score = 10 }))
        waitFor("closed once submitted") { TeachTestSupport.toastShown("评价已提交，不能修改") }
        // Only the accepted 18 is stored: 25 and 10 were both refused.
        assertEquals(JsonObject().apply { addProperty("111", 18) }, server.store().table("evaluations").all()[0].getAsJsonObject("scores"))
    }
}
