/*
 * Robolectric tests that drive the approval centre's icon picker, role picker and step editor
 * against a fresh stub server, and check what each screen hands back to its caller. Each test
 * opens its screen through open with the extras that screen reads. It waits with waitFor for rows
 * the screen loads from the server, then clicks rows that row has laid out. Finally it reads the
 * result code and result intent through the activity's shadow. setUp starts the server before
 * every test and tearDown stops it afterwards.
 */
package com.ek.commenlib.approve

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.R
import com.ek.commenlib.approve.ApproveTestServer.chooseInDialog
import com.ek.commenlib.approve.ApproveTestServer.row
import com.ek.commenlib.approve.ApproveTestServer.waitFor
import com.ek.commenlib.approve.activity.EditApprovePersonActivity
import com.ek.commenlib.approve.activity.SelectIconActivity
import com.ek.commenlib.approve.activity.SelectRoleActivity
import com.ek.commenlib.approve.model.ApproveProcessItemBean
import com.ek.commenlib.approve.model.AssignedUser
import com.ek.commenlib.approve.model.RoleNode
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The approval centre's own pickers (icon, roles) and the step editor. */
@RunWith(RobolectricTestRunner::class)
class ApprovePickersTest {
    private lateinit var server: StubServer

    /**
     * A new server per test, so picks and edits made in one test do not carry into the next.
     */
    @Before
    fun setUp() {
        server = ApproveTestServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds A with an explicit intent to itself, lets the caller's lambda add extras, and runs
     * setup() so the screen is created, started and resumed before it is returned; reified makes
     * A::class.java usable at runtime.
     */
    private inline fun <reified A : Activity> open(intent: Intent.() -> Unit = {}): A =
        Robolectric.buildActivity(A::class.java,
            Intent(RuntimeEnvironment.getApplication(), A::class.java).apply(intent)).setup().get()

    @Test
    fun iconPickerReturnsTappedIcon() {
        val activity = open<SelectIconActivity>()
        val icons = activity.findViewById<RecyclerView>(R.id.recyclerBaseTitleList)
        // The icon list fills asynchronously from the server, so clicking before the four rows
        // exist would find no view holder.
        waitFor("the icons") { icons.adapter!!.itemCount == 4 }
        // Row 1 is the second icon, whose path comes back as the iconUrl extra with RESULT_OK.
        row(icons, 1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("icon/approve_class.png", shadowOf(activity).resultIntent.getStringExtra("iconUrl"))
    }

    @Test
    fun rolePickerKeepsEarlierChoiceAndCountsTicks() {
        val activity = open<SelectRoleActivity> {
            putExtra("approveType", "Leave_Approval")
            putExtra("personRole", "APPROVAL")
            // One preselected role (id 4), so the count below starts at 1 before any tap.
            putParcelableArrayListExtra("selectRoleList", arrayListOf(RoleNode().apply { roleId = 4; roleName = "带教老师" }))
        }
        val roles = activity.findViewById<RecyclerView>(R.id.recyclerRole)
        // role groups for approvers, open: the students' group is only offered for submitters
        waitFor("the role groups") { roles.adapter!!.itemCount == 2 + 6 + 2 }
        assertEquals("已选：1", activity.findViewById<TextView>(R.id.selectNumRoleTv).text.toString())
        // Layout traced from the count 2 + 6 + 2: header at 0, its six roles at 1 to 6, the second
        // header at 7, its two roles at 8 and 9.
        assertEquals("带教岗位", row(roles, 7).findViewById<TextView>(R.id.nameRoleGroupTv).text.toString())
        assertTrue(row(roles, 8).findViewById<TextView>(R.id.checkBoxRoleTv).isSelected) // 带教老师
        row(roles, 9).performClick() // 宿管
        assertEquals("已选：2", activity.findViewById<TextView>(R.id.selectNumRoleTv).text.toString())
        row(roles, 0).performClick() // folds 管理岗位
        // Folding the first header hides its six roles, leaving two headers and two roles: 2 + 2.
        assertEquals(2 + 2, roles.adapter!!.itemCount)
        activity.findViewById<View>(R.id.submitRoleBtn).performClick()
        val chosen = shadowOf(activity).resultIntent.getParcelableArrayListExtra<RoleNode>("selectRole")!!
        // The earlier choice stays first and the newly ticked role follows it in the returned
        // list.
        assertEquals(listOf("带教老师", "宿管"), chosen.map { it.roleName })
    }

    @Test
    fun stepEditorNeedsRuleForSeveralApprovers() {
        // An approval step with a single assigned user, chosen by person (TO_USER).
        val step = ApproveProcessItemBean().apply {
            id = 3; flowType = "APPROVAL"; flowName = "审批人"; assignedType = "TO_USER"
            assignedUser = arrayListOf(AssignedUser(userId = 5, userName = "赵敏"))
        }
        val activity = open<EditApprovePersonActivity> {
            putExtra("processItem", step)
            putExtra("approvalCode", "Leave_Approval")
        }
        val chips = activity.findViewById<ChipGroup>(R.id.personApproveChipGroup)
        // An approval step offers two assignee types; the copy step in the next test offers three.
        waitFor("the assignee types") { chips.childCount == 2 }
        // The first chip is checked because the step's assignedType is TO_USER.
        assertTrue((chips.getChildAt(0) as Chip).isChecked)
        // a second approver from the person picker
        val people = activity.findViewById<RecyclerView>(R.id.recyclerEditPerson)
        // Row 0 holds the existing person, so row 1's avatar is the tile that opens the person
        // picker.
        row(people, 1).findViewById<View>(R.id.avatarEditPerIv).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectPersonDingActivity::class.java.name, started.intent.component!!.className)
        // The picker answers with the person already assigned plus one new one, leaving two people
        // in the grid.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("copyPerList",
            arrayListOf(DeptAndPersonBean().apply { userId = 5; userName = "赵敏" }, DeptAndPersonBean().apply { userId = 1; userName = "张明" })))
        // Three rows for two people: one more than the people count, as the next test's count of 1
        // with nobody assigned also shows.
        assertEquals(3, people.adapter!!.itemCount)

