/*
 * Drives the homework flow end to end under Robolectric. Each test starts the stub server as the
 * teacher and moves course 2 so its class ended half an hour ago, then acts either through the
 * screens or through HomeworkVM directly. Publishing stores a row in the homeworks table,
 * answering adds to homeworkAnswers and handing in adds to homeworkSubmits. The tests wait on
 * those tables with waitFor before asserting. Roles switch through OtherTests.login, so the steps
 * run in a fixed order: publish, then answer and hand in as the student, then score as the
 * teacher. Refusals are read from the toasts the app shows.
 */
package com.ek.other.classschedule

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.other.OtherTests
import com.ek.other.OtherTests.build
import com.ek.other.OtherTests.waitFor
import com.ek.other.R
import com.ek.other.classschedule.activity.PublishWorkActivity
import com.ek.other.classschedule.activity.ReadHomeworkActivity
import com.ek.other.classschedule.activity.StuViewHomeworkActivity
import com.ek.other.classschedule.activity.SubmitHomeworkActivity
import com.ek.other.classschedule.activity.ViewHomeworkActivity
import com.ek.other.classschedule.model.HomeworkAnswer
import com.ek.other.classschedule.model.HomeworkBean
import com.ek.other.classschedule.model.HomeworkTaskBean
import com.ek.other.classschedule.model.HomeworkVM
import com.ek.stubs.server.StubServer
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The teacher publishes homework and scores what was handed in; a student does and hands it in. */
@RunWith(RobolectricTestRunner::class)
class HomeworkTest {
    /**
     * Every test assigns this first; tearDown reads it, so a test that throws before assigning it
     * also fails in tearDown with an uninitialized-property error.
     */
    private lateinit var server: StubServer

    @After
    fun tearDown() = OtherTests.closeAll(server)

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals text exactly,
     * not just the first match; views that are neither a match nor a ViewGroup are skipped.
     */
    private fun clickText(root: View, text: String) {
        if (root is TextView && root.text.toString() == text) root.performClick()
        else if (root is ViewGroup) for (i in 0 until root.childCount) clickText(root.getChildAt(i), text)
    }

