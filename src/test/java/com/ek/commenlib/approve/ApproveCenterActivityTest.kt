/*
 * Robolectric tests for ApproveCenterActivity, the list of the hospital's approval templates.
 * setUp starts the StubServer, launches the screen through an ActivityController with a title and
 * waits for at least two template rows. The tests then click row controls and check both the
 * adapter's rows and the server's tables, including the approvalSteps rows that copy and delete
 * must also change. tearDown destroys the activity before stopping the server.
 */
package com.ek.commenlib.approve

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.ek.commenlib.R
import com.ek.commenlib.activity.WebActivity
import com.ek.commenlib.approve.ApproveTestServer.clickPositive
import com.ek.commenlib.approve.ApproveTestServer.latestDialog
import com.ek.commenlib.approve.ApproveTestServer.row
import com.ek.commenlib.approve.ApproveTestServer.waitFor
import com.ek.commenlib.approve.activity.ApproveCenterActivity
import com.ek.commenlib.approve.activity.ApproveProcessActivity
import com.ek.commenlib.approve.adapter.ApproveMenuAdapter
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The approval centre lists the hospital's templates; enable/disable, copy, delete and open them. */
@RunWith(RobolectricTestRunner::class)
class ApproveCenterActivityTest {
    private lateinit var server: StubServer
    /**
     * The controller is kept so tearDown can destroy the activity.
     */
    private lateinit var controller: ActivityController<ApproveCenterActivity>
    /**
     * Getters rather than stored values, so each access reads the current activity and
     * RecyclerView.
     */
    private val activity get() = controller.get()
    private val recycler get() = activity.findViewById<RecyclerView>(R.id.recyclerApproveTemp)

    @Before
    fun setUp() {
        server = ApproveTestServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ApproveCenterActivity::class.java)
            .putExtra("title", "审批中心")
        controller = Robolectric.buildActivity(ApproveCenterActivity::class.java, intent).setup()
        // The ?: 0 covers the case where the adapter is not yet set, when itemCount cannot be
        // read.
        waitFor("the template list") { (recycler.adapter?.itemCount ?: 0) >= 2 }
    }

    @After
    fun tearDown() {
        controller.destroy()
        server.stop()
    }

    /**
     * The last adapter item is the blank footer and is left out: with two templates itemCount is 3
     * and the names come from rows 0 and 1.
     */
    private fun names(): List<String> = (0 until recycler.adapter!!.itemCount - 1).map {
        row(recycler, it).findViewById<TextView>(R.id.nameApproveMenuTv).text.toString()
    }

    @Test
    fun listsOwnHospitalTemplatesNewestFirst() {
        assertEquals("审批中心", activity.findViewById<TextView>(R.id.titleBaseTitleBar).text.toString())
        // two templates of hospital 1 (the third belongs to hospital 2) and the blank footer
        assertEquals(listOf("实习生请假", "带教调课"), names())
        // The selected state of the switch view shows whether a template is enabled; here the
        // first is on and the second off.
        assertTrue(row(recycler, 0).findViewById<TextView>(R.id.switchApproveMenu).isSelected)
        assertFalse(row(recycler, 1).findViewById<TextView>(R.id.switchApproveMenu).isSelected)
        assertEquals("流程管理员：赵敏", row(recycler, 0).findViewById<TextView>(R.id.adminApproveMenuTv).text.toString())
    }

    @Test
    fun switchEnablesTemplateAndCopyAddsOne() {
        row(recycler, 1).findViewById<TextView>(R.id.switchApproveMenu).performClick()
        // Checked in the store first, because the list changes only after the save and a reload.
        waitFor("the enabled template") { server.store().table("approvals").get(2).get("status").asInt == 1 }
        // the list reloads: the changed template moves to the top, now enabled
        waitFor("the reloaded list") { names().first() == "带教调课" }
        assertTrue(row(recycler, 0).findViewById<TextView>(R.id.switchApproveMenu).isSelected)

        // After the reload 带教调课 is row 0, so row 1 here is 实习生请假 and its copy is named 实习生请假副本.
        row(recycler, 1).findViewById<TextView>(R.id.copyTemplateTv).performClick()
        waitFor("the copy") { names().size == 3 }
        assertTrue("实习生请假副本" in names())
        assertEquals("复制成功！", ApproveTestServer.lastToast())
        val copy = ApproveTestServer.rows(server, "approvals", "approvalName", "实习生请假副本").single()
        // The copy gets its own steps: two rows in approvalSteps carry the copy's new id, as many
        // as template 1 has.
        assertEquals(2, ApproveTestServer.rows(server, "approvalSteps", "approvalId", copy.get("id")).size)
    }

    @Test
    fun longPressDeletesAfterConfirm() {
        // Before any change, row 1 is 带教调课, the template with id 2.
        row(recycler, 1).performLongClick()
        latestDialog().clickPositive()
        waitFor("the deletion") { names() == listOf("实习生请假") }
        // Deleting removes the template row and also every approvalSteps row that points to it.
        assertEquals(null, server.store().table("approvals").get(2))
        assertTrue(ApproveTestServer.rows(server, "approvalSteps", "approvalId", 2).isEmpty())
    }

    @Test
    fun tapOpensProcessOrConditionPage() {
        row(recycler, 0).performClick()
        val process = shadowOf(activity).nextStartedActivity
        assertEquals(ApproveProcessActivity::class.java.name, process.component!!.className)
        // menuId is read as a serializable extra and compared with the boxed Int 1.
        assertEquals(1, process.getSerializableExtra("menuId"))
        assertEquals("Leave_Approval", process.getStringExtra("approvalCode"))

        // a template with a conditional process opens its H5 page instead
        server.store().table("approvals").get(2).addProperty("flowConditionType", "APP_FLOW_CONDITION")
        // Posting this string makes the screen load its list again, so the changed
        // flowConditionType of template 2 reaches the adapter.
        EventBus.getDefault().post("refreshApproveMenuList")
        // The condition waits until the reloaded row 1 has a flowUrl.
        waitFor("the reloaded list") { (recycler.adapter as ApproveMenuAdapter).data[1].flowUrl != null }
        row(recycler, 1).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The H5 URL is the server's base URL followed by mac/flow/view/ and the template id, 2
        // here.
        assertEquals(server.baseUrl() + "mac/flow/view/2", web.getStringExtra("url"))
    }
}
