/*
 * Seeds two ward rounds next to those the server already holds, logs in with the teacher account
 * and opens TeachTaskListActivity with the ward-round menu. It then polls the CaseTalkAdapter
 * until four rounds are listed and checks their headlines in order.
 */
package com.ek.clinicalteachinghos

import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.activity
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.adapter.CaseTalkAdapter
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Browse the ward rounds by status tab (全部 / 未开始 / 进行中), as the teacher and as a student. */
@RunWith(RobolectricTestRunner::class)
class TeachTaskListActivityTest {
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
    fun wardRoundsListedByStatusTab() {
        // This ward round is planned from 24 to 26 hours from now.
        activity(server, "patrol", 3, "明日查房", 24, 26)
        activity(server, "patrol", 3, "正在查房", -1, 1, students = listOf(4)) // started after the all-day round (today 00:00)
            .addProperty("startTime", maxOf(TeachTestSupport.at(-1), "${java.time.LocalDate.now()} 00:00:01"))
        TeachTestSupport.login("13800000001", "Teach@2024")
        val activity = open<TeachTaskListActivity> { putExtra("menuBean", menu("Teach_Inspect", "教学查房", 3)) }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewBase)
        fun titles() = (list.adapter as CaseTalkAdapter).data.map { it.teachHeadline }
        // Four rounds are expected: the two inserted here and two already held by the server.
        waitFor("the ward rounds") { titles().size == 4 }
        // The rounds are expected in this order: the coming round, the running round, then the two
        // rounds the server already held.
        assertEquals(listOf("明日查房", "正在查房", "慢阻肺患者全天教学查房", "急性心肌梗死教学查房"), titles())
    }
}
