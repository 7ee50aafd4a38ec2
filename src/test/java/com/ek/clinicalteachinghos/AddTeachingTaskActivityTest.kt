/*
 * Robolectric tests drive the screen that creates and edits teaching tasks, together with its
 * person pickers, against a stub server that is started fresh for each test. Most tests check what
 * the server stores. Some check the intents and results the screens pass to each other. Picker
 * screens are never launched for real. A test either feeds a crafted result back through
 * receiveResult for the request the screen under test started, or builds the picker itself from
 * that request's intent and registers it in TeachScreens.opened so teardown closes it. Every test
 * logs in before it opens a screen. waitFor polls until answers that arrive asynchronously have
 * been applied.
 */
package com.ek.clinicalteachinghos

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.TeachTestSupport.row
import com.ek.clinicalteachinghos.activity.SelectStudentActivity
import com.ek.clinicalteachinghos.adapter.PersonAdapterByGroup
import com.ek.clinicalteachinghos.teachActivity.activity.AddTeachingTaskActivity
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.clinicalteachinghos.teachActivity.activity.SelectPersonActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The teacher creates a ward round: title, host, time, the people with their roles; the server keeps it. */
@RunWith(RobolectricTestRunner::class)
class AddTeachingTaskActivityTest {
    /**
     * Replaced in every setUp, so each test reads and writes a store of its own.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.start()
    }

    @After
    fun tearDown() {
        // Screens are closed first and the server stopped second, so no tracked screen is still
        // open once the server is gone.
        TeachScreens.closeAll()
        server.stop()
    }

    /**
     * Every person is put in department 11, which is the deptId the picker tests pass in. The
     * optional block runs after the defaults, so it can set role flags or a job title, or override
     * any default field.
     */
    private fun person(id: Int, name: String, type: Int, f: Person.() -> Unit = {}) = Person().apply {
        userId = id; userName = name; userType = type; deptId = 11; deptName = "心血管内科"; f()
    }

    @Test
    fun createsWardRoundWithItsPeople() {
        TeachTestSupport.login("13800000001", "Teach@2024")
        // The number 3 given to the menu is the same value the department chooser is expected to
        // receive as "status" below.
        val activity = open<AddTeachingTaskActivity> { putExtra("menu", menu("Teach_Inspect", "教学查房", 3)) }
        val shadow = shadowOf(activity)
        // a plan to start from: the departments with plans come first
        activity.findViewById<TextView>(R.id.selectTeachPlanTv).performClick()
        // The plan picker opens the department chooser with a plain start. peekNextStartedActivity
        // only looks at the intent, and nextStartedActivity then takes it off the queue.
        waitFor("the department choice") { shadow.peekNextStartedActivity()?.component?.className == SelectKeShiActivity::class.java.name }
        assertEquals(3, shadow.nextStartedActivity.getIntExtra("status", -1))
        activity.findViewById<EditText>(R.id.titleAddTeachingTask).setText("慢阻肺教学查房")
        // host: the teacher picker's answer
        activity.findViewById<TextView>(R.id.selectTeacher).performClick()
        // Taking the queued request gives the intent that receiveResult must answer. The host
        // comes back as a single Person under "selectedItem".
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
        // Selecting this toggle is what lets the round be saved without a patient. The edit test
        // below turns it off and saving is then refused with a request for patient information.
        activity.findViewById<TextView>(R.id.stuSubmitPaitentTv).performClick() // the student brings the patient
        activity.findViewById<TextView>(R.id.completedBtn).performClick()
        // The screen finishing is taken as the sign that the save went through. The stored row is
        // checked next.
        waitFor("the ward round saved") { activity.isFinishing }
        // Rows that have no "kind" are skipped before teachHeadline is read, and the new round is
        // picked out by its title.
        val saved = server.store().table("activities").first { it.has("kind") && it.get("teachHeadline").asString == "慢阻肺教学查房" }!!
        // The flags given above are traced into columns. All three ids go to userIds. Only the
        // person flagged isReport goes to reportUser. The host's isQrCode and isCompleted both end
        // up as id 1, in qrCodeUser and examineUser. Arrays are compared through toString, so
        // their JSON form and order both count.
        assertEquals(listOf("patrol", "1", "[1,3,4]", "[3]", "1", "1"), listOf(saved.get("kind").asString, saved.get("patrolType").asString,
            saved.get("userIds").toString(), saved.get("reportUser").toString(), saved.get("qrCodeUser").asString, saved.get("examineUser").asString))
        assertEquals(0, saved.get("isHavePatient").asInt) // no patient: no patient card
        // A length of 19 fits the pattern yyyy-MM-dd HH:mm:ss: 4+1+2+1+2+1+2+1+2+1+2.
        assertTrue(saved.get("startTime").asString.length == 19)
    }

