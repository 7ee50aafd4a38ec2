/*
 * Tests course-change requests end to end: a teacher builds a request on the swap screen or
 * through CourseViewModel, the stub server stores it in courseSwaps, and a manager approves or
 * rejects it. The tests then check the stored course and each course's change history. Picker
 * screens started for result are built from the intent the swap screen started, and their result
 * intent is handed back with receiveResult, since Robolectric does not deliver it on its own.
 * Stored request results read 0 pending, 1 approved and 2 rejected, as the assertions show. A
 * request has to exist before the manager logs in to answer it.
 */
package com.ek.other.classschedule

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.OtherTests
import com.ek.other.OtherTests.build
import com.ek.other.OtherTests.waitFor
import com.ek.other.R
import com.ek.other.classschedule.activity.ChangeCourseActivity
import com.ek.other.classschedule.activity.CourseApprovalActivity
import com.ek.other.classschedule.activity.CourseTeacherActivity
import com.ek.other.classschedule.activity.TiaoKeDetailActivity
import com.ek.other.classschedule.adapter.CourseChangePersonAdapter
import com.ek.other.classschedule.adapter.CourseConflictAdapter
import com.ek.other.classschedule.adapter.CourseAndRoomAdapter
import com.ek.other.classschedule.adapter.CourseListAdapter
import com.ek.other.classschedule.fragment.ChangeCourseConditionFragment
import com.ek.other.classschedule.fragment.CourseApprovalFragment
import com.ek.other.model.CourseViewModel
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A teacher asks to swap / adjust a course; the hospital's admin approves course changes. */
@RunWith(RobolectricTestRunner::class)
class CourseSwapTest {
    /**
     * Assigned first in each test and closed after it by tearDown.
     */
    private lateinit var server: StubServer

    @After
    fun tearDown() = OtherTests.closeAll(server)

    /**
     * Loads one course's detail through a fresh view model and returns it once it arrives; the
     * swap and history screens take this bean as their courseItem extra.
     */
    private fun courseBean(id: Int): ClassScheduleBean {
        val model = CourseViewModel(RuntimeEnvironment.getApplication()).apply { courseDetailMLD }
        model.requestCourseDetail(id)
        waitFor("course $id") { model.courseDetailMLD.value != null }
        return model.courseDetailMLD.value!!
    }

