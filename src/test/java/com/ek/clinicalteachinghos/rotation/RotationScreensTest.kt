/*
 * Robolectric tests of the rotation screens: a student's own schedule, the department plan grouped
 * by period and the students of a period. Each test starts a stub server in a role, may edit or
 * insert rotation rows first, then launches a screen and reads its adapter data as RotationBean or
 * RotationGroupBean. The screens reached by a row click are launched again from the recorded
 * intent's extras. Two tests store periods with dates only, without a time of day, to check that
 * the lists and the detail dialog accept them.
 */
package com.ek.clinicalteachinghos.rotation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.TeachScreens
import com.ek.clinicalteachinghos.TeachScreens.count
import com.ek.clinicalteachinghos.TeachScreens.row
import com.ek.clinicalteachinghos.TeachScreens.text
import com.ek.clinicalteachinghos.TeachScreens.waitFor
import com.ek.clinicalteachinghos.rotation.activity.DeptRotationPlanActivity
import com.ek.clinicalteachinghos.rotation.activity.RotationDeptActivity
import com.ek.clinicalteachinghos.rotation.activity.RotationDetailActivity
import com.ek.commenlib.model.StudentInfoBean
import com.ek.lcsxs.modellib.model.teachActivity.RotationBean
import com.ek.lcsxs.modellib.model.teachActivity.RotationGroupBean
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My rotation schedule, the department's rotation plan and a period's students. */
@RunWith(RobolectricTestRunner::class)
class RotationScreensTest {
    private var server: StubServer? = null

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server?.stop()
    }

    @Test
    fun studentSeesScheduleInDateOrderWithItsState() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        val activity = TeachScreens.launch(RotationDeptActivity::class.java) {
            putExtra("title", "我的轮转")
            putExtra("menuModel", TeachScreens.menu("My_Rotation"))
        }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerRotation)
        // The schedule waits for four rows before it reads the data, since loading is
        // asynchronous.
        waitFor("the schedule") { count(list) == 4 }
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as RotationBean }
        // Rows come in date order, so the two periods in the same department stay apart.
        assertEquals(listOf("普通外科", "心血管内科", "呼吸内科", "呼吸内科"), rows.map { it.deptName })
        // discharged, received, discharged, not yet received
        assertEquals(listOf(3, 2, 3, 1), rows.map { it.status })
        assertEquals("陈秘书", rows[1].teachSecretary)
        // The cycle goes through its string form, so a stored 9.0 also counts as 9; the row shows
        // it as a number of weeks.
        assertEquals(9, rows[2].cycle.toString().toDouble().toInt())
        assertEquals("9周", text(row(list, 2), R.id.durationLeftRotationTv))

        // Clicking a schedule row opens a detail dialog, not a new activity.
        row(list, 1).performClick()
        val dialog = TeachScreens.latestDialog()
        // The dialog shows only the days of the stored times.
        assertEquals("2024-09-02 ~ 2030-06-30", dialog.findViewById<TextView>(R.id.dateMyRotationDialogTv)!!.text.toString())
        assertEquals("张明", dialog.findViewById<TextView>(R.id.myTeacherMyRotationDialogTv)!!.text.toString())
    }

    @Test
    fun periodGivenByDaysOnlyIsListed() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        // Period 699 starts in 2031, later than every seeded period, so it becomes the last of
        // five rows.
        server!!.store().table("rotationUsers").insert(com.google.gson.JsonParser.parseString("""{"id": 699, "tenantId": 1,
            "program": "rotation", "userId": 3, "userName": "李娜", "hosDisName": "外科", "deptId": 13, "deptName": "普通外科",
            "startRotationTime": "2031-01-06", "endRotationTime": "2031-02-02", "isAdmission": 0, "teachId": 1, "teachName": "张明"}""").asJsonObject)
        val activity = TeachScreens.launch(RotationDeptActivity::class.java) {
            putExtra("title", "我的轮转")
            putExtra("menuModel", TeachScreens.menu("My_Rotation"))
        }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerRotation)
        waitFor("the schedule") { count(list) == 5 }
        assertEquals("2031-01-06 ~ 2031-02-02", text(row(list, 4), R.id.dateLeftRotationTv))
    }

    @Test
    fun secretarySeesDepartmentPlanByPeriodAndItsStudents() {
        server = TeachScreens.start(TeachScreens.SECRETARY)
        val activity = TeachScreens.launch(DeptRotationPlanActivity::class.java) {
            putExtra("menuModel", TeachScreens.menu("Rotation_Plan"))
        }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerRotationPlan)
        waitFor("the plan") { count(list) == 3 }
        assertEquals("心血管内科", activity.findViewById<TextView>(R.id.deptRotationPlanTv).text.toString())
        val groups = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as RotationGroupBean }
        // The groups are ordered by start date, and periods with the same start are ordered by end
        // date.
        assertEquals(listOf("2023-01-02 ~ 2023-02-26", "2024-09-02 ~ 2025-01-26", "2024-09-02 ~ 2030-06-30"), groups.map { it.time })
        assertEquals(listOf(3, 3, 2), groups.map { it.state })
        // Row 2 is the open period, and its line joins the names of its students.
        assertEquals("轮转人员：李娜、王磊", text(row(list, 2), R.id.personRotationPlanTv))

        row(list, 2).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RotationDetailActivity::class.java.name, next.component!!.className)
        // The detail screen is launched from the recorded intent's extras; Robolectric only
        // records the start.
        val detail = TeachScreens.launch(RotationDetailActivity::class.java) { putExtras(next) }.get()
        val students = detail.findViewById<RecyclerView>(R.id.recyclerViewBase)
        waitFor("the period's students") { count(students) == 2 }
        assertEquals(listOf("李娜", "王磊"), (students.adapter as BaseQuickAdapter<*, *>).data.map { (it as StudentInfoBean).userName })
        assertEquals("2024-09-02 ~ 2030-06-30", text(row(students, 1), R.id.dateTeacherDistributeTv))

        // a student's own schedule
        row(students, 1).performClick()
        val schedule = TeachScreens.launch(RotationDeptActivity::class.java) { putExtras(shadowOf(detail).nextStartedActivity) }.get()
        val rotations = schedule.findViewById<RecyclerView>(R.id.recyclerRotation)
        waitFor("the student's schedule") { count(rotations) == 1 }
        assertEquals("心血管内科", ((rotations.adapter as BaseQuickAdapter<*, *>).data[0] as RotationBean).deptName)
    }

    @Test
    fun administratorSwitchesToAnyOfTheHospitalsDepartments() {
        server = TeachScreens.start(TeachScreens.MANAGER)
        val activity = TeachScreens.launch(DeptRotationPlanActivity::class.java) {
            putExtra("menuModel", TeachScreens.menu("Rotation_Plan"))
        }.get()
        // The manager starts on the department named in the header; waiting for it means the
        // department list has loaded.
        waitFor("the department list") { activity.findViewById<TextView>(R.id.deptRotationPlanTv).text.toString() == "科教科" }
        activity.findViewById<View>(R.id.deptRotationPlanLL).performClick()
        // Collects every TextView in the dialog's view tree depth-first, so their order follows
        // the layout.
        fun texts(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
        // The dialog's views are searched by type because the department entries carry no ids to
        // look up.
        val depts = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(listOf("科教科", "心血管内科", "呼吸内科", "普通外科"), depts.map { it.text.toString() })
        // Index 1 is the second department in the list, the one the plan below belongs to.
        depts[1].performClick()
        waitFor("the plan") { count(activity.findViewById(R.id.recyclerRotationPlan)) == 3 }
        // The summary counts the department's periods by state.
        assertEquals("待入科1人，已出科1人", activity.findViewById<TextView>(R.id.numRotationPlanTv).text.toString())
    }

    /** A period kept with its days only (no time of day) opens its detail with those days. */
    @Test
    fun studentOpensAPeriodKeptWithDaysOnly() {
        server = TeachScreens.start(TeachScreens.STUDENT)
        // The seeded row is given date-only times before the screen launches, so the first load
        // reads them.
        TeachScreens.row(server!!, "rotationUsers", 602).apply { addProperty("startRotationTime", "2024-09-02"); addProperty("endRotationTime", "2030-06-30") }
        val activity = TeachScreens.launch(RotationDeptActivity::class.java) {
            putExtra("title", "我的轮转")
            putExtra("menuModel", TeachScreens.menu("My_Rotation"))
        }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerRotation)
        waitFor("the schedule") { count(list) == 4 }
        row(list, 1).performClick()
        assertEquals("2024-09-02 ~ 2030-06-30", TeachScreens.latestDialog().findViewById<TextView>(R.id.dateMyRotationDialogTv)!!.text.toString())
    }
}
