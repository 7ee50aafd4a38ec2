package com.ek.clinicalteachinghos

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.TeachTestSupport.pickDate
import com.ek.clinicalteachinghos.TeachTestSupport.row
import com.ek.clinicalteachinghos.model.LectureViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.activity.AddLectureTaskActivity
import com.ek.databaselib.model.Person
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J37: the teacher creates a department lecture (speaker, start/end, people, sign-in code); times are checked. */
@RunWith(RobolectricTestRunner::class)
class AddLectureTaskActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
        TeachTestSupport.login("13800000001", "Teach@2024")
    }

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server.stop()
    }

    private fun person(id: Int, name: String, type: Int, f: Person.() -> Unit = {}) = Person().apply {
        userId = id; userName = name; userType = type; deptId = 11; deptName = "心血管内科"; f()
    }

    @Test
    fun createsDepartmentLecture() {
        val activity = open<AddLectureTaskActivity> { putExtra("menu", menu("Teach_Department_Lecture", "科室小讲课", 1)) }
        val shadow = shadowOf(activity)
        // the sign-in code options stand in the form's column, under their label
        org.junit.Assert.assertTrue(activity.findViewById<android.view.View>(R.id.qrCodeRadioGroup).top >= activity.findViewById<TextView>(R.id.signInTextAddLectureTask).bottom)
        activity.findViewById<EditText>(R.id.titleAddLectureTask).setText("心律失常的识别")
        activity.findViewById<TextView>(R.id.selectSpeechAddLectureTv).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("selectedItem", person(1, "张明", 3) { jobTitleName = "主任医师" }))
        activity.findViewById<TextView>(R.id.startTimeAddLectureTaskTv).performClick()
        pickDate(1)
        activity.findViewById<TextView>(R.id.endTimeAddLectureTaskTv).performClick()
        pickDate(2)
        row(activity.findViewById(R.id.recyclerAttendLecture), 1).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectedPersons", arrayListOf(
                person(1, "张明", 3) { isQrCode = 1; isCompleted = 1 }, person(3, "李娜", 4), person(4, "王磊", 4))))
        activity.findViewById<TextView>(R.id.completedBtn).performClick()
        waitFor("the lecture saved") { activity.isFinishing }
        val saved = server.store().table("activities").first { it.has("kind") && it.get("teachHeadline").asString == "心律失常的识别" }!!
        assertEquals(listOf("lecture", "1", "1", "[1,3,4]", "1"), listOf(saved.get("kind").asString, saved.get("activityType").asString,
            saved.get("patrolType").asString, saved.get("userIds").toString(), saved.get("signIn").asString))
    }

    @Test
    fun lectureEndingBeforeItsStartIsRefused() {
        val vm = LectureViewModel(RuntimeEnvironment.getApplication())
        vm.submitDataStatus.observeForever { }
        vm.submitDepartLecture(TeachingTaskBean().apply {
            teachHeadline = "倒置的时间"; teachId = 1; teachName = "张明"
            startTime = "2030-05-02 10:00"; endTime = "2030-05-02 09:00"
        }, "Teach_Department_Lecture")
        waitFor("the refusal") { vm.submitDataStatus.value == false }
        org.junit.Assert.assertTrue("结束时间需晚于开始时间", TeachTestSupport.toastShown("结束时间需晚于开始时间"))
    }

    @Test
    fun bigLectureTeacherTabListsTheStaffOfARole() {
        val vm = com.ek.commenlib.viewmodel.SelectPersonViewModel(RuntimeEnvironment.getApplication())
        vm.teacherListMLD.observeForever { }
        vm.requestTeacherList("", 4, androidx.swiperefreshlayout.widget.SwipeRefreshLayout(RuntimeEnvironment.getApplication()))
        waitFor("the teachers") { vm.teacherListMLD.value != null }
        // filed as a teacher (3), with the job title and number the rows show
        assertEquals(listOf("张明 3 主治医师 T1001"), vm.teacherListMLD.value!!.map { "${it.userName} ${it.userType} ${it.jobTitleName} ${it.jobNo}" })
    }
}