    /** "yyyy-MM-dd HH:mm" in [days] days, at 18:00. */
    private fun inDays(days: Int): String {
        // Calendar rolls over month and year ends when days are added, and its months count from
        // 0, hence the + 1 below. inDays(2) gives the date two days from now with the fixed time
        // 18:00, the form the tests compare against the first 16 characters of commitEndTime.
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        return "%d-%02d-%02d 18:00".format(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    /** The teacher's homework of course 2 (one part answered in text), published through the view model. */
    private fun publish(vm: HomeworkVM) {
        // pushStatus 1 with no pushDate, the same value the screen-published homework is stored
        // with.
        vm.addHomework(HomeworkTaskBean().apply {
            courseId = 2; pushStatus = 1; commitEndTime = inDays(2)
            assignmentWorkPartList.add(HomeworkBean().apply { commitContext = "写一份心衰病例分析"; commitType = "1" })
        })
        // The wait only checks that some homework exists, so it proves the publish only when no
        // homework was stored before.
        waitFor("the homework") { OtherTests.rows(server, "homeworks").isNotEmpty() }
    }

    @Test
    fun teacherPublishesHomeworkAndScoresWhatWasHandedIn() {
        server = CourseTests.start(OtherTests.TEACHER)
        // Start 120 minutes ago with the default length of 90 minutes, so the class ended 30
        // minutes ago. Because -120 + 90 is not above 0, moveCourse does not clamp the start to
        // today's midnight.
        CourseTests.moveCourse(server, 2, -120)
        // The first 16 characters keep "yyyy-MM-dd HH:mm", the form passed to the publish screen
        // as courseAfterTime.
        val end = CourseTests.course(server, 2).get("endTime").asString.substring(0, 16)
        val page = build<PublishWorkActivity> { putExtra("courseId", 2); putExtra("courseAfterTime", end) }.get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerPublishWork)
        // Row 0 of this list holds the deadline field and row 1 the first homework part.
        val part = OtherTests.row(list, 1)
        part.findViewById<EditText>(R.id.contentPublishEt).setText("写一份心衰病例分析")
        // answered in text only: pictures off
        part.findViewById<View>(R.id.type2PublishTv).performClick()
        OtherTests.row(list, 0).findViewById<View>(R.id.endDatePublishTv).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatimePicker
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        // The third argument of setRange is the default selection, so the wheels land on 18:00 two
        // days ahead, which matches inDays(2) checked below. The range runs from now to one year
        // on.
        picker.wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(1), DatimeEntity().apply {
            date = DateEntity.target(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
            time = TimeEntity.target(18, 0, 0)
        })
        clickText(picker.window!!.decorView, "确定")
        page.findViewById<View>(R.id.submitPublishWork).performClick()
        // Submitting asks for confirmation first. The page finishes only after the homework is
        // stored, so the wait checks both.
        ShadowDialog.getLatestDialog().findViewById<View>(com.ek.commenlib.R.id.confirmDialogBtn).performClick()
        waitFor("the published homework") { OtherTests.rows(server, "homeworks").isNotEmpty() && page.isFinishing }
        val work = OtherTests.rows(server, "homeworks").single()
        val stored = work.getAsJsonArray("assignmentWorkPartList")[0].asJsonObject
        // The part keeps its text and commitType "1" (text only, as chosen above), and the
        // homework's pushStatus reads 1.
        assertEquals(listOf("写一份心衰病例分析", "1", "1"), listOf(stored.get("commitContext").asString, stored.get("commitType").asString, work.get("pushStatus").asString))
        assertEquals(inDays(2), work.get("commitEndTime").asString.substring(0, 16))

        // 李娜 answers and hands in (through the app's view model as the student)
        OtherTests.login(OtherTests.STUDENT)
        // A new view model is created after the login switch. The answer is stored before the
        // hand-in, and each step waits on its own table before the next one starts.
        val stu = HomeworkVM(RuntimeEnvironment.getApplication())
        stu.addHomeworkAnswer(HomeworkAnswer().apply { assignmentWorkId = work.get("id").asInt; assignmentWorkPartId = stored.get("id").asInt; assignmentWorkPartAnswer = "患者，男，68岁……" })
        waitFor("the answer") { OtherTests.rows(server, "homeworkAnswers").isNotEmpty() }
        stu.submitHomeworkAnswer(work.get("id").asInt)
        waitFor("the hand-in") { OtherTests.rows(server, "homeworkSubmits").isNotEmpty() }

        OtherTests.login(OtherTests.TEACHER)
        val view = build<ViewHomeworkActivity> { putExtra("courseId", 2) }.get()
        val students = view.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerViewBase)
        // The adapter holds two students and only one has handed in. That gives the header row
        // checked below: one not handed in, 1 of 2 = 50.00% complete, one waiting for review, and
        // a hand-in count of 1.
        waitFor("the students") { (students.adapter as? com.ek.other.classschedule.adapter.ViewHomeworkAdapter)?.data?.size == 2 }
        waitFor("the statistics") { OtherTests.text(OtherTests.row(students, 0), R.id.submitNumListHomeworkTv) == "未提交1人" }
        assertEquals("50.00%", OtherTests.text(OtherTests.row(students, 0), R.id.completeNumHomeworkTv))
        assertEquals("待批阅1人", OtherTests.text(OtherTests.row(students, 0), R.id.waitReadNumListHomeworkTv))
        assertEquals("1", OtherTests.text(OtherTests.row(students, 0), R.id.submitNumHomeworkTv))
        // Student rows follow the header at row 0, so the adapter index is shifted by one. The
        // click starts the review screen, which is then built from the next started intent.
        OtherTests.row(students, (students.adapter as com.ek.other.classschedule.adapter.ViewHomeworkAdapter).data.indexOfFirst { it.userName == "李娜" } + 1).performClick()
        val read = OtherTests.open<ReadHomeworkActivity>(org.robolectric.Shadows.shadowOf(view).nextStartedActivity).get()
        waitFor("the answer to score") { read.findViewById<TextView>(R.id.stuNameReadHomeworkTv)?.text.toString() == "李娜" }
        // The title's right-hand button opens the scoring dialog, which has one row per homework
        // part.
        read.findViewById<View>(com.ek.commenlib.R.id.submitRightBtn).performClick()
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        val scoreRows = popup.findViewById<RecyclerView>(R.id.recyclerReadHomeworkDialog)
        assertEquals("分数", OtherTests.row(scoreRows, 0).findViewById<EditText>(R.id.scoreReadHomeworkEt).hint?.toString())
        OtherTests.row(scoreRows, 0).findViewById<EditText>(R.id.scoreReadHomeworkEt).setText("88")
        OtherTests.row(scoreRows, 0).findViewById<EditText>(R.id.contentReadHomeworkEt).setText("分析完整")
        popup.findViewById<View>(R.id.submitReadHomeworkDialogBtn).performClick()
        // reviewStatus becomes 1 once the work is scored. The score lands on the hand-in as
        // totalScore, and the comment lands on the answer row.
        waitFor("the score") { OtherTests.rows(server, "homeworkSubmits").single().get("reviewStatus").asInt == 1 }
        assertEquals(88.0, OtherTests.rows(server, "homeworkSubmits").single().get("totalScore").asDouble, 0.0)
        assertEquals("分析完整", OtherTests.rows(server, "homeworkAnswers").single().get("comments").asString)
    }

