/*
 * Robolectric tests for the screen that edits one condition of a conditional process. Its three
 * option rows (submitter, leave type, leave length) are set through the role picker, a
 * multi-choice sheet and a duration sheet. Steps are added below them, and submit returns the
 * whole condition as a ConditionProcessItemBean. setUp opens the screen as 条件2 of menu 1 and waits
 * for the three options. The helpers read an option row as text, fetch a sheet by fragment tag
 * once the looper is idle, and answer the role picker with chosen roles.
 */
package com.ek.commenlib.approve

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.R
import com.ek.commenlib.approve.ApproveTestServer.chooseInDialog
import com.ek.commenlib.approve.ApproveTestServer.row
import com.ek.commenlib.approve.ApproveTestServer.waitFor
import com.ek.commenlib.approve.activity.ConditionApproveSetActivity
import com.ek.commenlib.approve.activity.SelectRoleActivity
import com.ek.commenlib.approve.model.ConditionProcessItemBean
import com.ek.commenlib.approve.model.RoleNode
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** One condition of a conditional process: what it branches on and its own steps. */
@RunWith(RobolectricTestRunner::class)
class ConditionApproveSetActivityTest {
    private lateinit var server: StubServer
    private lateinit var activity: ConditionApproveSetActivity
    private val options get() = activity.findViewById<RecyclerView>(R.id.conditionRecycler)

    @Before
    fun setUp() {
        server = ApproveTestServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ConditionApproveSetActivity::class.java)
            .putExtra("title", "条件2").putExtra("menuId", 1).putExtra("approvalCode", "Leave_Approval")
            .putExtra("positionId", 1)
        activity = Robolectric.buildActivity(ConditionApproveSetActivity::class.java, intent).setup().get()
        // The option rows load asynchronously; all three must exist before any test clicks them.
        waitFor("the condition options") { options.adapter!!.itemCount == 3 }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Shows an option as "type:value"; an unset option ends right after the colon.
     */
    private fun option(position: Int) = row(options, position).let {
        it.findViewById<TextView>(R.id.typeProcessConditionTv).text.toString() + ":" +
            it.findViewById<TextView>(R.id.valueProcessConditionTv).text
    }

    private fun sheet(tag: String): View {
        // The sheet's fragment is added in a posted transaction, so the looper runs first or
        // findFragmentByTag returns nothing.
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /**
     * Checks that the role picker was the screen opened, then answers it as if the given roles
     * were chosen.
     */
    private fun answerRoles(vararg roles: RoleNode) {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectRoleActivity::class.java.name, started.intent.component!!.className)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectRole", arrayListOf(*roles)))
    }

    @Test
    fun buildsConditionWithItsSteps() {
        // Every option starts without a value.
        assertEquals(listOf("提交人:", "请假类型:", "请假时长（天）:"), (0..2).map { option(it) })
        // submitter roles
        row(options, 0).performClick()
        answerRoles(RoleNode().apply { roleId = 8; roleName = "实习生" })
        // leave types: a multi-choice sheet
        row(options, 1).performClick()
        val types = sheet("MyMultiChoiceFragmentDialog")
        // The first leave type in the sheet, which comes back as leaveId 1.
        row(types.findViewById(R.id.recyclerBottomList), 0).performClick()
        types.findViewById<View>(R.id.confirmMutliChoiceTv).performClick()
        // leave length between 1 and 3 days
        row(options, 2).performClick()
        val length = sheet("MyInputDurationFragment")
        length.findViewById<View>(R.id.typeInputBottomDialogTv).performClick()
        // Item 4 of the input-type dialog switches the sheet to a range, saved as relation
        // BETWEEN.
        chooseInDialog(4)
        length.findViewById<EditText>(R.id.startValDurationTypeEt).setText("1")
        // This tap makes the lower bound inclusive: it shows as ≤ and is saved as beforeRelation
        // LE.
        length.findViewById<View>(R.id.startSymbolTv).performClick()
        length.findViewById<EditText>(R.id.endValDurationTypeEt).setText("3")
        length.findViewById<View>(R.id.confirmMutliChoiceTv).performClick()
        assertEquals(listOf("提交人:实习生", "请假类型:病假", "请假时长（天）:1.0 ≤ 时长 < 3.0"), (0..2).map { option(it) })

        // the condition's own step: an approver role
        val steps = activity.findViewById<RecyclerView>(R.id.processRecycler)
        // Adding the condition's own first step from the list footer: item 0 of the dialog is an
        // approver.
        row(steps, 0).findViewById<View>(R.id.addBtnFooterIv).performClick()
        chooseInDialog(0)
        // Only two assignee types appear for a condition's step; there is no emergency contact.
        waitFor("the assignee types") { ApproveTestServer.dialogItems() == listOf("指定成员", "指定角色") }
        chooseInDialog(1)
        answerRoles(RoleNode().apply { roleId = 9; roleName = "分管院长" })

        activity.findViewById<View>(R.id.submitProcessSet).performClick()
        val result = shadowOf(activity).resultIntent.getParcelableExtra<ConditionProcessItemBean>("conditionItem")!!
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("条件2", result.flowName)
        assertEquals(1, result.appId)
        val groups = result.conditionList.single().groups.associateBy { it.conditionType }
        assertEquals(8, groups.getValue("Submitter").assignedUser.single().roleId)
        // Each option becomes one group in the single condition list, found by its conditionType.
        assertEquals(1, groups.getValue("Leave_Type").assignedUser.single().leaveId)
        assertEquals("BETWEEN", groups.getValue("Leave_Time").relation)
        assertEquals("LE", groups.getValue("Leave_Time").beforeRelation)
        // The upper bound of the range comes from the end field, so 3 is saved as 3f.
        assertEquals(3f, groups.getValue("Leave_Time").maxValue)
        val step = result.children.single()
        assertEquals("APPROVAL" to "TO_ROLE", step.flowType to step.assignedType)
        assertEquals("分管院长", step.assignedName)
    }

    @Test
    fun emptyDurationIsNotTaken() {
        row(options, 2).performClick()
        // Confirming with no duration entered.
        sheet("MyInputDurationFragment").findViewById<View>(R.id.confirmMutliChoiceTv).performClick()
        assertEquals("请输入时长", ApproveTestServer.lastToast())
        // Looking the sheet up again passes only if it is still there after the refused confirm.
        sheet("MyInputDurationFragment")
        // The option row keeps its empty value.
        assertEquals("请假时长（天）:", option(2))
    }

    @Test
    fun reopenedRangeShowsOnlyTheRangeInputs() {
        row(options, 2).performClick()
        var length = sheet("MyInputDurationFragment")
        length.findViewById<View>(R.id.typeInputBottomDialogTv).performClick()
        chooseInDialog(4)
        length.findViewById<EditText>(R.id.startValDurationTypeEt).setText("1")
        length.findViewById<EditText>(R.id.endValDurationTypeEt).setText("3")
        length.findViewById<View>(R.id.confirmMutliChoiceTv).performClick()
        row(options, 2).performClick()
        length = sheet("MyInputDurationFragment")
        // The stored 1 comes back printed as a float, "1.0".
        assertEquals("1.0", length.findViewById<EditText>(R.id.startValDurationTypeEt).text.toString())
        assertEquals(View.VISIBLE, length.findViewById<View>(R.id.durationValueLL).visibility)
        // In range mode, only the range inputs are visible; the single-value field stays hidden.
        assertEquals(View.GONE, length.findViewById<View>(R.id.inputDateBottomDialogEt).visibility)
    }
}
