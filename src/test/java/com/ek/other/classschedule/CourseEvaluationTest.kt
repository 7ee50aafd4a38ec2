/*
 * Checks course evaluation end to end against the course StubServer, switching accounts with login
 * and the stored roleId between steps. Students evaluate an ended course once per teacher, through
 * EvaluateViewModel as the evaluation screen sends it. The teacher reads the student and
 * supervisor evaluations in fragments added to the course detail activity, and answers one. A
 * supervisor records a course through the list and record screens, passing choices back with
 * receiveResult. Other tests cover listen evaluations, process scoring and remarks kept across
 * cancel and recreate. Courses are moved in time with CourseTests.moveCourse first, because which
 * courses are listed depends on whether they have started or ended.
 */
package com.ek.other.classschedule

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.EvaluateViewModel
import com.ek.other.OtherTests
import com.ek.other.OtherTests.build
import com.ek.other.OtherTests.waitFor
import com.ek.other.R
import com.ek.other.classschedule.activity.ClassScheduleActivity
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.classschedule.activity.CourseEvaluateEditActivity
import com.ek.other.classschedule.activity.CourseEvaluateListActivity
import com.ek.other.classschedule.activity.CourseStuToTeachListActivity
import com.ek.other.classschedule.activity.CourseSupervisionActivity
import com.ek.other.classschedule.activity.CourseSupervisionListActivity
import com.ek.other.classschedule.activity.ListenCourseActivity
import com.ek.other.classschedule.activity.ListenCourseRecordActivity
import com.ek.other.classschedule.activity.ProcessEvaluateActivity
import com.ek.other.classschedule.adapter.CourseBtnAdapter
import com.ek.other.classschedule.adapter.CourseListAdapter
import com.ek.other.classschedule.adapter.CourseTeachEvaluateAdapter
import com.ek.other.classschedule.adapter.EvaluateFromTeacherAdapter
import com.ek.other.classschedule.adapter.ListenCourseAdapter
import com.ek.other.classschedule.adapter.ListenCourseRecordAdapter
import com.ek.other.classschedule.adapter.ProcessEvaluateAdapter
import com.ek.other.classschedule.adapter.SupervisionTeacherAdapter
import com.ek.other.classschedule.fragment.CourseEvaluateListFragment
import com.ek.other.classschedule.fragment.EvaluateFromStuFragment
import com.ek.other.classschedule.fragment.EvaluateFromTeacherFragment
import com.ek.other.classschedule.fragment.EvaluateProcessFragment
import com.ek.stubs.server.StubServer
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.haibin.calendarview.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A student's courses to evaluate, the teacher sees the students' and supervisors' evaluations and
 * answers, a supervisor records a course, a teacher listens to and evaluates another's course.
 */
@RunWith(RobolectricTestRunner::class)
class CourseEvaluationTest {
    /**
     * Assigned in each test by CourseTests.start, since tests log in as different accounts.
     */
    private lateinit var server: StubServer

    @After
    fun tearDown() = OtherTests.closeAll(server)

    /** 李娜's evaluation of 张明 in course 2, as the evaluation screen sends it. */
    private fun studentEvaluates(remark: String, vararg scores: Int) {
        // Uses the shared commenlib view model with the application context, so no screen is
        // needed to submit.
        val model = EvaluateViewModel(RuntimeEnvironment.getApplication())
        // zip pairs the three fixed criteria with the scores in order. Scores beyond three are
        // dropped, and fewer give fewer items; for example, (5, 4, 5) gives three items, each out
        // of 5.
        val items = listOf("教学态度", "教学内容", "教学方法").zip(scores.toList())
            .joinToString(",") { (c, s) -> """{"content":"$c","score":$s,"totalScore":5}""" }
        // The evaluated teacher (id 1) and course 2 are fixed. The -1 second argument is what the
        // course-evaluation path passes here, while the listen tests pass -2.
        model.submitCourseEvaluateList("""{"remark":"$remark","evaluateUserId":1,"courseId":2,"simpleContentList":[$items]}""", -1)
        // Submission is asynchronous; this returns only once the server has stored a row, so later
        // steps can rely on it.
        waitFor("the evaluation") { OtherTests.rows(server, "courseEvaluations").isNotEmpty() }
    }

