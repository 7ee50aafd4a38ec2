/*
 * A Robolectric test of the path for practice students: the secretary picks a student without a
 * teacher, chooses a teacher on the screen started from the recorded intent, and the teacher then
 * finds the student among their own. The period stores a single teachId here, where the intern
 * path stores a list of ids. After the assignment the app's current user is replaced by the
 * teacher's login, so the last screen loads that teacher's students from the same stub server.
 */
package com.ek.clinicalteachinghos.outInDeptManger

import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.TeachScreens
import com.ek.clinicalteachinghos.TeachScreens.count
import com.ek.clinicalteachinghos.TeachScreens.row
import com.ek.clinicalteachinghos.TeachScreens.text
import com.ek.clinicalteachinghos.TeachScreens.waitFor
import com.ek.clinicalteachinghos.outInDeptManger.activity.SelectTeacherDistributeActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeacherDistributeActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeachingStuActivity
import com.ek.clinicalteachinghos.outInDeptManger.fragment.StuToTeacherFragment
import com.ek.clinicalteachinghos.outInDeptManger.fragment.TeachingStuFragment
import com.ek.commenlib.BaseApp
import com.ek.stubs.server.StubServer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The secretary gives a practice student of the department a teacher; that teacher sees the student. */
@RunWith(RobolectricTestRunner::class)
class TeacherDistributeTest {
    /**
     * Nullable so `tearDown` can stop it; the test also keeps a non-null local.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server?.stop()
    }

    @Test
    fun secretaryAssignsTeacherWhoThenSeesTheStudent() {
        val server = TeachScreens.start(TeachScreens.SECRETARY).also { server = it }
        // 李娜's practice period in 心血管内科, received, without a teacher yet
        val period = server.store().table("rotationUsers").insert(JsonParser.parseString("""{"tenantId": 1, "program": "practitioner",
            "userId": 3, "userName": "李娜", "mobile": "13800000002", "userType": 1, "deptId": 11, "deptName": "心血管内科",
            "startRotationTime": "2024-09-02 00:00:00", "endRotationTime": "2030-06-30 23:59:59", "isAdmission": 1}""").asJsonObject)
        val menu = TeachScreens.menu("Practice_Teach_Distribution")
        val page = TeachScreens.launch(TeacherDistributeActivity::class.java) { putExtra("menuModel", menu) }.get()
        page.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pagerStuToTeacher).setCurrentItem(1, false) // 指定带教
        TeachScreens.idle()
        val students = page.supportFragmentManager.fragments.filterIsInstance<StuToTeacherFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerTeachDistribute)
        waitFor("the students without a teacher") { count(students) == 1 }
        row(students, 0).performClick()

        val select = TeachScreens.launch(SelectTeacherDistributeActivity::class.java) {
            putExtras(shadowOf(page).nextStartedActivity)
        }.get()
        val teachers = select.findViewById<RecyclerView>(R.id.recyclerTeaDistribute)
        // The department has three teachers; the row index is found by name, so the order they
        // come in does not matter.
        waitFor("the department's teachers") { count(teachers) == 3 }
        val zhang = (0 until 3).first { text(row(teachers, it), R.id.nameTeacherItemTv) == "张明" }
        row(teachers, zhang).performClick()
        // DoubleUtils drops a click within 600 ms of the last one of any screen, on the clock each test restarts
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600_000L)
        select.findViewById<android.view.View>(R.id.submitTeaDistriBtn).performClick()
        // The safe call keeps the wait false while teachId is missing rather than throwing.
        waitFor("the teacher stored") { period.get("teachId")?.asInt == 1 }
        waitFor("the list without her") { count(students) == 0 }

        // Replacing the app's current user makes the next screen load as the teacher, with no
        // restart.
        BaseApp.userBean = com.ek.testsupport.TestServer.login(TeachScreens.TEACHER, "Teach@2024")
        val mine = TeachScreens.launch(TeachingStuActivity::class.java) { putExtra("menuModel", TeachScreens.menu("Practice_My_Teaching")) }.get()
        TeachScreens.idle()
        val list = mine.supportFragmentManager.fragments.filterIsInstance<TeachingStuFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerScore)
        // with 王磊, whose practice period the seed gives 张明
        waitFor("the teacher's students") { count(list) == 2 }
    }
}
