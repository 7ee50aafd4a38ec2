/*
 * Robolectric tests check the teacher–student lists: a teacher's current and discharged students,
 * a student's teacher for each rotation, and a secretary's per-teacher teaching record. Each test
 * starts the stub server with one role and launches a screen with a menu bean from
 * TeachScreens.menu. The tests poll row counts before reading texts and adapter beans. Tabs are
 * switched through the ViewPager, and the next screen is followed through its started intent.
 */
package com.ek.clinicalteachinghos.multiTeacher

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.TeachScreens
import com.ek.clinicalteachinghos.TeachScreens.count
import com.ek.clinicalteachinghos.TeachScreens.row
import com.ek.clinicalteachinghos.TeachScreens.text
import com.ek.clinicalteachinghos.TeachScreens.waitFor
import com.ek.clinicalteachinghos.multiTeacher.activity.MyStudentActivity
import com.ek.clinicalteachinghos.multiTeacher.activity.MyTeacherActivity
import com.ek.clinicalteachinghos.multiTeacher.activity.TeachingRecordActivity
import com.ek.clinicalteachinghos.multiTeacher.activity.TeachingRecordStuListActivity
import com.ek.clinicalteachinghos.multiTeacher.fragment.MyStuFragment
import com.ek.lcsxs.modellib.model.multiTeacher.TeachTeacherListBean
import com.ek.lcsxs.modellib.model.person.TeacherInfoBean
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My students, my teachers, teaching records per teacher. */
@RunWith(RobolectricTestRunner::class)
class MultiTeacherScreensTest {
    private var server: StubServer? = null

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server?.stop()
    }

    /**
     * Name texts of every row, in adapter order.
     */
    private fun names(list: RecyclerView) = (0 until count(list)).map { text(row(list, it), R.id.nameMyStuTV) }

    @Test
    fun teacherSeesStudentsRotatingAndDischarged() {
        server = TeachScreens.start(TeachScreens.TEACHER)
        val activity = TeachScreens.launch(MyStudentActivity::class.java) { putExtra("menuModel", TeachScreens.menu("My_Teaching")) }.get()
        TeachScreens.idle()
        // Switches to the tab, idles so its fragment attaches, and returns the list of the tab'th
        // MyStuFragment. This assumes the fragment list follows tab order.
        fun list(tab: Int): RecyclerView {
            activity.mBinding.tabTeachingStu.pagerBase.setCurrentItem(tab, false)
            TeachScreens.idle()
            return activity.supportFragmentManager.fragments.filterIsInstance<MyStuFragment>()[tab].requireView().findViewById(R.id.recyclerGraduation)
        }
        val rotating = list(0)
        waitFor("the rotating students") { count(rotating) == 1 }
        assertEquals(listOf("李娜  13800000002"), names(rotating))
        assertEquals("轮转周期：2024-09-02 ~ 2030-06-30", text(row(rotating, 0), R.id.rotationMyStuTV))
        val out = list(1)
        waitFor("the discharged students") { count(out) == 3 }
        // Sorted, since the order of the discharged list is not fixed; the same student appears
        // twice, once per finished rotation.
        assertEquals(listOf("李娜  13800000002", "李娜  13800000002", "周晓  13800000063"), names(out).sortedDescending())
    }

    @Test
    fun studentSeesTeacherOfEachRotation() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        val activity = TeachScreens.launch(MyTeacherActivity::class.java) { putExtra("menuModel", TeachScreens.menu("Intern_Teach_My_Teacher")) }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewBase)
        waitFor("the rotations") { count(list) == 4 }
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as TeachTeacherListBean }
        // Four rotations, one department appearing twice.
        assertEquals(listOf("普通外科", "心血管内科", "呼吸内科", "呼吸内科"), rows.map { it.deptName })
        // The rotation status shown as 轮转中 is 2, as the row check below shows.
        assertEquals(listOf(3, 2, 3, 1), rows.map { it.rotationStatus })
        assertEquals(listOf("张明"), rows[1].teachInfoList.map { it.teachName })
        assertEquals(listOf("张明"), rows[3].teachInfoList.map { it.teachName })
        assertEquals("轮转中", row(list, 1).findViewById<TextView>(R.id.rotationStatusTv).text.toString())
    }

    @Test
    fun secretaryOpensTeachersRecordOfStudents() {
        server = TeachScreens.start(TeachScreens.SECRETARY)
        val activity = TeachScreens.launch(TeachingRecordActivity::class.java) { putExtra("menuModel", TeachScreens.menu("Intern_Teach_Record")) }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the department's teachers") { count(list) == 3 }
        val teachers = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as TeacherInfoBean }
        // 张明 teaches 李娜 now and taught her (普通外科, 呼吸内科) and 周晓 before; 刘强 teaches 吴越; 刘芳 nobody
        assertEquals(setOf("张明" to (1 to 3), "刘强" to (1 to 0), "刘芳" to (0 to 0)), teachers.map { it.teachName to (it.currentNum to it.historyNum) }.toSet())
        // The first row shows its current count.
        assertEquals("当前带教：1", text(row(list, 0), R.id.numTeachingTeacherTV))

        row(list, 0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TeachingRecordStuListActivity::class.java.name, next.component!!.className)
        val records = TeachScreens.launch(TeachingRecordStuListActivity::class.java) { putExtras(next) }.get()
        val students = records.findViewById<RecyclerView>(R.id.recyclerView)
        // Six rows: a header, one current student, a header and three past students.
        waitFor("the teacher's students") { count(students) == 6 }
        assertEquals("当前带教1人", text(row(students, 0), R.id.leftLineHeaderTV))
        assertEquals("李娜  13800000002", text(row(students, 1), R.id.nameMyStuTV))
        assertEquals("历史带教学生3人", text(row(students, 2), R.id.leftLineHeaderTV))
        // Past students follow their header; one appears twice, once per earlier rotation.
        assertEquals(listOf("周晓  13800000063", "李娜  13800000002", "李娜  13800000002"), (3..5).map { text(row(students, it), R.id.nameMyStuTV) })
    }
}
