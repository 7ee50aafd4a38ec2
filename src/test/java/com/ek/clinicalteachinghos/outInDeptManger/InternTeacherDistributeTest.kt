/*
 * Robolectric tests of how the secretary assigns teachers to an intern's period, each against a
 * stub server in the secretary role. A test inserts a rotation row as JSON and keeps the returned
 * object; the waits then read its teachIdList and teachName while the screens update the server.
 * Picking a student records a start of the teacher choice, and `chooseTeacher` relaunches that
 * choice from the recorded intent, checks a teacher and confirms. The second half of the first
 * test filters the list to students who already have teachers, adds a teacher through the dialog,
 * and removes one from the teacher's own student list.
 */
package com.ek.clinicalteachinghos.outInDeptManger

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.TeachScreens
import com.ek.clinicalteachinghos.TeachScreens.count
import com.ek.clinicalteachinghos.TeachScreens.row
import com.ek.clinicalteachinghos.TeachScreens.text
import com.ek.clinicalteachinghos.TeachScreens.waitFor
import com.ek.clinicalteachinghos.multiTeacher.activity.SelectStuByTeachingActivity
import com.ek.clinicalteachinghos.multiTeacher.activity.SelectTeachingTeacherActivity
import com.ek.clinicalteachinghos.multiTeacher.fragment.SelectTeachingTeacherFragment
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeacherDistributeActivity
import com.ek.clinicalteachinghos.outInDeptManger.fragment.StuToTeacherFragment
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.personManager.MySectionBean
import com.ek.stubs.server.StubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** On the intern path: the secretary gives an intern a teacher, adds a second one, and takes the first one off. */
@RunWith(RobolectricTestRunner::class)
class InternTeacherDistributeTest {
    /**
     * Nullable so `tearDown` can stop it; tests also assign a local val so they can use it without
     * `!!`.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() {
        TeachScreens.closeAll()
        server?.stop()
    }

    /**
     * Returns null while the row has no teachIdList, so a comparison with a list stays false until
     * the server stores one. The ids keep their stored order, for example [1, 62] after the second
     * teacher joins.
     */
    private fun teachers(period: JsonObject) = period.getAsJsonArray("teachIdList")?.map { it.asInt }

