/*
 * Drives the training-rotation screens under Robolectric against a StubServer that TeachScreens
 * starts with a student or teacher profile, and checks both the beans held by the adapters and the
 * text the views render. Each test starts its own server into the shared server field and launches
 * activities through TeachScreens. Navigation is checked by taking the intent recorded on the
 * Robolectric shadow and launching the target activity by hand with its extras, because
 * Robolectric records started activities rather than opening them. The drawer's status filters are
 * chosen by finding a chip by its label and then closing the drawer. Lists fill asynchronously, so
 * every check first polls with waitFor until the row count matches.
 */
package com.ek.clinicalteachinghos.trainingrotate

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.TeachScreens
import com.ek.clinicalteachinghos.TeachScreens.count
import com.ek.clinicalteachinghos.TeachScreens.row
import com.ek.clinicalteachinghos.TeachScreens.text
import com.ek.clinicalteachinghos.TeachScreens.waitFor
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.trainingrotate.activity.StudentTrainingRotActivity
import com.ek.clinicalteachinghos.trainingrotate.activity.TeachActDeptActivity
import com.ek.clinicalteachinghos.trainingrotate.activity.TeacherTrainingRotActivity
import com.ek.clinicalteachinghos.trainingrotate.activity.TrainingRotDeptDetailActivity
import com.ek.lcsxs.modellib.model.multiTeacher.TeacherRotationBean
import com.ek.clinicalteachinghos.trainingrotate.model.TrainingRotationBean
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A resident's rotations and the department's activities, the teacher's residents. */
@RunWith(RobolectricTestRunner::class)
class TrainingRotationScreensTest {
    /**
     * Nullable so that tearDown still runs when a test failed before assigning it; each test sets
     * it before launching any screen.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() {
        // Screens are closed before the server is stopped, and the ?. call skips stopping when no
        // server was ever assigned.
        TeachScreens.closeAll()
        server?.stop()
    }

    @Test
    fun residentSeesRotationsTeachersAndDepartmentActivities() {
        // The student profile makes the server answer as a resident, whose own rotations fill the
        // list.
        server = TeachScreens.start(TeachScreens.STUDENT)
        val activity = TeachScreens.launch(StudentTrainingRotActivity::class.java) {
            putExtra("menuModel", TeachScreens.menu("residencyRotation"))
        }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerTrainingRotate)
        // The adapter is filled after the server responds, so the test waits for both rotations
        // before reading the adapter's data.
        waitFor("the rotations") { count(list) == 2 }
        // Reads the adapter's backing list rather than the views, so the checks below see the
        // parsed beans; the cast throws if the adapter holds another bean type.
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as TrainingRotationBean }
        // Order and statuses follow the server's response: rotationStatus 3 for the first
        // department and 2 for the second, whose row is later checked to render 轮转中.
        assertEquals(listOf("普通外科" to 3, "心血管内科" to 2), rows.map { it.deptName to it.rotationStatus })
        // the rotation in progress opens expanded, with its teacher and the department's activities
        assertTrue(rows[1].isExpand)
        // The !! makes the test fail with a NullPointerException if the expanded rotation came
        // back without a teacher list.
        assertEquals(listOf("张明"), rows[1].taskRotationTeacherResults!!.map { it.teachName })
        // Compared as a set, so the order in which the server lists the activities does not
        // matter.
        assertEquals(setOf("急性心肌梗死教学查房", "心电图判读"), rows[1].taskRotationTempResults!!.map { it.teachHeadline }.toSet())
        // each activity with the kind it opens by and its type's name
        assertEquals(setOf("Teach_Inspect" to "教学查房", "Teach_Department_Lecture" to "科室小讲课"),
            rows[1].taskRotationTempResults!!.map { it.component to it.typeStr }.toSet())
        assertEquals("轮转中", text(row(list, 1), R.id.statusTrainingRotateTv))

        // its card shows above its teacher and activities, and a tap on 全部教学活动 reaches it
        assertTrue(row(list, 1).findViewById<View>(R.id.trainingTeacherCv).top >= row(list, 1).findViewById<View>(R.id.trainingDeptCv).bottom)
        // The tap only records an intent on the shadow; nothing is opened until the test launches
        // the target itself.
        TeachScreens.tap(row(list, 1), R.id.allTeachingActTrainingTv)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TeachActDeptActivity::class.java.name, next.component!!.className)
        // The department must travel as an Int extra; the default of -1 would show that it was
        // missing or had another type.
        assertEquals(11, next.getIntExtra("departmentId", -1))
        // putExtras copies every extra of the recorded intent, so the department screen starts as
        // it would from the card.
        val dept = TeachScreens.launch(TeachActDeptActivity::class.java) { putExtras(next) }.get()
        val acts = dept.findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the department's activities") { count(acts) == 2 }
        // Setting the text triggers the search, and the count drops from 2 to 1 only after the
        // filtered response has arrived.
        dept.findViewById<EditText>(R.id.searchEtSelectStu).setText("心电图")
        waitFor("the search") { count(acts) == 1 }
        val lecture = (acts.adapter as BaseQuickAdapter<*, *>).data[0] as TeachingTaskBean
        // stuClassHour is compared as a Double, so 1.5 must survive parsing without rounding.
        assertEquals("心电图判读" to 1.5, lecture.teachHeadline to lecture.stuClassHour)
        // the drawer's status filter: nothing of it is still to come
        dept.findViewById<DrawerLayout>(R.id.drawerBaseSlide).openDrawer(GravityCompat.END, false)
        chip(dept, "待开始").performClick()
        dept.findViewById<DrawerLayout>(R.id.drawerBaseSlide).closeDrawer(GravityCompat.END, false)
        // Zero rows are expected because none of this department's activities has the status that
        // was picked.
        waitFor("the status filter") { count(acts) == 0 }
    }

    @Test
    fun theTeacherCardShowsTheJobNumber() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        val list = TeachScreens.launch(StudentTrainingRotActivity::class.java) { putExtra("menuModel", TeachScreens.menu("residencyRotation")) }
            .get().findViewById<RecyclerView>(R.id.recyclerTrainingRotate)
        waitFor("the rotations") { count(list) == 2 }
        // row is nested: first rotation row 1, then the first row of that card's inner teacher
        // recycler, whose job number is rendered in parentheses.
        assertEquals("(T1001)", text(row(row(list, 1).findViewById(R.id.trainingTeacherRecycler), 0), R.id.jobNumTeacherTv))
    }

    @Test
    fun theDepartmentsActivitiesAreFoundByTheLecturersName() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        // Opened directly with departmentId 11 instead of through a rotation card, so only that
        // extra feeds the screen.
        val dept = TeachScreens.launch(TeachActDeptActivity::class.java) { putExtra("departmentId", 11) }.get()
        val acts = dept.findViewById<RecyclerView>(R.id.recyclerGraduation)
        dept.findViewById<EditText>(R.id.searchEtSelectStu).setText("心电图")
        waitFor("the search") { count(acts) == 1 }
        // Replacing the query widens the match from one activity to two, so the search also
        // matches the lecturer, not just the headline.
        dept.findViewById<EditText>(R.id.searchEtSelectStu).setText("张明")
        waitFor("the lecturer's activities") { count(acts) == 2 }
    }

    /** The drawer's chip of that name. */
    private fun chip(activity: android.app.Activity, name: String): View {
        // Depth-first walk that returns only leaf views; ViewGroups themselves are never returned,
        // so a chip has to be a leaf TextView.
        fun all(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
        // first throws NoSuchElementException when no leaf TextView in the drawer has exactly this
        // text.
        return all(activity.findViewById(R.id.drawerBaseSlide)).first { it is TextView && it.text.toString() == name }
    }

    @Test
    fun teacherSeesResidentsAndTheirTeachersInADepartment() {
        // The teacher profile switches the server's answers to the residents a teacher sees in a
        // department.
        server = TeachScreens.start(TeachScreens.TEACHER)
        val activity = TeachScreens.launch(TeacherTrainingRotActivity::class.java) {
            putExtra("menuModel", TeachScreens.menu("residencyRotation"))
        }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the residents") { count(list) == 2 }
        assertEquals("共2条数据、住培生1人", activity.findViewById<TextView>(R.id.trainingRotNumTv).text.toString())
        assertEquals("轮转中", text(row(list, 0), R.id.rotationTeacherDistributeTv))
        // The school line joins two fields with " | ", so both values and the separator are
        // checked as a single string.
        assertEquals("本单位培训 | 临床医学", text(row(list, 0), R.id.schoolTeacherDistributeTv))

        // The click only records the intent; the detail screen is launched by hand with that
        // intent's extras.
        row(list, 0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        val detail = TeachScreens.launch(TrainingRotDeptDetailActivity::class.java) { putExtras(next) }.get()
        assertEquals("李娜", detail.findViewById<TextView>(R.id.nameTeacherDistributeTv).text.toString())
        assertEquals("轮转中", detail.findViewById<TextView>(R.id.rotationTeacherDistributeTv).text.toString())
        val teachers = detail.findViewById<RecyclerView>(R.id.teacherDeptRecycler)
        waitFor("the teachers") { count(teachers) == 1 }
        // isTeaching is 1 for a period with an assigned teacher, in contrast with the 2 checked
        // for the waiting resident below.
        assertEquals("张明" to 1, ((teachers.adapter as BaseQuickAdapter<*, *>).data[0] as TeacherRotationBean).let { it.teachName to it.isTeaching })

        // the drawer's status filter (read when the drawer closes) answers only the residents waiting to enter
        activity.findViewById<DrawerLayout>(R.id.drawerBaseSlide).openDrawer(GravityCompat.END, false)
        chip(activity, "待入科").performClick()
        activity.findViewById<DrawerLayout>(R.id.drawerBaseSlide).closeDrawer(GravityCompat.END, false)
        // The list goes from 2 residents to 1 once the drawer has closed and the filtered response
        // has come back.
        waitFor("the filtered residents") { count(list) == 1 }
        assertEquals("王磊", text(row(list, 0), R.id.nameTeacherDistributeTv))
        assertEquals("外单位送培 | 外科学", text(row(list, 0), R.id.schoolTeacherDistributeTv))
        row(list, 0).performClick()
        val waiting = TeachScreens.launch(TrainingRotDeptDetailActivity::class.java) { putExtras(shadowOf(activity).nextStartedActivity) }.get()
        val none = waiting.findViewById<RecyclerView>(R.id.teacherDeptRecycler)
        // A resident with no teacher still gets one row, standing for the period without a
        // teacher.
        waitFor("the period without a teacher") { count(none) == 1 }
        assertEquals(2, ((none.adapter as BaseQuickAdapter<*, *>).data[0] as TeacherRotationBean).isTeaching)
        // A row whose isTeaching is 2 shows noteacherLayout.
        assertEquals(View.VISIBLE, row(none, 0).findViewById<View>(R.id.noteacherLayout).visibility)
    }
}
