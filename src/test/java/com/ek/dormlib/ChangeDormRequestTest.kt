/*
 * Covers the resident's room-change and quit forms from mydorm. Each test waits until room 102
 * shows on screen, then fills in the reason. Before submitting, it advances the system clock one
 * second. The change test checks the new dormAdjustments row. The quit test checks the address
 * field's visibility and the params passed on to PdfActivity. The last test checks the reason
 * counter text.
 */
package com.ek.dormlib

import com.ek.commenlib.widget.TitleEditTextView
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.waitFor
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.widget.InfoTextViewLayout
import com.ek.dormlib.mydorm.ChangeDormActivity
import com.ek.dormlib.mydorm.QuitDormActivity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** A resident asks to change room (the quit and transfer forms post to the same endpoint, see DormRulesTest). */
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
        // The room number appears once the page's own request for the resident's room has
        // returned.
        waitFor("the room") { activity.findViewById<android.widget.TextView>(R.id.dormInfoRepairTv).text.contains("102") }
        activity.findViewById<TitleEditTextView>(R.id.reasonChangeTETV).setContentText("离科室太远")
        // the picker library's double-click guard counts from boot: let a second pass first
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.submitChangeBtn).performClick()
        // Two requests are seeded, so a third row is the one just submitted.
        waitFor("the stored request") { server.store().table("dormAdjustments").all().size == 3 }
        val request = server.store().table("dormAdjustments").all().last()
        assertEquals(3, request.get("userId").asInt)
        // The submitted request must be stored with transferType 2, status 1 and the resident's
        // userId 3.
        assertEquals(2, request.get("transferType").asInt)
        assertEquals("离科室太远", request.get("accommodationReason").asString)
        assertEquals(1, request.get("status").asInt)
        waitFor("the closed form") { activity.isFinishing }
    }

    @Test
    fun theQuitFormOpensOnLeavingTheHospitalWithItsAddress() {
        val activity = launch(QuitDormActivity::class.java).get()
        waitFor("the room") { activity.findViewById<android.widget.TextView>(R.id.dormInfoRepairTv).text.contains("102") }
        // it opens on 离院退宿, whose 院外地址 is on screen; that kind goes on to the signed duty paper
        val address = activity.findViewById<InfoTextViewLayout>(R.id.hosAddressTVL)
        // Both must hold on opening: the out-of-hospital option is preselected and the address
        // field is visible.
        assertTrue(activity.findViewById<android.widget.RadioButton>(R.id.outSchoolQuiteDormRBtn).isChecked && address.isShown)
        activity.findViewById<TitleEditTextView>(R.id.quitReasonTETV).setContentText("实习结束离院")
        address.setText("市区幸福路18号")
        // Same one-second clock advance as in the change test, so the submit click is not
        // swallowed.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.submitQuitBtn).performClick()
        // Peeks, which leaves the intent queued so the next line can take it and read its extras.
        waitFor("the duty paper") { shadowOf(activity).peekNextStartedActivity()?.component?.className == PdfActivity::class.java.name }
        // params carries JSON text, so the check looks for the exact liveAddress key-value pair.
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("params")!!.contains("\"liveAddress\":\"市区幸福路18号\""))
        // 退宿 asks for no address
        activity.findViewById<android.view.View>(R.id.quitDormRBtn).performClick()
        // Hiding happens at once on the radio click, with no server call in between.
        assertFalse(address.isShown)
    }

    @Test
    fun theReasonCounterShowsNoLimitWhenNoneIsSet() {
        val activity = launch(ChangeDormActivity::class.java).get()
        waitFor("the room") { activity.findViewById<android.widget.TextView>(R.id.dormInfoRepairTv).text.contains("102") }
        val reason = activity.findViewById<TitleEditTextView>(R.id.reasonChangeTETV)
        // Types into the widget's inner EditText by commenlib's id, so the widget's own text
        // handling runs as it would on input.
        reason.findViewById<android.widget.EditText>(com.ek.commenlib.R.id.inputEditRecordEt).setText("离科室太远")
        // the reason has no length limit, so the counter names none
        assertEquals("", reason.findViewById<android.widget.TextView>(com.ek.commenlib.R.id.numNovitiateRecordTv).text.toString())
    }
}
