/*
 * A resident files a room repair through AddRepairActivity against the dorm test server. The test
 * waits for the repair-type chips to load, picks the second one, types a description and submits.
 * It then reads the new dormRepairs row and expects the form to close. After each test it stops
 * the server and resets the click guard.
 */
package com.ek.dormlib

import com.ek.commenlib.widget.TitleEditTextView
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.mydorm.AddRepairActivity
import com.ek.stubs.server.StubServer
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A resident reports a repair of their room. */
@RunWith(RobolectricTestRunner::class)
class AddRepairActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.RESIDENT)
    }

    @After
    fun tearDown() {
        DormTesting.stop(server)
        DormTesting.resetClickGuard()
    }

    @Test
    fun reportsRepairOfOwnRoom() {
        val controller = launch(AddRepairActivity::class.java)
        val activity = controller.get()
        val types = activity.findViewById<ChipGroup>(R.id.typeRepairCG)
        // The chips come from the server, so the test polls until all three exist before clicking
        // any of them.
        waitFor("the repair types") { types.childCount == 3 }
        types.getChildAt(1).performClick() // 门窗
        activity.findViewById<TitleEditTextView>(R.id.repairTETV).setContentText("窗户关不上")
        activity.findViewById<android.view.View>(R.id.submitRepairDBtn).performClick()
        // The table starts with one seeded repair, so a size of 2 means the submitted one arrived.
        waitFor("the stored repair") { server.store().table("dormRepairs").all().size == 2 }
        val repair = server.store().table("dormRepairs").all().last()
        // dormitoryId 2 is the resident's own room. repairTypeId "2" follows from the second chip,
        // and status 1 is what a new report is stored with.
        assertEquals(2, repair.get("dormitoryId").asInt)
        assertEquals("2", repair.get("repairTypeId").asString)
        assertEquals("窗户关不上", repair.get("answerDescribe").asString)
        assertEquals(1, repair.get("repairStatus").asInt)
        waitFor("the closed form") { activity.isFinishing }
    }
}