    @Test
    fun studentAnswersAndHandsTheHomeworkIn() {
        server = CourseTests.start(OtherTests.TEACHER)
        CourseTests.moveCourse(server, 2, -120)
        // The homework is published while the teacher is logged in; the login switch to the
        // student comes after.
        publish(HomeworkVM(RuntimeEnvironment.getApplication()))
        OtherTests.login(OtherTests.STUDENT)
        // the class is over: the course's 课后作业 still opens the homework to answer until the deadline
        val detail = build<com.ek.other.classschedule.activity.CourseDetailByStuActivity> { putExtra("courseId", 2) }.get()
        val buttons = detail.findViewById<RecyclerView>(R.id.recyclerCourseDetailBtn)
        waitFor("the homework button") { (buttons.adapter as com.ek.other.classschedule.adapter.CourseBtnAdapter).data.any { it.btnText == "课后作业" } }
        // The row index comes from the adapter data, so the click hits the 课后作业 button wherever it
        // sits in the list.
        OtherTests.row(buttons, (buttons.adapter as com.ek.other.classschedule.adapter.CourseBtnAdapter).data.indexOfFirst { it.btnText == "课后作业" }).performClick()
        val work = OtherTests.open<StuViewHomeworkActivity>(OtherTests.started(detail)).get()
        assertEquals(true, work.intent.getBooleanExtra("enableEdit", false))
        val list = work.findViewById<RecyclerView>(R.id.titleRecycler)
        // The adapter holds one part; its row is at index 1, after a header row.
        waitFor("the homework") { (list.adapter as? com.ek.other.classschedule.adapter.StuViewHomeworkAdapter)?.data?.size == 1 }
        assertEquals(View.VISIBLE, OtherTests.row(list, 1).findViewById<View>(R.id.contentStuHomeworkTv).visibility)
        // handing in before answering is refused on the screen
        work.findViewById<View>(com.ek.commenlib.R.id.submitBtn).performClick()
        // The refusal names the first unanswered part, counted from 1.
        assertEquals("请填写作业1的文本内容", OtherTests.lastToast())
        OtherTests.row(list, 1).findViewById<View>(R.id.submitStuHomeworkBtn).performClick()
        val answer = OtherTests.open<SubmitHomeworkActivity>(org.robolectric.Shadows.shadowOf(work).nextStartedActivity).get()
        answer.findViewById<EditText>(R.id.contentStuAddHomeworkEt).setText("患者，男，68岁，慢性心衰急性加重……")
        answer.findViewById<View>(R.id.submitStuHomeworkBtn).performClick()
        waitFor("the answer") { OtherTests.lastToast() == "提交成功" }
        // The hand-in is tried only after the success toast and after the list shows the stored
        // answer; clicking earlier would meet the unanswered-part refusal checked above.
        waitFor("the answered homework") { (list.adapter as com.ek.other.classschedule.adapter.StuViewHomeworkAdapter).data[0].assignmentWorkPartAnswers?.assignmentWorkPartAnswer != null }
        work.findViewById<View>(com.ek.commenlib.R.id.submitBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the hand-in") { OtherTests.rows(server, "homeworkSubmits").isNotEmpty() }
        assertEquals("患者，男，68岁，慢性心衰急性加重……", OtherTests.rows(server, "homeworkAnswers").single().get("assignmentWorkPartAnswer").asString)
        // once handed in, answers can no longer change
        ShadowToast.reset()
        val vm = HomeworkVM(RuntimeEnvironment.getApplication())
        val w = OtherTests.rows(server, "homeworks").single()
        vm.addHomeworkAnswer(HomeworkAnswer().apply { assignmentWorkId = w.get("id").asInt; assignmentWorkPartId = w.getAsJsonArray("assignmentWorkPartList")[0].asJsonObject.get("id").asInt; assignmentWorkPartAnswer = "改一改" })
        // toasted matches any toast since the reset, not only the last one.
        waitFor("the refusal") { CourseTests.toasted("作业已提交，不能修改") }
    }

    @Test
    fun homeworkRulesHold() {
        server = CourseTests.start(OtherTests.TEACHER)
        CourseTests.moveCourse(server, 2, -120)
        val vm = HomeworkVM(RuntimeEnvironment.getApplication())
        // Clears the toasts, tries to publish, and waits until either a toast appears or a
        // homework is stored, then returns the last toast. Once any homework exists the wait ends
        // at once, so this helper gives a meaningful answer only before publish below.
        fun refused(task: HomeworkTaskBean): String? {
            ShadowToast.reset()
            vm.addHomework(task)
            waitFor("the answer") { OtherTests.lastToast() != null || OtherTests.rows(server, "homeworks").isNotEmpty() }
            return OtherTests.lastToast()
        }
        // A homework with no parts is refused, even with a deadline one day ahead.
        assertEquals("请添加作业", refused(HomeworkTaskBean().apply { courseId = 2; pushStatus = 1; commitEndTime = inDays(1) }))
        assertEquals("截止时间应晚于发布时间", refused(HomeworkTaskBean().apply {
            // With pushStatus 2 and its own pushDate, a deadline two days ahead but a publish date
            // three days ahead is refused: the deadline must come after the publish time.
            courseId = 2; pushStatus = 2; pushDate = inDays(3); commitEndTime = inDays(2)
            assignmentWorkPartList.add(HomeworkBean().apply { commitContext = "作业"; commitType = "1" })
        }))
        publish(vm)
        // a student cannot hand in a part left unanswered, nor answer after the deadline
        OtherTests.login(OtherTests.STUDENT)
        // The same vm is used after the login switch, and the hand-in is tried with no answer
        // stored.
        val w = OtherTests.rows(server, "homeworks").single()
        ShadowToast.reset()
        vm.submitHomeworkAnswer(w.get("id").asInt)
        waitFor("the refusal") { OtherTests.lastToast() == "请完成作业1后再提交" }
        // The row's deadline is moved into the past, so the next answer meets the deadline rule
        // rather than the unanswered-part rule.
        w.addProperty("commitEndTime", "2020-01-01 00:00")
        ShadowToast.reset()
        vm.addHomeworkAnswer(HomeworkAnswer().apply { assignmentWorkId = w.get("id").asInt; assignmentWorkPartId = w.getAsJsonArray("assignmentWorkPartList")[0].asJsonObject.get("id").asInt; assignmentWorkPartAnswer = "迟交" })
        waitFor("the refusal") { OtherTests.lastToast() == "作业提交已截止" }
    }
}
