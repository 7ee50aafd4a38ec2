/*
 * Covers intern groups under Robolectric against a stub server started for a manager, using the
 * PersonTestServer helpers for rows, list items and dialogs. The first test goes from the intern
 * overview to the group list and creates and renames a group through the reused name dialog. It
 * then adds a member through GroupViewModel and sets and removes a leader on the member screen,
 * checking both the adapters and the stored internGroups and interns rows. The other tests check
 * the server's refusals and the dissolving of a group.
 */
package com.ek.personmanager

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ek.personmanager.PersonTestServer.MANAGER
import com.ek.personmanager.PersonTestServer.confirmDialog
import com.ek.personmanager.PersonTestServer.count
import com.ek.personmanager.PersonTestServer.item
import com.ek.personmanager.PersonTestServer.lastToast
import com.ek.personmanager.PersonTestServer.open
import com.ek.personmanager.PersonTestServer.row
import com.ek.personmanager.PersonTestServer.str
import com.ek.personmanager.PersonTestServer.text
import com.ek.personmanager.PersonTestServer.waitFor
import com.ek.personmanager.activity.GroupManagerActivity
import com.ek.personmanager.activity.ReviewGroupPersonActivity
import com.ek.personmanager.activity.StudentManagerActivity
import com.ek.personmanager.adapter.GroupManagerAdapter
import com.ek.personmanager.adapter.ReviewGroupPersonAdapter
import com.ek.personmanager.model.GroupViewModel
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Intern groups (create, rename, members, leader), then the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class InternGroupTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = PersonTestServer.start(MANAGER)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Finds a group row by name; it returns null when no row has that name, which the rename and
     * removal checks rely on.
     */
    private fun group(name: String) = row(server, "internGroups", "groupName", name)

    /** The groups the list shows, by name, with their member counts (a page may come in twice while loading more). */
    private fun groups(list: RecyclerView) = (list.adapter as GroupManagerAdapter).data.associate { it.groupName to it.groupStuNumber }

    /**
     * Returned as a set, so repeats and order do not matter.
     */
    private fun members(list: RecyclerView) = (list.adapter as ReviewGroupPersonAdapter).data.map { it.userName }.toSet()

    /** Types into the group-name dialog (the reused no-attend dialog) and confirms it. */
    private fun nameDialog(name: String) {
        // Uses the most recent dialog, so it must follow the click that opens it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.ek.commenlib.R.id.reasonNoAttendEt).setText(name)
        dialog.findViewById<TextView>(com.ek.commenlib.R.id.confirmBtn).performClick()
    }

    @Test
    fun groupsAreCreatedRenamedAndGetMembersAndALeader() {
        // opened from the intern management overview, its 组管理 row
        val overview = open<StudentManagerActivity>()
        val menu = overview.findViewById<RecyclerView>(R.id.recyclerStuManager)
        // Waits until the group row's description has filled before the titles are checked.
        waitFor("the counts") { text(item(menu, 1), R.id.descStuManagerTv).isNotEmpty() }
        assertEquals(listOf("待接收实习生", "组管理", "在院实习生", "已结业实习生"), (0..3).map { text(item(menu, it), R.id.titleStuManagerTv) })
        item(menu, 1).performClick()
        // The intent carries a group count of 2, matching the two groups shown below.
        val toGroups = shadowOf(overview).nextStartedActivity
        assertEquals(2, toGroups.getIntExtra("groupNum", -1))
        // Built from that intent so its extras reach the screen as they would in the app.
        val activity = Robolectric.buildActivity(GroupManagerActivity::class.java, toGroups).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerGroupManager)
        waitFor("the groups") { count(list) == 2 }
        val first = item(list, 0)
        assertEquals(listOf("第一组", "组长：李娜", "成员：李娜", "总人数：1"), listOf(R.id.titleGroupManagerTv,
            R.id.leaderGroupManagerTv, R.id.personGroupManagerTv, R.id.sumNumGroupManagerTv).map { text(first, it) })

        // This button opens the name dialog for a new group.
        activity.findViewById<TextView>(com.ek.commenlib.R.id.completedBtn).performClick()
        nameDialog("第二组")
        // Compared by name because the list may hold a page twice.
        waitFor("the new group") { groups(list).keys == setOf("第一组", "轮转A组", "第二组") }
        // Row 2 is the new group; its rename button reopens the name dialog.
        item(list, 2).findViewById<TextView>(R.id.updateGroupNameGroupManagerBtn).performClick()
        nameDialog("外科组")
        waitFor("the renamed group") { group("外科组") != null }
        // The rename replaced the old name rather than adding a group.
        assertNull(group("第二组"))

        // the picker of students (another module's screen) lists the hospital's interning interns; its result goes
        // through the screen's view-model
        val picker = com.ek.commenlib.viewmodel.SelectPersonViewModel(activity.application)
        val addable = picker.studentListLD
        picker.requestStuList(hashMapOf("index" to 1), androidx.swiperefreshlayout.widget.SwipeRefreshLayout(activity), "添加实习生")
        // The picker's first page lists both interns.
        waitFor("the interns to add") { addable.value?.map { it.userName }?.toSet() == setOf("李娜", "王磊") }
        // User 4 is added to the first group by its stored id; the list then shows two members for
        // it.
        ViewModelProvider(activity)[GroupViewModel::class.java].addGroupStudent(group("第一组")!!.str("id")!!, "4")
        waitFor("王磊 in 第一组") { groups(list)["第一组"] == 2 }
        // teamStatus becomes 1 when the intern joins a group; removal below sets it back to 0.
        assertEquals("1", row(server, "interns", "userId", 4)!!.str("teamStatus"))

        val members = open<ReviewGroupPersonActivity> { putExtra("groupId", "1"); putExtra("isRotation", false) }
        val people = members.findViewById<RecyclerView>(R.id.recyclerReviewGroupPerson)
        waitFor("the members") { members(people) == setOf("李娜", "王磊") }
        // Finds that member's row by name instead of assuming the order.
        val wang = (0..1).first { text(item(people, it), R.id.nameGroupPersonTv) == "王磊" }
        item(people, wang).findViewById<TextView>(R.id.leaderGroupPersonTv).performClick()
        confirmDialog()
        waitFor("王磊 the leader") { group("第一组")!!.str("groupLeader") == "4" }
        waitFor("the leader shown") {
            (people.adapter as ReviewGroupPersonAdapter).data.filter { it.teamLeader == 1 }.map { it.userName }.toSet() == setOf("王磊")
        }
        assertEquals(true, item(people, wang).findViewById<TextView>(R.id.leaderGroupPersonTv).isSelected)
        // There are only two rows, so the other member's index is 1 - wang.
        val li = 1 - wang
        assertEquals(false, item(people, li).findViewById<TextView>(R.id.leaderGroupPersonTv).isSelected)

        item(people, wang).findViewById<TextView>(R.id.removeGroupPersonTv).performClick()
        confirmDialog()
        waitFor("王磊 removed") { members(people) == setOf("李娜") }
        // Removing the member who leads the group also clears the group's leader.
        assertNull(group("第一组")!!.str("groupLeader"))
        assertEquals("0", row(server, "interns", "userId", 4)!!.str("teamStatus"))
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun groupNamesAreUniqueAndRotationGroupsStayAsTheyAre() {
        val activity = open<GroupManagerActivity> { putExtra("groupNum", 2) }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerGroupManager)
        waitFor("the groups") { count(list) == 2 }
        activity.findViewById<TextView>(com.ek.commenlib.R.id.completedBtn).performClick()
        // The name is already taken, so no group is added.
        nameDialog("第一组")
        waitFor("the refusal") { lastToast() == "组名已存在" }
        assertEquals(2, server.store().table("internGroups").all().size)

        // the rotation group has no edit buttons and no delete dialog; the server refuses its deletion too
        assertEquals(android.view.View.INVISIBLE, item(list, 1).findViewById<TextView>(R.id.updateGroupNameGroupManagerBtn).visibility)
        val dialogs = ShadowDialog.getShownDialogs().size
        // A long-press on the rotation group shows no dialog, so the count of shown dialogs stays
        // the same.
        item(list, 1).performLongClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // Calling delete through the view-model still reaches the server, which refuses it.
        ViewModelProvider(activity)[GroupViewModel::class.java].deleteGroup(group("轮转A组")!!.str("id")!!)
        waitFor("the refusal") { lastToast() == "轮转组不能解散" }
    }

    @Test
    fun dissolvingAGroupUngroupsItsMembers() {
        val activity = open<GroupManagerActivity> { putExtra("groupNum", 2) }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerGroupManager)
        waitFor("the groups") { count(list) == 2 }
        // A long-press on the first group opens its dissolve dialog.
        item(list, 0).performLongClick()
        confirmDialog()
        waitFor("第一组 dissolved") { groups(list).keys == setOf("轮转A组") }
        // Its member becomes ungrouped, and no membership rows remain.
        assertEquals("0", row(server, "interns", "userId", 3)!!.str("teamStatus"))
        assertEquals(0, server.store().table("groupMembers").all().size)
    }

    @Test
    fun onlyMembersCanLeadAGroup() {
        val activity = open<GroupManagerActivity> { putExtra("groupNum", 2) }
        waitFor("the groups") { count(activity.findViewById(R.id.recyclerGroupManager)) == 2 }
        // A leader request naming intern 4, who is not in the first group, is refused, and the
        // leader stays 3.
        ViewModelProvider(activity)[GroupViewModel::class.java].setLeader("1", "4", "1")
        waitFor("the refusal") { lastToast() == "该实习生不在本组" }
        assertEquals("3", group("第一组")!!.str("groupLeader"))
    }
}