    @Test
    fun teacherAsksForALongerClassPastAConflictAndTheAdminApprovesIt() {
        server = CourseTests.start(OtherTests.TEACHER)
        // Course 5 ends up 100 later than course 2, so a 135-minute class on course 2 runs into
        // it, which is the conflict asserted below.
        CourseTests.moveCourse(server, 2, 24 * 60)
        CourseTests.moveCourse(server, 5, 24 * 60 + 100)
        val swap = build<TiaoKeDetailActivity> { putExtra("courseItem", courseBean(2)) }.get()
        // the length picked in the section-length list (CourseTypeFragmentDialog, pageType 2)
        swap.selectTypeListener(MenuData(3, "三节课（135分钟）").apply { desc = "135" }, 2)
        assertEquals("三节课（135分钟）", swap.findViewById<TextView>(R.id.typeChangeCourseTv).text.toString())
        swap.findViewById<EditText>(R.id.reasonTiaoKeEt).setText("需要增加病例讨论")
        swap.findViewById<View>(R.id.submitTiaoKeBtn).performClick()
        // the longer class runs into the teacher's next course: the screen shows it before asking on
        waitFor("the conflict dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirmCourseConflictTv) != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val conflicts = (dialog.findViewById<RecyclerView>(R.id.recyclerCourseConflict)!!.adapter as CourseConflictAdapter).data
        // Only course 5 should clash, and only on the teacher's time.
        assertEquals(listOf("内科学 第5节" to "授课教师时间冲突"), conflicts.map { it.courseName to it.remarks })
        // Confirming goes ahead despite the conflict; the screen then finishes, which the wait
        // below checks.
        dialog.findViewById<View>(R.id.confirmCourseConflictTv)!!.performClick()
        waitFor("the request") { OtherTests.rows(server, "courseSwaps").isNotEmpty() && swap.isFinishing }
        val request = OtherTests.rows(server, "courseSwaps").single()
        // result "0" marks the stored request as pending.
        assertEquals(listOf("135", "需要增加病例讨论", "0"), listOf(request.get("swapSectionMinute").asString, request.get("reason").asString, request.get("result").asString))

        OtherTests.login(OtherTests.MANAGER)
        val approval = build<CourseApprovalActivity>().get()
        OtherTests.idle()
        // The first CourseApprovalFragment page holds the requests waiting for approval.
        val page = approval.supportFragmentManager.fragments.filterIsInstance<CourseApprovalFragment>().first()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the request to approve") { (list.adapter as CourseListAdapter).data.size == 1 }
        val row = OtherTests.row(list, 0)
        // The row reuses shared layout ids, labelled here as approve and reject.
        assertEquals("同意", OtherTests.text(row, com.ek.commenlib.R.id.evaluateCourseBtn))
        assertEquals("驳回", OtherTests.text(row, com.ek.commenlib.R.id.qrCodeCourseBtn))
        row.findViewById<View>(com.ek.commenlib.R.id.evaluateCourseBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Polls the row object fetched before the login; it changes in place once the server
        // stores the approval.
        waitFor("the approval") { request.get("result").asInt == 1 }
        // the course now lasts 135 minutes
        val course = CourseTests.course(server, 2)
        // Stored times separate date and time with a space, replaced by T so LocalDateTime.parse
        // accepts them.
        val start = java.time.LocalDateTime.parse(course.get("startTime").asString.replace(' ', 'T'))
        assertEquals(start.plusMinutes(135), java.time.LocalDateTime.parse(course.get("endTime").asString.replace(' ', 'T')))
        // courseTime follows the new length: 3 sections for the 135-minute option.
        assertEquals(3.0f, courseBean(2).courseTime)
        // Once approved, the request leaves the manager's pending list.
        waitFor("the emptied list") { (list.adapter as CourseListAdapter).data.isEmpty() }

        // the course's change history
        val history = build<ChangeCourseActivity> { putExtra("courseItem", courseBean(2)) }.get()
        // One tab, for the single request made on this course.
        waitFor("the history tab") { history.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabChangeCourse).tabCount == 1 }
    }

    @Test
    fun eachCoursesHistoryShowsTheStepsOfItsOwnRequest() {
        server = CourseTests.start(OtherTests.TEACHER)
        val model = CourseViewModel(RuntimeEnvironment.getApplication())
        // Each request waits for its own stored row before the next is sent, which also fixes
        // their order in courseSwaps.
        for (id in listOf(5, 6)) {
            // Only a reason and the length "45" are given; the remaining arguments are null, an
            // empty string and an empty list.
            model.submitTranslateCourse(id, null, null, "外出开会", null, null, null, "45", null, null, null, "", arrayListOf())
            waitFor("the request") { OtherTests.rows(server, "courseSwaps").any { it.get("courseId").asInt == id } }
        }
        OtherTests.login(OtherTests.MANAGER)
        // Destructures in storage order, so the first id is course 5's request and the second
        // course 6's.
        val (five, six) = OtherTests.rows(server, "courseSwaps").map { it.get("id").asInt }
        model.approvalCourse(arrayListOf(five), 1)
        // Rejection (2) carries the manager's reason; approval (1) is sent without one.
        model.approvalCourse(arrayListOf(six), 2, "课时不能缩短")
        waitFor("the answers") { OtherTests.rows(server, "courseSwaps").none { it.get("result").asInt == 0 } }
        for ((id, result) in listOf(5 to "已通过", 6 to "已驳回")) {
            val history = build<ChangeCourseActivity> { putExtra("courseItem", courseBean(id)) }.get()
            // Each history must list exactly two steps, the request and then its own answer, so
            // steps from another course's request break the equality.
            waitFor("the steps of $id") {
                val page = history.supportFragmentManager.fragments.filterIsInstance<com.ek.other.classschedule.fragment.ChangeCourseFragment>().firstOrNull()
                (page?.view?.findViewById<RecyclerView>(com.ek.commenlib.R.id.recyclerBase)?.adapter as? BaseQuickAdapter<*, *>)?.data
                    ?.map { (it as com.ek.commenlib.model.course.TranslateCourseBean).approvalResultStr } == listOf("发起申请", result)
            }
        }
    }

    @Test
    fun aRejectedRequestsRecordOpensFromItsCourse() {
        server = CourseTests.start(OtherTests.TEACHER)
        val model = CourseViewModel(RuntimeEnvironment.getApplication())
        model.submitTranslateCourse(6, null, null, "外出开会", null, null, null, "45", null, null, null, "", arrayListOf())
        waitFor("the request") { OtherTests.rows(server, "courseSwaps").isNotEmpty() }
        OtherTests.login(OtherTests.MANAGER)
        // The single stored request is course 6's, rejected with a reason.
        model.approvalCourse(arrayListOf(OtherTests.rows(server, "courseSwaps").single().get("id").asInt), 2, "课时不能缩短")
        waitFor("the rejection") { OtherTests.rows(server, "courseSwaps").single().get("result").asInt == 2 }
        OtherTests.login(OtherTests.TEACHER)
        val detail = build<com.ek.other.classschedule.activity.CourseDetailTeacherActivity> { putExtra("courseId", 6) }.get()
        // Tabs appear once the course detail has loaded, so the record button is checked only
        // after that.
        waitFor("the course") { detail.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabCourseDetail).tabCount > 0 }
        val record = detail.findViewById<View>(R.id.progressCourseDetailBtn)
        assertEquals(View.VISIBLE, record.visibility)
        record.performClick()
        // Read without any wait, so the click starts the change-history screen right away.
        assertEquals(ChangeCourseActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun teacherMovesACourseToAFreeRoomAndSwapsAnotherWithIt() {
        server = CourseTests.start(OtherTests.TEACHER)
        // 调换教室 / 时间 (2) moves 第5节 to a free room two days on; 调换课程 (3) swaps 第6节 with 第5节's time
        for ((kind, course, day) in listOf(Triple(2, 5, 6), Triple(3, 6, 5))) {
            val swap = build<TiaoKeDetailActivity> { putExtra("courseItem", courseBean(course)) }.get()
            // Page type 1 selects the kind of change; for kinds 2 and 3 this shows the condition
            // fragment looked up below.
            swap.selectTypeListener(MenuData(kind, "调课方式$kind"), 1)
            OtherTests.idle()
            val condition = swap.supportFragmentManager.findFragmentByTag("ChangeCourseConditionFragment") as ChangeCourseConditionFragment
            val view = condition.requireView()
            // substring(0, 10) keeps only the date part of the stored start time.
            view.findViewById<TextView>(R.id.selectDateTiaoKeTv).text = CourseTests.course(server, day).get("startTime").asString.substring(0, 10)
            // the counters start at 1 - 1; the original course's two sections ask for 3 - 4
            repeat(2) { view.findViewById<View>(R.id.startSection).findViewById<View>(R.id.addTv).performClick() }
            view.findViewById<View>(R.id.endSection).findViewById<View>(R.id.addTv).performClick()
            assertEquals("3 - 4 节", view.findViewById<TextView>(R.id.sectionAddMinusTv).text.toString())
            view.findViewById<View>(R.id.submitCourseConditionBtn).performClick()
            // The condition submit starts the options picker for result; its intent carries the
            // chosen conditions into the picker built below.
            val options = shadowOf(swap).nextStartedActivityForResult
            val pick = OtherTests.build<com.ek.other.classschedule.activity.TiaoKeApplyForActivity> { putExtras(options.intent) }.get()
            val list = pick.findViewById<RecyclerView>(R.id.recyclerCourseRoom)
            // Option type is kind - 1: kind 2 picks a room option (type 1), kind 3 a course option
            // (type 2).
            waitFor("the options") { (list.adapter as CourseAndRoomAdapter).data.any { it.type == kind - 1 } }
            OtherTests.row(list, (list.adapter as CourseAndRoomAdapter).data.indexOfFirst { it.type == kind - 1 }).performClick()
            // Passes the picker's result intent back to the swap screen by hand.
            shadowOf(swap).receiveResult(options.intent, android.app.Activity.RESULT_OK, shadowOf(pick).resultIntent)
            swap.findViewById<EditText>(R.id.reasonTiaoKeEt).setText("外出参加学术会议")
            swap.findViewById<View>(R.id.submitTiaoKeBtn).performClick()
            // The swap screen finishes once the request has been sent.
            waitFor("the request") { swap.isFinishing }
        }
        // Rows come out in submission order: the room move first, then the course swap.
        val (room, swapped) = OtherTests.rows(server, "courseSwaps")
        // swapSection holds the picked sections as "3-4", and the room move also stores a classId.
        assertEquals(listOf("5", "3-4"), listOf(room.get("courseId").asString, room.get("swapSection").asString))
        assertTrue(room.has("classId"))
        // swapCourseId names course 5, whose time slot course 6 asks for.
        assertEquals(listOf("6", "5"), listOf(swapped.get("courseId").asString, swapped.get("swapCourseId").asString))
    }

    @Test
    fun aSubstituteIsPickedFromTheHospitalsOtherTeachers() {
        server = CourseTests.start(OtherTests.TEACHER)
        val pick = build<CourseTeacherActivity> { putExtra("courseId", 2) }.get()
        val list = pick.findViewById<RecyclerView>(R.id.recyclerCourseRoom)
        // Exactly one other teacher is expected in the substitute list.
        waitFor("the teachers") { (list.adapter as CourseChangePersonAdapter).data.map { it.userName } == listOf("刘芳") }
        OtherTests.row(list, 0).performClick()
        // Picking a row sets RESULT_OK on the picker.
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(pick).resultCode)
    }

    @Test
    fun swapRequestsAndTheirApprovalKeepToTheirRules() {
        server = CourseTests.start(OtherTests.TEACHER)
        val model = CourseViewModel(RuntimeEnvironment.getApplication())
        // Returns null when the submit status turns 1 and otherwise the toast shown, so each
        // assertion reads as a refusal text or null for success.
        fun ask(courseId: Int, minutes: String?, reason: String?): String? {
            org.robolectric.shadows.ShadowToast.reset()
            // Clears mSubmitStatusBase before reading submitStatusBaseIntMLD, so a status left by
            // the previous call is not read back; the wait treats -100 as no answer yet.
            model.mSubmitStatusBase = null
            val status = model.submitStatusBaseIntMLD
            model.submitTranslateCourse(courseId, null, null, reason, null, null, null, minutes, null, null, null, "", arrayListOf())
            // A status change or any toast ends the wait, since refusals show only as toasts.
            waitFor("the answer") { status.value != -100 || OtherTests.lastToast() != null }
            OtherTests.idle()
            return if (status.value == 1) null else OtherTests.lastToast()
        }
        // An offset of -10 puts the course's start in the past, the case the first refusal
        // asserts.
        CourseTests.moveCourse(server, 2, -10)
        assertEquals("课程已开始，不能调课", ask(2, "135", "加课"))
        // Moves the course ahead again so the later checks get past the started rule.
        CourseTests.moveCourse(server, 2, 24 * 60)
        assertEquals("请输入调课原因", ask(2, "135", null))
        // Without minutes no kind of change is chosen, hence this refusal.
        assertEquals("请选择调课方式", ask(2, null, "原因"))
        // The only request that succeeds; it stays pending and blocks the next one for the same
        // course.
        assertEquals(null, ask(2, "45", "缩短课时"))
        assertEquals("该课程已有调课申请在审批中", ask(2, "135", "再申请"))
        // a student can't ask, and only the hospital's admins see the requests to approve
        OtherTests.login(OtherTests.STUDENT)
        // Course 5 as a student: the teacher-only rule refuses before anything else.
        assertEquals("只有授课教师可以申请调课", ask(5, "45", "学生申请"))
        org.robolectric.shadows.ShadowToast.reset()
        // A student asking for the approval list is refused by the server.
        model.requestApprovalCourse(1, null, 1)
        waitFor("the refusal") { OtherTests.lastToast() == "没有审批权限" }
        // a rejection needs the admin's reason and leaves the course as it was
        OtherTests.login(OtherTests.MANAGER)
        // Only the "45" request was stored, so single holds.
        val request = OtherTests.rows(server, "courseSwaps").single()
        val end = CourseTests.course(server, 2).get("endTime").asString
        org.robolectric.shadows.ShadowToast.reset()
        // A rejection with no opinion is refused before it changes anything.
        model.approvalCourse(arrayListOf(request.get("id").asInt), 2, null)
        waitFor("the refusal") { OtherTests.lastToast() == "请输入驳回原因" }
        model.approvalCourse(arrayListOf(request.get("id").asInt), 2, "课时不能缩短")
        waitFor("the rejection") { request.get("result").asInt == 2 }
        // After the rejection the course keeps the end time it had before.
        assertEquals(end, CourseTests.course(server, 2).get("endTime").asString)
        assertTrue(request.get("opinion").asString == "课时不能缩短")
    }

    @Test
    fun aRoomPickedAfterASubstituteAsksForTheRoomAlone() {
        server = CourseTests.start(OtherTests.TEACHER)
        val swap = build<TiaoKeDetailActivity> { putExtra("courseItem", courseBean(5)) }.get()
        // 更换教师 (1) first: 刘芳
        swap.selectTypeListener(MenuData(1, "更换教师"), 1)
        val teachers = shadowOf(swap).nextStartedActivityForResult
        val substitute = build<CourseTeacherActivity> { putExtras(teachers.intent) }.get()
        val people = substitute.findViewById<RecyclerView>(R.id.recyclerCourseRoom)
        waitFor("the teachers") { (people.adapter as CourseChangePersonAdapter).data.isNotEmpty() }
        OtherTests.row(people, 0).performClick()
        shadowOf(swap).receiveResult(teachers.intent, android.app.Activity.RESULT_OK, shadowOf(substitute).resultIntent)
        // then the teacher changes their mind: 调换教室 / 时间 (2) to a free room two days on
        swap.selectTypeListener(MenuData(2, "调换教室"), 1)
        OtherTests.idle()
        val condition = swap.supportFragmentManager.findFragmentByTag("ChangeCourseConditionFragment") as ChangeCourseConditionFragment
        val view = condition.requireView()
        view.findViewById<TextView>(R.id.selectDateTiaoKeTv).text = CourseTests.course(server, 6).get("startTime").asString.substring(0, 10)
        repeat(2) { view.findViewById<View>(R.id.startSection).findViewById<View>(R.id.addTv).performClick() }
        view.findViewById<View>(R.id.endSection).findViewById<View>(R.id.addTv).performClick()
        view.findViewById<View>(R.id.submitCourseConditionBtn).performClick()
        val options = shadowOf(swap).nextStartedActivityForResult
        val pick = build<com.ek.other.classschedule.activity.TiaoKeApplyForActivity> { putExtras(options.intent) }.get()
        val list = pick.findViewById<RecyclerView>(R.id.recyclerCourseRoom)
        // Type 1 options are rooms, as in the kind - 1 rule of the room-move test.
        waitFor("the rooms") { (list.adapter as CourseAndRoomAdapter).data.any { it.type == 1 } }
        OtherTests.row(list, (list.adapter as CourseAndRoomAdapter).data.indexOfFirst { it.type == 1 }).performClick()
        shadowOf(swap).receiveResult(options.intent, android.app.Activity.RESULT_OK, shadowOf(pick).resultIntent)
        swap.findViewById<EditText>(R.id.reasonTiaoKeEt).setText("外出参加学术会议")
        swap.findViewById<View>(R.id.submitTiaoKeBtn).performClick()
        waitFor("the request") { swap.isFinishing }
        val request = OtherTests.rows(server, "courseSwaps").single()
        assertTrue(request.has("classId"))
        // the substitute picked before is not asked for as well
        assertTrue(request.get("teachId")?.isJsonNull ?: true)
    }
}