    /**
     * commitNow adds the fragment to the content view synchronously, and idling the main looper
     * runs its posted work. Callers get the same fragment back to read its view.
     */
    private fun <F : Fragment> Activity.show(fragment: F): F {
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Without the idle, requireView could still show the fragment before its first data
        // arrived.
        OtherTests.idle()
        return fragment
    }

    @Test
    fun studentFindsTheFinishedCourseToEvaluateAndItsTeachers() {
        // The student account is logged in because the evaluation list is per student.
        server = CourseTests.start(OtherTests.STUDENT)
        // A negative offset puts course 2 in the past, which makes it a course that can be
        // evaluated.
        CourseTests.moveCourse(server, 2, -120)
        // only course 2 is over
        CourseTests.moveCourse(server, 3, 24 * 60)
        CourseTests.moveCourse(server, 4, 24 * 60)
        val list = build<CourseEvaluateListActivity>().get()
        // The list's page fragment is attached by the activity, so the looper is idled before
        // searching the fragment manager.
        OtherTests.idle()
        val page = list.supportFragmentManager.fragments.filterIsInstance<CourseEvaluateListFragment>().first()
        val recycler = page.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        // Polled until the adapter holds only the ended course; courses moved into the future must
        // not appear.
        waitFor("the course to evaluate") { (recycler.adapter as CourseListAdapter).data.map { it.courseName } == listOf("内科学 第4节") }
        val row = OtherTests.row(recycler, 0)
        // The button lives in a commenlib row layout, so its id comes from commenlib's R.
        assertEquals("课程评价", OtherTests.text(row, com.ek.commenlib.R.id.evaluateCourseBtn))
        row.findViewById<View>(com.ek.commenlib.R.id.evaluateCourseBtn).performClick()
        // The teacher list is built from the intent the button started, so it carries the course
        // id.
        val teachers = OtherTests.open<CourseStuToTeachListActivity>(shadowOf(list).nextStartedActivity).get()
        val adapter = teachers.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBaseTitleList).adapter as CourseTeachEvaluateAdapter
        // isEvaluate of 0 marks a teacher this student has not evaluated yet.
        waitFor("the course's teachers") { adapter.data.map { it.userName to it.isEvaluate } == listOf("张明" to 0) }

