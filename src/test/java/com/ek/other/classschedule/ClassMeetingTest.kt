/*
 * Drives the class-meeting flow through its screens against the course StubServer. The student
 * account opens the list, fills the form, picks a time, two classmates and one photo, and submits.
 * The test then checks the single stored classMeetings row and the list screen that shows it. A
 * second test calls CourseManagerVM directly and checks which toast refuses a teacher and which
 * refuses a meeting with no students. Each test starts its own server, and tearDown closes the
 * screens and resets the picture library's static double-tap time.
 */
package com.ek.other.classschedule

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.other.OtherTests
import com.ek.other.OtherTests.build
import com.ek.other.OtherTests.waitFor
import com.ek.other.R
import com.ek.other.classschedule.activity.AddClassMeetingActivity
import com.ek.other.classschedule.activity.ClassMeetingListActivity
import com.ek.other.classschedule.activity.ClassMeetingStuActivity
import com.ek.other.classschedule.adapter.ClassMeetingAdapter
import com.ek.other.classschedule.model.ClassMeetingBean
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.stubs.server.StubServer
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The class monitor records a theme class meeting; the class reads it. */
@RunWith(RobolectricTestRunner::class)
class ClassMeetingTest {
    /**
     * Assigned inside each test by CourseTests.start, because the two tests log in as different
     * accounts.
     */
    private lateinit var server: StubServer

