package com.ek.clinicalteachinghos

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.TeachTestSupport.row
import com.ek.clinicalteachinghos.teachActivity.activity.AddTeachingTaskActivity
import com.ek.commenlib.activity.SelectKeShiActivity
import com.ek.databaselib.model.Person
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J36: the teacher creates a ward round: title, host, time, the people with their roles; the server keeps it. */
@RunWith(RobolectricTestRunner::class)
class AddTeachingTaskActivityTest {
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

    private fun person(id: Int, name: String, type: Int, f: Person.() -> Unit = {}) = Person().apply {
        userId = id; userName = name; userType = type; deptId = 11; deptName = "心血管内科"; f()
    }

    @Test
    fun createsWardRoundWithItsPeople() {
        TeachTestSupport.login("13800000001", "Teach@2024")
        val activity = open<AddTeachingTaskActivity> { putExtra("menu", menu("Teach_Inspect", "教学查房", 3)) }
        val shadow = shadowOf(activity)
        // a plan to start from: the departments with plans come first
        activity.findViewById<TextView>(R.id.selectTeachPlanTv).performClick()
        waitFor("the department choice") { shadow.peekNextStartedActivity()?.component?.className == SelectKeShiActivity::class.java.name }
        assertEquals(3, shadow.nextStartedActivity.getIntExtra("status", -1))
        activity.findViewById<EditText>(R.id.titleAddTeachingTask).setText("慢阻肺教学查房")
        // host: the teacher picker's answer
        activity.findViewById<TextView>(R.id.selectTeacher).performClick()
        val pick = shadow.nextStartedActivityForResult
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("selectedItem",
            person(1, "张明", 3) { jobTitleName = "主任医师" }))
        // time: the picker's 确定
        activity.findViewById<TextView>(R.id.dateTimeTitleTv).performClick()
        TeachTestSupport.pickDate()
        // people: a reporting student, the code holder, the recorder
        row(activity.findViewById(R.id.recyclerAttend), 1).performClick()
        val people = shadow.nextStartedActivityForResult
        shadow.receiveResult(people.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("selectedPersons", arrayListOf(
            person(1, "张明", 3) { isQrCode = 1; isCompleted = 1 },
            person(3, "李娜", 4) { isReport = 1 },
            person(4, "王磊", 4))))
        activity.findViewById<TextView>(R.id.stuSubmitPaitentTv).performClick() // the student brings the patient
        activity.findViewById<TextView>(R.id.completedBtn).performClick()
        waitFor("the ward round saved") { activity.isFinishing }
        val saved = server.store().table("activities").first { it.has("kind") && it.get("teachHeadline").asString == "慢阻肺教学查房" }!!
        assertEquals(listOf("patrol", "1", "[1,3,4]", "[3]", "1", "1"), listOf(saved.get("kind").asString, saved.get("patrolType").asString,
            saved.get("userIds").toString(), saved.get("reportUser").toString(), saved.get("qrCodeUser").asString, saved.get("examineUser").asString))
        assertTrue(saved.get("startTime").asString.length == 19)
    }
}
