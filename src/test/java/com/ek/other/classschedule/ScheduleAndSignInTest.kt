/*
 * Covers the class schedule, course search and course sign-in flows under Robolectric, partly
 * through the screens and partly by calling CourseViewModel directly. Each test starts the stub
 * server as the teacher or the student. It then uses CourseTests.moveCourse to place seeded
 * courses relative to now, which decides at run time the day a course falls on and whether it is
 * upcoming, running or finished. Make-up sign-in requests go to the courseSignApplies table, and a
 * passed request adds a row to signs. The tests wait on those rows and on LiveData values before
 * asserting, and switch roles through OtherTests.login in the order each check needs.
 */
package com.ek.other.classschedule

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.OtherTests
import com.ek.other.OtherTests.build
import com.ek.other.OtherTests.waitFor
import com.ek.other.R
import com.ek.other.classschedule.activity.ClassScheduleActivity
import com.ek.other.classschedule.activity.CourseDetailByStuActivity
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.classschedule.activity.CourseSearchActivity
import com.ek.other.classschedule.activity.CourseSignInApproveActivity
import com.ek.other.classschedule.activity.QrCodeCourseActivity
import com.ek.other.classschedule.adapter.CourseSignInApproveAdapter
import com.ek.other.classschedule.adapter.ListenCourseAdapter
import com.ek.other.classschedule.fragment.CourseApplySignInDetailFragment
import com.ek.other.classschedule.fragment.CourseApplySignInFragment
import com.ek.other.classschedule.fragment.SignInListCourseFragment
import com.ek.other.model.CourseViewModel
import com.ek.stubs.server.StubServer
import com.google.gson.JsonObject
import com.haibin.calendarview.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RobolectricTestRunner