    @After
    fun tearDown() {
        // Screens are destroyed before the server stops, so their pending requests end with the
        // test.
        OtherTests.closeAll(server)
        // the picker's double-tap guard keeps the last tap's time across tests, whose clocks start anew
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the label
     * exactly. This is how the picker dialog's confirm button is found by its label.
     */
    private fun clickText(root: View, text: String) {
        if (root is TextView && root.text.toString() == text) root.performClick()
        else if (root is ViewGroup) for (i in 0 until root.childCount) clickText(root.getChildAt(i), text)
    }

    @Test
    fun theMonitorRecordsAMeetingWithItsStudentsAndPhotos() {
        server = CourseTests.start(OtherTests.STUDENT)
        val list = build<ClassMeetingListActivity>().get()
        val add = list.findViewById<View>(R.id.floatBtn)
        // The add button becomes visible only after the list screen has loaded for this account,
        // so the test polls instead of clicking at once.
        waitFor("the monitor's add button") { add.visibility == View.VISIBLE }
        add.performClick()
        // The tap only records a start request; the form is built from that intent so it receives
        // the same extras.
        val form = OtherTests.open<AddClassMeetingActivity>(shadowOf(list).nextStartedActivity).get()
        form.findViewById<EditText>(R.id.classMeetingTitleEt).setText("医德医风主题班会")
        form.findViewById<EditText>(R.id.classMeetingCompereEt).setText("李娜")
        form.findViewById<TitleEditTextView>(R.id.classMeetingAimEt).contentText = "树立医德意识"
        form.findViewById<TitleEditTextView>(R.id.classMeetingProcessEt).contentText = "案例分享与讨论"
        form.findViewById<TitleEditTextView>(R.id.classMeetingSumUpEt).contentText = "形成班级公约"
        form.findViewById<View>(R.id.classMeetingTimeTv).performClick()
        // The latest dialog is the DatimePicker that the time tap just opened. Confirming it
        // unchanged keeps its preset time, so the form has a meeting time to send.
        clickText((ShadowDialog.getLatestDialog() as DatimePicker).window!!.decorView, "确定")
        // the attending classmates
        form.findViewById<View>(R.id.classMeetingStuTv).performClick()
        // The intent is kept so receiveResult below can be matched to this exact request.
        val pickIntent = shadowOf(form).nextStartedActivity
        val students = OtherTests.open<ClassMeetingStuActivity>(pickIntent).get()
        // The classmates load asynchronously; the count label reads "共2人" once both students are
        // listed.
        waitFor("the classmates") { students.findViewById<TextView>(R.id.classMeetingStuNumTv).text.toString() == "共2人" }
        // One tap on the check control selects every listed classmate, which the next assertion
        // confirms as two.
        students.findViewById<View>(R.id.classMeetingCheckTv).performClick()
        assertEquals("已选2人", students.findViewById<TextView>(R.id.classMeetingNumTv).text.toString())
        students.findViewById<View>(R.id.submitClassMeetingStuBtn).performClick()
        // Delivers the pick screen's result intent back to the form as RESULT_OK, standing in for
        // the system's hand-off once submit finishes that screen.
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(students).resultIntent)
        // The form's student field then shows the count of classmates picked.
        assertEquals("2人", form.findViewById<TextView>(R.id.classMeetingStuTv).text.toString())
        // a photo of the meeting, as the picker returns it
        val photo = File.createTempFile("meeting", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        val images = form.findViewById<RecyclerView>(R.id.recyclerClassMeetingImage)
        // the picker takes no tap within 600 ms of the last one
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Tapping the first cell of the image list starts the picture selector, whose intent is
        // read next.
        OtherTests.row(images, 0).performClick()
        val picker = shadowOf(form).nextStartedActivity
        // putIntentResult packs the LocalMedia list the way the picture library returns it. path
        // and realPath both point to the temporary file, so either one the form reads resolves.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply {
            id = 1; path = photo.path; realPath = photo.path; mimeType = "image/jpeg"; fileName = photo.name
        })))
        form.findViewById<View>(R.id.submitClassMeetingBtn).performClick()
        // Submitting is asynchronous, so the test polls the server's classMeetings table until a
        // row appears.
        waitFor("the meeting") { OtherTests.rows(server, "classMeetings").isNotEmpty() }
        val meeting = OtherTests.rows(server, "classMeetings").single()
        // single() also proves that exactly one meeting was stored. The class name comes from the
        // student's account, and the last two values are two students and one photo.
        assertEquals(listOf("医德医风主题班会", "李娜", "临床1班", "2", "1"), listOf(meeting.get("meetingName").asString, meeting.get("presenter").asString,
            meeting.get("meetingClassName").asString, meeting.getAsJsonArray("userList").size().toString(), meeting.getAsJsonArray("photo").size().toString()))

        // the class's list shows it
        val again = build<ClassMeetingListActivity>().get()
        val meetings = again.findViewById<RecyclerView>(R.id.recyclerClassMeeting)
        // A freshly built list screen refetches from the server. It is polled until its data holds
        // just the new meeting.
        waitFor("the meeting list") { (meetings.adapter as ClassMeetingAdapter).data.map { it.meetingName } == listOf("医德医风主题班会") }
        // The row's count label is built from the meeting's student count, two here.
        assertEquals("2人参加", OtherTests.text(OtherTests.row(meetings, 0), R.id.classMeetingNumTv))
    }

    @Test
    fun onlyTheMonitorRecordsAndOnlyTheirOwnMeetingsChange() {
        // Starts as the teacher account so the first call comes from someone who is not the
        // monitor.
        server = CourseTests.start(OtherTests.TEACHER)
        // The view model is called directly, with a bean that has no students, to reach the
        // server's checks without the form.
        val vm = CourseManagerVM(RuntimeEnvironment.getApplication())
        val meeting = ClassMeetingBean().apply {
            meetingName = "班会"; presenter = "李娜"; meetingTime = "2024-05-08 19:00"; activityPurpose = "a"; activityProcess = "b"; activitySummary = "c"
        }
        // Clearing earlier toasts ensures lastToast reports only the one this call raises.
        ShadowToast.reset()
        vm.requestAddOrEditClassMeeting(meeting, true)
        waitFor("the refusal") { OtherTests.lastToast() == "只有班长可以填写主题班会" }
        // Logging in again replaces BaseApp.userBean. The same view model then calls as the
        // student, who passes the monitor check and is refused for the empty student list.
        OtherTests.login(OtherTests.STUDENT)
        ShadowToast.reset()
        vm.requestAddOrEditClassMeeting(meeting, true)
        waitFor("the refusal") { OtherTests.lastToast() == "请选择参加学生" }
        // Neither refused call may have stored a meeting.
        assertEquals(0, OtherTests.rows(server, "classMeetings").size)
    }
}
