/*
 * Drives the shared person picker in Robolectric against a stub server. setUp starts the server,
 * opens the picker with one person already picked, and waits for the hospital's four rows. Each
 * test then taps through rows, level chips, search and the picked-count label. The level chips
 * follow how deep the list is, and the count label shows how many are picked. Submitting returns
 * the picked people under "copyPerList" in the order they were picked. Every check polls the view
 * state, because the lists fill from asynchronous server replies.
 */
package com.ek.commenlib.selectperson

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.R
import com.ek.commenlib.approve.ApproveTestServer
import com.ek.commenlib.approve.ApproveTestServer.row
import com.ek.commenlib.approve.ApproveTestServer.waitFor
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.activity.SelectedPerListDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.stubs.server.StubServer
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The shared person picker, department by department, with search and the picked list. */
@RunWith(RobolectricTestRunner::class)
class SelectPersonDingActivityTest {
    private lateinit var server: StubServer
    private lateinit var activity: SelectPersonDingActivity
    /**
     * Looked up on each access, so these read the views of whichever activity setUp last built.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.recyclerDing)
    private val levels get() = activity.findViewById<ChipGroup>(R.id.chipGroupDing)

    @Before
    fun setUp() {
        server = ApproveTestServer.start()
        // 赵敏 arrives already picked under "selectedPerson", which is why the count starts at 1 and
        // the submitted list begins with her.
        val picked = arrayListOf(DeptAndPersonBean().apply { userId = 5; userName = "赵敏" })
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectPersonDingActivity::class.java)
            .putParcelableArrayListExtra("selectedPerson", picked)
        activity = Robolectric.buildActivity(SelectPersonDingActivity::class.java, intent).setup().get()
        // Rows may only be tapped after this wait; the four rows are what the stub serves for the
        // hospital level.
        waitFor("the hospital's departments") { list.adapter!!.itemCount == 4 }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads the label as rendered, with the full-width colon and a space before the number, e.g.
     * "已选择： 1 人".
     */
    private fun num() = activity.findViewById<TextView>(R.id.numDingTv).text.toString()

    @Test
    fun picksPeopleDepartmentByDepartment() {
        assertEquals("市第一人民医院", (levels.getChildAt(0) as TextView).text.toString())
        assertEquals("已选择： 1 人", num())
        // Row 0 at the hospital level is not a department, so the first department is tapped at
        // position 1.
        row(list, 1).performClick() // 心血管内科: select-all row + 张明
        waitFor("the department's people") { levels.childCount == 2 }
        // Inside a department, row 0 is the select-all row, so the first person sits at position
        // 1.
        assertEquals("张明", row(list, 1).findViewById<TextView>(R.id.namePersonTv).text.toString())
        row(list, 1).findViewById<View>(R.id.checkboxPerson).performClick()
        assertEquals("已选择： 2 人", num())
        // 刘芳, the department's other teacher, is not picked: the select-all row stays off
        assertFalse(row(list, 0).findViewById<TextView>(R.id.allCheckDingTv).isSelected)

        // back up to the hospital through the first level chip
        levels.getChildAt(0).performClick()
        // Going back removes the department chip and leaves only the hospital chip.
        waitFor("the hospital level") { levels.childCount == 1 }
        activity.findViewById<View>(R.id.submitSelectPerson).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Picks survive the level change: 赵敏 from the intent plus 张明 ticked inside the department.
        val result = shadowOf(activity).resultIntent.getParcelableArrayListExtra<DeptAndPersonBean>("copyPerList")!!
        assertEquals(listOf("赵敏", "张明"), result.map { it.userName })
    }

    @Test
    fun searchPicksAndPickedListCanDrop() {
        // Setting the text alone starts the search, and the separate result list becomes visible
        // once it holds the single match.
        activity.findViewById<EditText>(R.id.searchEtSelectStu).setText("张")
        val found = activity.findViewById<RecyclerView>(R.id.recyclerSearchDing)
        waitFor("the search result") { found.visibility == View.VISIBLE && found.adapter!!.itemCount == 1 }
        row(found, 0).performClick()
        assertEquals("已选择： 2 人", num())

        // Tapping the count opens the picked-list screen for a result, which the shadow records.
        activity.findViewById<View>(R.id.numDingTv).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectedPerListDingActivity::class.java.name, started.intent.component!!.className)
        val kept = arrayListOf(DeptAndPersonBean().apply { userId = 1; userName = "张明" })
        // Delivers the picked-list screen's answer directly, keeping only 张明 under "filterList".
        // The ArrayList goes in as a Serializable extra, which matches how that screen's own test
        // reads it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("filterList", kept))
        // The returned list replaces the picks, so 赵敏 is dropped and the count falls from 2 to 1.
        assertEquals("已选择： 1 人", num())
        activity.findViewById<View>(R.id.submitSelectPerson).performClick()
        val result = shadowOf(activity).resultIntent.getParcelableArrayListExtra<DeptAndPersonBean>("copyPerList")!!
        assertEquals(listOf("张明"), result.map { it.userName })
    }
}
