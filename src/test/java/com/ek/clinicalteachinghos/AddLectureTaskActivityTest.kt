/*
 * Exercises the form for a department lecture, hospital lecture, forum or entrance education
 * against the server started in setUp, signed in as the teacher. A form test opens
 * AddLectureTaskActivity with a menu extra, then fills the title and speaker. The speaker, and
 * later the people, are set by answering the next started-for-result intent with receiveResult.
 * Times are set with pickDate; tapping completedBtn saves, and the test waits for the screen to
 * finish before reading the saved activities row. Two tests drive the view models directly, and
 * tearDown closes every opened screen before it stops the server.
 */
package com.ek.clinicalteachinghos

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.TeachTestSupport.pickDate
import com.ek.clinicalteachinghos.TeachTestSupport.row
import com.ek.clinicalteachinghos.adapter.CaseTalkAdapter
import com.ek.clinicalteachinghos.model.LectureViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.activity.AddLectureTaskActivity
import com.ek.clinicalteachinghos.teachActivity.activity.LectureTaskDetailActivity
import com.ek.clinicalteachinghos.teachActivity.activity.SelectStuAndTeacherActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.clinicalteachinghos.teachActivity.frament.SelectStuFragment
import com.ek.commenlib.adapter.SelectPersonAdapter
import com.ek.databaselib.model.Person
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The teacher creates a department lecture (speaker, start/end, people, sign-in code); times are checked. */
@RunWith(RobolectricTestRunner::class)
class AddLectureTaskActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
        // Every test runs as the teacher logged in here.
        TeachTestSupport.login("13800000001", "Teach@2024")
    }

    @After
    fun tearDown() {
        // Screens are closed before the server stops; pickers built by hand are added to
        // TeachScreens.opened so they close here too.
        TeachScreens.closeAll()
        server.stop()
    }

    /**
     * Everyone is placed in department 11, 心血管内科. The block runs last, so it can set further
     * fields such as jobTitleName or isQrCode.
     */
    private fun person(id: Int, name: String, type: Int, f: Person.() -> Unit = {}) = Person().apply {
        userId = id; userName = name; userType = type; deptId = 11; deptName = "心血管内科"; f()
    }

    @Test
    fun createsDepartmentLecture() {
        val activity = open<AddLectureTaskActivity> { putExtra("menu", menu("Teach_Department_Lecture", "科室小讲课", 1)) }
        val shadow = shadowOf(activity)
        // the sign-in code options stand in the form's column, under their label
        org.junit.Assert.assertTrue(activity.findViewById<android.view.View>(R.id.qrCodeRadioGroup).top >= activity.findViewById<TextView>(R.id.signInTextAddLectureTask).bottom)
        // the speaker is picked, so only a 全院大讲课 shows the typed speaker and 选择本院
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.speechAddLectureTask, R.id.selectLocalHosTv).map { activity.findViewById<View>(it).visibility })
        activity.findViewById<EditText>(R.id.titleAddLectureTask).setText("心律失常的识别")
        activity.findViewById<TextView>(R.id.selectSpeechAddLectureTv).performClick()
        // Answers the speaker picker that the click started, returning the Person under
        // selectedItem.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("selectedItem", person(1, "张明", 3) { jobTitleName = "主任医师" }))
        activity.findViewById<TextView>(R.id.startTimeAddLectureTaskTv).performClick()
        pickDate(1)
        activity.findViewById<TextView>(R.id.endTimeAddLectureTaskTv).performClick()
        pickDate(2)
        // Row 1 of the attendee strip opens the people picker, which the next receiveResult
        // answers.
        row(activity.findViewById(R.id.recyclerAttendLecture), 1).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectedPersons", arrayListOf(
                person(1, "张明", 3) { isQrCode = 1; isCompleted = 1 }, person(3, "李娜", 4), person(4, "王磊", 4))))
        activity.findViewById<TextView>(R.id.completedBtn).performClick()
        waitFor("the lecture saved") { activity.isFinishing }
        // Only rows that have a kind field are considered; the !! fails the test if none has this
        // title.
        val saved = server.store().table("activities").first { it.has("kind") && it.get("teachHeadline").asString == "心律失常的识别" }!!
        assertEquals(listOf("lecture", "1", "1", "[1,3,4]", "1"), listOf(saved.get("kind").asString, saved.get("activityType").asString,
            saved.get("patrolType").asString, saved.get("userIds").toString(), saved.get("signIn").asString))
    }

    /** Creates an activity of the menu from 08:00 to 10:30 of 10 May next year and answers the 学时 its detail shows. */
    private fun classHoursOfNew(menu: com.ek.commenlib.model.WorkbenchEntity, title: String): String {
        // The times 08:00 to 10:30 span 150 minutes, which is 2.5 hours, so the detail is expected
        // to read "2.5 h".
        val activity = open<AddLectureTaskActivity> { putExtra("menu", menu) }
        val shadow = shadowOf(activity)
        activity.findViewById<EditText>(R.id.titleAddLectureTask).setText(title)
        activity.findViewById<TextView>(R.id.selectSpeechAddLectureTv).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("selectedItem", person(1, "张明", 3)))
        activity.findViewById<TextView>(R.id.startTimeAddLectureTaskTv).performClick()
        pickDate(1, 5, 10, 8, 0)
        activity.findViewById<TextView>(R.id.endTimeAddLectureTaskTv).performClick()
        pickDate(1, 5, 10, 10, 30)
        row(activity.findViewById(R.id.recyclerAttendLecture), 1).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectedPersons", arrayListOf(person(1, "张明", 3) { isQrCode = 1; isCompleted = 1 }, person(3, "李娜", 4))))
        activity.findViewById<TextView>(R.id.completedBtn).performClick()
        waitFor("the activity saved") { activity.isFinishing }
        // The new row is found by its title and its id opens the detail screen.
        val id = server.store().table("activities").first { it.get("teachHeadline")?.asString == title }!!.get("id").asInt
        val detail = open<LectureTaskDetailActivity> { putExtra("taskId", id); putExtra("menuModel", menu) }
        // Waits for the title so that the detail's data has arrived before the header is laid out
        // and read.
        waitFor("the detail") { detail.findViewById<TextView>(R.id.titleLectureTv).text.toString() == title }
        com.ek.commonbusiness.ScreenKit.layout(detail) // the header's pending bindings run
        return detail.findViewById<TextView>(R.id.duringLectureTitleTv).text.toString()
    }

    @Test
    fun createdLectureShowsItsLengthAsClassHoursInItsDetail() {
        assertEquals("2.5 h", classHoursOfNew(menu("Teach_Department_Lecture", "科室小讲课", 1), "房颤的抗凝"))
        assertEquals("2.5 h", classHoursOfNew(menu("Teach_Entrance_Education", "入科教育", 6), "入科安全教育"))
    }

    @Test
    fun hospitalLectureWithTwoInternsIsListedAtOnce() {
        val big = menu("Teach_Big_Lecture", "全院大讲课", 2)
        // The list is opened before the lecture is created, so the later check proves that it
        // refreshes without being reopened.
        val list = open<TeachTaskListActivity> { putExtra("menuBean", big) }
        val activity = open<AddLectureTaskActivity> { putExtra("menu", big) }
        val shadow = shadowOf(activity)
        activity.findViewById<EditText>(R.id.titleAddLectureTask).setText("心力衰竭诊疗进展")
        activity.findViewById<EditText>(R.id.speechAddLectureTask).setText("张明")
        // A hospital lecture has a typed speaker plus a 选择本院 pick, instead of the speaker picker.
        activity.findViewById<TextView>(R.id.selectLocalHosTv).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("selectedItem", person(1, "张明", 3)))
        activity.findViewById<TextView>(R.id.startTimeAddLectureTaskTv).performClick()
        pickDate(1)
        activity.findViewById<TextView>(R.id.endTimeAddLectureTaskTv).performClick()
        pickDate(2)
        row(activity.findViewById(R.id.recyclerAttendLecture), 1).performClick()
        // the picker's student tab lists the hospital's interns
        val pick = shadow.nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(SelectStuAndTeacherActivity::class.java, pick).setup().also { TeachScreens.opened.add(it) }.get()
        // A fixed 1080×1920 measure and layout, followed by idling the main looper, lets the
        // fragments and their list rows exist before they are read.
        picker.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val tab = picker.supportFragmentManager.fragments.filterIsInstance<SelectStuFragment>().single().requireView()
        val interns = tab.findViewById<RecyclerView>(R.id.recyclerViewPersonList).adapter as SelectPersonAdapter
        // The student tab must list exactly 李娜, 王磊 and 周杰, in this order.
        waitFor("the interns") { interns.data.map { it.userName } == listOf("李娜", "王磊", "周杰") }
        assertEquals("院校：北京大学医学部", row(tab.findViewById(R.id.recyclerViewPersonList), 0).findViewById<TextView>(com.ek.commenlib.R.id.schoolPersonList).text.toString())
        tab.findViewById<View>(R.id.allCheckPerson).performClick()
        picker.findViewById<View>(R.id.confirmBtnBottomTv).performClick()
        shadow.receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        activity.findViewById<TextView>(R.id.completedBtn).performClick()
        waitFor("the lecture saved") { activity.isFinishing }
        val saved = server.store().table("activities").first { it.get("teachHeadline")?.asString == "心力衰竭诊疗进展" }!!
        // The interns picked through 全选 are saved as userIds 3, 4 and 104; the speaker is not
        // added to them.
        assertEquals(listOf(3, 4, 104), saved.getAsJsonArray("userIds").map { it.asInt }.sorted())
        // the list, still open, shows it at once
        val rows = list.findViewById<RecyclerView>(R.id.recyclerViewBase)
        waitFor("the lecture listed") { (rows.adapter as CaseTalkAdapter).data.any { it.teachHeadline == "心力衰竭诊疗进展" } }
        // opened for 编辑, the form shows its people and saves it again as a hospital lecture
        val edit = open<AddLectureTaskActivity> { putExtra("menu", big); putExtra("taskId", saved.get("id").asInt) }
        // Four strip entries are the three saved people plus the strip's last empty entry, as the
        // two-person strip below ends in null.
        waitFor("the people shown") { edit.findViewById<RecyclerView>(R.id.recyclerAttendLecture).adapter!!.itemCount == 4 }
        edit.findViewById<TextView>(R.id.completedBtn).performClick()
        waitFor("the lecture saved again") { edit.isFinishing }
        // Saving again keeps the three people and patrolType 2, which the assertion appends after
        // the sorted ids.
        assertEquals(listOf(3, 4, 104, 2), saved.getAsJsonArray("userIds").map { it.asInt }.sorted() + saved.get("patrolType").asInt)
    }

    @Test
    fun createsForum() {
        val activity = open<AddLectureTaskActivity> { putExtra("menu", menu("Teach_Forum", "教学论坛", 5)) }
        val shadow = shadowOf(activity)
        activity.findViewById<EditText>(R.id.titleAddLectureTask).setText("胸痛病例讨论")
        activity.findViewById<TextView>(R.id.selectSpeechAddLectureTv).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("selectedItem", person(1, "张明", 3)))
        activity.findViewById<TextView>(R.id.startTimeAddLectureTaskTv).performClick()
        pickDate(1)
        activity.findViewById<TextView>(R.id.endTimeAddLectureTaskTv).performClick()
        pickDate(2)
        row(activity.findViewById(R.id.recyclerAttendLecture), 1).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectedPersons", arrayListOf(person(1, "张明", 3) { isQrCode = 1; isCompleted = 1 }, person(3, "李娜", 4))))
        activity.findViewById<TextView>(R.id.completedBtn).performClick()
        waitFor("the forum saved") { activity.isFinishing }
        assertEquals("forum", server.store().table("activities").first { it.get("teachHeadline")?.asString == "胸痛病例讨论" }!!.get("kind").asString)
    }

    @Test
    fun lectureEndingBeforeItsStartIsRefused() {
        // Calls the view model without a screen, so no form check runs before submitDepartLecture.
        val vm = LectureViewModel(RuntimeEnvironment.getApplication())
        vm.submitDataStatus.observeForever { }
        vm.submitDepartLecture(TeachingTaskBean().apply {
            teachHeadline = "倒置的时间"; teachId = 1; teachName = "张明"
            // End 09:00 is one hour before start 10:00 on the same day, so the view model reports
            // false and shows the toast.
            startTime = "2030-05-02 10:00"; endTime = "2030-05-02 09:00"
        }, "Teach_Department_Lecture")
        waitFor("the refusal") { vm.submitDataStatus.value == false }
        org.junit.Assert.assertTrue("结束时间需晚于开始时间", TeachTestSupport.toastShown("结束时间需晚于开始时间"))
    }

    @Test
    fun bigLectureTeacherTabListsTheStaffOfARole() {
        val vm = com.ek.commenlib.viewmodel.SelectPersonViewModel(RuntimeEnvironment.getApplication())
        vm.teacherListMLD.observeForever { }
        // A new SwipeRefreshLayout is passed only because the call requires one.
        vm.requestTeacherList("", 4, androidx.swiperefreshlayout.widget.SwipeRefreshLayout(RuntimeEnvironment.getApplication()))
        waitFor("the teachers") { vm.teacherListMLD.value != null }
        // filed as a teacher (3), with the job title and number the rows show
        assertEquals(listOf("刘芳 3 副主任医师 T1002", "张明 3 主治医师 T1001"), vm.teacherListMLD.value!!.map { "${it.userName} ${it.userType} ${it.jobTitleName} ${it.jobNo}" })
    }
    @Test
    fun newSpeakerOfAnEditedLectureDropsTheOldPeople() {
        // Seeds a lecture with people 1, 3 and 4 and qrCodeUser 1; its id opens the form for
        // editing.
        val id = TeachTestSupport.activity(server, "lecture", 1, "换主讲的讲课", 20, 22, students = listOf(1, 3, 4)) {
            addProperty("qrCodeUser", 1)
        }.get("id").asInt
        val edit = open<AddLectureTaskActivity> { putExtra("menu", menu("Teach_Department_Lecture", "科室小讲课", 1)); putExtra("taskId", id) }
        val shadow = shadowOf(edit)
        waitFor("the people shown") { edit.findViewById<RecyclerView>(R.id.recyclerAttendLecture).adapter!!.itemCount == 4 }
        com.ek.commonbusiness.ScreenKit.layout(edit)
        edit.findViewById<TextView>(R.id.selectSpeechAddLectureTv).performClick()
        // The speaker changes from 张明 (1) to 刘芳 (2).
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("selectedItem", person(2, "刘芳", 3)))
        // only the new speaker is left, on screen and in what is saved: the people are to be picked again
        edit.findViewById<TextView>(R.id.completedBtn).performClick()
        // With the old people dropped, saving is refused for lacking sign-in people, and the
        // stored userIds remain [1,3,4].
        org.junit.Assert.assertTrue(TeachTestSupport.toastShown("请选择签到人员！"))
        assertEquals("[1,3,4]", server.store().table("activities").get(id).get("userIds").toString())
    }

    @Test
    fun hospitalLecturePeopleShowAndTheirLeaveIsAskedAbout() {
        server.store().table("studentLeaves").insert(com.google.gson.JsonObject().apply {
            addProperty("sysUserId", 4); addProperty("sysUserName", "王磊"); addProperty("mobile", "13800000003")
            // The leave runs from 2000 to 2100, so whatever dates pickDate sets fall inside it.
            addProperty("startLeaveTime", "2000-01-01 00:00:00"); addProperty("endLeaveTime", "2100-12-31 23:59:59")
            addProperty("hours", 24); addProperty("leaveTypeDictName", "病假")
        })
        val activity = open<AddLectureTaskActivity> { putExtra("menu", menu("Teach_Big_Lecture", "全院大讲课", 2)) }
        val shadow = shadowOf(activity)
        activity.findViewById<EditText>(R.id.titleAddLectureTask).setText("高血压防治")
        activity.findViewById<EditText>(R.id.speechAddLectureTask).setText("张明")
        activity.findViewById<TextView>(R.id.selectLocalHosTv).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("selectedItem", person(1, "张明", 3)))
        activity.findViewById<TextView>(R.id.startTimeAddLectureTaskTv).performClick()
        pickDate(1)
        activity.findViewById<TextView>(R.id.endTimeAddLectureTaskTv).performClick()
        pickDate(2)
        row(activity.findViewById(R.id.recyclerAttendLecture), 1).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectedPersons", arrayListOf(person(3, "李娜", 4), person(4, "王磊", 4))))
        // the strip shows the two picked
        val strip = activity.findViewById<RecyclerView>(R.id.recyclerAttendLecture)
        // The strip holds the picked people followed by one empty last entry.
        assertEquals(listOf("李娜", "王磊", null), (strip.adapter as com.ek.clinicalteachinghos.adapter.AttendPersonDingAdapter).data.map { it.userName })
        // 王磊 is on leave then: the teacher is asked before it is saved
        activity.findViewById<TextView>(R.id.completedBtn).performClick()
        waitFor("the leave shown") { activity.supportFragmentManager.findFragmentByTag("AttendStuLeaveFragment") != null }
        // While the leave fragment is asking, nothing has been written to activities.
        assertEquals(null, server.store().table("activities").first { it.get("teachHeadline")?.asString == "高血压防治" })
    }
}
