/*
 * Robolectric tests for the process designer. It loads a template's stored steps from the stub
 * server, lets the user insert, edit and retype steps in a plain list or build conditions on a
 * second tab, and saves the result back to the server. setUp opens the screen for menu 1 of the
 * leave template and waits until both stored steps are shown. The tests work through dialogs and
 * simulated result intents. They check the rendered rows through stepText and the saved rows
 * through storedSteps. tearDown destroys the activity before it stops the server.
 */
package com.ek.commenlib.approve

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.R
import com.ek.commenlib.approve.ApproveTestServer.chooseInDialog
import com.ek.commenlib.approve.ApproveTestServer.dialogItems
import com.ek.commenlib.approve.ApproveTestServer.row
import com.ek.commenlib.approve.ApproveTestServer.waitFor
import com.ek.commenlib.approve.activity.ApproveProcessActivity
import com.ek.commenlib.approve.activity.ConditionApproveSetActivity
import com.ek.commenlib.approve.activity.EditApprovePersonActivity
import com.ek.commenlib.approve.model.ApproveProcessItemBean
import com.ek.commenlib.approve.model.AssignedUser
import com.ek.commenlib.approve.model.ConditionGroupBean
import com.ek.commenlib.approve.model.ConditionProcessItemBean
import com.ek.commenlib.approve.model.GroupItemBean
import com.ek.stubs.server.StubServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Design a template's process, as a simple list of steps or as conditions. */
@RunWith(RobolectricTestRunner::class)
class ApproveProcessActivityTest {
    private lateinit var server: StubServer
    /**
     * The controller is kept, not only the activity, so tearDown can destroy the screen before the
     * server goes away.
     */
    private lateinit var controller: ActivityController<ApproveProcessActivity>
    private val activity get() = controller.get()
    /**
     * Looked up again on each read, so it always reflects the live activity.
     */
    private val steps get() = activity.findViewById<RecyclerView>(R.id.recyclerSampleApprove)

