/*
 * Opens each class-schedule activity listed in the test under Robolectric, logged in as the
 * teacher and with a courseId 2 extra, checking only that it sets up and has a window. Failures
 * are gathered per screen rather than stopping at the first, so one run reports every screen that
 * breaks.
 */
package com.ek.other.classschedule

import android.app.Activity
import com.ek.commenlib.BaseApp
import com.ek.other.OtherTests
import com.ek.other.classschedule.activity.*
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.Intent

@RunWith(RobolectricTestRunner::class)
class CourseScreensInflateTest {
    /**
     * Set at the start of the test and handed to OtherTests.closeAll afterwards.
     */
    private lateinit var server: StubServer

    @After
    fun tearDown() = OtherTests.closeAll(server)

    @Test
    fun everyScreenInflates() {
        server = CourseTests.start(OtherTests.TEACHER)
        val course = BaseApp.userBean
        // Every class is built with the same courseId extra, whatever other extras a screen might
        // read.
        val screens = listOf(AddClassMeetingActivity::class.java, ChangeCourseActivity::class.java, ClassApproveListActivity::class.java,
            ClassMeetingListActivity::class.java, ClassMeetingStuActivity::class.java, ClassScheduleActivity::class.java,
            ClassScheduleStatusActivity::class.java, CourseApprovalActivity::class.java, CourseDetailByStuActivity::class.java,
            CourseDetailTeacherActivity::class.java, CourseEvaluateEditActivity::class.java, CourseEvaluateForTeacherActivity::class.java,
            CourseEvaluateListActivity::class.java, CourseRemarkActivity::class.java, CourseSearchActivity::class.java,
            CourseSignInApproveActivity::class.java, CourseStuToTeachListActivity::class.java, CourseSupervisionActivity::class.java,
            CourseSupervisionListActivity::class.java, CourseTeacherActivity::class.java, ListenCourseActivity::class.java,
            ListenCourseRecordActivity::class.java, NovitiateRecordImgActivity::class.java, NovitiateRecordListActivity::class.java,
            NovitiateRecordTextActivity::class.java, ProcessEvaluateActivity::class.java, PublishWorkActivity::class.java,
            QrCodeCourseActivity::class.java, ReadHomeworkActivity::class.java, StuViewHomeworkActivity::class.java,
            SubmitHomeworkActivity::class.java, TeachingBookActivity::class.java, TeachingBookSelectActivity::class.java,
            TiaoKeApplyForActivity::class.java, TiaoKeDetailActivity::class.java, ViewHomeworkActivity::class.java)
        val failures = mutableListOf<String>()
        for (s in screens) {
            // Throwable is caught, not just Exception, so errors thrown while a screen inflates
            // are recorded too.
            try {
                val intent = Intent(RuntimeEnvironment.getApplication(), s).putExtra("courseId", 2)
                // setup() takes the activity through create, start and resume; the controller is
                // also added to OtherTests.opened.
                val a: Activity = Robolectric.buildActivity(s, intent).setup().also { OtherTests.opened.add(it) }.get()
                OtherTests.idle()
                assertNotNull(a.window.decorView)
            } catch (e: Throwable) {
                // Each entry keeps the class name, the error and its first six stack frames.
                failures += "${s.simpleName}: ${e}\n" + e.stackTrace.take(6).joinToString("\n")
            }
        }
        // A single AssertionError lists all failed screens, separated by blank lines.
        if (failures.isNotEmpty()) throw AssertionError(failures.joinToString("\n\n"))
    }
}
