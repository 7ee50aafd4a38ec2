/*
 * Robolectric tests against a fresh stub server check the lecture and ward-round detail screens,
 * QR sign-in and answers to an invitation. Several steps act as another user by calling view
 * models directly, CommenViewModel.sign and TeachTaskViewModel.attendActivity, and the test then
 * logs in as the teacher to look at the result on screen. Tasks 101 and 102 are stub seeds, and
 * the rest are created with activity() using hour offsets from now. Where header fields are bound
 * late, a layout pass or idle looper is run before reading them.
 */
package com.ek.clinicalteachinghos

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.activity
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.model.LectureViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.clinicalteachinghos.teachActivity.activity.LectureTaskDetailActivity
import com.ek.clinicalteachinghos.teachActivity.frament.TeachTaskHeaderFragment
import com.ek.clinicalteachinghos.teachActivity.activity.SignStatisticalActivity
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A hospital lecture's detail with its sign-in QR code; a student's scan counts in the sign-in statistics;
 * declining needs a reason.
 */
@RunWith(RobolectricTestRunner::class)
class LectureTaskDetailActivityTest {
    /**
     * Replaced in every setUp, so sign-ins and answers stay within one test.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
    }

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server.stop()
    }

    @Test
    fun detailQrCodeAndSignInStatistics() {
        // The offsets -1 to 1 make the lecture under way now. The block adds patrolType 2, an
        // address and signIn 1 to the seeded row.
        val id = activity(server, "lecture", 2, "全院危重症讲座", -1, 1) {
            addProperty("patrolType", 2); addProperty("address", "学术报告厅"); addProperty("signIn", 1)
        }.get("id").asInt
        TeachTestSupport.login("13800000002", "Stu@2024") // 李娜 scans the code
        val student = CommenViewModel(RuntimeEnvironment.getApplication())
        // An observer with no lifecycle is attached, so the LiveData has an active observer while
        // no screen is open.
        student.signMLD.observeForever { }
        student.sign(2, id)
        waitFor("李娜's sign-in") { student.signMLD.value != null }
        assertEquals(5000, student.signMLD.value!!.code)

        TeachTestSupport.login("13800000001", "Teach@2024")
        val detail = open<LectureTaskDetailActivity> {
            putExtra("taskId", id); putExtra("menuModel", menu("Teach_Big_Lecture", "全院大讲课", 2))
        }
        // The address text appearing is taken as the detail having loaded.
        waitFor("the detail") { detail.findViewById<TextView>(R.id.addressLectureTitleTv).text.toString() == "学术报告厅" }
        // Keyed on the detail activity, so this is the screen's own instance, and its QR code
        // value can be read.
        val lecture = ViewModelProvider(detail)[LectureViewModel::class.java]
        waitFor("the QR code") { lecture.qrCodeMLD.value != null }
        // The code is served as a file from the stub server's own base URL.
        assertTrue(lecture.qrCodeMLD.value!!.startsWith(server.baseUrl() + "files/"))

        detail.findViewById<TextView>(R.id.signStatisticalBigLectureTv).performClick()
        // The statistics screen is built from the intent the detail started.
        val stats = Robolectric.buildActivity(SignStatisticalActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val people = stats.findViewById<RecyclerView>(R.id.recyclerSignStatistical)
        waitFor("the sign-in list") { people.adapter!!.itemCount == 2 }
        // "1/2" means one of the lecture's two people signed in, and the scan above is that one.
        assertEquals("签到 ( 1/2 )", stats.findViewById<TextView>(R.id.signPersonNumTv).text.toString())
    }

    @Test
    fun approvalButtonShowsWhenOpenedForApproval() {
        TeachTestSupport.login("13800000004", "Admin@2024")
        val detail = open<LectureTaskDetailActivity> {
            // Setting approvalStatus to 1 is what brings up the approval button. The button shows
            // the menu's title.
            putExtra("taskId", 102); putExtra("menuModel", menu("Teach_Department_Lecture", "活动审批", 1)); putExtra("approvalStatus", 1)
        }
        val button = detail.findViewById<TextView>(R.id.approveRightBtn)
        assertEquals("活动审批", button.text.toString())
        // isShown also needs every parent to be visible, not only the button itself.
        assertTrue(button.isShown)
    }

    @Test
    fun lectureHeaderKeepsTheHoursAndTeacherItsCodeWrites() {
        TeachTestSupport.login("13800000004", "Admin@2024")
        val detail = open<LectureTaskDetailActivity> {
            putExtra("taskId", 102); putExtra("menuModel", menu("Teach_Department_Lecture", "活动审批", 1)); putExtra("approvalStatus", 1)
        }
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        waitFor("the detail") { text(R.id.addressLectureTitleTv) == "心内科示教室" }
        com.ek.commonbusiness.ScreenKit.layout(detail) // a frame: the pending bindings run after the code
        assertEquals("1.5 h", text(R.id.duringLectureTitleTv))
        assertEquals("张明 ( 主治医师 心血管内科 )", text(R.id.nameLectureTitleTv))
        // This lecture's report label reads as the recorder label, with nothing after it.
        assertEquals("记录人：", text(R.id.reportPreLectureTv))
    }

    @Test
    fun wardRoundHeaderShowsEachFieldInItsOwnRow() {
        TeachTestSupport.login("13800000001", "Teach@2024")
        val detail = open<CaseTalkDetailActivity> { putExtra("taskId", 101); putExtra("menuModel", menu("Teach_Inspect", "教学查房", 3)) }
        // The header is a fragment, so its views are looked up in the fragment's own view.
        val header = (detail.supportFragmentManager.findFragmentById(R.id.detailHeader) as TeachTaskHeaderFragment).requireView()
        fun tv(id: Int) = header.findViewById<TextView>(id)
        waitFor("the header") { tv(R.id.titleCaseTalkDetailTv).text.toString() == "急性心肌梗死教学查房" }
        com.ek.commonbusiness.ScreenKit.layout(detail)
        assertEquals("2024-05-06 08:00:00", tv(R.id.dateCaseTalkDetailTv).text.toString())
        assertEquals("张明 13800000001", tv(R.id.completeStuCaseTalkDetailTv).text.toString())
        // the lecture-only end time and class hours stay hidden (no "null h")
        assertEquals(listOf(View.GONE, View.GONE), listOf(tv(R.id.endTimeCaseTalkTv), tv(R.id.timeCaseTalkDetailTv)).map { it.visibility })
        // one row under the other: title, teacher, time, place
        val rows = listOf(R.id.titleCaseTalkDetailTv, R.id.teacherCaseTalkDetailTv, R.id.dateCaseTalkDetailTv, R.id.addressCaseTalkDetailTv).map { tv(it) }
        // zipWithNext pairs each row with the one after it. Each row has to end no lower than
        // where the next begins, which can only be checked after the layout pass above.
        rows.zipWithNext().forEach { (above, below) -> assertTrue(above.bottom <= below.top) }
        // no patient was reported: no empty patient card
        val patient = (detail.supportFragmentManager.findFragmentById(R.id.patientFragment) as com.ek.clinicalteachinghos.teachActivity.frament.TeachTaskPatientFragment).requireView()
        assertEquals(View.GONE, patient.findViewById<View>(R.id.patientInfo).visibility)
    }

    @Test
    fun remarksShowUnderTheirTitleReadOnly() {
        TeachTestSupport.login("13800000001", "Teach@2024")
        val detail = open<CaseTalkDetailActivity> { putExtra("taskId", 101); putExtra("menuModel", menu("Teach_Inspect", "教学查房", 3)) }
        val box = detail.findViewById<View>(R.id.contentCaseTalkDetailTv)
        val input = box.findViewById<TextView>(R.id.inputEditRecordEt)
        // With no remarks stored, the placeholder text is what shows.
        waitFor("the remarks") { input.text.toString() == "暂无" }
        assertEquals("备注", box.findViewById<TextView>(R.id.novitiateRecordTitleTv).text.toString())
        // A disabled input is what keeps the remarks read-only.
        assertEquals(false, input.isEnabled)
    }

    @Test
    fun decliningNeedsAReasonAndOnlyItsPeopleAnswer() {
        // This round lies 20 to 22 hours ahead, and its only student is id 3.
        val id = activity(server, "patrol", 3, "明日查房", 20, 22, students = listOf(3)).get("id").asInt
        TeachTestSupport.login("13800000002", "Stu@2024")
        val vm = TeachTaskViewModel(RuntimeEnvironment.getApplication())
        val task = com.ek.clinicalteachinghos.model.TeachingTaskBean().apply { this.id = id }
        // Status 0 with an empty reason is refused, and nothing is stored.
        vm.attendActivity(task, 0, "")
        waitFor("the refusal") { TeachTestSupport.toastShown("请填写不参加的原因") }
        vm.attendActivity(task, 0, "值夜班")
        // Exactly one row after the second call shows that the refused call stored nothing.
        waitFor("the answer stored") { server.store().table("taskSigns").all().size == 1 }
        assertEquals("值夜班", server.store().table("taskSigns").all()[0].get("reason").asString)
        TeachTestSupport.login("13800000001", "Teach@2024") // not one of its people
        // The teacher's id is not on the student list [3], so the answer is refused.
        vm.attendActivity(task, 1, "")
        waitFor("the outsider refused") { TeachTestSupport.toastShown("您不在本次活动人员名单中") }
    }
}