    @Before
    fun setUp() {
        server = ApproveTestServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ApproveProcessActivity::class.java)
            .putExtra("menuId", 1).putExtra("approvalCode", "Leave_Approval")
        controller = Robolectric.buildActivity(ApproveProcessActivity::class.java, intent).setup()
        // Every test starts from the two steps the server stores for approval 1.
        waitFor("the stored steps") { steps.adapter!!.itemCount == 2 }
    }

    @After
    fun tearDown() {
        controller.destroy()
        server.stop()
    }

    /**
     * Joins a row's type and assignee as "type:assignee", e.g. "审批人:带教老师", so a whole row is
     * compared in one string.
     */
    private fun stepText(position: Int) = row(steps, position).let {
        it.findViewById<TextView>(R.id.typeSampleApproveTv).text.toString() + ":" +
            it.findViewById<TextView>(R.id.personSampleApproveTv).text
    }

    /**
     * Saved steps of approval 1, sorted by flowPriority so their order can be compared with the
     * order on screen.
     */
    private fun storedSteps() = ApproveTestServer.rows(server, "approvalSteps", "approvalId", 1)
        .sortedBy { it.get("flowPriority").asInt }

    @Test
    fun insertsStepAfterTappedOneAndSubmits() {
        assertEquals(listOf("审批人:带教老师", "抄送人:赵敏"), listOf(stepText(0), stepText(1)))
        // + under the first step: a copy step to the emergency contact (offered for leave templates)
        row(steps, 0).findViewById<View>(R.id.addBtnSampleIv).performClick()
        // The + under a step offers three step kinds; index 2 adds a copy step.
        assertEquals(listOf("添加审批人", "添加办理人", "添加抄送人"), dialogItems())
        chooseInDialog(2)
        // The assignee-type dialog comes up only after the types load, so the test waits for its
        // items before choosing index 2, the emergency contact.
        waitFor("the assignee types") { dialogItems() == listOf("指定成员", "指定角色", "紧急联系人") }
        chooseInDialog(2)
        // The new step goes in right after the tapped row 0, so it sits at position 1 and the old
        // copy step moves down to 2.
        assertEquals(3, steps.adapter!!.itemCount)
        assertEquals("抄送人:紧急联系人", stepText(1))

        activity.findViewById<View>(R.id.submitApproveProcess).performClick()
        waitFor("the saved process") { storedSteps().size == 3 }
        // Saved order follows the screen: the original role step, the inserted emergency-contact
        // step, then the original person step.
        assertEquals(listOf("TO_ROLE", "EMERGENCY_CONTACT", "TO_USER"), storedSteps().map { it.get("assignedType").asString })
        // The success toast is waited for separately, because the steps are stored before the
        // answer arrives.
        waitFor("the answer") { ApproveTestServer.lastToast() == "提交成功！" }
    }

    @Test
    fun editedStepReplacesItsRow() {
        row(steps, 1).performClick()
        // Tapping a step that has an assignee opens the step editor with that step as the
        // processItem extra.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EditApprovePersonActivity::class.java.name, started.intent.component!!.className)
        val step = started.intent.getParcelableExtra<ApproveProcessItemBean>("processItem")!!
        step.flowName = "抄送"
        step.assignedType = "TO_USER"
        step.assignedUser = arrayListOf(AssignedUser(userId = 5, userName = "赵敏"), AssignedUser(userId = 1, userName = "张明"))
        // The editor's answer is faked here: the edited step goes back as approveProcessItem with
        // RESULT_OK.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("approveProcessItem", step))
        // the screen rebuilds the assignee names of a person step
        assertEquals("抄送:赵敏,张明", stepText(1))
    }

    @Test
    fun unsetStepTurnedEmergencyContactStaysOneRow() {
        row(steps, 1).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val step = started.intent.getParcelableExtra<ApproveProcessItemBean>("processItem")!!
        step.assignedType = "TO_USER"
        step.assignedUser = arrayListOf()
        // A person step returned with no users at all.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("approveProcessItem", step))
        // With nobody assigned, the row shows 未设置 instead of a name.
        assertEquals("抄送人:未设置", stepText(1))
        // an unset step asks for its assignee type again
        row(steps, 1).performClick()
        // runCatching covers the time before the dialog exists, when reading the latest dialog
        // fails.
        waitFor("the assignee types") { runCatching { dialogItems() }.getOrNull() == listOf("指定成员", "指定角色", "紧急联系人") }
        chooseInDialog(2)
        // Choosing a type for an unset step changes that row in place, so the count stays at 2.
        assertEquals(2, steps.adapter!!.itemCount)
        assertEquals("抄送人:紧急联系人", stepText(1))
    }

    @Test
    fun conditionalProcessNeedsTwoConditions() {
        val tabs = activity.findViewById<TabLayout>(R.id.tabApproveProcess)
        // Tab 1 switches the designer to conditions.
        tabs.selectTab(tabs.getTabAt(1))
        val conditions = activity.findViewById<RecyclerView>(R.id.recyclerConditionApprove)
        // the simple steps become the first condition
        assertEquals(1, conditions.adapter!!.itemCount)
        assertEquals("条件1", row(conditions, 0).findViewById<TextView>(R.id.titleConditionApproveTv).text.toString())
        activity.findViewById<View>(R.id.submitApproveProcess).performClick()
        // One condition is not enough: submit is refused with a toast.
        assertEquals("条件流程至少两条!", ApproveTestServer.lastToast())

        activity.findViewById<View>(R.id.addConditionBtn).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ConditionApproveSetActivity::class.java.name, started.intent.component!!.className)
        // The add button opens the condition editor, titled with the next number.
        assertEquals("条件2", started.intent.getStringExtra("title"))
        // A second condition, leave length greater than 3, with one approver chosen by role; id -1
        // marks a step not yet saved.
        val second = ConditionProcessItemBean().apply {
            appId = 1
            flowName = "条件2"
            conditionList = arrayListOf(ConditionGroupBean().apply {
                groups = arrayListOf(GroupItemBean().apply {
                    conditionType = "Leave_Time"; relation = "GT"; remark = ">"; minValue = 3f
                })
            })
            children = arrayListOf(ApproveProcessItemBean().apply {
                id = -1; flowType = "APPROVAL"; flowName = "审批人"; assignedType = "TO_ROLE"; assignedName = "分管院长"
                assignedUser = arrayListOf(AssignedUser(roleId = 9, roleName = "分管院长"))
            })
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("conditionItem", second))
        assertEquals(2, conditions.adapter!!.itemCount)
        // The row summarises the condition and prints the float bound 3f as "3.0".
        assertEquals("如果  时长：> 3.0 进入此流程",
            row(conditions, 1).findViewById<TextView>(R.id.settingConditionApproveTv).text.toString())

        activity.findViewById<View>(R.id.submitApproveProcess).performClick()
        waitFor("the saved conditions") { ApproveTestServer.rows(server, "approvalConditions", "approvalId", 1).size == 2 }
        assertEquals("APP_FLOW_CONDITION", server.store().table("approvals").get(1).get("flowConditionType").asString)
        // Saving conditions stores two condition rows and marks approval 1 as conditional. It also
        // leaves the approval with no plain steps.
        assertEquals(0, storedSteps().size)
    }
}
