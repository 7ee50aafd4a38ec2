package com.ek.dormlib

import com.ek.commenlib.widget.TitleEditTextView
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.mydorm.ChangeDormActivity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** J84: a resident asks to change room (the quit and transfer forms post to the same endpoint, see DormRulesTest). */
@RunWith(RobolectricTestRunner::class)
class ChangeDormRequestTest {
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
    fun requestsRoomChange() {
        val activity = launch(ChangeDormActivity::class.java).get()
        waitFor("the room") { activity.findViewById<android.widget.TextView>(R.id.dormInfoRepairTv).text.contains("102") }
        activity.findViewById<TitleEditTextView>(R.id.reasonChangeTETV).setContentText("离科室太远")
        // the picker library's double-click guard counts from boot: let a second pass first
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.submitChangeBtn).performClick()
        waitFor("the stored request") { server.store().table("dormAdjustments").all().size == 3 }
        val request = server.store().table("dormAdjustments").all().last()
        assertEquals(3, request.get("userId").asInt)
        assertEquals(2, request.get("transferType").asInt)
        assertEquals("离科室太远", request.get("accommodationReason").asString)
        assertEquals(1, request.get("status").asInt)
        waitFor("the closed form") { activity.isFinishing }
    }
}
