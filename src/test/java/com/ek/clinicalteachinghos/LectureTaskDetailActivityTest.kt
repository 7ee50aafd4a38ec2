package com.ek.clinicalteachinghos

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.activity
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.model.LectureViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.teachActivity.activity.LectureTaskDetailActivity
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
 * J38: a hospital lecture's detail with its sign-in QR code; a student's scan counts in the sign-in statistics;
 * declining needs a reason.
 */
@RunWith(RobolectricTestRunner::class)
class LectureTaskDetailActivityTest {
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
        val id = activity(server, "lecture", 2, "全院危重症讲座", -1, 1) {
            addProperty("patrolType", 2); addProperty("address", "学术报告厅"); addProperty("signIn", 1)
        }.get("id").asInt
        TeachTestSupport.login("13800000002", "Stu@2024") // 李娜 scans the code
        val student = CommenViewModel(RuntimeEnvironment.getApplication())
        student.signMLD.observeForever { }
        student.sign(2, id)
        waitFor("李娜's sign-in") { student.signMLD.value != null }
        assertEquals(5000, student.signMLD.value!!.code)

        TeachTestSupport.login("13800000001", "Teach@2024")
        val detail = open<LectureTaskDetailActivity> {
            putExtra("taskId", id); putExtra("menuModel", menu("Teach_Big_Lecture", "全院大讲课", 2))
        }
        waitFor("the detail") { detail.findViewById<TextView>(R.id.addressLectureTitleTv).text.toString() == "学术报告厅" }
        val lecture = ViewModelProvider(detail)[LectureViewModel::class.java]
        waitFor("the QR code") { lecture.qrCodeMLD.value != null }
        assertTrue(lecture.qrCodeMLD.value!!.startsWith(server.baseUrl() + "files/"))

        detail.findViewById<TextView>(R.id.signStatisticalBigLectureTv).performClick()
        val stats = Robolectric.buildActivity(SignStatisticalActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val people = stats.findViewById<RecyclerView>(R.id.recyclerSignStatistical)
        waitFor("the sign-in list") { people.adapter!!.itemCount == 2 }
        assertEquals("签到 ( 1/2 )", stats.findViewById<TextView>(R.id.signPersonNumTv).text.toString())
    }

    @Test
    fun decliningNeedsAReasonAndOnlyItsPeopleAnswer() {
        val id = activity(server, "patrol", 3, "明日查房", 20, 22, students = listOf(3)).get("id").asInt
        TeachTestSupport.login("13800000002", "Stu@2024")
        val vm = TeachTaskViewModel(RuntimeEnvironment.getApplication())
        val task = com.ek.clinicalteachinghos.model.TeachingTaskBean().apply { this.id = id }
        vm.attendActivity(task, 0, "")
        waitFor("the refusal") { TeachTestSupport.toastShown("请填写不参加的原因") }
        vm.attendActivity(task, 0, "值夜班")
        waitFor("the answer stored") { server.store().table("taskSigns").all().size == 1 }
        assertEquals("值夜班", server.store().table("taskSigns").all()[0].get("reason").asString)
        TeachTestSupport.login("13800000001", "Teach@2024") // not one of its people
        vm.attendActivity(task, 1, "")
        waitFor("the outsider refused") { TeachTestSupport.toastShown("您不在本次活动人员名单中") }
    }
}
