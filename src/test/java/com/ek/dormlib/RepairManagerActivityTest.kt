/*
 * Drives the repair workflow from end to end. The manager list loads the open repairs, and the
 * row's complete button records a start of the completion screen. That screen is opened from the
 * recorded intent, filled in and submitted. The test then reads the stub server's store, so it
 * checks both the screens and what they sent.
 */
package com.ek.dormlib

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.row
import com.ek.dormlib.DormTesting.text
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.CompleteRepairActivity
import com.ek.dormlib.activity.RepairManagerActivity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dorm keeper lists open repairs and marks one done. */
@RunWith(RobolectricTestRunner::class)
class RepairManagerActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.KEEPER)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    @Test
    fun completesOpenRepair() {
        val manager = launch(RepairManagerActivity::class.java, "pageTitle" to "维修管理")
        val list = manager.get().findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the open repairs") { count(list) == 1 }
        assertEquals("水电", text(row(list, 0), R.id.typeRepairManagerTv))
        row(list, 0).findViewById<android.view.View>(R.id.completeRepairBtn).performClick()
        // Robolectric records started activities without running them, so the intent is taken from
        // the shadow and launched by hand below.
        val started: Intent = shadowOf(manager.get()).nextStartedActivity
        assertEquals(CompleteRepairActivity::class.java.name, started.component!!.className)

        val complete = DormTesting.open(started, CompleteRepairActivity::class.java)
        assertEquals("卫生间灯不亮", text(complete.window.decorView, R.id.descCompleteRepairTv))
        complete.findViewById<EditText>(R.id.repairPersonEt).setText("王师傅")
        complete.findViewById<EditText>(R.id.contentCompleteRepairEt).setText("更换灯管")
        complete.findViewById<android.view.View>(R.id.submitCompleteRepairBtn).performClick()
        waitFor("the closed page") { complete.isFinishing }
        // Record 1 of the dormRepairs table is the repair the screen completed. A repairStatus of
        // 2 and the typed repairman name show that the submit reached the server.
        assertEquals(2, server.store().table("dormRepairs").get(1).get("repairStatus").asInt)
        assertEquals("王师傅", server.store().table("dormRepairs").get(1).get("repairManName").asString)
    }
}