/**
 * The schedule by day and search, a course as a student (make-up sign-in request), a course as its
 * teacher (submitting it for approval), who scanned the code (approving make-up requests), through the
 * screens and the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleAndSignInTest {
    /**
     * Every test assigns this first; tearDown reads it, so a test that fails before the assignment
     * also fails in tearDown.
     */
    private lateinit var server: StubServer

    @After
    fun tearDown() = OtherTests.closeAll(server)

    /**
     * The date part of the course's stored start, in the yyyy-MM-dd form that select takes.
     */
    private fun day(id: Int) = CourseTests.course(server, id).get("startTime").asString.substring(0, 10)

    /**
     * Feeds a yyyy-MM-dd string to the screen as a selected day. Characters 0 to 3 give the year,
     * 5 to 6 the month and 8 to 9 the day, so a month of "07" becomes 7. The second argument is
     * passed as true, as for a click.
     */
    private fun ClassScheduleActivity.select(date: String) {
        onCalendarSelect(Calendar().apply {
            year = date.substring(0, 4).toInt(); month = date.substring(5, 7).toInt(); day = date.substring(8, 10).toInt()
        }, true)
    }

    /**
     * Course names in adapter order, so a whole day's list is compared in one assertion.
     */
    private fun names(recycler: RecyclerView) = (recycler.adapter as ListenCourseAdapter).data.map { it.courseName }

    @Test
    fun scheduleListsTheTeachersCoursesOfTheChosenDayAndSearchFindsThem() {
        server = CourseTests.start(OtherTests.TEACHER)
        val schedule = build<ClassScheduleActivity>().get()
        val list = schedule.findViewById<RecyclerView>(R.id.recyclerListenCourse)
        // it opens on today, and the seeded courses are current
        waitFor("today's course") { names(list) == listOf("内科学 第4节") }
        assertEquals("主治医师", (list.adapter as ListenCourseAdapter).data[0].teachPositionName)
        // With 1440 minutes or more, moveCourse counts from today 08:00. Course 2 lands at 08:00 +
        // 1440 min, which is the next day at 08:00. Course 5 lands at 08:00 + 1560 min, the next
        // day at 10:00. Course 3 lands at 08:00 − 4320 min, three days back at 08:00, long
        // finished.
        CourseTests.moveCourse(server, 2, 24 * 60)
        CourseTests.moveCourse(server, 5, 24 * 60 + 120)
        CourseTests.moveCourse(server, 3, -3 * 24 * 60)
        schedule.select(day(2))
        // The expected order follows the start times: 08:00, then 10:00.
        waitFor("the day's courses") { names(list) == listOf("内科学 第4节", "内科学 第5节") }
        // another teacher's course on that day (诊断学) is not the teacher's schedule
        CourseTests.moveCourse(server, 4, 24 * 60 + 30)
        schedule.select(day(3))
        waitFor("the finished course") { names(list) == listOf("外科见习") }
        // a finished course waits for its approval submission: the tip counts it
        waitFor("the approval tip") { schedule.findViewById<View>(R.id.courseApproveTipTv).isShown }
        assertEquals("审批提示：您有1个待提交审批的课程", schedule.findViewById<TextView>(R.id.courseApproveTipTv).text.toString())

        val search = build<CourseSearchActivity>().get()
        search.findViewById<View>(R.id.searchListenCourse).findViewById<EditText>(com.ek.commenlib.R.id.searchEtSelectStu).setText("见习")
        // the search waits for 500 ms without typing
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        val found = search.findViewById<RecyclerView>(R.id.recyclerListenCourse)
        waitFor("the search result") { names(found) == listOf("外科见习") }
    }

    @Test
    fun studentAsksForAMissedSignInAndTheTeacherPassesIt() {
        server = CourseTests.start(OtherTests.STUDENT)
        // The class ended 30 minutes ago and the student has no sign-in for it, so the start shows
        // as missing and a make-up can be requested.
        CourseTests.moveCourse(server, 2, -120)
        val detail = build<CourseDetailByStuActivity> { putExtra("courseId", 2) }.get()
        val startLack = detail.findViewById<TextView>(R.id.startLackCardTv)
        val apply = detail.findViewById<TextView>(R.id.startApplySignInTv)
        waitFor("the missing sign-in") { startLack.text.toString() == "缺卡" && apply.isShown }
        assertEquals("补卡", apply.text.toString())
        // the button row stays at the bottom, under the content
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        assertTrue(detail.findViewById<View>(R.id.recyclerCourseDetailBtn).top >= detail.findViewById<View>(R.id.titleCourseDetailStu).bottom)
        apply.performClick()
        // Lets the dialog fragment commit before it is looked up by its tag.
        OtherTests.idle()
        val dialog = detail.supportFragmentManager.findFragmentByTag("CourseApplySignInFragment") as CourseApplySignInFragment
        dialog.requireView().findViewById<EditText>(R.id.applySignInReasonEt).setText("路上堵车，到课时忘记扫码")
        dialog.requireView().findViewById<View>(R.id.reasonSaveBtn).performClick()
        waitFor("the request's details button") { apply.text.toString() == "详情" }
        // signType 1 is the start-of-class sign-in (type 2 is the sign-out, per the rules test
        // below), and approvalStatus 1 is a request still waiting.
        val request = OtherTests.rows(server, "courseSignApplies").single()
        assertEquals(listOf("1", "1", "路上堵车，到课时忘记扫码"),
            listOf(request.get("signType").asString, request.get("approvalStatus").asString, request.get("signReason").asString))

        OtherTests.login(OtherTests.TEACHER)
        // The teacher's approval screen lists the waiting requests of course 2; after the pass
        // below the list empties.
        val approve = build<CourseSignInApproveActivity> { putExtra("courseId", 2) }.get()
        val adapter = approve.findViewById<RecyclerView>(R.id.recyclerApplySignIn).adapter as CourseSignInApproveAdapter
        waitFor("the request to approve") { adapter.data.size == 1 }
        assertEquals("李娜", adapter.data[0].userName)
        assertEquals("原因：路上堵车，到课时忘记扫码", OtherTests.text(OtherTests.row(approve.findViewById(R.id.recyclerApplySignIn), 0), R.id.signInReasonTv))
        // the row has room for who asked and why beside its buttons
        assertTrue(OtherTests.row(approve.findViewById(R.id.recyclerApplySignIn), 0).findViewById<View>(R.id.signInStuNameTv).width > 0)
        OtherTests.row(approve.findViewById(R.id.recyclerApplySignIn), 0).findViewById<View>(R.id.passSignInTv).performClick()
        // approvalStatus 2 marks a passed request.
        waitFor("the passed request") { request.get("approvalStatus").asInt == 2 }
        // passing enters the class's start as the student's sign-in
        val sign = OtherTests.rows(server, "signs").single { it.get("kind").asString == "courses" && it.get("eventId").asInt == 2 }
        // The recorded sign-in time is the course's startTime, not the moment of approval.
        assertEquals(CourseTests.course(server, 2).get("startTime").asString, sign.get("signTime").asString)
        waitFor("the emptied list") { adapter.data.isEmpty() }
    }

    @Test
    fun teacherSubmitsAFinishedCourseForApprovalOnceItsContentIsComplete() {
        server = CourseTests.start(OtherTests.TEACHER)
        CourseTests.moveCourse(server, 2, -120)
        val detail = build<CourseDetailTeacherActivity> { putExtra("courseId", 2) }.get()
        val submit = detail.findViewById<TextView>(R.id.submitCourseApproveBtn)
        waitFor("the approval bar") { submit.isShown }
        assertEquals("提交审批", submit.text.toString())
        val model = ViewModelProvider(detail)[CourseViewModel::class.java]
        submit.performClick()
        // The check answers through mCourseApproveCheckMLD: type 2 with msg naming what is
        // missing, namely pre-class remarks, the syllabus and student sign-in.
        waitFor("the check") { model.mCourseApproveCheckMLD.value != null }
        assertEquals(2, model.mCourseApproveCheckMLD.value!!.type)
        assertEquals("课前备注、教学大纲、学生签到", model.mCourseApproveCheckMLD.value!!.msg)

        // One row each for remarks, a course file of type 2 and a sign-in on course 2 goes
        // straight into the store; after that, the same check answers type 0.
        server.store().table("courseRemarks").insert(JsonObject().apply { addProperty("courseId", 2); addProperty("courseRemarks", "备课完成") })
        server.store().table("courseFiles").insert(JsonObject().apply { addProperty("courseId", 2); addProperty("type", 2) })
        server.store().table("signs").insert(JsonObject().apply { addProperty("kind", "courses"); addProperty("eventId", 2); addProperty("userId", 3); addProperty("signTime", "x") })
        submit.performClick()
        waitFor("the second check") { model.mCourseApproveCheckMLD.value?.type == 0 }
        // The submit is called on the model directly. Status 5 then shows both on the loaded
        // course detail and on the stored course, and the approval bar hides.
        model.requestSubmitApprove(2)
        waitFor("the submitted course") { model.courseDetailMLD.value?.courseApprovalStatus == 5 }
        assertEquals(5, CourseTests.course(server, 2).get("approvalStatus").asInt)
        waitFor("the hidden approval bar") { !submit.isShown }
    }

    @Test
    fun theCodeScreenListsWhoScannedAndWhoNot() {
        server = CourseTests.start(OtherTests.TEACHER)
        // Started 10 minutes ago with 80 minutes to run, so the class is in progress; moveCourse
        // also keeps this start no earlier than today's midnight.
        CourseTests.moveCourse(server, 2, -10)
        server.store().table("signs").insert(JsonObject().apply { addProperty("kind", "courses"); addProperty("eventId", 2); addProperty("userId", 4); addProperty("signTime", CourseTests.today() + " 08:01:00") })
        val code = build<QrCodeCourseActivity> { putExtra("courseId", 2); putExtra("courseContent", "内科学 第4节") }.get()
        OtherTests.idle()
        // The pager's fragments are read once, after idling; page 0 lists the people who scanned.
        val pages = code.supportFragmentManager.fragments.filterIsInstance<SignInListCourseFragment>()
        // The count "1" matches the single sign-in seeded above for user 4.
        waitFor("the scanned list") { pages.isNotEmpty() && pages[0].view?.findViewById<TextView>(R.id.signInPersonNumTv)?.text.toString() == "1" }
        val names = (pages[0].requireView().findViewById<RecyclerView>(R.id.signInCourseRecycler).adapter as com.ek.other.classschedule.adapter.SignInListCourseAdapter).data.map { it.userName }
        assertEquals(listOf("王磊"), names)
    }

    @Test
    fun makeUpRequestsKeepToTheirRules() {
        server = CourseTests.start(OtherTests.STUDENT)
        val model = CourseViewModel(org.robolectric.RuntimeEnvironment.getApplication())
        fun ask(type: Int, reason: String): String? {
            // Clearing the LiveData and idling makes the wait below see only this request's
            // result. A value of true means the request was accepted and the helper returns null;
            // otherwise it returns the last toast, which holds the reason.
            model.mSubmitApplySignInReasonMLD.value = null
            com.ek.other.OtherTests.idle()
            model.requestSubmitApplySignIn(2, type, reason)
            waitFor("the answer") { model.mSubmitApplySignInReasonMLD.value != null }
            return if (model.mSubmitApplySignInReasonMLD.value == true) null else OtherTests.lastToast()
        }
        // The course starts in an hour, so a start make-up is refused as too early.
        CourseTests.moveCourse(server, 2, 60)
        assertEquals("课程未到补卡时间", ask(1, "还没上课"))
        // Now running 30 minutes with 60 to go: the sign-out make-up (type 2) is still too early,
        // the start make-up is accepted, and a second start make-up is refused as a duplicate.
        CourseTests.moveCourse(server, 2, -30)
        assertEquals("课程未到补卡时间", ask(2, "还在上课，先补签离"))
        assertNull(ask(1, "忘记扫码"))
        assertEquals("已提交过补卡申请", ask(1, "再申请一次"))
        // a rejected request may be asked again
        OtherTests.login(OtherTests.TEACHER)
        val request = OtherTests.rows(server, "courseSignApplies").single()
        // Status 3 rejects the request, and the reason is kept on it as approvalRejectReason.
        model.requestSignInApprove(request.get("id").asInt, 3, "没有看到你上课")
        waitFor("the rejection") { request.get("approvalStatus").asInt == 3 }
        assertEquals("没有看到你上课", request.get("approvalRejectReason").asString)
        OtherTests.login(OtherTests.STUDENT)
        // After a rejection, a new start request is accepted and the request reads 1, waiting,
        // again.
        assertNull(ask(1, "确实上课了，有同学作证"))
        assertEquals(1, request.get("approvalStatus").asInt)
        // a course that is not hers
        server.store().table("courses").get(2).getAsJsonArray("userIds").remove(0)
        assertEquals("您不是本课程的学生", ask(2, "签离补卡"))
        // No course-2 sign-in exists, since no request was passed in this test.
        assertTrue(OtherTests.rows(server, "signs").none { it.get("kind").asString == "courses" && it.get("eventId").asInt == 2 })
    }

    @Test
    fun theDaysCourseCountShowsAgainAfterADayWithoutCourses() {
        server = CourseTests.start(OtherTests.TEACHER)
        val schedule = build<ClassScheduleActivity>().get()
        val list = schedule.findViewById<RecyclerView>(R.id.recyclerListenCourse)
        waitFor("today's course") { names(list) == listOf("内科学 第4节") }
        // tomorrow the teacher has no course, and the count above the list goes
        schedule.select(java.time.LocalDate.now().plusDays(1).toString())
        waitFor("the empty day") { names(list).isEmpty() }
        schedule.select(CourseTests.today())
        waitFor("today's course again") { names(list) == listOf("内科学 第4节") }
        waitFor("today's count") {
            // The first row's text starts with the day's course count; a missing view or text
            // counts as not yet shown.
            OtherTests.row(list, 0).findViewById<TextView>(R.id.singleTextCenterTV)?.text?.startsWith("共1节课") == true
        }
    }

    /** The details of a missed sign-in request stay open, with its reason, when the screen is recreated. */
    @Test
    fun aSignInRequestsDetailsStayOpenWhenTheScreenIsRecreated() {
        server = CourseTests.start(OtherTests.STUDENT)
        CourseTests.moveCourse(server, 2, -120)
        // The controller is kept rather than the activity: after recreate, get() returns the new
        // activity, whose fragment manager holds the restored sheet.
        val screen = build<CourseDetailByStuActivity> { putExtra("courseId", 2) }
        val apply = screen.get().findViewById<TextView>(R.id.startApplySignInTv)
        waitFor("the missing sign-in") { apply.isShown }
        apply.performClick()
        OtherTests.idle()
        val ask = screen.get().supportFragmentManager.findFragmentByTag("CourseApplySignInFragment") as CourseApplySignInFragment
        ask.requireView().findViewById<EditText>(R.id.applySignInReasonEt).setText("路上堵车")
        ask.requireView().findViewById<View>(R.id.reasonSaveBtn).performClick()
        waitFor("the request's details button") { apply.text.toString() == "详情" }
        // Once the request exists, the same button opens the details sheet, looked up below by the
        // tag CourseMakeCardFragment.
        apply.performClick()
        OtherTests.idle()
        // Recreation tears down and rebuilds the activity, so the sheet and its reason must come
        // back from saved state.
        screen.recreate()
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("CourseMakeCardFragment") as CourseApplySignInDetailFragment
        waitFor("the request's reason") { sheet.view?.findViewById<TextView>(R.id.applySignInReasonTv)?.text?.toString() == "路上堵车" }
    }
}