    @Test
    fun allDayRoundWithoutPatientShowsNoPatientCard() {
        TeachTestSupport.login("13800000001", "Teach@2024")
        // Task 105 is one of the stub's seeded rounds. Only the visibility of its patient card is
        // checked.
        val detail = open<CaseTalkDetailActivity> { putExtra("taskId", 105); putExtra("menuModel", menu("Teach_Inspect", "教学查房", 3)) }
        // A non-null bean means the detail answer has been bound.
        waitFor("the detail") { detail.bean != null }
        assertEquals(android.view.View.GONE, detail.findViewById<android.view.View>(R.id.patientInfo).visibility)
    }

    @Test
    fun twoStudentsOfTheDepartmentJoinWithRecommendedRoles() {
        TeachTestSupport.login("13800000001", "Teach@2024")
        val picker = open<SelectPersonActivity> {
            putExtra("deptId", 11); putExtra("menuModel", menu("Teach_Inspect", "教学查房", 3))
            // The host is passed in as already chosen, so the counter starts at one teacher and no
            // students.
            putParcelableArrayListExtra("selectedPerList", arrayListOf(person(1, "张明", 3) { toExamine = 1 }))
        }
        val count = picker.findViewById<TextView>(R.id.selectPersonNumTv)
        waitFor("the kinds of people") { count.text.toString() == "已选择：实习生0人，带教老师1人" }
        picker.findViewById<android.view.View>(R.id.addPersonFBtn).performClick()
        // The add button opens a dialog of person kinds. Choosing the student kind starts the
        // student picker for a result.
        TeachTestSupport.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "实习生") // the kinds popup
        val pick = shadowOf(picker).nextStartedActivityForResult
        // The picker is built from the request's intent so the test can work its rows, and it is
        // registered for teardown.
        val students = Robolectric.buildActivity(SelectStudentActivity::class.java, pick.intent).setup().also { TeachScreens.opened.add(it) }.get()
        val list = students.findViewById<RecyclerView>(R.id.recyclerViewBase)
        waitFor("the students rotating there") { TeachScreens.count(list) == 2 }
        // The two students' schools are compared as a set, because row order is not fixed by the
        // test.
        assertEquals(setOf("院校：北京大学医学部", "院校：四川大学华西临床医学院"), (0..1).map { row(list, it).findViewById<TextView>(com.ek.commenlib.R.id.schoolPersonList).text.toString() }.toSet())
        row(list, 0).performClick()
        row(list, 1).performClick()
        students.findViewById<TextView>(R.id.confirmBtnBottomTv).performClick()
        // The student picker's own result intent is handed back unchanged, just as the system
        // would return it.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(students).resultIntent)
        // the host shows the code and records; 王磊 has reported least often in ward rounds
        val people = picker.findViewById<RecyclerView>(R.id.recyclerPersonList).adapter as PersonAdapterByGroup
        // Adding students makes the picker assign recommended roles. The wait ends once anyone
        // carries isReport 1.
        waitFor("the recommended roles") { people.data.any { it.isReport == 1 } }
        assertEquals("已选择：实习生2人，带教老师1人", count.text.toString())
        picker.findViewById<TextView>(R.id.submitSelectPerson).performClick()
        // The result extra is read back as a Serializable, so it has to be cast to a list of
        // persons.
        @Suppress("UNCHECKED_CAST")
        val chosen = shadowOf(picker).resultIntent.getSerializableExtra("selectedPersons") as List<Person>
        // name, report, code, record
        assertEquals(setOf("李娜 000", "王磊 100", "张明 011"), chosen.map { "${it.userName} ${it.isReport}${it.isQrCode}${it.isCompleted}" }.toSet())
    }

    @Test
    fun searchedNameStaysAppliedWhenTheFilterIsConfirmed() {
        TeachTestSupport.login("13800000001", "Teach@2024")
        val picker = open<SelectPersonActivity> {
            putExtra("deptId", 11); putExtra("menuModel", menu("Teach_Inspect", "教学查房", 3))
            putParcelableArrayListExtra("selectedPerList", arrayListOf(person(1, "张明", 3) { toExamine = 1 }))
        }
        waitFor("the kinds of people") { picker.findViewById<TextView>(R.id.selectPersonNumTv).text.isNotEmpty() }
        picker.findViewById<android.view.View>(R.id.addPersonFBtn).performClick()
        TeachTestSupport.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "实习生")
        val pick = shadowOf(picker).nextStartedActivityForResult
        val students = Robolectric.buildActivity(SelectStudentActivity::class.java, pick.intent).setup().also { TeachScreens.opened.add(it) }.get()
        val list = students.findViewById<RecyclerView>(R.id.recyclerViewBase)
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        waitFor("the students rotating there") { TeachScreens.count(list) == 2 }
        // The second listed student's name is used, so a search that applies should narrow two
        // rows down to one.
        val name = (adapter.data[1] as Person).userName!!
        students.findViewById<EditText>(R.id.searchEtSelectStu).setText(name)
        waitFor("the search") { TeachScreens.count(list) == 1 }
        // ViewModelProvider keyed on the same activity returns the instance the screen itself
        // uses, so its LiveData shows what the screen receives.
        val answers = androidx.lifecycle.ViewModelProvider(students)[com.ek.commenlib.viewmodel.SelectPersonViewModel::class.java].studentListLD
        // The current answer is kept by identity. A new object arriving after the filter is
        // confirmed proves the list was requested again.
        val searched = answers.value
        students.findViewById<android.view.View>(R.id.confirmCondition).performClick()
        waitFor("the list asked again") { answers.value !== searched }
        // The re-requested list still holds only the searched name, so the search term went along
        // with the filter.
        assertEquals(listOf(name), adapter.data.map { (it as Person).userName })
    }

    @Test
    fun selectAllStopsAtTheMaximum() {
        TeachTestSupport.login("13800000001", "Teach@2024")
        // room for two people, one of them already chosen
        val students = open<SelectStudentActivity> {
            // Room for two with one person already chosen leaves one free place. Selecting both
            // listed students would make three, which is over the maximum of 2.
            putExtra("deptId", 11); putExtra("maxNum", 2)
            putParcelableArrayListExtra("selectedStuList", arrayListOf(person(99, "赵强", 4)))
        }
        val list = students.findViewById<RecyclerView>(R.id.recyclerViewBase)
        waitFor("the students rotating there") { TeachScreens.count(list) == 2 }
        students.findViewById<TextView>(R.id.allCheckPersonTv).performClick()
        // Selecting all is refused as a whole, with a toast, rather than filling the one free
        // place.
        assertTrue(TeachTestSupport.toastShown("人数已经达到上限！"))
        students.findViewById<TextView>(R.id.confirmBtnBottomTv).performClick()
        // Only the person who was chosen beforehand (id 99) comes back, which shows that
        // select-all added no one.
        assertEquals(listOf(99), shadowOf(students).resultIntent.getParcelableArrayListExtra<Person>("selectedStuList")!!.map { it.userId })
    }

    /** A ward round of the teacher's, 20 to 22 hours from now, whose people were picked with their roles (李娜 reports). */
    private fun wardRoundToEdit(headline: String, extra: com.google.gson.JsonObject.() -> Unit = {}): Int {
        // Builds one participant as JSON, with report, code and record flags stored as 0 or 1.
        fun p(id: Int, name: String, type: Int, report: Int, code: Int, record: Int) = com.google.gson.JsonObject().apply {
            addProperty("userId", id); addProperty("userName", name); addProperty("userType", type)
            addProperty("isReport", report); addProperty("isQrCode", code); addProperty("isCompleted", record)
        }
        // The two numbers are hour offsets, so the round lies 20 to 22 hours ahead. The seeded row
        // is returned and its id is used to open the screen for editing.
        return TeachTestSupport.activity(server, "patrol", 3, headline, 20, 22, students = listOf(1, 3, 4)) {
            add("activityUserByTaskTypes", com.google.gson.JsonArray().apply {
                add(p(1, "张明", 3, 0, 1, 1)); add(p(3, "李娜", 4, 1, 0, 0)); add(p(4, "王磊", 4, 0, 0, 0))
            })
            // extra runs after isHavePatient is set, so a caller can override any field, including
            // that one.
            addProperty("isHavePatient", 0); extra()
        }.get("id").asInt
    }

    @Test
    fun editedRoundWithoutPatientNeedsOneOnceStudentsMayNotAddIt() {
        TeachTestSupport.login("13800000001", "Teach@2024")
        // Setting reportAdd to 1 makes the patient toggle start out selected, and the test waits
        // on exactly that.
        val id = wardRoundToEdit("无患者的查房") { addProperty("reportAdd", 1) }
        val activity = open<AddTeachingTaskActivity> { putExtra("menu", menu("Teach_Inspect", "教学查房", 3)); putExtra("taskId", id) }
        val toggle = activity.findViewById<TextView>(R.id.stuSubmitPaitentTv)
        waitFor("the round loaded") { toggle.isSelected }
        com.ek.commonbusiness.ScreenKit.layout(activity) // its time shows
        toggle.performClick() // students may no longer bring the patient
        activity.findViewById<TextView>(R.id.completedBtn).performClick()
        // Saving is refused with a toast, and the screen stays open.
        assertTrue(TeachTestSupport.toastShown("请添加患者信息"))
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun newHostOfAnEditedRoundDropsTheOldPeople() {
        TeachTestSupport.login("13800000001", "Teach@2024")
        val id = wardRoundToEdit("换主持人的查房")
        val activity = open<AddTeachingTaskActivity> { putExtra("menu", menu("Teach_Inspect", "教学查房", 3)); putExtra("taskId", id) }
        val shadow = shadowOf(activity)
        // The strip reaching four items is taken as the stored people having been loaded.
        waitFor("the round's people") { activity.findViewById<RecyclerView>(R.id.recyclerAttend).adapter!!.itemCount == 4 }
        com.ek.commonbusiness.ScreenKit.layout(activity)
        activity.findViewById<TextView>(R.id.selectTeacher).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("selectedItem", person(2, "刘芳", 3)))
        // the strip shows only the new host, and so does what is saved: its people are to be picked again
        activity.findViewById<TextView>(R.id.completedBtn).performClick()
        // After a different host is picked, no reporter is left, so saving stops before anything
        // is sent.
        assertTrue(TeachTestSupport.toastShown("请选择汇报人员！"))
        // The refused save leaves the stored userIds exactly as they were seeded.
        assertEquals("[1,3,4]", server.store().table("activities").get(id).get("userIds").toString())
    }
}