        activity.findViewById<EditText>(R.id.typeEditPerApproEt).setText("科室审批")
        // With two approvers and no rule chosen, the first submit is refused with a toast and no
        // result.
        activity.findViewById<View>(R.id.submitEditPersonBtn).performClick()
        assertEquals("多人审批时请选择审批规则！", ApproveTestServer.lastToast())
        activity.findViewById<View>(R.id.multiPersonPreApproveTv).performClick()
        // Item 2 of the rule dialog is the any-one-approves rule, saved as mode OR.
        chooseInDialog(2)
        assertEquals("或签（一名审批人同意即可）", activity.findViewById<TextView>(R.id.multiPersonApproveTv).text.toString())
        activity.findViewById<View>(R.id.submitEditPersonBtn).performClick()
        val edited = shadowOf(activity).resultIntent.getParcelableExtra<ApproveProcessItemBean>("approveProcessItem")!!
        assertEquals("科室审批", edited.flowName)
        assertEquals("OR", edited.mode)
        // Names keep the picker's order, and the person who was already assigned is not listed
        // twice.
        assertEquals(listOf("赵敏", "张明"), edited.assignedUser.map { it.userName })
    }

    @Test
    fun stepEditorSwitchingTypesEmptiesThePeopleGrid() {
        // A copy (CC) step that already has two assigned people.
        val step = ApproveProcessItemBean().apply {
            id = 4; flowType = "CC"; flowName = "抄送人"; assignedType = "TO_USER"
            assignedUser = arrayListOf(AssignedUser(userId = 5, userName = "赵敏"), AssignedUser(userId = 1, userName = "张明"))
        }
        val activity = open<EditApprovePersonActivity> {
            putExtra("processItem", step)
            putExtra("approvalCode", "Leave_Approval")
        }
        val chips = activity.findViewById<ChipGroup>(R.id.personApproveChipGroup)
        // Three chips here; the third is the emergency-contact type offered on a leave template.
        waitFor("the assignee types") { chips.childCount == 3 }
        val people = activity.findViewById<RecyclerView>(R.id.recyclerEditPerson)
        assertEquals(3, people.adapter!!.itemCount)
        chips.getChildAt(2).performClick() // 紧急联系人
        chips.getChildAt(0).performClick() // back to 指定成员: the earlier people are gone
        // Leaving 指定成员 and coming back drops the earlier people, so only the single extra row is
        // left.
        assertEquals(1, people.adapter!!.itemCount)
        activity.findViewById<View>(R.id.submitEditPersonBtn).performClick()
        val edited = shadowOf(activity).resultIntent.getParcelableExtra<ApproveProcessItemBean>("approveProcessItem")!!
        // The returned step carries no assigned users at all.
        assertEquals(0, edited.assignedUser.size)
    }
}
