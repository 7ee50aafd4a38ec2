/*
 * Robolectric tests drive the hospital-level activity screens against a stub server started fresh
 * for each test. Each test seeds activities through `hos` or uses the seeded exam, logs in as a
 * teacher or a student, and opens TeachTaskListActivity with a menu bean. Because loading is
 * asynchronous, the tests poll adapter data with waitFor instead of reading views right away.
 * Deletion is checked through the UI chain (more button, popup dialog, AlertDialog) and through
 * TeachTaskViewModel directly, and the server store has the final word. The exam test follows
 * intents from the list to the detail to the score page, scoring and then clearing one examinee.
 */
package com.ek.clinicalteachinghos

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.TeachTestSupport.activity
import com.ek.clinicalteachinghos.TeachTestSupport.menu
import com.ek.clinicalteachinghos.TeachTestSupport.open
import com.ek.clinicalteachinghos.TeachTestSupport.row
import com.ek.clinicalteachinghos.adapter.SkillExamineAdapter
import com.ek.clinicalteachinghos.adapter.SkillExamStudentAdapter
import com.ek.clinicalteachinghos.adapter.UnExamHosAdapter
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.skillExam.activity.HosSkillExamDetailActivity
import com.ek.clinicalteachinghos.skillExam.activity.SkillExamScoreActivity
import com.ek.clinicalteachinghos.skillExam.fragment.SkillExamUploadScoreFragment
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.stubs.server.StubServer
import com.ek.testsupport.TestServer
import com.ek.testsupport.TestServer.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Hospital-level activities (院级活动) of one workbench entry: the teacher's list of that activity type, a row's
 * detail, deleting one that has not begun through its "more" menu; students see their own; rules: nothing begun is
 * deleted, only the creator or host deletes.
 */
@RunWith(RobolectricTestRunner::class)
class UnExamHosFragmentTest {
    private lateinit var server: StubServer
    /**
     * The menu bean the list tests pass as "menuBean". Its hospitalActivityId of 5 is the type the
     * list keeps, so a type-6 activity seeded below must not show.
     */
    private val hospital = menu("Hospital_Activity", "院级活动", 17).apply { hospitalActivityId = 5; activityWay = 1 }

    @Before
    fun setUp() {
        // A new server for every test, so activities seeded in one test never show up in another.
        server = TestServer.start()
    }

    @After
    fun tearDown() {
        // Screens close first, while the server is still answering them.
        TeachScreens.closeAll()
        server.stop()
    }

    /**
     * Seeds one activity row and returns its id. startH and endH are passed on to activity
     * unchanged; the tests treat negative values as past, so -26..-24 has ended and -2..2 has
     * begun. Students default to users 3 and 4, and the type is written as hospitalActivityId.
     */
    private fun hos(headline: String, startH: Long, endH: Long, type: Int = 5, students: List<Int> = listOf(3, 4)) =
        activity(server, "hos", 17, headline, startH, endH, students) { addProperty("hospitalActivityId", type) }.get("id").asInt