    /** Opens the teacher choice the student screen started and confirms it with the named teacher checked too. */
    private fun chooseTeacher(page: TeacherDistributeActivity, name: String) {
        val select = TeachScreens.launch(SelectTeachingTeacherActivity::class.java) { putExtras(shadowOf(page).nextStartedActivity) }.get()
        select.findViewById<ViewPager2>(R.id.pagerBase).setCurrentItem(1, false) // 未选择
        TeachScreens.idle()
        // The fragment is matched by its status field, not its position, because the fragment
        // manager may hold the pages in any order.
        val list = select.supportFragmentManager.fragments.filterIsInstance<SelectTeachingTeacherFragment>()
            .first { it.mTabStatus == 1 }.requireView().findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the unchosen teachers") { count(list) > 0 }
        // The row index is found by the shown name. `first` throws when the teacher is absent from
        // the unchosen tab, for example a teacher already assigned to the student.
        row(list, (0 until count(list)).first { text(row(list, it), R.id.nameTeacherItemTv) == name }).performClick()
        // DoubleUtils drops a click within 600 ms of the last one of any screen, on the clock each test restarts
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600_000L)
        select.findViewById<View>(R.id.confirmCheckBtn).performClick()
    }

    @Test
    fun secretaryGivesInternTeachersAndTakesOneOff() {
        // `also` stores the server in the field for `tearDown` and keeps a non-null local for the
        // test.
        val server = TeachScreens.start(TeachScreens.SECRETARY).also { server = it }
        // 周晓's internship period in 心血管内科, received, without a teacher yet
        val period = server.store().table("rotationUsers").insert(JsonParser.parseString("""{"tenantId": 1, "program": "rotation",
            "studyYear": 2, "userId": 63, "userName": "周晓", "mobile": "13800000063", "userType": 1, "deptId": 11, "deptName": "心血管内科",
            "startRotationTime": "2024-09-02 00:00:00", "endRotationTime": "2030-06-30 23:59:59", "isAdmission": 1}""").asJsonObject)
        val page = TeachScreens.launch(TeacherDistributeActivity::class.java) { putExtra("menuModel", TeachScreens.menu("Teach_Distribution")) }.get()
        page.findViewById<ViewPager2>(R.id.pagerStuToTeacher).setCurrentItem(1, false) // 指定带教
        TeachScreens.idle()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<StuToTeacherFragment>().first()
        val students = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerTeachDistribute)
        waitFor("the students without a teacher") { count(students) == 1 }
        // Clicking a student without a teacher records a start of the teacher choice, which
        // `chooseTeacher` picks up.
        row(students, 0).performClick()
        chooseTeacher(page, "张明")
        // Teacher id 1 is the first teacher chosen.
        waitFor("张明 teaching her") { teachers(period) == listOf(1) }
        waitFor("the list without her") { count(students) == 0 }

        // the drawer's 带教中 filter, then 更换带教 through the peer-evaluation dialog: 刘强 joins 张明
        fragment.setParams(hashMapOf("isTeaching" to 1))
        waitFor("the students with teachers") { count(students) > 0 }
        // The row is found by name because seeded students with teachers share this list.
        val zhou = (0 until count(students)).first { ((students.adapter as BaseQuickAdapter<*, *>).data[it] as Person).userName == "周晓" }
        assertEquals("张明", text(row(students, zhou), R.id.teacherTeacherDistributeTv))
        row(students, zhou).performClick()
        // Confirming the dialog leads to the teacher choice again, whose start `chooseTeacher`
        // reads.
        TeachScreens.latestDialog().findViewById<View>(R.id.confirmMultiTeacherBtn)!!.performClick()
        chooseTeacher(page, "刘强")
        // The new teacher id is appended after the existing one, and teachName joins the names in
        // that same order.
        waitFor("both teaching her") { teachers(period) == listOf(1, 62) }
        assertEquals("张明、刘强", period.get("teachName").asString)

        // 张明's students: she is among those he teaches now, and is taken off his list
        val byTeacher = TeachScreens.launch(SelectStuByTeachingActivity::class.java) {
            putExtra("teachId", 1); putExtra("deptId", 11); putExtra("menuModel", TeachScreens.menu("Teach_Distribution"))
        }.get()
        val list = byTeacher.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("张明's students") { count(list) > 0 }
        // The list mixes header entries with person entries. `isHeader` is checked first because a
        // header's data is its label string, not a Person.
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as MySectionBean }
        val mine = rows.indexOfFirst { !it.isHeader && (it.data as Person).userName == "周晓" }
        assertEquals("正在带教学生", rows[0].data)
        assertEquals("实习生", text(row(list, mine), R.id.identifySelectStuTV))
        row(list, mine).findViewById<View>(R.id.removeSelectStuBtn).performClick()
        // Removal waits for the confirmation dialog; nothing changes on the server until the
        // positive button is pressed.
        TeachScreens.clickPositive()
        waitFor("刘强 alone teaching her") { teachers(period) == listOf(62) }
        // teachName is rebuilt from the remaining teacher.
        assertEquals("刘强", period.get("teachName").asString)
    }

    /** 张明 takes two interns: 周晓, checked before a search hides her, and 吴越 (taught by 刘强), found by the search. */
    @Test
    fun teacherTakesStudentsCheckedBeforeASearch() {
        val server = TeachScreens.start(TeachScreens.SECRETARY).also { server = it }
        val zhou = server.store().table("rotationUsers").insert(JsonParser.parseString("""{"tenantId": 1, "program": "rotation",
            "studyYear": 2, "userId": 63, "userName": "周晓", "mobile": "13800000063", "userType": 1, "deptId": 11, "deptName": "心血管内科",
            "startRotationTime": "2024-09-02 00:00:00", "endRotationTime": "2030-06-30 23:59:59", "isAdmission": 1}""").asJsonObject)
        // Period 606 is seeded with its own teacher, 62 according to the final check.
        val wu = TeachScreens.row(server, "rotationUsers", 606)
        val page = TeachScreens.launch(SelectStuByTeachingActivity::class.java) {
            putExtra("teachId", 1); putExtra("deptId", 11); putExtra("menuModel", TeachScreens.menu("Teach_Distribution"))
        }.get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        // Both local functions read the adapter again on every call, because the search replaces
        // the list data.
        fun rows() = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as MySectionBean }
        fun at(name: String) = rows().indexOfFirst { !it.isHeader && (it.data as Person).userName == name }
        waitFor("the students of the department") { at("周晓") >= 0 && at("吴越") >= 0 }
        // The check on this row must survive the search that hides the row.
        row(list, at("周晓")).performClick()
        page.findViewById<EditText>(R.id.searchEtSelectStu).setText("吴")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the search waits 500 ms after typing
        waitFor("the search") { at("周晓") < 0 && at("吴越") >= 0 }
        row(list, at("吴越")).performClick()
        // The counter still says two after the search, so a check is kept for a row that is no
        // longer shown.
        assertEquals("已选：2 人", page.findViewById<TextView>(R.id.allCheckBtnTV).text.toString())
        page.findViewById<View>(R.id.confirmCheckBtn).performClick()
        // The second row's ids are compared as a set, so the check does not depend on where id 1
        // lands among the existing ids.
        waitFor("张明 teaching both") { teachers(zhou) == listOf(1) && teachers(wu)?.toSet() == setOf(62, 1) }
    }

    /** 更换带教: 否 picked, then cancelled; the dialog opened again shows 是, and 是 is what the change keeps. */
    @Test
    fun reopenedChangeDialogSendsTheShownPeerEvaluation() {
        val server = TeachScreens.start(TeachScreens.SECRETARY).also { server = it }
        // 周晓's internship period in 心血管内科, received, taught by 张明
        val period = server.store().table("rotationUsers").insert(JsonParser.parseString("""{"tenantId": 1, "program": "rotation",
            "studyYear": 2, "userId": 63, "userName": "周晓", "mobile": "13800000063", "userType": 1, "deptId": 11, "deptName": "心血管内科",
            "startRotationTime": "2024-09-02 00:00:00", "endRotationTime": "2030-06-30 23:59:59", "isAdmission": 1,
            "teachIdList": [1], "teachName": "张明"}""").asJsonObject)
        val page = TeachScreens.launch(TeacherDistributeActivity::class.java) { putExtra("menuModel", TeachScreens.menu("Teach_Distribution")) }.get()
        page.findViewById<ViewPager2>(R.id.pagerStuToTeacher).setCurrentItem(1, false) // 指定带教
        TeachScreens.idle()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<StuToTeacherFragment>().first()
        val students = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerTeachDistribute)
        // The filter is applied before the first wait, so the list never has to show the students
        // without teachers.
        fragment.setParams(hashMapOf("isTeaching" to 1))
        waitFor("the students with teachers") { count(students) > 0 }
        val zhou = (0 until count(students)).first { ((students.adapter as BaseQuickAdapter<*, *>).data[it] as Person).userName == "周晓" }
        row(students, zhou).performClick()
        // The other option is picked and the dialog cancelled, so nothing is sent.
        TeachScreens.latestDialog().findViewById<View>(R.id.noMultiTeacherTV)!!.performClick()
        TeachScreens.latestDialog().findViewById<View>(R.id.cancelMultiTeacherBtn)!!.performClick()
        row(students, zhou).performClick()
        val dialog = TeachScreens.latestDialog()
        // The reopened dialog shows the first option selected again; the choice from the cancelled
        // dialog was not kept.
        assertEquals(true, dialog.findViewById<View>(R.id.yesMultiTeacherTV)!!.isSelected)
        dialog.findViewById<View>(R.id.confirmMultiTeacherBtn)!!.performClick()
        chooseTeacher(page, "刘强")
        waitFor("both teaching him") { teachers(period) == listOf(1, 62) }
        // The stored peerEvaluation is 1, the value of the option the reopened dialog showed.
        assertEquals(1, period.get("peerEvaluation").asInt)
    }
}
