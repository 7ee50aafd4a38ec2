/*
 * Robolectric tests cover out-department appraisal: a student fills in and submits a summary, a
 * teacher approves or rejects it, and a manager assesses the rotation. Each test starts the stub
 * server with one role constant from TeachScreens and launches screens directly. A screen hop is
 * checked by reading the intent the screen started and launching its target with those extras.
 * State is verified in the server's appraisalTasks and rotationUsers tables. Some tests edit those
 * rows in place to set up a status, and some call AppraiseVM directly to check refusals the
 * screens would never send.
 */
package com.ek.clinicalteachinghos.appraise

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.TeachScreens
import com.ek.clinicalteachinghos.TeachScreens.count
import com.ek.clinicalteachinghos.TeachScreens.row
import com.ek.clinicalteachinghos.TeachScreens.text
import com.ek.clinicalteachinghos.TeachScreens.waitFor
import com.ek.clinicalteachinghos.appraise.activity.AddOutDeptSummarizeActivity
import com.ek.clinicalteachinghos.appraise.activity.AppraiseOptionActivity
import com.ek.clinicalteachinghos.appraise.activity.OutDeptAppraiseByStuActivity
import com.ek.clinicalteachinghos.appraise.activity.OutDeptAppraiseByTeaActivity
import com.ek.clinicalteachinghos.appraise.activity.OutDeptAssessActivity
import com.ek.clinicalteachinghos.appraise.activity.OutDeptAssessDetailActivity
import com.ek.clinicalteachinghos.appraise.activity.OutDeptGradeActivity
import com.ek.clinicalteachinghos.appraise.fragment.OutDeptAssessFragment
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean
import com.ek.stubs.server.StubServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A student fills in the out-department appraisal, the teacher approves it, the assessment. */
@RunWith(RobolectricTestRunner::class)
class AppraiseScreensTest {
    /**
     * Each test sets this because each starts with a different role. The null-safe stop also
     * covers a test that failed before starting the server.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server?.stop()
    }

    /**
     * Reads a task's live server row; `!!` makes a missing row fail the test at once.
     */
    private fun task(id: Int): JsonObject = server!!.store().table("appraisalTasks").get(id)!!

    /**
     * The adapter's items cast to AppraiseOptionBean, so local copies can be edited and passed on
     * as extras.
     */
    private fun options(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as AppraiseOptionBean }

    @Test
    fun studentSubmitsOutDepartmentSummary() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        val mine = TeachScreens.launch(OutDeptAppraiseByStuActivity::class.java) { putExtra("title", "出科鉴定") }.get()
        val periods = mine.findViewById<RecyclerView>(R.id.recyclerBaseTitleList)
        // The student has exactly one appraisal period, with its teacher shown on the row.
        waitFor("the appraisal periods") { count(periods) == 1 }
        assertEquals("张明（T1001）主治医师", text(row(periods, 0), R.id.teachStuAppraiseTv))
        row(periods, 0).performClick()
        val next = shadowOf(mine).nextStartedActivity
        // The row click carries the student and department ids that the task list needs.
        assertEquals(3, next.getIntExtra("userId", -1))
        assertEquals(11, next.getIntExtra("deptId", -1))
        // putExtras copies every extra of the recorded intent, so the option screen sees what the
        // click passed.
        val option = TeachScreens.launch(AppraiseOptionActivity::class.java) { putExtras(next) }.get()
        val list = option.findViewById<RecyclerView>(R.id.recyclerViewBase)
        // Five tasks load; only the first three are checked.
        waitFor("the appraisal tasks") { count(list) == 5 }
        assertEquals(listOf("出科小结" to "待提交", "疾病病种" to "待审核", "考勤情况" to "已通过"),
            (0..2).map { text(row(list, it), R.id.titleAppraiseOptionTv) to text(row(list, it), R.id.statusAppraiseOptionTv) })

