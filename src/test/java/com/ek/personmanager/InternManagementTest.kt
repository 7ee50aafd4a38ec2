/*
 * Drives the person-management screens under Robolectric against a stub server that is started as
 * the manager account before each test and stopped after it. Each test opens an activity with open
 * and waits with waitFor for the asynchronous loads to arrive. It then acts through view clicks,
 * confirm dialogs or activity results handed back through shadows. Results are checked two ways:
 * in the rendered rows, and in the server's "interns" table, which intern and bean read. The
 * counts, ids and status values asserted come from the stub's seed data.
 */
package com.ek.personmanager

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.model.StudentInfoBean
import com.ek.personmanager.PersonTestServer.MANAGER
import com.ek.personmanager.PersonTestServer.TEACHER
import com.ek.personmanager.PersonTestServer.confirmDialog
import com.ek.personmanager.PersonTestServer.count
import com.ek.personmanager.PersonTestServer.item
import com.ek.personmanager.PersonTestServer.lastToast
import com.ek.personmanager.PersonTestServer.open
import com.ek.personmanager.PersonTestServer.row
import com.ek.personmanager.PersonTestServer.str
import com.ek.personmanager.PersonTestServer.text
import com.ek.personmanager.PersonTestServer.waitFor
import com.ek.personmanager.activity.AddInternshipActivity
import com.ek.personmanager.activity.GraduationStuActivity
import com.ek.personmanager.activity.InternshipingActivity
import com.ek.personmanager.activity.RejectInternshipActivity
import com.ek.personmanager.activity.RepatriateInternActivity
import com.ek.personmanager.activity.StudentManagerActivity
import com.ek.personmanager.activity.StudentManagerActivity2
import com.ek.personmanager.activity.WaitInternshipActivity
import com.ek.personmanager.adapter.RepatriateReasonAdapter
import com.ek.personmanager.fragment.RejectInternshipFragment
import com.ek.personmanager.fragment.WaitInternshipFragment
import com.ek.stubs.server.StubServer
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The intern management overview, accepting / refusing incoming interns, adding, editing and
 * repatriating interns in the hospital, and a department's interns; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class InternManagementTest {
    /**
     * A var, not a val, because the department test replaces it with a teacher's server; tearDown
     * stops whichever server is current at the end.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // PersonTestServer.start also logs the account in and puts the user into BaseApp.userBean,
        // which the screens read as the caller.
        server = PersonTestServer.start(MANAGER)
    }

    /**
     * Runs even when a test fails, so a server left running by one test does not linger into the
     * next.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * Reads the current stored row on every call, so repeated calls inside waitFor see the changes
     * the screens made through the server.
     */
    private fun intern(userId: Int) = row(server, "interns", "userId", userId)!!

    /**
     * Turns the stored row into the StudentInfoBean the screens expect as their "itemBean" extra,
     * so a form opens prefilled the way it would from a list row.
     */
    private fun bean(userId: Int): StudentInfoBean = Gson().fromJson(intern(userId), StudentInfoBean::class.java)

    @Test
    fun overviewShowsWaitingRefusedAndInternshipCounts() {
        val activity = open<StudentManagerActivity>()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerStuManager)
        // The description text is empty until the counts request returns; waiting for it to be
        // non-empty avoids asserting on the blank first binding.
        waitFor("the counts") { text(item(list, 0), R.id.descStuManagerTv).isNotEmpty() }
        // Row 0 sums up waiting and refused interns, row 1 those in the hospital; every number
        // follows from the seed.
        assertEquals("待接收 2 人，已拒绝 1 人", text(item(list, 0), R.id.descStuManagerTv))
        assertEquals("在实习 2 人，已分组 1 人，未分组 1 人，已遣返 1 人", text(item(list, 1), R.id.descStuManagerTv))
    }

    @Test
    fun waitingInternsAreReceivedInABatchAndRefusedOnesCanBeTakenBack() {
        val activity = open<WaitInternshipActivity>()
        // Looked up on each call rather than kept, so each assertion reads the fragment instance
        // the activity currently holds.
        fun waiting() = activity.supportFragmentManager.fragments.filterIsInstance<WaitInternshipFragment>().first()
        waitFor("the waiting tab") { activity.supportFragmentManager.fragments.any { it is WaitInternshipFragment } }
        val list = waiting().requireView().findViewById<RecyclerView>(R.id.recyclerWaitIntern)
        // Two waiting interns belong to the manager's hospital; listsShowOnlyTheCallersHospital
        // checks that another hospital's one is left out.
        waitFor("the waiting interns") { count(list) == 2 }
        item(list, 0).performClick() // 陈晨
        assertEquals("已选 1 人", waiting().requireView().findViewById<TextView>(R.id.selectPersonNumWaitInternTv).text.toString())
        // The batch pass asks for confirmation first; confirmDialog presses the positive button
        // and idles the main looper so the request is sent.
        waiting().requireView().findViewById<Button>(R.id.allPassWaitInternBtn).performClick()
        confirmDialog()
        // stuStatus going from "1" to "2" is how the server marks userId 101 received; the list
        // then reloads without that row.
        waitFor("陈晨 received") { intern(101).str("stuStatus") == "2" }
        waitFor("the list without 陈晨") { count(list) == 1 }
        assertEquals("1", intern(102).str("stuStatus")) // 刘洋 stays waiting

        // the refused tab: 孙悦's refusal is taken back
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPagerWaitInternship).currentItem = 1
        // Switching the pager tab is not enough: the reject fragment must also have built its view
        // before its list can be looked up.
        waitFor("the refused tab") { activity.supportFragmentManager.fragments.any { it is RejectInternshipFragment && it.view != null } }
        // The refused tab reuses the recycler id of the waiting tab, so the lookup has to go
        // through the reject fragment's own view.
        val refused = activity.supportFragmentManager.fragments.filterIsInstance<RejectInternshipFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerWaitIntern)
        waitFor("the refused interns") { count(refused) == 1 }
        // Undoing a refusal puts receiveStatus back to "1", the value a waiting intern has, as
        // refusingNeedsAReason... also expects.
        item(refused, 0).findViewById<TextView>(R.id.undoRejectInternTv).performClick()
        waitFor("孙悦 waiting again") { intern(103).str("receiveStatus") == "1" }
    }

    @Test
    fun aWaitingInternIsRefusedWithTheReason() {
        // The name field shows the bean's name, which proves the extra was read before the reason
        // is typed.
        val activity = open<RejectInternshipActivity> { putExtra("itemBean", bean(102)) }
        assertEquals("刘洋", activity.findViewById<TextView>(R.id.nameRejectTv).text.toString())
        activity.findViewById<EditText>(R.id.reasonRejectEt).setText("实习时间冲突")
        activity.findViewById<Button>(R.id.submitRejectBtn).performClick()
        // receiveStatus "2" marks the refusal, and the typed text is kept unchanged as
        // refuseReason.
        waitFor("刘洋 refused") { intern(102).str("receiveStatus") == "2" }
        assertEquals("实习时间冲突", intern(102).str("refuseReason"))
        // After a successful submit the screen finishes itself.
        waitFor("the screen closed") { activity.isFinishing }
    }

    @Test
    fun internsInTheHospitalAreListedAddedEditedAndRepatriated() {
        val activity = open<InternshipingActivity>()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerIntern)
        // Three interns are in the hospital; the repatriate icon is checked on row 2.
        waitFor("the interns in the hospital") { count(list) == 3 }
        assertEquals(android.view.View.VISIBLE, item(list, 2).findViewById<android.view.View>(R.id.repatriateIv).visibility) // 周杰

        // add one
        val add = open<AddInternshipActivity>()
        add.findViewById<EditText>(R.id.nameAddInternEt).setText("郑爽")
        add.findViewById<EditText>(R.id.phoneAddInternEt).setText("13900000200")
        // Tapping the school field starts a picker for a result. The picker is never run here.
        add.findViewById<TextView>(R.id.schoolAddInternTv).performClick()
        // The result is handed straight back through the shadow, using the intent the form started
        // so the request matches, with the collegeCode and name a picker would return.
        org.robolectric.Shadows.shadowOf(add).receiveResult(org.robolectric.Shadows.shadowOf(add).nextStartedActivityForResult.intent,
            android.app.Activity.RESULT_OK, android.content.Intent().putExtra("collegeCode", 10001).putExtra("name", "北京大学医学部"))
        add.findViewById<EditText>(R.id.yuanXiAddInternEt).setText("临床医学院")
        add.findViewById<EditText>(R.id.professionalAddInternEt).setText("临床医学")
        add.findViewById<EditText>(R.id.gradeAddInternEt).setText("2022级")
        add.findViewById<EditText>(R.id.classAddInternEt).setText("2班")
        add.findViewById<TextView>(R.id.studentTypeAddInternTv).performClick()
        // Likewise for the student type: userType 4 together with its display name.
        org.robolectric.Shadows.shadowOf(add).receiveResult(org.robolectric.Shadows.shadowOf(add).nextStartedActivityForResult.intent,
            android.app.Activity.RESULT_OK, android.content.Intent().putExtra("userType", 4).putExtra("name", "实习生"))
        add.findViewById<Button>(R.id.submitAddInternBtn).performClick()
        // The new row is found by mobile, because the server assigns the userId.
        waitFor("郑爽 added") { row(server, "interns", "mobile", "13900000200") != null }
        val added = row(server, "interns", "mobile", "13900000200")!!
        // An added intern is stored directly with stuStatus "2" and teamStatus "0", and the picked
        // school and type names are kept on the row.
        assertEquals(listOf("郑爽", "北京大学医学部", "实习生", "2", "0"), listOf(added.str("userName"), added.str("stuSchoolName"),
            added.str("userTypeName"), added.str("stuStatus"), added.str("teamStatus")))

        // edit 王磊
        val edit = open<AddInternshipActivity> { putExtra("itemBean", bean(4)) }
        // Only the class changes; every other field comes prefilled from the bean, and the submit
        // sends it back.
        edit.findViewById<EditText>(R.id.classAddInternEt).setText("5班")
        edit.findViewById<Button>(R.id.submitAddInternBtn).performClick()
        waitFor("王磊's class") { intern(4).str("stuClass") == "5班" }

        // repatriate 王磊 with the first reason
        val repatriate = open<RepatriateInternActivity> { putExtra("itemBean", bean(4)) }
        val reasons = repatriate.findViewById<RecyclerView>(R.id.recyclerRepatriate)
        // The repatriation reasons are loaded into a list of three; the first one is picked.
        waitFor("the reasons") { count(reasons) == 3 }
        item(reasons, 0).performClick()
        repatriate.findViewById<Button>(R.id.submitRepatriateBtn).performClick()
        // status "3" marks a repatriation, and the label of the picked reason is stored as
        // refuseReason.
        waitFor("王磊 repatriated") { intern(4).str("status") == "3" }
        assertEquals("违反实习纪律", intern(4).str("refuseReason"))

        // and take it back from his form
        val back = open<AddInternshipActivity> { putExtra("itemBean", bean(4)); putExtra("isRepatriation", true) }
        // With "isRepatriation" set, the form shows a button that cancels the repatriation.
        val button = back.findViewById<Button>(R.id.repatriateAddInternBtn)
        assertEquals("取消遣返", button.text.toString())
        // Cancelling asks for confirmation, then the server sets status back to "2".
        button.performClick()
        confirmDialog()
        waitFor("王磊 interning again") { intern(4).str("status") == "2" }
    }

    @Test
    fun theStudentListOpensAStudentsForm() {
        val activity = open<StudentManagerActivity2> { putExtra("title", "学生名单") }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerIntern)
        // The student list holds three rows; rows show the school with a label prefix.
        waitFor("the students") { count(list) == 3 }
        assertEquals("院校：北京大学医学部", text(item(list, 0), R.id.schoolStudentInfoTv))
        // Clicking a row only starts the form. The started intent is captured to check its target
        // and then replayed with open, so the real form gets the row's extras.
        item(list, 1).performClick()
        val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(AddInternshipActivity::class.java.name, started.component!!.className)
        val form = open<AddInternshipActivity> { putExtras(started.extras!!) }
        assertEquals("王磊", form.findViewById<EditText>(R.id.nameAddInternEt).text.toString())
        // Opened without "isRepatriation", the form hides the cancel-repatriation button.
        assertEquals(android.view.View.GONE, form.findViewById<Button>(R.id.repatriateAddInternBtn).visibility)
    }

    @Test
    fun aTeacherSeesTheInternsOfTheDepartment() {
        // The manager's server is stopped first. The new one logs in the teacher, replacing
        // BaseApp.userBean, and is stored in the field so tearDown stops it.
        server.stop()
        server = PersonTestServer.start(TEACHER)
        val activity = open<GraduationStuActivity>()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerGraduation)
        // Only one intern belongs to the teacher's department.
        waitFor("心血管内科's interns") { count(list) == 1 }
        assertEquals("王磊", text(item(list, 0), R.id.nameWaitInternTv))
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun refusingNeedsAReasonAndOnlyWaitingInternsCanBeRefused() {
        val activity = open<RejectInternshipActivity> { putExtra("itemBean", bean(102)) }
        // An empty reason is caught by the screen before any request is sent. The toast is there
        // at once, with no wait, and receiveStatus stays "1".
        activity.findViewById<Button>(R.id.submitRejectBtn).performClick()
        assertEquals("请输入拒绝原因", lastToast())
        assertEquals("1", intern(102).str("receiveStatus"))

        // userId 3 is already received, so the screen sends the refusal and the server rejects it.
        // The toast arrives asynchronously and no refuseReason is written.
        val inHospital = open<RejectInternshipActivity> { putExtra("itemBean", bean(3)) }
        inHospital.findViewById<EditText>(R.id.reasonRejectEt).setText("重复登记")
        inHospital.findViewById<Button>(R.id.submitRejectBtn).performClick()
        waitFor("the refusal") { lastToast() == "该实习生已接收" }
        assertNull(intern(3).str("refuseReason"))
    }

    @Test
    fun repatriationNeedsAReasonAndTheOtherReasonItsText() {
        val activity = open<RepatriateInternActivity> { putExtra("itemBean", bean(4)) }
        val reasons = activity.findViewById<RecyclerView>(R.id.recyclerRepatriate)
        waitFor("the reasons") { count(reasons) == 3 }
        // Submitting with nothing selected is stopped on the screen.
        activity.findViewById<Button>(R.id.submitRepatriateBtn).performClick()
        assertEquals("请选择遣返原因！", lastToast())
        // Picking the last reason, which needs typed text, and submitting empty is stopped too.
        item(reasons, 2).performClick() // 其他
        activity.findViewById<Button>(R.id.submitRepatriateBtn).performClick()
        assertEquals("请填写原因！", lastToast())
        // That row's text box appears only after the row is selected, so the test waits until it
        // is visible before typing.
        val other = item(reasons, 2).findViewById<EditText>(R.id.contentRepatriateReasonEt)
        waitFor("the reason's text box") { other.visibility == android.view.View.VISIBLE }
        other.setText("长期缺勤")
        activity.findViewById<Button>(R.id.submitRepatriateBtn).performClick()
        waitFor("王磊 repatriated") { intern(4).str("status") == "3" }
        // For this reason the stored refuseReason joins the reason's label and the typed text with
        // ": ".
        assertEquals("其他: 长期缺勤", intern(4).str("refuseReason"))
    }

    @Test
    fun theAddFormChecksItsFieldsAndTheServerOneMobilePerHospital() {
        val add = open<AddInternshipActivity>()
        // The screen checks its fields in order, name then school, so the duplicate mobile typed
        // below is never sent while the school is missing.
        add.findViewById<Button>(R.id.submitAddInternBtn).performClick()
        assertEquals("姓名不能为空！", lastToast())
        add.findViewById<EditText>(R.id.nameAddInternEt).setText("重名")
        add.findViewById<EditText>(R.id.phoneAddInternEt).setText("13800000003") // 王磊's number
        add.findViewById<Button>(R.id.submitAddInternBtn).performClick()
        assertEquals("请选择院校！", lastToast())

        // Editing an existing intern to a number another intern already uses passes the screen's
        // checks. The server refuses it and leaves the stored mobile unchanged.
        val edit = open<AddInternshipActivity> { putExtra("itemBean", bean(101)) }
        edit.findViewById<EditText>(R.id.phoneAddInternEt).setText("13800000003")
        edit.findViewById<Button>(R.id.submitAddInternBtn).performClick()
        waitFor("the refusal") { lastToast() == "该手机号已登记" }
        assertEquals("13900000101", intern(101).str("mobile"))
    }

    @Test
    fun listsShowOnlyTheCallersHospital() {
        val activity = open<WaitInternshipActivity>()
        waitFor("the waiting tab") { activity.supportFragmentManager.fragments.any { it is WaitInternshipFragment } }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<WaitInternshipFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerWaitIntern)
        waitFor("the waiting interns") { count(list) == 2 }
        // Only the two waiting interns of the manager's hospital are shown, in the order the
        // server returns them.
        assertEquals(listOf("陈晨", "刘洋"), (0..1).map { text(item(list, it), R.id.nameWaitInternTv) }) // not 吴倩 of hospital 2
    }

    @Test
    fun afterAllWaitingInternsAreReceivedNoneShowsAsSelected() {
        val activity = open<WaitInternshipActivity>()
        fun page() = activity.supportFragmentManager.fragments.filterIsInstance<WaitInternshipFragment>().first().requireView()
        // The wait also needs the fragment's view, since page() calls requireView.
        waitFor("the waiting tab") { activity.supportFragmentManager.fragments.any { it is WaitInternshipFragment && it.view != null } }
        val list = page().findViewById<RecyclerView>(R.id.recyclerWaitIntern)
        waitFor("the waiting interns") { count(list) == 2 }
        // Select-all marks both rows, so the counter reads two before the batch pass.
        page().findViewById<TextView>(R.id.allCheckWaitInternTv).performClick() // 全选
        assertEquals("已选 2 人", page().findViewById<TextView>(R.id.selectPersonNumWaitInternTv).text.toString())
        page().findViewById<Button>(R.id.allPassWaitInternBtn).performClick()
        confirmDialog()
        waitFor("both received") { intern(101).str("stuStatus") == "2" && intern(102).str("stuStatus") == "2" }
        // Once both are received, the list reloads empty.
        waitFor("the emptied list") { count(list) == 0 }
        // The selection must not outlive the reload: the counter goes to 0 and select-all is
        // cleared.
        assertEquals("已选 0 人", page().findViewById<TextView>(R.id.selectPersonNumWaitInternTv).text.toString())
        assertEquals(false, page().findViewById<TextView>(R.id.allCheckWaitInternTv).isSelected)
    }
}
