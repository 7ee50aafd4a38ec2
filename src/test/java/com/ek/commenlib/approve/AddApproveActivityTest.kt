/*
 * Robolectric tests for AddApproveActivity, the screen that creates or edits an approval template.
 * The open helper starts the screen in create mode or, when a menuId is given, in edit mode, and
 * the tests fill fields, choose from dialogs and answer the pickers the screen starts for results.
 * answer and the SelectTeacherActivity steps reply to those pickers, and the tests then read the
 * saved rows back from the StubServer's store to check what the screen submitted. After a new
 * template is saved the screen finishes and opens ApproveProcessActivity for it, while a failed
 * check on submit shows a toast and saves nothing.
 */
package com.ek.commenlib.approve

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.R
import com.ek.commenlib.activity.SelectTeacherActivity
import com.ek.commenlib.approve.ApproveTestServer.chooseInDialog
import com.ek.commenlib.approve.ApproveTestServer.dialogItems
import com.ek.commenlib.approve.ApproveTestServer.waitFor
import com.ek.commenlib.approve.activity.AddApproveActivity
import com.ek.commenlib.approve.activity.ApproveProcessActivity
import com.ek.commenlib.approve.activity.SelectIconActivity
import com.ek.commenlib.approve.activity.SelectRoleActivity
import com.ek.commenlib.approve.model.RoleNode
import com.ek.databaselib.model.Person
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Create or edit an approval template (name, icon, type, initiators, process admins). */
@RunWith(RobolectricTestRunner::class)
class AddApproveActivityTest {
    /**
     * A new StubServer for each test, so rows saved by one test are gone in the next.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ApproveTestServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * With no menuId the intent carries no menuId extra and the screen is in create mode; a menuId
     * such as 1 makes it load that saved template for editing.
     */
    private fun open(menuId: Int? = null): AddApproveActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddApproveActivity::class.java)
        menuId?.let { intent.putExtra("menuId", it) }
        return Robolectric.buildActivity(AddApproveActivity::class.java, intent).setup().get()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Answers the next started activity (launched for a result) with data. */
    private fun answer(activity: Activity, expected: Class<*>, data: Intent) {
        // Takes the oldest activity started for a result that has not yet been read, so answers
        // must come in the order the screen started them.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Checks the picker class before answering, so an answer never goes to the wrong picker.
        assertEquals(expected.name, started.intent.component!!.className)
        // receiveResult delivers the reply to the screen with the request code of that start.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    @Test
    fun createsTemplateThenOpensItsProcess() {
        val activity = open()
        // The name is typed with spaces around it, and the template is later found by the name
        // without them.
        activity.findViewById<EditText>(R.id.nameAddApproveEt).setText(" 进修请假 ")
        // type from the server's list
        waitFor("the type list") {
            // The click is inside the condition, so each evaluation opens the type dialog again
            // until it shows the four types from the server.
            activity.findViewById<android.view.View>(R.id.typeAddApproveBg).performClick()
            dialogItems().size == 4
        }
        assertEquals(listOf("请假审批", "调课审批", "教学活动审批", "结业申请"), dialogItems())
        // Index 0 is 请假审批, the first of the four listed types.
        chooseInDialog(0)
        assertEquals("请假审批", text(activity, R.id.typeAddApproveTv))
        // icon picked on SelectIconActivity
        activity.findViewById<android.view.View>(R.id.iconBgAddApprove).performClick()
        answer(activity, SelectIconActivity::class.java, Intent().putExtra("iconUrl", "icon/approve_leave.png"))
        // initiators: chosen roles
        activity.findViewById<android.view.View>(R.id.initiatorBgAddApprove).performClick()
        // Index 1 in the initiator dialog leads to SelectRoleActivity; index 0 is 全员, as
        // refusesTemplateWithoutAdmins shows.
        chooseInDialog(1)
        answer(activity, SelectRoleActivity::class.java, Intent().putParcelableArrayListExtra("selectRole",
            arrayListOf(RoleNode().apply { roleId = 8; roleName = "实习生" })))
        assertEquals("实习生", text(activity, R.id.initiatorAddApproveTv))
        // process admins from the teacher picker: the hospital's staff in letter order
        ApproveTestServer.row(activity.findViewById(R.id.selectAdminRecycler), 0)
            .findViewById<android.view.View>(R.id.avatarEditPerIv).performClick()
        // This start is read straight from the shadow instead of through answer, because the test
        // then runs the real SelectTeacherActivity with the same Intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectTeacherActivity::class.java.name, started.intent.component!!.className)
        val picker = Robolectric.buildActivity(SelectTeacherActivity::class.java, started.intent).setup().get()
        val staff = picker.findViewById<RecyclerView>(R.id.recyclerViewBase)
        waitFor("the staff") { (staff.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        val people = (staff.adapter as BaseQuickAdapter<*, *>).data.map { it as Person }
        // Sorting the abbreviations and comparing with the listed order checks that the staff come
        // in letter order.
        assertEquals(people.map { it.abbreviation!! }.sorted(), people.map { it.abbreviation })
        // indexOfFirst gives -1 when 赵敏 is not listed, so the row lookup does not reach a real
        // row.
        ApproveTestServer.row(staff, people.indexOfFirst { it.userName == "赵敏" }).performClick()
        picker.findViewById<android.view.View>(R.id.confirmBtnBottomTv).performClick()
        // The picker's own result intent is handed back, so the screen reads the data in the form
        // the picker produces it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        activity.findViewById<android.view.View>(R.id.submitAddApproveBtn).performClick()
        waitFor("the saved template") { ApproveTestServer.rows(server, "approvals", "approvalName", "进修请假").isNotEmpty() }
        // waitFor only proves that a row exists; single() also fails if the submit saved more than
        // one.
        val saved = ApproveTestServer.rows(server, "approvals", "approvalName", "进修请假").single()
        // The code comes from the chosen type 请假审批, not from the name typed in.
        assertEquals("Leave_Approval", saved.get("approvalCode").asString)
        assertEquals("icon/approve_leave.png", saved.get("iconUrl").asString)
        // The saved submitScope is 0 after the initiator dialog's index 1 and the role 实习生 were
        // chosen.
        assertEquals(0, saved.get("submitScope").asInt)
        assertEquals(8, saved.getAsJsonArray("commitRoles")[0].asJsonObject.get("roleId").asInt)
        assertEquals("赵敏", saved.get("approvalAdmin").asString)
        // the new template's process is next
        waitFor("the process screen") { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ApproveProcessActivity::class.java.name, next.component!!.className)
        // -1 is the default, so a missing menuId extra fails against the saved row's id.
        assertEquals(saved.get("id").asInt, next.getIntExtra("menuId", -1))
        assertEquals("Leave_Approval", next.getStringExtra("approvalCode"))
    }

    @Test
    fun refusesTemplateWithoutAdmins() {
        val activity = open()
        // With the name filled, the checks below show the order the screen enforces: type, then
        // initiator, then process admins, one toast for each.
        activity.findViewById<EditText>(R.id.nameAddApproveEt).setText("进修请假")
        activity.findViewById<android.view.View>(R.id.submitAddApproveBtn).performClick()
        assertEquals("请选择类型！", ApproveTestServer.lastToast())
        // As in createsTemplateThenOpensItsProcess, the click is inside the condition so each
        // evaluation opens the dialog again until it has items.
        waitFor("the type list") {
            activity.findViewById<android.view.View>(R.id.typeAddApproveBg).performClick()
            dialogItems().isNotEmpty()
        }
        chooseInDialog(1)
        activity.findViewById<android.view.View>(R.id.submitAddApproveBtn).performClick()
        assertEquals("请选择发起人！", ApproveTestServer.lastToast())
        activity.findViewById<android.view.View>(R.id.initiatorBgAddApprove).performClick()
        chooseInDialog(0)
        assertEquals("全员", text(activity, R.id.initiatorAddApproveTv))
        activity.findViewById<android.view.View>(R.id.submitAddApproveBtn).performClick()
        assertEquals("请选择流程管理员！", ApproveTestServer.lastToast())
        // None of the three refused submits saved a row with this name.
        assertTrue(ApproveTestServer.rows(server, "approvals", "approvalName", "进修请假").isEmpty())
    }

    @Test
    fun editsTemplateLoadedFromServer() {
        // Template 1 on the server is 实习生请假 with type 请假审批 and initiator 实习生.
        val activity = open(1)
        waitFor("the template details") { text(activity, R.id.nameAddApproveEt) == "实习生请假" }
        assertEquals("请假审批", text(activity, R.id.typeAddApproveTv))
        assertEquals("实习生", text(activity, R.id.initiatorAddApproveTv))
        // the type of a saved template cannot change
        assertTrue(!activity.findViewById<android.view.View>(R.id.typeAddApproveBg).isEnabled)
        activity.findViewById<EditText>(R.id.nameAddApproveEt).setText("实习生请假（新）")
        activity.findViewById<EditText>(R.id.descAddApproveEt).setText("按天数审批")
        activity.findViewById<android.view.View>(R.id.submitAddApproveBtn).performClick()
        waitFor("the edit") { activity.isFinishing }
        // Edits overwrite row 1 in place, so the row is read by its id and not by its new name.
        val saved = server.store().table("approvals").get(1)
        assertEquals("实习生请假（新）", saved.get("approvalName").asString)
        assertEquals("按天数审批", saved.get("remark").asString)
        // The code stays Leave_Approval, since the type cannot change.
        assertEquals("Leave_Approval", saved.get("approvalCode").asString)
    }

    @Test
    fun loadsTemplateOfChosenRolesThatHasNoRoleList() {
        // Removing commitRoles from the stored row before the screen opens gives a template of
        // chosen roles with no role list.
        server.store().table("approvals").get(1).remove("commitRoles")
        val activity = open(1)
        waitFor("the template details") { text(activity, R.id.nameAddApproveEt) == "实习生请假" }
        // With no roles to name, the initiator text is empty.
        assertEquals("", text(activity, R.id.initiatorAddApproveTv))
    }

    @Test
    fun processRowOpensTheEditedTemplatesProcess() {
        val activity = open(1)
        waitFor("the template details") { text(activity, R.id.nameAddApproveEt) == "实习生请假" }
        activity.findViewById<android.view.View>(R.id.processBgAddApprove).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ApproveProcessActivity::class.java.name, next.component!!.className)
        val process = Robolectric.buildActivity(ApproveProcessActivity::class.java, next).setup().get()
        // Two rows are what template 1's process has on the server.
        waitFor("the template's steps") { process.findViewById<RecyclerView>(R.id.recyclerSampleApprove).adapter!!.itemCount == 2 }
    }
}