        row(list, 0).performClick()
        val summary = TeachScreens.launch(AddOutDeptSummarizeActivity::class.java) { putExtras(shadowOf(option).nextStartedActivity) }.get()
        summary.findViewById<EditText>(R.id.summarizeOutDeptEt).setText("完成心内科常见病诊治")
        summary.findViewById<View>(R.id.saveAppraisePager).performClick()
        // Saving stores a draft: the summary text appears while approveStatus stays 1.
        waitFor("the saved draft") { task(9001).has("summaryofDeparture") }
        assertEquals(1, task(9001).get("approveStatus").asInt)
        summary.findViewById<View>(R.id.submitAppraisePager).performClick()
        // Confirms the submit dialog, without which nothing is sent.
        TeachScreens.clickPositive()
        // Submitting moves the task from 1 to 2.
        waitFor("the submission") { task(9001).get("approveStatus").asInt == 2 }
        assertEquals("完成心内科常见病诊治", task(9001).get("summaryofDeparture").asString)
        // submitted: no more changes
        AppraiseVM(RuntimeEnvironment.getApplication()).submitOutDeptSummarize(1, 1,
            com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean().apply { taskId = 9001; summaryofDeparture = "改" })
        // Once at status 2, a later change is refused with a toast.
        waitFor("the refusal") { TeachScreens.lastToast() == "已提交审核，不能修改" }
    }

    @Test
    fun gradeIsTheWeightedSumOfTheScoredItems() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        // Task 9005 of type 10 is opened straight on the grade screen.
        val grade = TeachScreens.launch(OutDeptGradeActivity::class.java) {
            putExtra("optionItem", AppraiseOptionBean().apply { taskId = 9005; apprarsalType = 10 })
        }.get()
        // Three items are listed; the total below weights only the scored ones.
        waitFor("the grade") { count(grade.findViewById(R.id.recyclerOutDeptGrade)) == 3 }
        // 85 × 40% + 90 × 40%, the unscored summary counts nothing
        assertEquals("70.0分", grade.findViewById<TextView>(R.id.totalScoreOutDeptGradeTv).text.toString())
    }

    @Test
    fun teacherPassesOrFailsSubmittedTask() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val students = TeachScreens.launch(OutDeptAppraiseByTeaActivity::class.java) { putExtra("title", "出科鉴定") }.get()
        val list = students.findViewById<RecyclerView>(R.id.recyclerViewBase)
        // Both students are waiting for review; order is not fixed, so they are compared as a set.
        waitFor("the students") { count(list) == 2 }
        assertEquals(setOf("李娜", "周晓"), (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as Person).userName }.toSet())
        // the tasks waiting for review (鉴定项)
        val li = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as Person).userName == "李娜" }
        // The row is found by name because the list order is not fixed.
        assertEquals("鉴定项：疾病病种", text(row(list, li), R.id.appraiseOptionTv))
        // Opened with the same userId and deptId the student flow passed above.
        val option = TeachScreens.launch(AppraiseOptionActivity::class.java) { putExtra("userId", 3); putExtra("deptId", 11) }.get()
        val tasks = option.findViewById<RecyclerView>(R.id.recyclerViewBase)
        waitFor("the student's tasks") { count(tasks) == 5 }
        // not submitted yet: the teacher cannot open it
        row(tasks, 0).performClick()
        // The toast is checked right after the click, so it is shown synchronously.
        assertEquals("该项任务还没有提交！", TeachScreens.lastToast())

        // The store row is set to submitted directly, standing in for the student flow already
        // covered.
        task(9001).apply { addProperty("approveStatus", 2); addProperty("summaryofDeparture", "完成轮转") }
        // The local bean gets the same status, since the screen receives it as optionItem.
        val item = options(tasks)[0].apply { approveStatus = 2 }
        val pass = TeachScreens.launch(AddOutDeptSummarizeActivity::class.java) { putExtra("optionItem", item) }.get()
        // For a submitted item the button offers approval.
        assertEquals("审核通过", pass.findViewById<TextView>(R.id.submitAppraisePager).text.toString())
        pass.findViewById<View>(R.id.submitAppraisePager).performClick()
        // Approval moves the status from 2 to 3.
        waitFor("the approval") { task(9001).get("approveStatus").asInt == 3 }

        // Reset to 2 so the same task can be rejected next.
        task(9001).addProperty("approveStatus", 2)
        val fail = TeachScreens.launch(AddOutDeptSummarizeActivity::class.java) { putExtra("optionItem", item) }.get()
        // On this screen the save button opens the rejection dialog.
        fail.findViewById<View>(R.id.saveAppraisePager).performClick()
        // Idling lets the dialog fragment commit before it is looked up by tag.
        TeachScreens.idle()
        val dialog = fail.supportFragmentManager.findFragmentByTag("AppraiseBottomDialog") as DialogFragment
        dialog.requireDialog().findViewById<EditText>(R.id.reasonAppraiseDialogEt).setText("小结内容过于简略")
        dialog.requireDialog().findViewById<View>(R.id.submitAppraiseDialog).performClick()
        // Rejection sets status 4 and stores the typed reason in notes.
        waitFor("the rejection") { task(9001).get("approveStatus").asInt == 4 }
        assertEquals("小结内容过于简略", task(9001).get("notes").asString)
        // only a submitted task can be approved
        AppraiseVM(RuntimeEnvironment.getApplication()).approveAppraise(9001, 3)
        // The task is at 4, not 2, so the direct approve call is refused.
        waitFor("the refusal") { com.ek.clinicalteachinghos.TeachTestSupport.toastShown("该任务不在待审核状态") }
    }

    @Test
    fun assessmentNeedsEveryApprovedTask() {
        server = TeachScreens.start(TeachScreens.MANAGER) // the administrator, whom the graduateEvaluate menu serves
        val activity = TeachScreens.launch(OutDeptAssessActivity::class.java) { putExtra("title", "出科考核") }.get()
        // Page 0 is selected without animation, and idling lets its fragment attach.
        activity.findViewById<ViewPager2>(R.id.pagerOutOrIn).setCurrentItem(0, false)
        TeachScreens.idle()
        // The first OutDeptAssessFragment is page 0's.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<OutDeptAssessFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerScore)
        waitFor("the students to assess") { count(list) == 2 }
        val people = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as Person }

        // Opens the detail for one student, waits for the four reasons, chooses pass and confirms.
        fun assess(person: Person) = TeachScreens.launch(OutDeptAssessDetailActivity::class.java) { putExtra("stuItem", person) }.get().also {
            waitFor("the reasons") { count(it.findViewById(R.id.recyclerUnPassDesc)) == 4 }
            it.findViewById<RadioButton>(R.id.passAssessRBtn).isChecked = true
            it.findViewById<View>(R.id.confirmAssessBtn).performClick()
        }
        // 李娜's summary and diseases are not approved yet
        assess(people.first { it.userName == "李娜" })
        // The pass is refused while that student still has unapproved tasks.
        waitFor("the refusal") { TeachScreens.lastToast() == "出科鉴定尚未全部审核通过" }
        // 周晓 fails: 不合格 shows the reasons, and the one picked is saved
        val detail = TeachScreens.launch(OutDeptAssessDetailActivity::class.java) { putExtra("stuItem", people.first { it.userName == "周晓" }) }.get()
        val reasons = detail.findViewById<RecyclerView>(R.id.recyclerUnPassDesc)
        waitFor("the reasons") { count(reasons) == 4 }
        // The reason list stays hidden until fail is chosen.
        assertEquals(false, reasons.isShown)
        detail.findViewById<View>(R.id.unpassAssessRBtn).performClick()
        assertEquals(true, reasons.isShown)
        // Picks the second reason, whose text is saved as examineContent.
        row(reasons, 1).performClick()
        detail.findViewById<View>(R.id.confirmAssessBtn).performClick()
        // examineStatus 2 on the student's rotationUsers row means assessed.
        waitFor("the assessment") { TeachScreens.row(server!!, "rotationUsers", 605).get("examineStatus")?.asInt == 2 }
        // isQualified is 2 for a failure, read as strings.
        assertEquals(listOf("2", "出科考试不合格"), listOf("isQualified", "examineContent").map { TeachScreens.row(server!!, "rotationUsers", 605).get(it).asString })

        // 已评定 after a search: 李娜's 合格 beside 周晓's 不合格 shows no reason
        TeachScreens.row(server!!, "rotationUsers", 602).apply { addProperty("examineStatus", 2); addProperty("isQualified", 1) }
        // The store is edited before page 1 loads, so the assessed list includes both students.
        activity.findViewById<ViewPager2>(R.id.pagerOutOrIn).setCurrentItem(1, false)
        TeachScreens.idle()
        // The assessed page is found by its pageType argument 2, not by fragment position.
        val done = activity.supportFragmentManager.fragments.filterIsInstance<OutDeptAssessFragment>()
            .first { it.arguments?.getInt("pageType") == 2 }.requireView().findViewById<RecyclerView>(R.id.recyclerScore)
        // A one-character search leaves one row; clearing it restores both.
        activity.findViewById<EditText>(R.id.searchEtSelectStu).setText("周")
        waitFor("the search") { count(done) == 1 }
        activity.findViewById<EditText>(R.id.searchEtSelectStu).setText("")
        waitFor("the assessed students") { count(done) == 2 }
        // Each row's result text is paired with whether the reason view is shown, and compared as
        // a set since order is not fixed.
        val shown = (0..1).map { i -> text(row(done, i), R.id.passTeaDistributeTv) to row(done, i).findViewById<View>(R.id.unPassReasonTeaDistributeTv).isShown }
        assertEquals(setOf("合格" to false, "不合格" to true), shown.toSet())
    }
}
