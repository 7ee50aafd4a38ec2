/*
 * Runs the spot-check screens in Robolectric: the student's online answer, the teacher's online
 * list, the teacher's offline check with its history, and two recreated screens. Screens are
 * opened through AttendanceTestSupport, and the next activity is built from the last start intent
 * with next. Results that would come from a picker, an upload or another screen are injected as an
 * activity result, an UploadImageVM value or an EventBus post. ViewPager2 is measured and laid out
 * by hand so that its fragment gets a view; assertions then read adapters, views and server rows.
 */
package com.ek.attendance

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ek.attendance.AttendanceTestSupport.DEPT
import com.ek.attendance.AttendanceTestSupport.STUDENT
import com.ek.attendance.AttendanceTestSupport.STUDENT_ID
import com.ek.attendance.AttendanceTestSupport.TEACHER
import com.ek.attendance.AttendanceTestSupport.count
import com.ek.attendance.AttendanceTestSupport.latestDialog
import com.ek.attendance.AttendanceTestSupport.loginAs
import com.ek.attendance.AttendanceTestSupport.next
import com.ek.attendance.AttendanceTestSupport.open
import com.ek.attendance.AttendanceTestSupport.row
import com.ek.attendance.AttendanceTestSupport.rows
import com.ek.attendance.AttendanceTestSupport.textView
import com.ek.attendance.AttendanceTestSupport.waitForToast
import com.ek.attendance.activity.OfflineCheckPostTeachActivity
import com.ek.attendance.activity.OfflineCheckTeachRecordActivity
import com.ek.attendance.activity.OnlineCheckPostStuActivity
import com.ek.attendance.activity.OnlineCheckPostTeachActivity
import com.ek.attendance.activity.OnlineCheckStuRecordActivity
import com.ek.attendance.fragment.OnlineCheckPostFragment
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Online spot checks (the student answers, the teacher's list) and an offline check, through the screens. */
@RunWith(RobolectricTestRunner::class)
class InspectJobsTest {
    /**
     * Assigned in setUp for every test; row lookups and store edits read it.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
    }

    @After
    fun tearDown() {
        // Destroys the opened screens and logs out before the server is stopped.
        AttendanceTestSupport.closeAll()
        server.stop()
    }

    /** The student answers the open check with a scene photo and the checking teacher; the teacher lists theirs. */
    @Test
    fun onlineSpotCheck() {
        loginAs(STUDENT)
        // The list loads two checks, and row 0 is tapped as the open one.
        val records = open<OnlineCheckStuRecordActivity>()
        val list = records.findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("my checks") { count(list) == 2 }
        row(list, 0).performClick() // the open one
        // next checks that the tap started OnlineCheckPostStuActivity and builds that activity
        // from the same intent.
        val answer = next<OnlineCheckPostStuActivity>(records)
        assertEquals("呼吸内科", answer.findViewById<TextView>(R.id.inputDeptTv).text.toString())

        // The teacher picker is started for a result; the result is delivered straight back with a
        // Person under selectedItem, and the screen shows that person's name.
        answer.findViewById<View>(R.id.onlineTeacherTv).performClick()
        val pick = shadowOf(answer).nextStartedActivityForResult
        shadowOf(answer).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("selectedItem", Person().apply { userId = 1; userName = "张明" }))
        assertEquals("张明", answer.findViewById<TextView>(R.id.onlineTeacherTv).text.toString())
        // what the scene grid receives once its photo is uploaded
        ViewModelProvider(answer)[UploadImageVM::class.java].formatImageListMLD.value =
            arrayListOf(ImageBean().apply { id = 2; url = "https://img.example/scene.jpg" })
        // The image list was posted before the submit; the submit sends its url as inspectImg.
        answer.findViewById<EditText>(R.id.inputRemarkEt).setText("在病房")
        answer.findViewById<View>(R.id.submitBtn).performClick()
        waitForToast("提交成功")
        // Task 1 now has submitStatus 2, the uploaded url and the name of the picked teacher.
        val task = server.store().table("inspectTasks").get(1)
        assertEquals(2, task.get("submitStatus").asInt)
        assertEquals("https://img.example/scene.jpg", task.get("inspectImg").asString)
        assertEquals("张明", task.get("inspectTeacherName").asString)

        // The teacher reads the same store, so the checks to approve include the student's answer.
        loginAs(TEACHER)
        val teacher = open<OnlineCheckPostTeachActivity>()
        val pager = teacher.findViewById<ViewPager2>(R.id.viewPagerLeaveManager)
        // Measured and laid out so that ViewPager2 creates its page; the wait below needs the
        // fragment's view.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        waitFor("the pending tab") { teacher.supportFragmentManager.fragments.any { it is OnlineCheckPostFragment && it.view != null } }
        val pending = teacher.supportFragmentManager.fragments.first { it is OnlineCheckPostFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the checks to approve") { count(pending) == 2 }
        task.addProperty("approvalResult", 2) // passed in the to-do detail, which then posts:
        // The list reloads on this event string, and its count drops from 2 to 1 because the
        // edited task no longer shows as pending.
        org.greenrobot.eventbus.EventBus.getDefault().post("refreshToDoneList")
        waitFor("the pending tab without it") { count(pending) == 1 }
    }

    /** The teacher checks the department's people offline, one with another reason, and finds it in the history. */
    @Test
    fun offlineSpotCheck() {
        loginAs(TEACHER)
        // deptId and deptName arrive as extras; DEPT yields one person to check.
        val screen = open<OfflineCheckPostTeachActivity>(Intent().putExtra("deptId", DEPT).putExtra("deptName", "呼吸内科"))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerCheckPost)
        waitFor("the people to check") { count(list) == 1 }
        // The type selector starts on the first person type.
        assertEquals("住培学员", screen.findViewById<TextView>(R.id.stuTypeSelectTv).text.toString())
        val person = row(list, 0)
        assertEquals("李娜", person.findViewById<TextView>(R.id.nameTv).text.toString())
        assertEquals("住培学员 | 临床医学", person.findViewById<TextView>(R.id.classTv).text.toString())
        // Tapping the "other" option shows the remark group; its text becomes that user's remarks.
        textView(person, "其他").performClick()
        assertEquals(View.VISIBLE, person.findViewById<View>(R.id.descCheckGroup).visibility)
        person.findViewById<EditText>(R.id.descCheckOtherEt).setText("去影像科送检")
        // Submitting asks for confirmation in an AlertDialog, and its positive button sends the
        // check.
        screen.findViewById<View>(R.id.submitCheckBtn).performClick()
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForToast("提交成功")
        // The stored check holds one user entry with status 5 and the typed remark.
        val check = rows(server, "offlineInspects", "deptId", DEPT).single()
        val checked = check.getAsJsonArray("users")[0].asJsonObject
        assertEquals(STUDENT_ID, checked.get("userId").asInt)
        assertEquals(5, checked.get("status").asInt)
        assertEquals("去影像科送检", checked.get("remarks").asString)

        // completedBtn starts the history screen. Its rows contain a nested RecyclerView of check
        // types, and each entry shows the type title and the student's name.
        screen.findViewById<View>(R.id.completedBtn).performClick()
        val history = next<OfflineCheckTeachRecordActivity>(screen)
        val records = history.findViewById<RecyclerView>(R.id.recyclerCheckPost)
        waitFor("the month's checks") { count(records) == 1 }
        val types = row(records, 0).findViewById<RecyclerView>(R.id.recyclerOfflineType)
        assertEquals("其他", row(types, 0).findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("李娜", row(types, 0).findViewById<TextView>(R.id.stuNameTv).text.toString())
    }

    /** The teacher's checks, made again (e.g. turned) with a search typed, are listed once each. */
    @Test
    fun searchedOnlineChecksMadeAgainAreListedOnce() {
        loginAs(TEACHER)
        open<OnlineCheckPostTeachActivity>()
        // The controller is kept so that the same activity can be recreated.
        val controller = AttendanceTestSupport.opened.last()
        (controller.get() as Activity).findViewById<EditText>(R.id.searchEtSelectStu).setText("王")
        // Advances the main looper's clock by 600 ms so that the delayed search runs before
        // recreation.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // the search's pause
        // recreate destroys the activity and builds it again from its saved state, so the typed
        // search and the fragments come back.
        controller.recreate()
        // controller.get() now returns the new instance; view references taken earlier belong to
        // the destroyed one.
        val teacher = controller.get() as OnlineCheckPostTeachActivity
        val pager = teacher.findViewById<ViewPager2>(R.id.viewPagerLeaveManager)
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        waitFor("the pending tab") { teacher.supportFragmentManager.fragments.any { it is OnlineCheckPostFragment && it.view != null } }
        val pending = teacher.supportFragmentManager.fragments.first { it is OnlineCheckPostFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        // At least one row, because the list may still be filling.
        waitFor("the check to approve") { count(pending) >= 1 }
        // Always true, so this only passes through waitFor once before the exact check below.
        waitFor("every answer") { true }
        // Exactly one row may match the search, with no duplicate from the recreated fragments.
        assertEquals(listOf("王磊"), (pending.adapter as com.ek.attendance.adapter.OnlineCheckPostAdapter).data.map { it.userName })
    }

    /** The offline check screen made again (e.g. turned) offers each person type once. */
    @Test
    fun offlineCheckScreenMadeAgainListsEachTypeOnce() {
        loginAs(TEACHER)
        open<OfflineCheckPostTeachActivity>(Intent().putExtra("deptId", DEPT).putExtra("deptName", "呼吸内科"))
        val controller = AttendanceTestSupport.opened.last()
        // Waits for the first load to finish before recreating.
        waitFor("the people to check") { count((controller.get() as Activity).findViewById(R.id.recyclerCheckPost)) == 1 }
        // Rebuilds the activity; the list must again hold exactly one person.
        controller.recreate()
        val screen = controller.get() as Activity
        waitFor("the people to check again") { count(screen.findViewById(R.id.recyclerCheckPost)) == 1 }
        // Tapping the type selector opens a PopupWindow, and its content holds a RecyclerView
        // whose MenuDataAdapter lists the types.
        screen.findViewById<View>(R.id.stuTypeSelectTv).performClick()
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val types = AttendanceTestSupport.views(popup).filterIsInstance<RecyclerView>().first()
        // Exactly two types, each listed once, even though the screen was built twice.
        assertEquals(listOf("住培学员", "实习生"), (types.adapter as com.ek.commenlib.adapter.MenuDataAdapter).data.map { it.name })
    }
}
