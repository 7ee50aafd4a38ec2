/*
 * The keeper approves a room change in two screens. ChangeDormActivity lists the one pending
 * request, and clicking it fires an intent that the test captures and opens itself as
 * TranslateDormDetailActivity. There the left button plus the dialog's confirm approves it. The
 * test then checks the stored request's status and that the student's bed assignment was cleared.
 */
package com.ek.dormlib

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.widget.DoubleBtnView
import com.ek.dormlib.DormTesting.dormUser
import com.ek.dormlib.DormTesting.count
import com.ek.dormlib.DormTesting.launch
import com.ek.dormlib.DormTesting.row
import com.ek.dormlib.DormTesting.text
import com.ek.dormlib.DormTesting.waitFor
import com.ek.dormlib.activity.ChangeDormActivity
import com.ek.dormlib.activity.TranslateDormDetailActivity
import com.ek.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dorm keeper opens a room-change request and approves it; the student then registers a new bed. */
@RunWith(RobolectricTestRunner::class)
class ChangeDormApprovalTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = DormTesting.start(DormTesting.KEEPER)
    }

    @After
    fun tearDown() = DormTesting.stop(server)

    @Test
    fun approvesRoomChange() {
        val activity = launch(ChangeDormActivity::class.java, "pageTitle" to "调宿管理").get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerGraduation)
        waitFor("the pending requests") { count(list) == 1 }
        assertEquals("陈晨", text(row(list, 0), R.id.usernameTranslateDormTV))
        row(list, 0).performClick()
        // Robolectric records the started intent without launching it; reading it here also
        // removes it from the shadow's queue.
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(TranslateDormDetailActivity::class.java.name, started.component!!.className)

        // Opens the detail screen with exactly the intent the list produced, so its extras are the
        // ones the app passes.
        val detail = DormTesting.open(started, TranslateDormDetailActivity::class.java)
        assertEquals("陈晨的调宿申请", text(detail.window.decorView, R.id.nameTranslateDetailTV))
        // The left button of this DoubleBtnView is the approve action. A confirmation dialog
        // follows.
        detail.findViewById<DoubleBtnView>(R.id.submitTranslateDetail).mLeftBtn.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The detail screen finishes only after the approval call returns.
        waitFor("the approval") { detail.isFinishing }
        assertEquals(2, server.store().table("dormAdjustments").get(1).get("status").asInt)
        // the bed is freed and the student registers a new one
        val student = dormUser(server, 31)
        // isDorm 1 plus the missing bedId field means the student no longer holds a bed and has to
        // register a new one.
        assertEquals(1, student.get("isDorm").asInt)
        assertEquals(false, student.has("bedId"))
    }
}