    @Test
    fun listDetailAndDelete() {
        // The id is kept so the store row can be checked after the UI deletion.
        val coming = hos("全院心肺复苏培训", 24, 26)
        hos("全院院感培训", -26, -24)
        // Type 6 does not match the menu's 5, so the wait below expects exactly two titles, not
        // three.
        hos("护理技能竞赛", 30, 32, type = 6)
        TeachTestSupport.login("13800000001", "Teach@2024")
        val page = open<TeachTaskListActivity> { putExtra("menuBean", hospital) }
        val list = page.findViewById<RecyclerView>(R.id.recyclerViewBase)
        // Titles come from adapter data, so they do not depend on which rows have been laid out.
        fun titles() = (list.adapter as UnExamHosAdapter).data.map { it.teachHeadline }
        // waitFor polls until the asynchronous load has filled the adapter.
        waitFor("the hospital activities") { titles().size == 2 }
        assertEquals(listOf("全院心肺复苏培训", "全院院感培训"), titles())

        // a row opens its detail
        row(list, 1).performClick()
        val toDetail = shadowOf(page).nextStartedActivity
        assertEquals(CaseTalkDetailActivity::class.java.name, toDetail.component!!.className)
        // The expected taskId is looked up by title, so the check does not rely on a fixed row
        // order.
        assertEquals(titles().indexOf("全院院感培训").let { (list.adapter as UnExamHosAdapter).data[it].id }, toDetail.getIntExtra("taskId", -1))

        // the coming one is deleted from its "more" menu
        waitFor("the edit permission") { row(list, 0).findViewById<View>(R.id.moreBtnCaseTalkTv).visibility == View.VISIBLE }
        row(list, 0).findViewById<View>(R.id.moreBtnCaseTalkTv).performClick()
        // XPopup shows its attach list in a dialog of its own
        fun menuRoot(): View? = ShadowDialog.getLatestDialog()?.window?.decorView
        // The latest dialog's decor view is polled until its text includes 删除, which means the
        // menu is populated.
        waitFor("the more menu") { menuRoot()?.let { TeachTestSupport.texts(it).contains("删除") } == true }
        TeachTestSupport.clickText(menuRoot()!!, "删除")
        waitFor("the confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // On this confirmation the negative button is the one that deletes: afterwards only the
        // past activity is left in the list.
        waitFor("the list without it") { titles() == listOf("全院院感培训") }
        // A null store row shows the server removed it, not just the adapter.
        assertEquals(null, server.store().table("activities").get(coming))
    }

    @Test
    fun studentsSeeTheirOwnAndDeleteRules() {
        // Only user 4 is listed here, so the student logged in below, who sees the user-3 activity
        // but not this one, must not get it.
        hos("全院心肺复苏培训", 24, 26, students = listOf(4))
        val mine = hos("全院院感培训", 22, 23, students = listOf(3))
        val begun = hos("全院消防演练", -2, 2)
        TeachTestSupport.login("13800000002", "Stu@2024") // 李娜
        val page = open<TeachTaskListActivity> { putExtra("menuBean", hospital) }
        val list = page.findViewById<RecyclerView>(R.id.recyclerViewBase)
        // The student sees the activity listing them alone and the default-student one that has
        // begun, in that order.
        waitFor("the student's activities") { (list.adapter as UnExamHosAdapter).data.map { it.teachHeadline } == listOf("全院院感培训", "全院消防演练") }

        // The ViewModel is called directly because the UI hides the delete action. This checks the
        // rules the server enforces itself.
        val vm = TeachTaskViewModel(RuntimeEnvironment.getApplication())
        // The id is passed as a string.
        vm.deleteHosActivity(hospital, mine.toString())
        // The refusal reaches the user only as a toast.
        waitFor("the student refused") { TeachTestSupport.toastShown("只有发起人或主讲教师可以删除") }
        // Logging back in as the teacher means the next refusal is about the start time, not the
        // role.
        TeachTestSupport.login("13800000001", "Teach@2024")
        vm.deleteHosActivity(hospital, begun.toString())
        waitFor("a begun activity kept") { TeachTestSupport.toastShown("活动已开始，不能删除") }
        // The begun activity's row is still in the store.
        assertNotNull(server.store().table("activities").get(begun))
    }

    /** The seeded 院级 exam (activityWay 3): its host opens it, scores an examinee and clears the score. */
    @Test
    fun hostScoresAndClearsAnExamineeOfAHospitalExam() {
        // A different menu for the same list screen: hospitalActivityId 2 with activityWay 3 and
        // isHospitalActivity 1 makes the list use SkillExamineAdapter, showing the seeded exam.
        val exams = menu("Hospital_Activity", "院级考核", 17).apply { hospitalActivityId = 2; activityWay = 3; isHospitalActivity = 1 }
        TeachTestSupport.login("13800000001", "Teach@2024")
        val page = open<TeachTaskListActivity> { putExtra("menuBean", exams) }
        val list = page.findViewById<RecyclerView>(R.id.recyclerViewBase)
        // The headline is paired with stuPeople, the exam's two examinees.
        waitFor("the exam") { (list.adapter as SkillExamineAdapter).data.map { it.teachHeadline to it.stuPeople } == listOf("全院临床技能考核" to 2) }
        row(list, 0).performClick()
        // Takes the intent `from` last started, asserts its target class, then builds and sets up
        // that activity from the same intent. Registering it in TeachScreens.opened lets closeAll
        // tear it down.
        fun <A : android.app.Activity> follow(from: android.app.Activity, cls: Class<A>): A {
            val next = shadowOf(from).nextStartedActivity
            assertEquals(cls.name, next.component!!.className)
            return Robolectric.buildActivity(cls, next).setup().also { TeachScreens.opened.add(it) }.get()
        }
        val detail = follow(page, HosSkillExamDetailActivity::class.java)
        val people = detail.findViewById<RecyclerView>(R.id.recyclerSkillExam)
        val examinees = people.adapter as SkillExamStudentAdapter
        // 王磊's row below the exam's header, laid out after the screen's own layout passes (the list is short)
        fun wang(): View {
            TeachScreens.idle()
            people.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            people.layout(0, 0, 1080, 4000)
            // Header views come before data rows, so the second examinee is at headerLayoutCount +
            // 1; with one header, that is adapter position 2.
            return people.findViewHolderForAdapterPosition(examinees.headerLayoutCount + 1)!!.itemView
        }
        fun score() = wang().findViewById<android.widget.TextView>(R.id.scoreSkillExamPersonTv).text.toString()
        // The non-empty title shows the detail request has returned as well as the examinee list.
        waitFor("the examinees") { examinees.data.map { it.userName } == listOf("李娜", "王磊") && detail.findViewById<android.widget.TextView>(R.id.titleSkillExamDetailTv).text.isNotEmpty() }
        // Unscored rows show this placeholder.
        assertEquals("暂无评分", score())

        // 王磊 scored 90 on the total-score page
        wang().performClick()
        var scoring = follow(detail, SkillExamScoreActivity::class.java)
        TeachScreens.idle()
        // The score sheet is the first SkillExamUploadScoreFragment on the page. Idling first lets
        // its fragment transaction commit.
        var sheet = scoring.supportFragmentManager.fragments.filterIsInstance<SkillExamUploadScoreFragment>().first().requireView()
        sheet.findViewById<android.widget.EditText>(R.id.scoreSampleUploadEt).setText("90")
        sheet.findViewById<View>(R.id.submitSkillScoreTv).performClick()
        // Waits until data index 1, the second examinee, holds the score as a double, 90.0.
        waitFor("the score in the detail") { examinees.data.getOrNull(1)?.scoreSkill == 90.0 }
        assertEquals("成绩：90.0", score())
        // The server row's isScore flag switches to 1 once a score is saved.
        assertEquals(1, server.store().table("hosExamUsers").get(1302).get("isScore").asInt)

        // reopened, the score is cleared
        wang().performClick()
        scoring = follow(detail, SkillExamScoreActivity::class.java)
        TeachScreens.idle()
        sheet = scoring.supportFragmentManager.fragments.filterIsInstance<SkillExamUploadScoreFragment>().first().requireView()
        // On reopening, the sheet is prefilled with the saved score, formatted as a double.
        assertEquals("90.0", sheet.findViewById<android.widget.EditText>(R.id.scoreSampleUploadEt).text.toString())
        sheet.findViewById<View>(R.id.clearSkillScoreTv).performClick()
        waitFor("the confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button confirms the clear, and isScore goes back to 0 both in the adapter
        // and in the store below.
        waitFor("no score in the detail") { examinees.data.getOrNull(1)?.isScore == 0 }
        assertEquals("暂无评分", score())
        assertEquals(0, server.store().table("hosExamUsers").get(1302).get("isScore").asInt)
    }
}