        // One evaluation with scores 5, 4 and 5; the next call must then be refused.
        studentEvaluates("讲得清楚", 5, 4, 5)
        ShadowToast.reset()
        // once per teacher
        EvaluateViewModel(RuntimeEnvironment.getApplication()).submitCourseEvaluateList("""{"evaluateUserId":1,"courseId":2,"simpleContentList":[]}""", -1)
        waitFor("the refusal") { OtherTests.lastToast() == "您已评价过该教师" }
        // A new list screen refetches from the server, which now treats the course as evaluated.
        val done = build<CourseEvaluateListActivity>().get()
        OtherTests.idle()
        val evaluated = done.supportFragmentManager.fragments.filterIsInstance<CourseEvaluateListFragment>().first()
        val doneList = evaluated.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        // Once the only course is evaluated, the list must empty.
        waitFor("nothing left to evaluate") { (doneList.adapter as CourseListAdapter).data.isEmpty() }
    }

    @Test
    fun teacherSeesTheStudentsAndSupervisorsEvaluationsAndAnswers() {
        // Starts as the student so the evaluation exists before the teacher looks.
        server = CourseTests.start(OtherTests.STUDENT)
        CourseTests.moveCourse(server, 2, -120)
        studentEvaluates("讲得清楚", 5, 4, 5)
        // The supervision below is sent as the manager, with roleId "6" stored through CommUtil,
        // which the supervision submit checks.
        OtherTests.login(OtherTests.MANAGER)
        CommUtil.putString("roleId", "6")
        // Behaviours 11 and 12 are sent directly, without the record screen.
        com.ek.other.classschedule.model.CourseManagerVM(RuntimeEnvironment.getApplication()).submitCourseSupervision(arrayListOf(
            com.ek.other.classschedule.model.SupervisionBean().apply { courseId = 2; teacherId = 1; isSatisfied = 1; behavior = arrayListOf(11, 12); otherEvaluate = "板书清晰" }))
        // Polled so the supervision is stored before the teacher reads it.
        waitFor("the supervision") { OtherTests.rows(server, "supervisions").isNotEmpty() }

        // The rest reads as the teacher whose course was evaluated.
        OtherTests.login(OtherTests.TEACHER)
        // The detail activity only hosts the fragments shown below; its own tabs are not used.
        val detail = build<CourseDetailTeacherActivity> { putExtra("courseId", 2) }.get()
        val students = detail.show(EvaluateFromStuFragment.getInstance(2))
        val header = students.requireView()
        // With one evaluation scoring 5 + 4 + 5, the average is 14 / 1 = 14.0, shown with one
        // decimal.
        waitFor("the average") { header.findViewById<TextView>(R.id.averageTeaReviewCourseEval)?.text.toString() == "14.0分" }
        // One student evaluated, out of the course's total shown as "/2".
        assertEquals("1人评价", header.findViewById<TextView>(R.id.personTeaReviewCourseEval).text.toString())
        assertEquals("/2", header.findViewById<TextView>(R.id.personTeaReviewCourseEvalAll).text.toString())
        assertEquals("课程评价（1条）", header.findViewById<TextView>(R.id.titleCourseTextEvalTv).text.toString())

        // null is passed as the first argument, and course 2 is the course whose supervisions are
        // listed.
        val supervisors = detail.show(EvaluateFromTeacherFragment.getInstance(null, 2))
        val list = supervisors.requireView().findViewById<RecyclerView>(R.id.recyclerEvaluateList)
        waitFor("the supervision record") { (list.adapter as EvaluateFromTeacherAdapter).data.size == 1 }
        val row = OtherTests.row(list, 0)
        // Row labels join a fixed prefix with the supervisor's and the teacher's names from the
        // stored record.
        assertEquals("督导：赵敏", OtherTests.text(row, R.id.evaluateNameTv))
        assertEquals("被评价教师：张明", OtherTests.text(row, R.id.evaluateTeacherNameTv))
        // Tapping the message icon on a row targets the reply input at that supervision.
        row.findViewById<View>(R.id.inputEvaluateMessageIv).performClick()
        supervisors.requireView().findViewById<EditText>(R.id.inputEvaluateEt).setText("谢谢指导")
        supervisors.requireView().findViewById<View>(R.id.sendEvaluateBtn).performClick()
        // The reply is stored on the supervision row under "replies"; polling waits for it.
        waitFor("the reply") { OtherTests.rows(server, "supervisions").single().has("replies") }
        assertEquals("谢谢指导", OtherTests.rows(server, "supervisions").single().getAsJsonArray("replies")[0].asJsonObject.get("replyContent").asString)
        // The adapter refreshes after the reply, so its replayList grows to one.
        waitFor("the reply shown") { (list.adapter as EvaluateFromTeacherAdapter).data.single().replayList.size == 1 }
    }

    @Test
    fun teacherEvaluatesTheProcessFromTheCoursesButtonAndSeesTheResults() {
        // The teacher who teaches course 2 sees the process-evaluation button once the course has
        // ended.
        server = CourseTests.start(OtherTests.TEACHER)
        CourseTests.moveCourse(server, 2, -120)
        val detail = build<CourseDetailTeacherActivity> { putExtra("courseId", 2) }.get()
        val buttons = detail.findViewById<RecyclerView>(R.id.recyclerCourseDetail2Btn)
        val adapter = buttons.adapter as CourseBtnAdapter
        // Buttons arrive asynchronously and their order is not fixed, so the button is found by
        // its text.
        waitFor("the teacher's buttons") { adapter.data.any { it.btnText == "过程性评价" } }
        OtherTests.row(buttons, adapter.data.indexOfFirst { it.btnText == "过程性评价" }).performClick()
        val evaluate = OtherTests.open<ProcessEvaluateActivity>(shadowOf(detail).nextStartedActivity).get()
        // A non-null adapter means the student list to score has been set.
        waitFor("the students to score") { evaluate.findViewById<RecyclerView>(R.id.recyclerProcessList).adapter != null }
        // Submitting the untouched scores opens a confirm dialog, and the send happens only on
        // confirm.
        evaluate.findViewById<View>(R.id.submitProcessEvaluate).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.ek.commenlib.R.id.confirmDialogBtn).performClick()
        // One process score per student in the course, so two rows.
        waitFor("the process scores") { OtherTests.rows(server, "processScores").size == 2 }
        // the 评教评学 tab lists the scored students
        val results = detail.show(EvaluateProcessFragment.getInstance(null, 2)).requireView().findViewById<RecyclerView>(R.id.recyclerProcessList)
        // Header rows are class groupings, so only non-header rows are counted as scored students.
        waitFor("the result rows") { (results.adapter as ProcessEvaluateAdapter).data.count { !it.isHeader } == 2 }
    }

    @Test
    fun supervisorRecordsACourseOnce() {
        // A manager with roleId "6" gets the supervision button on course details.
        server = CourseTests.start(OtherTests.MANAGER)
        CommUtil.putString("roleId", "6")
        // Course 2 is moved to 30 earlier, which puts it on today's schedule, as the next poll
        // expects.
        CourseTests.moveCourse(server, 2, -30)
        // the supervisor's schedule holds the hospital's courses; a course's detail leads to its supervision
        val schedule = build<ClassScheduleActivity>().get().findViewById<RecyclerView>(R.id.recyclerListenCourse)
        // Compared as a set, because the schedule's order is not under test.
        waitFor("today's courses") { (schedule.adapter as ListenCourseAdapter).data.map { it.courseName }.toSet() == setOf("诊断学", "内科学 第4节") }
        val detail = build<CourseDetailTeacherActivity> { putExtra("courseId", 2) }.get()
        val buttons = detail.findViewById<RecyclerView>(R.id.recyclerCourseDetail2Btn)
        // For this role the detail screen offers only the supervision button.
        waitFor("the supervision button") { (buttons.adapter as CourseBtnAdapter).data.map { it.btnText } == listOf("课程监督") }
        OtherTests.row(buttons, 0).performClick()
        val list = OtherTests.open<CourseSupervisionListActivity>(shadowOf(detail).nextStartedActivity).get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerSupervision)
        // The course's only teacher is listed for supervision.
        waitFor("the course's teacher") { (recycler.adapter as SupervisionTeacherAdapter).data.map { it.teacherName } == listOf("张明") }
        OtherTests.row(recycler, 0).performClick()
        // The intent is kept so the record's result can be matched to it.
        val started = shadowOf(list).nextStartedActivity
        val record = OtherTests.open<CourseSupervisionActivity>(started).get()
        val satisfied = record.findViewById<ChipGroup>(R.id.statisticalChipGroup)
        // The satisfaction options load from the server, two of them.
        waitFor("the options") { satisfied.childCount == 2 }
        (0 until satisfied.childCount).map { satisfied.getChildAt(it) as Chip }.first { it.text == "满意" }.performClick()
        val behaviours = record.findViewById<ChipGroup>(R.id.descChipGroup)
        waitFor("the behaviours") { behaviours.childCount == 2 }
        (behaviours.getChildAt(0) as Chip).performClick()
        record.findViewById<EditText>(R.id.otherSupervisionEt).setText("板书清晰")
        record.findViewById<View>(R.id.submitSupervisionBtn).performClick()
        // Submit finishes the record screen at once and returns the choices as its result, without
        // sending anything.
        assertTrue(record.isFinishing)
        // Delivering that result to the list stores the record there; the send happens from the
        // list.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, shadowOf(record).resultIntent)
        list.findViewById<View>(R.id.submitSupervisionBtn).performClick()
        // The list's submit asks for confirmation, and the record goes to the server only on
        // confirm.
        ShadowDialog.getLatestDialog().findViewById<View>(com.ek.commenlib.R.id.confirmDialogBtn).performClick()
        waitFor("the record") { OtherTests.rows(server, "supervisions").isNotEmpty() }
        val stored = OtherTests.rows(server, "supervisions").single()
        // superBehaviorName is the name the server stores for the chosen behaviour.
        assertEquals(listOf("1", "[11]", "板书清晰", "备课充分"), listOf(stored.get("isSatisfied").asString, stored.get("behavior").toString(),
            stored.get("otherEvaluate").asString, stored.get("superBehaviorName").asString))
        // a second record of the same teacher, and records by someone who is not a supervisor, are refused
        val vm = com.ek.other.classschedule.model.CourseManagerVM(RuntimeEnvironment.getApplication())
        // Same course and teacher as the stored record, with a different satisfaction.
        val again = arrayListOf(com.ek.other.classschedule.model.SupervisionBean().apply { courseId = 2; teacherId = 1; isSatisfied = 2 })
        ShadowToast.reset()
        vm.submitCourseSupervision(again)
        // The server refuses a second record for this teacher.
        waitFor("the refusal") { OtherTests.lastToast() == "该教师已有监督记录" }
        // With the stored roleId changed to "1", the submit is refused for the role before
        // anything else.
        CommUtil.putString("roleId", "1")
        ShadowToast.reset()
        vm.submitCourseSupervision(again)
        waitFor("the refusal") { OtherTests.lastToast() == "只有教学督导可以提交监督记录" }
    }

    /** A supervisor who reopens a teacher's record and picks one more behaviour keeps the one picked before. */
    @Test
    fun supervisorAddsABehaviourToTheOnePickedBefore() {
        // Same set-up as the supervision test: manager, roleId "6" and course 2 moved to today.
        server = CourseTests.start(OtherTests.MANAGER)
        CommUtil.putString("roleId", "6")
        CourseTests.moveCourse(server, 2, -30)
        val detail = build<CourseDetailTeacherActivity> { putExtra("courseId", 2) }.get()
        val buttons = detail.findViewById<RecyclerView>(R.id.recyclerCourseDetail2Btn)
        waitFor("the supervision button") { (buttons.adapter as CourseBtnAdapter).data.map { it.btnText } == listOf("课程监督") }
        OtherTests.row(buttons, 0).performClick()
        val list = OtherTests.open<CourseSupervisionListActivity>(shadowOf(detail).nextStartedActivity).get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerSupervision)
        waitFor("the course's teacher") { (recycler.adapter as SupervisionTeacherAdapter).data.map { it.teacherName } == listOf("张明") }
        // Opens the same teacher's record twice, passing each result back to the list, before one
        // submit.
        for (pass in 0..1) {
            OtherTests.row(recycler, 0).performClick()
            val started = shadowOf(list).nextStartedActivity
            val record = OtherTests.open<CourseSupervisionActivity>(started).get()
            val satisfied = record.findViewById<ChipGroup>(R.id.statisticalChipGroup)
            waitFor("the options") { satisfied.childCount == 2 }
            // Satisfaction is chosen only on the first pass; the second reopening keeps it from
            // the earlier result.
            if (pass == 0) (0 until satisfied.childCount).map { satisfied.getChildAt(it) as Chip }.first { it.text == "满意" }.performClick()
            val behaviours = record.findViewById<ChipGroup>(R.id.descChipGroup)
            waitFor("the behaviours") { behaviours.childCount == 2 }
            // the first pass picks the first behaviour; the second, reopened with it shown picked, adds the other
            assertEquals(pass == 1, behaviours.getChildAt(0).isSelected)
            (behaviours.getChildAt(pass) as Chip).performClick()
            record.findViewById<View>(R.id.submitSupervisionBtn).performClick()
            // Each submit must finish the record screen so its result can be delivered.
            assertTrue(record.isFinishing)
            shadowOf(list).receiveResult(started, Activity.RESULT_OK, shadowOf(record).resultIntent)
        }
        list.findViewById<View>(R.id.submitSupervisionBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.ek.commenlib.R.id.confirmDialogBtn).performClick()
        waitFor("the record") { OtherTests.rows(server, "supervisions").isNotEmpty() }
        // Both behaviours are stored, so the second pass added to the first instead of replacing
        // it.
        assertEquals("[11,12]", OtherTests.rows(server, "supervisions").single().get("behavior").toString())
    }

    @Test
    fun teacherListensToAnotherTeachersCourseAndEvaluatesIt() {
        // The listening teacher must not be offered their own course.
        server = CourseTests.start(OtherTests.TEACHER)
        CourseTests.moveCourse(server, 4, 24 * 60)
        // Both courses are moved by a day, with course 2 moved further, so the day of course 4
        // also holds course 2 and the list has to leave it out.
        CourseTests.moveCourse(server, 2, 24 * 60 + 120)
        val listen = build<ListenCourseActivity>().get()
        // The first ten characters of startTime are read as year, month and day at fixed offsets.
        val day = CourseTests.course(server, 4).get("startTime").asString
        // Calls the calendar callback directly, as a tap on that day would, so the list loads for
        // it.
        listen.onCalendarSelect(Calendar().apply { year = day.substring(0, 4).toInt(); month = day.substring(5, 7).toInt(); this.day = day.substring(8, 10).toInt() }, true)
        val recycler = listen.findViewById<RecyclerView>(R.id.recyclerListenCourse)
        // the teacher's own course that day is not offered
        waitFor("the course to listen to") { (recycler.adapter as ListenCourseAdapter).data.map { it.courseName } == listOf("诊断学") }
        val row = OtherTests.row(recycler, 0)
        // The row's button offers a listen evaluation for the other teacher's course.
        assertEquals("听课评价", OtherTests.text(row, R.id.listenCourseBtn))
        row.findViewById<View>(R.id.listenCourseBtn).performClick()
        val evaluate = OtherTests.open<CourseEvaluateEditActivity>(shadowOf(listen).nextStartedActivity).get()
        // One tab per teacher to evaluate; a single tab means the course's one teacher has loaded.
        waitFor("the teacher to evaluate") { evaluate.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).tabCount == 1 }
        // Idling lets the tab's evaluation form finish setting up before submit.
        OtherTests.idle()
        evaluate.findViewById<View>(R.id.submitBtnCourseEvaluateBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the listen evaluation") { OtherTests.rows(server, "listenEvaluations").isNotEmpty() }
        val stored = OtherTests.rows(server, "listenEvaluations").single()
        // The untouched form is sent for course 4 and teacher 5, with a total of 15.0 from its
        // preset scores.
        assertEquals(listOf("4", "5", "15.0"), listOf(stored.get("courseId").asString, stored.get("evaluateUserId").asString, stored.get("totalScore").asString))

        // The record screen lists courses this teacher has listened to, read back from the server.
        val records = build<ListenCourseRecordActivity>().get()
        val recordList = records.findViewById<RecyclerView>(R.id.recyclerListenRecord)
        waitFor("the listened course") { (recordList.adapter as ListenCourseRecordAdapter).data.map { it.courseName } == listOf("诊断学") }
        // the teacher's own course is no course to listen to
        ShadowToast.reset()
        // The listen path sends a JSON array with type -2; evaluating course 2, the teacher's own,
        // must be refused.
        EvaluateViewModel(RuntimeEnvironment.getApplication()).submitCourseEvaluateList("""[{"courseId":2,"evaluateUserId":1,"simpleContentList":[]}]""", -2)
        waitFor("the refusal") { OtherTests.lastToast() == "不能评价自己的课程" }
    }

    /** A score the teacher clears stays cleared, and out of the total, when a class is folded and opened again. */
    @Test
    fun teacherClearsAProcessScoreAndItStaysClearedWhenTheClassIsFoldedAndOpened() {
        server = CourseTests.start(OtherTests.TEACHER)
        CourseTests.moveCourse(server, 2, -120)
        // The scoring screen is built directly from the course id instead of through the detail
        // button.
        val evaluate = build<ProcessEvaluateActivity> { putExtra("courseId", 2) }.get()
        val list = evaluate.findViewById<RecyclerView>(R.id.recyclerProcessList)
        waitFor("the students to score") { list.adapter != null }
        // Idling lets the nested score lists bind before rows are read.
        OtherTests.idle()
        // Position 2 is the first student row after the class header at 1. Its own inner list
        // holds the score fields, and the lookup runs again each call because rebinding replaces
        // the views.
        fun firstScore() = OtherTests.row(list, 2).findViewById<RecyclerView>(R.id.recyclerTabProcessEvaluate)
            .let { OtherTests.row(it, 0).findViewById<EditText>(R.id.scoreTabScoreEvaluateEt) }
        // Before any edit the student's total is 20.
        assertEquals("20分", OtherTests.text(OtherTests.row(list, 2), R.id.scoreProcessEvaluateTv))
        firstScore().setText("")
        // Clearing one field drops its score from the total, 20 to 10, so that field held 10.
        assertEquals("10分", OtherTests.text(OtherTests.row(list, 2), R.id.scoreProcessEvaluateTv))
        // the class header folds its students, and a second tap opens them again
        repeat(2) {
            // Position 1 is the class header; each tap toggles whether its students are shown.
            OtherTests.row(list, 1).findViewById<View>(R.id.schoolProcessEvaluateRl).performClick()
            OtherTests.idle()
        }
        // After folding and opening, the rebound field must still be empty, not restored to its
        // earlier score.
        assertEquals("", firstScore().text.toString())
        assertEquals("10分", OtherTests.text(OtherTests.row(list, 2), R.id.scoreProcessEvaluateTv))
    }

    /** Once every student is scored, someone who does not teach the course opens its process tab and sees no one. */
    @Test
    fun supervisorOpensTheProcessTabOfACourseWhoseStudentsAreAllScored() {
        // First the teacher scores every student, so none are left for the supervisor's view.
        server = CourseTests.start(OtherTests.TEACHER)
        CourseTests.moveCourse(server, 2, -120)
        val evaluate = build<ProcessEvaluateActivity> { putExtra("courseId", 2) }.get()
        waitFor("the students to score") { evaluate.findViewById<RecyclerView>(R.id.recyclerProcessList).adapter != null }
        evaluate.findViewById<View>(R.id.submitProcessEvaluate).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.ek.commenlib.R.id.confirmDialogBtn).performClick()
        // Both students' scores are stored before the account switch.
        waitFor("the process scores") { OtherTests.rows(server, "processScores").size == 2 }

        OtherTests.login(OtherTests.MANAGER)
        // The stored roleId is set to "6" for the manager, as in the other supervisor tests.
        CommUtil.putString("roleId", "6")
        val detail = build<CourseDetailTeacherActivity> { putExtra("courseId", 2) }.get()
        // ViewModelProvider on the activity returns the same CourseViewModel the activity uses, so
        // its courseDetailMLD fills from the screen's own request.
        val course = androidx.lifecycle.ViewModelProvider(detail)[com.ek.other.model.CourseViewModel::class.java].courseDetailMLD
        waitFor("the course") { course.value != null }
        // The fetched course detail is passed to the tab, unlike the teacher test, which passes
        // null.
        val tab = detail.show(EvaluateProcessFragment.getInstance(course.value, 2)).requireView()
        // With every student scored, the tab's count reads "共0人".
        waitFor("the student count") { tab.findViewById<TextView>(R.id.stuNumTv)?.text.toString() == "共0人" }
        // The adapter must also be empty, not just the label.
        assertEquals(0, (tab.findViewById<RecyclerView>(R.id.recyclerProcessList).adapter as ProcessEvaluateAdapter).data.size)
    }

    /** A remark written after the confirm dialog was cancelled once is the one submitted. */
    @Test
    fun teacherCancelsTheSubmitEditsTheRemarkAndSubmitsTheEditedOne() {
        server = CourseTests.start(OtherTests.TEACHER)
        CourseTests.moveCourse(server, 4, 24 * 60)
        // taskType -2 opens the screen as a listen evaluation of course 4.
        val evaluate = build<CourseEvaluateEditActivity> { putExtra("courseId", 4); putExtra("taskType", -2) }.get()
        waitFor("the teacher to evaluate") { evaluate.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).tabCount == 1 }
        OtherTests.idle()
        val remark = evaluate.findViewById<EditText>(R.id.evaluateContentCourseEt)
        remark.setText("板书清楚")
        evaluate.findViewById<View>(R.id.submitBtnCourseEvaluateBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        remark.setText("板书清楚，互动较少")
        evaluate.findViewById<View>(R.id.submitBtnCourseEvaluateBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the listen evaluation") { OtherTests.rows(server, "listenEvaluations").isNotEmpty() }
        // Only one row is stored, so the cancel sent nothing.
        assertEquals("板书清楚，互动较少", OtherTests.rows(server, "listenEvaluations").single().get("remark").asString)
    }

    /** A remark written before the screen is recreated is the one submitted after it. */
    @Test
    fun teacherRecreatesTheScreenAndSubmitsTheRemarkWrittenBefore() {
        server = CourseTests.start(OtherTests.TEACHER)
        CourseTests.moveCourse(server, 4, 24 * 60)
        // The controller is kept, not just the activity, so the screen can be recreated.
        val screen = build<CourseEvaluateEditActivity> { putExtra("courseId", 4); putExtra("taskType", -2) }
        waitFor("the teacher to evaluate") { screen.get().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).tabCount == 1 }
        OtherTests.idle()
        screen.get().findViewById<EditText>(R.id.evaluateContentCourseEt).setText("板书清楚")
        // recreate destroys the activity and builds a new one; get() afterwards returns the new
        // instance.
        screen.recreate()
        val evaluate = screen.get()
        // The remark is polled for, because the new instance restores it after the screen is
        // rebuilt.
        waitFor("the remark back") { evaluate.findViewById<EditText>(R.id.evaluateContentCourseEt)?.text?.toString() == "板书清楚" }
        evaluate.findViewById<View>(R.id.submitBtnCourseEvaluateBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the listen evaluation") { OtherTests.rows(server, "listenEvaluations").isNotEmpty() }
        assertEquals("板书清楚", OtherTests.rows(server, "listenEvaluations").single().get("remark").asString)
        // The rebuilt screen must still hold one tab, not a second one added on reload.
        assertEquals(1, evaluate.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).tabCount)
    }
}
